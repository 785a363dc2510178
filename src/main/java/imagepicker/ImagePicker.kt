package imagepicker

import androidx.fragment.app.Fragment
import com.github.dhaval2404.imagepicker.ImagePicker as GalleryPicker

/** The image picker set up through properties (crop, MIME types, output size); start() opens the gallery pick. */
class ImagePicker(private val fragment: Fragment) {
    var useCrop = false
    var mimeTypes: Array<String> = emptyArray()
    var width = 0
    var height = 0
    private var compressed = false

    /** Turns on compression of the picked image. */
    fun prepare() {
        compressed = true
    }

    fun start() {
        val builder = GalleryPicker.with(fragment).galleryMimeTypes(mimeTypes)
        if (useCrop) builder.crop()
        if (compressed) builder.compress(1024)
        if (width > 0 && height > 0) builder.maxResultSize(width, height)
        builder.start()
    }
}
