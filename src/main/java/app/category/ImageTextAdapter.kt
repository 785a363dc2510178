/*
 * Supplies spinner-style rows, each pairing an icon resource from imageList with the text at the
 * same position in textList, and recycles row views through a ListRowHolder kept in the view's
 * tag.
 */
package app.category

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.jalroza.mypet.R

class ImageTextAdapter(
    private val imageList: ArrayList<Int>,
    private val textList: List<String>,
    context: Context?
) :
    BaseAdapter() {


    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The count follows textList, so imageList must hold at least as many entries or getView
     * throws IndexOutOfBoundsException.
     */
    override fun getCount(): Int = textList.size

    override fun getItem(position: Int): Any = textList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ListRowHolder

        if (convertView == null) {
            view = inflater.inflate(R.layout.row_spinner_search_item_view, parent, false)
            holder = ListRowHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // Recycled views reuse the holder stored in their tag when they were first inflated.
            holder = convertView.tag as ListRowHolder

        }
        // Gravity, text and icon are set on every call, so a recycled row never keeps another
        // position's values.
        holder.filterText.gravity = Gravity.START
        holder.filterText.text = textList[position]

        val filterIcon = holder.filterIcon
        filterIcon.setImageResource(imageList[position])
        return view
    }
}
