/*
 * Shows the images from the "Url" extra in a horizontal pager that starts at "pos" and closes when
 * the adapter reports a close. onCreate binds the inflated layout and throws with the resource
 * name if the RecyclerView is missing. It then sets up the list and attaches the PagerSnapHelper
 * so each swipe settles on one image.
 */
package com.jalroza.centrailized.ui.productdetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.jalroza.mypet.R
import app.binding.MixedLayoutBinding
import app.gallery.PreviewImageAdapter

class ZoomPhotoActivity : AppCompatActivity(), PreviewImageAdapter.OnPreviewCloseListener {
    private lateinit var binding: MixedLayoutBinding
    /**
     * One helper per activity; a PagerSnapHelper serves one RecyclerView at a time.
     */
    private val pagerSnapHelper = PagerSnapHelper()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_zoom_photo, null, false)
        val images = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recImgList)
        if (images == null) {
            val resourceName = view.resources.getResourceName(R.id.recImgList)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = MixedLayoutBinding(view as ConstraintLayout, images, 1)
        setContentView(binding.root)

        // Reads the extras that ProductImageListActivity.onImageClick puts; a missing "pos" starts
        // at 0.
        val list = intent.getStringArrayListExtra("Url") as ArrayList<String>
        val position = intent.getIntExtra("pos", 0)

        // The start position goes to the adapter; this activity does not scroll the list itself.
        val previewImageAdapter = PreviewImageAdapter(list, position, this)
        (binding.secondaryView as RecyclerView).run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = previewImageAdapter
        }

        // With snapping, each fling stops with a single image filling the horizontal list.
        pagerSnapHelper.attachToRecyclerView(binding.secondaryView as RecyclerView)
    }

    /**
     * Called from the adapter's close action; finishing returns to the image list.
     */
    override fun onClose() {
        finish()
    }
}
