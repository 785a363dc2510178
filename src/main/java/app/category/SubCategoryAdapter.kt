/*
 * Adapter for search sub-categories: each row shows a name and an image and, when the entry has
 * nested subCategory2 items, their count, an expand checkbox and a nested RecyclerView driven by
 * SubCategoryAdapter2. Rows are bound by hand in onCreateViewHolder, and onBindViewHolder resets
 * every visibility and the nested adapter on each bind, so recycled rows do not keep another
 * entry's state. Clicks go to DispatchClickListener (kind 14) for the checkbox and to ClickHandler
 * (kind 12) for the row, and both receive this adapter.
 */
package app.category

import android.view.View
import animation.notification.DataPrefs
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowSubCategoryBinding
import app.cart.DispatchClickListener as IndexedClickListener
import app.startup.ClickHandler
import app.util.ViewInflater
import app.viewmodel2.SearchViewModel
import com.bumptech.glide.Glide
import com.jalroza.centrailized.model.response.SearchCategoryData
import com.jalroza.mypet.R
import de.hdodenhof.circleimageview.CircleImageView
import androidx.viewbinding.ViewBindings

class SubCategoryAdapter(
    private val mainCategoryList: ArrayList<SearchCategoryData.SubCategory1>,
    val searchViewModel: SearchViewModel,
    private val mainCateName: String,
    @JvmField val mainUrl: String
) : RecyclerView.Adapter<SubCategoryAdapter.ViewHolder>() {
    @JvmField var callback: DataPrefs? = null
    /**
     * mainCategoryName and subCategoryName both hold the same mainCateName value.
     */
    @JvmField val mainCategoryName = mainCateName
    /** The name the expand box's listener (DispatchClickListener kind 14) hands to the nested list as its main category. */
    @JvmField val subCategoryName = mainCateName

    inner class ViewHolder(val binding: RowSubCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The binding is built manually: each required child is looked up in order, and missingId
         * is advanced just before the next lookup, so it always names the first absent view.
         */
        val view = ViewInflater.inflate(parent, R.layout.row_sub_category, parent, false)
        // Bind the row views; the last id tried is the one reported when missing
        var missingId = R.id.imgSubCategory
        val avatarView = ViewBindings.findChildViewById(view, R.id.imgSubCategory) as CircleImageView?
        if (avatarView != null) {
            missingId = R.id.rvSubCategoryItem
            val rvSubCategoryItem = ViewBindings.findChildViewById(view, R.id.rvSubCategoryItem) as RecyclerView?
            if (rvSubCategoryItem != null) {
                missingId = R.id.subCateCount
                val subCateCount = ViewBindings.findChildViewById(view, R.id.subCateCount) as TextView?
                if (subCateCount != null) {
                    missingId = R.id.toggle_Sub_Detail
                    val toggleSubDetail = ViewBindings.findChildViewById(view, R.id.toggle_Sub_Detail) as CheckBox?
                    if (toggleSubDetail != null) {
                        missingId = R.id.tvSubCategoryName
                        val listView = ViewBindings.findChildViewById(view, R.id.tvSubCategoryName) as TextView?
                        if (listView != null) {
                            val binding = RowSubCategoryBinding(
                                view as ConstraintLayout, avatarView, rvSubCategoryItem,
                                subCateCount, toggleSubDetail, listView
                            )
                            return ViewHolder(binding)
                        }
                    }
                }
            }
        }
        /**
         * Reached only when a lookup returned null; e.g. a layout without subCateCount reports
         * that id's resource name.
         */
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position indexes mainCategoryList directly, matching getItemCount.
        val subCategory = mainCategoryList[position]
        with(holder.binding) {
            listView.text = subCategory.name
            val context = holder.itemView.context

            // Load image using Glide
            Glide.with(root)
                .load(subCategory.url)
                .placeholder(R.drawable.ic_landing_item_background)
                .centerCrop().into(avatarView)
            // The count is made visible only for a non-empty list, and set back to GONE
            // otherwise.
            subCategory.subCategory2?.takeIf { it.isNotEmpty() }?.let {
                // subCategory2 is null-checked here but read with .size and .isEmpty() directly
                // below, so those lines require it to be non-null.
                subCateCount.visibility = View.VISIBLE
            } ?: run { subCateCount.visibility = View.GONE }
            // to pass the element size to count view
            subCateCount.text = subCategory.subCategory2.size.toString()
            // to hide the checkbox when no item inside
            toggleSubDetail.visibility =
                if (subCategory.subCategory2.isEmpty()) View.GONE else View.VISIBLE
            // Rows with an empty list hide rvSubCategoryItem and clear its adapter.
            if (subCategory.subCategory2.isNotEmpty()) {
                // expand the nested list by default
                toggleSubDetail.isChecked = true
                // isChecked was just set to true, so this always evaluates to VISIBLE and the
                // branch below always runs.
                rvSubCategoryItem.visibility =
                    if (toggleSubDetail.isChecked) View.VISIBLE else View.GONE

                if (toggleSubDetail.isChecked) {
                    val animation: Animation =
                        AnimationUtils.loadAnimation(holder.itemView.context, R.anim.slide_down)
                    // The slide_down animation and a fresh SubCategoryAdapter2 are applied on
                    // every bind of a non-empty row; the nested adapter gets the subcategory's
                    // name, mainCateName and an empty string.
                    rvSubCategoryItem.startAnimation(animation)
                    // If the checkbox displaying the RecyclerView is checked, set the
                    // adapter for the RecyclerView showing the sub-subcategories.
                    rvSubCategoryItem.adapter =
                        SubCategoryAdapter2(
                            subCategory.subCategory2 as ArrayList<SearchCategoryData.SubCategory1.SubCategory2>,
                            searchViewModel, subCategory.name, mainCateName, ""
                        )
                }
            } else {
                rvSubCategoryItem.visibility = View.GONE
                // Clearing the adapter stops a recycled row from showing the nested list of the
                // entry it last displayed.
                rvSubCategoryItem.adapter = null
            }
            // Taps on the box go to DispatchClickListener with kind 14, which receives the holder,
            // the entry and this adapter.
            toggleSubDetail.setOnClickListener(
                IndexedClickListener(holder, subCategory, this@SubCategoryAdapter, 14)
            )
            // Row taps go to ClickHandler with kind 12, the entry, this adapter and the row's
            // context.
            holder.itemView.setOnClickListener(
                ClickHandler(subCategory, this@SubCategoryAdapter, context, 12)
            )
        }
    }

    override fun getItemCount(): Int = mainCategoryList.size
    companion object {
        /**
         * Matches the 0 that the inherited getItemViewType returns for every row.
         */
        const val defaultViewType: Int = 0
    }

}
