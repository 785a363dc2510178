package permission

import android.app.Activity
import permissions.checkPermissions

/** The permission check the payment screen calls as PermissionHelper.checkPermissions(activity, list, code). */
object PermissionHelper {
    /** True when every permission is granted; otherwise asks for the missing ones with [requestCode] and returns false. */
    fun checkPermissions(activity: Activity, permissions: List<String>, requestCode: Int): Boolean =
        activity.checkPermissions(permissions, requestCode)
}
