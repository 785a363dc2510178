/*
 * Builds its single view in code, not from a layout. The view is a full-size ImageView scaled with
 * FIT_CENTER, so the whole image stays visible without cropping, on the platform's black
 * full-screen theme with no title bar.
 */
package com.jalroza.centrailized.ui.cart

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

/** Shows one drawable (the sample payment slip) over the whole screen; a tap closes it. */
class ImageFullScreenFragment(context: Context, private val imageRes: Int) :
    Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageResource(imageRes)
            // The listener sits on the image, which covers the whole dialog, so a tap anywhere
            // closes it.
            setOnClickListener { dismiss() }
        }
        setContentView(image)
    }
}
