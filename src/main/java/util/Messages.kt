package util

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.jalroza.mypet.R

/** Shows a short confirmation (e.g. "added to cart") at the bottom of the screen holding this view. */
fun View.showMessage(message: String, context: Context) {
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
        .setBackgroundTint(ContextCompat.getColor(context, R.color.colorPrimary))
        .show()
}
