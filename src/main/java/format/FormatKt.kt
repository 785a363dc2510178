/*
 * Lets Long and Int values take thousands separators through one extension name.
 */
package format

import animation.notification.formatNumberWithSeparators

fun Long.toFormattedString(): String = formatNumberWithSeparators()

fun Int.toFormattedString(): String = toLong().formatNumberWithSeparators()
