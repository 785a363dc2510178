/*
 * Plain-function form of the Context showToast extension, for static calls.
 */
@file:JvmName("ToastCalls")

package animation.notification

import android.content.Context

fun showToast(context: Context, message: String) = context.showToast(message)
