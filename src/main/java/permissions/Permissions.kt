package permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * True when every permission is already granted; otherwise asks for the missing ones with
 * [requestCode] and returns false.
 */
fun Activity.checkPermissions(permissions: List<String>, requestCode: Int): Boolean {
    val missing = permissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
    if (missing.isEmpty()) return true
    ActivityCompat.requestPermissions(this, missing.toTypedArray(), requestCode)
    return false
}
