/*
 * Looks up a row's txt_filter text and iv_filter icon once; a null view or a missing id throws on
 * the cast.
 */
package app.category

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalroza.mypet.R

class ListRowHolder(view: View?) {
    val filterText: TextView = view?.findViewById<TextView>(R.id.txt_filter) as TextView
    val filterIcon: ImageView = view?.findViewById<ImageView>(R.id.iv_filter) as ImageView
}
