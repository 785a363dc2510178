package animation.notification

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Files behind content URIs: a file URI gives its own file, any other URI is copied into the
 * cache folder under its last path segment.
 */
object FileUtils {
    @JvmStatic
    fun getFile(context: Context, uri: Uri): File {
        if (uri.scheme == "file") return File(uri.path!!)
        val name = File(uri.lastPathSegment ?: "upload").name
            .takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "upload"
        val file = File(context.cacheDir, name)
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }
}
