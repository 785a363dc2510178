/*
 * Appends label into the caller's builder, which keeps it, then shows the whole text.
 */
package views

import android.widget.TextView

fun setLabelText(prefix: StringBuilder, label: String, view: TextView) {
    view.text = prefix.append(label).toString()
}
