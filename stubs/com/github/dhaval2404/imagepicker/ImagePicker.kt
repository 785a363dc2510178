// Stand-in for com.github.dhaval2404:imagepicker's ImagePicker, which the registry does not serve.
// Kotlin, because a Kotlin caller passes galleryMimeTypes its argument by name.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Builds the gallery pick that ImagePickerActivity runs. The picked (and, with crop, cropped)
 * image's Uri comes back as the result Intent's data under REQUEST_CODE.
 */
class ImagePicker {
    companion object {
        const val REQUEST_CODE = 2404

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)
    }

    class Builder(private val fragment: Fragment) {
        private var mimeTypes: Array<String> = emptyArray()
        private var crop = false

        /** Picks from the gallery only; this stand-in has no camera source anyway. */
        fun galleryOnly(): Builder = this

        fun galleryMimeTypes(mimeTypes: Array<String>): Builder {
            this.mimeTypes = mimeTypes
            return this
        }

        /** Sends the picked image through the crop step, which keeps the whole image. */
        fun crop(): Builder {
            crop = true
            return this
        }

        /** The same as crop(): the crop step keeps the whole image, whatever the ratio. */
        fun crop(x: Float, y: Float): Builder = crop()

        /** Accepted only: this stand-in hands the image back at its own size. */
        fun compress(maxSize: Int): Builder = this

        /** Accepted only: this stand-in hands the image back at its own size. */
        fun maxResultSize(width: Int, height: Int): Builder = this

        fun start() {
            val intent = Intent(fragment.requireContext(), ImagePickerActivity::class.java)
                .putExtra(ImagePickerActivity.EXTRA_MIME_TYPES, mimeTypes)
                .putExtra(ImagePickerActivity.EXTRA_CROP, crop)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
