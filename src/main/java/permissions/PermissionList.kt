package permissions

import android.app.Activity

/** True when every permission is granted; otherwise asks for the missing ones with [requestCode] and returns false. */
fun requestPermissionList(activity: Activity, permissions: List<String>, requestCode: Int): Boolean =
    activity.checkPermissions(permissions, requestCode)
