/*
 * Shows each item's name in a row_sub_category2 row. Each row gets a click handler built from this
 * adapter, the row's context, the item and a fixed kind, so the adapter's public properties and
 * callback travel into that handler with it.
 */
package app.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import animation.notification.DataPrefs
import app.cart.DispatchClickListener
import app.viewmodel2.SearchViewModel
import com.jalroza.centrailized.model.response.SearchCategoryData
import com.jalroza.mypet.R

/**
 * Lists the third-level categories under an expanded second-level row. A tap opens that
 * category's products (DispatchClickListener kind 15).
 */
class SubCategoryAdapter2(
    private val items: ArrayList<SearchCategoryData.SubCategory1.SubCategory2>,
    val searchViewModel: SearchViewModel,
    val subCategoryName: String,
    val mainCategoryName: String,
    val mainUrl: String
) : RecyclerView.Adapter<SubCategoryAdapter2.ViewHolder>() {
    /**
     * Nullable, and null until it is set from outside the adapter.
     */
    var callback: DataPrefs? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvSubCategory2Name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_sub_category2, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        // A fresh listener is set on each bind, so a recycled row always carries the item at its
        // current position rather than the one it showed before.
        holder.itemView.setOnClickListener(DispatchClickListener(this, holder.itemView.context, item, 15))
    }

    override fun getItemCount(): Int = items.size
}
