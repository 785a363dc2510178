package picker

import androidx.fragment.app.Fragment
import imagepicker.ImagePicker

/** The pay-again screen's image picker: crop, MIME types and output size, then start() opens the gallery pick. */
class ImagePickerBuilder(fragment: Fragment) {
    private val picker = ImagePicker(fragment)

    var crop: Boolean
        get() = picker.useCrop
        set(value) { picker.useCrop = value }

    var mimeTypes: Array<String>
        get() = picker.mimeTypes
        set(value) { picker.mimeTypes = value }

    var outputWidth: Int
        get() = picker.width
        set(value) { picker.width = value }

    var outputHeight: Int
        get() = picker.height
        set(value) { picker.height = value }

    fun applyOptions() = picker.prepare()

    fun start() = picker.start()
}
