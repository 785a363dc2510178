/*
 * Both overloads format through the same Long extension; an Int is widened to Long first.
 */
package util

import animation.notification.formatNumberWithSeparators as withSeparators

fun formatNumberWithSeparators(value: Long): String = value.withSeparators()

fun formatNumberWithSeparators(value: Int): String = value.toLong().withSeparators()
