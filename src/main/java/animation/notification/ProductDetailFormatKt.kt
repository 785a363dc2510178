/*
 * Top-level wrappers that forward to extension functions of the same names.
 */
package animation.notification

import android.content.Context

fun Int.formatNumberWithSeparators(): String = toLong().formatNumberWithSeparators()

/**
 * Renamed on the JVM because both Int forms compile to one static signature.
 */
@JvmName("formatIntWithSeparators")
fun formatNumberWithSeparators(value: Int): String = value.toLong().formatNumberWithSeparators()

fun getLandingItemBackgroundId(context: Context): Int = context.getLandingItemBackgroundId()

fun android.view.View.showErrorSnackbar(message: String, context: Context) = showErrorSnackbar(this, message, context)
