@file:JvmName("ImageTextUtils")

package utils

import android.graphics.Bitmap
import animation.notification.encodeBitmapToBase64 as toBase64
import animation.notification.isNumericString as isNumeric

/** The bitmap as Base64 PNG text, as the payment screens send a receipt image. */
fun encodeBitmapToBase64(bitmap: Bitmap): String = bitmap.toBase64()

/** True when the text holds only ASCII digits (and spaces). */
fun String.isNumericString(): Boolean = isNumeric()

/** The same check called with the text as its argument. */
@JvmName("isNumericText")
fun isNumericString(text: String): Boolean = text.isNumeric()
