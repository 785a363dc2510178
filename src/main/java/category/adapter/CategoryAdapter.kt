/*
 * Binds a vertical list of main categories. Each row shows the category name and image, two
 * view-more links that open the search screen for that category, and a nested horizontal list of
 * its products. Rows alternate background colours by position. The product list takes at most six
 * items and, when exactly six remain, gets one extra end-marker item. It then goes to a new
 * ProductListAdapter along with the click, save and event callbacks passed in. Failures while
 * building the nested list are caught and printed, which leaves that row without products.
 */
package category.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHomeCategoryBinding
import app.callback.EventCallback
import com.bumptech.glide.Glide
import com.jalroza.centrailized.model.response.MainCategory
import com.jalroza.centrailized.model.response.ProductListItem
import com.jalroza.centrailized.ui.home.ProductListAdapter
import com.jalroza.centrailized.ui.home.SaveItemListener
import com.jalroza.centrailized.ui.search.SearchActivity
import com.jalroza.mypet.R

/**
 * The category list is held by reference and getItemCount reads its size on each call, so changes
 * to it show only after a RecyclerView notify call.
 */
class CategoryAdapter(
    val categories: ArrayList<MainCategory>,
    val listener: ProductListAdapter.OnItemClickListener,
    val productListener: SaveItemListener,
    val imageLoaderHelper: EventCallback,
    val showFirstFlag: Boolean,
    val showSecondFlag: Boolean
) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(val binding: ItemHomeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val TYPE_ITEM = 0
        }

        // Opens the search screen for the given category
        fun openSearch(item1: MainCategory) {
            // The search screen gets searchType 2 plus the category's id, name and image URL under
            // the keys shown.
            val intent =
                Intent(itemView.context, SearchActivity::class.java)
            intent.putExtra("searchType", 2)
            intent.putExtra("categoryID", item1.getId())
            intent.putExtra("Name", item1.getName())
            intent.putExtra("url", item1.getUrl())
            itemView.context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ItemHomeCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CategoryViewHolder(binding)

    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // The data comes from the position passed in, while the background and nested adapter use
        // bindingAdapterPosition. NO_POSITION (-1) gives -1 % 2 = -1, so such a row is white.
        val category = categories[position]

        // Odd values of bindingAdapterPosition give a white background. Even values, zero included, give the divider
        // colour.
        holder.binding.root.background = if (holder.bindingAdapterPosition == 1 || holder.bindingAdapterPosition % 2 != 0){
            ContextCompat.getDrawable(holder.itemView.context,
                R.color.white
            )
        }else {
            ContextCompat.getDrawable(holder.itemView.context,
                R.color.orderDividerColor
            )
        }

        holder.binding.tvViewMore.setOnClickListener {
            holder.openSearch(category)
        }
        holder.binding.tvViewMoreCategory1.setOnClickListener {
            holder.openSearch(category)
        }

        holder.binding.imageCategory1.visibility = View.VISIBLE
        holder.binding.tvCategory1.setText(category.getName())

        // Either branch overwrites the image a recycled row showed. clear cancels any Glide load
        // still pending for that view before the placeholder is set.
        if (!category.getUrl().isNullOrEmpty()) {
            Glide.with(holder.binding.root).load(category.getUrl()).centerCrop()
                .placeholder(R.drawable.ic_landing_item_background).into(holder.binding.imageCategory1)
        } else {
            Glide.with(holder.binding.root).clear(holder.binding.imageCategory1)
            holder.binding.imageCategory1.setImageResource(R.drawable.ic_landing_item_background)
        }

        // Nested RecyclerView for ProductList
         try {
             // A recycled row still holds its earlier category's products until a list is set here.
             holder.binding.rvCategory1.adapter = null
             if (category.getProductListBuyers() != null && category.getProductListBuyers()!!
                     .isNotEmpty()
             ) {
                 // take(6) caps the row: a list of 9 gives its first 6, and a list of 4 is used as
                 // it is.
                 val products = if (category.getProductListBuyers()!!.size > 6){
                     category.getProductListBuyers()!!.take(6)
                 }else{
                     category.getProductListBuyers()
                 }

                 // With six or fewer products no copy is made, so a marker added below goes into
                 // the category's own list.
                 val filteredProducts = products as ArrayList<ProductListItem>

                 // Appends a single placeholder item when there are more than five products
                 if (filteredProducts.size > 5) {
                     // The marker has productId -1, false flags, zero numbers and null texts. The
                     // private ProductListItem function below turns those texts into empty
                     // strings.
                     val defaultItem: ProductListItem = ProductListItem(null, 0.0, -1,
                         0, null, 0.0,
                         null, false, 0, 0, false, 0, 0, null,
                         0, 0, false, 0, 0, null, null)

                     // contains relies on ProductListItem equality, so a marker already in the
                     // list is not added twice.
                     if (!filteredProducts.contains(defaultItem)) {
                         filteredProducts.add(defaultItem)
                     }
                 }

                 // Setup Nested Horizontal RecyclerView
                 holder.binding.rvCategory1.apply {
                     val manager = LinearLayoutManager(
                         holder.itemView.context,
                         LinearLayoutManager.HORIZONTAL,
                         false
                     ).also {
                         it.isItemPrefetchEnabled = false
                     }
                     layoutManager = manager
                     addOnScrollListener(OrderSharePref(manager))
                     // showSecondFlag goes in as the wishlist flag and showFirstFlag as the
                     // order-count flag, as the private wrapper's parameter names show. pos is the
                     // row's bindingAdapterPosition at bind time.
                     holder.binding.rvCategory1.adapter = ProductListAdapter(
                         filteredProducts,
                         showSecondFlag,
                         showFirstFlag,
                         listener,
                         productListener,
                         category.getId(),
                         category.getName(),
                         imageLoaderHelper,
                        pos = holder.bindingAdapterPosition
                     )
                 }
            }
        }catch (ex:Exception){
            // Any exception while building the nested list is printed, and the row keeps the null
            // adapter set above.
            ex.printStackTrace()
         }
    }

    override fun getItemCount(): Int = categories.size

}

/**
 * These private extensions read MainCategory's properties directly. getProductListBuyers is the
 * only one whose result may be null.
 */
private fun MainCategory.getId(): Int = id

private fun MainCategory.getName(): String = name

private fun MainCategory.getUrl(): String = url

private fun MainCategory.getProductListBuyers(): List<ProductListItem>? = productListBuyers

/** The row's end marker item, built with the absent texts as empty ones. */
private fun ProductListItem(
    name: String?, originalPrice: Double, productId: Int, promotePercent: Int, promoteType: String?,
    promotePrice: Double, url: String?, isFav: Boolean, totalWishList: Int, totalOrder: Int,
    isGetOne: Boolean, skuValueSize: Int, leftQtyForFirstSkuValue: Int, firstSkuValue: String?,
    firstSkuId: Int, isState: Int, hasFromToPrice: Boolean, fromPrice: Int, toPrice: Int,
    promotionStartDate: String?, promotionEndDate: String?
): ProductListItem = ProductListItem(
    name ?: "", originalPrice, productId, promotePercent, promoteType ?: "", promotePrice, url ?: "",
    isFav, totalWishList, totalOrder, isGetOne, skuValueSize, leftQtyForFirstSkuValue,
    firstSkuValue ?: "", firstSkuId, isState, hasFromToPrice, fromPrice, toPrice,
    promotionStartDate, promotionEndDate
)

/**
 * Passes its arguments unchanged and in order to ProductListAdapter, which lets the call in
 * onBindViewHolder use named parameters such as pos.
 */
private fun ProductListAdapter(
    products: ArrayList<ProductListItem>, showWishlist: Boolean, showOrderCount: Boolean,
    listener: ProductListAdapter.OnItemClickListener, saveListener: SaveItemListener, type: Int,
    name: String, addToCartListener: EventCallback, pos: Int
): ProductListAdapter = ProductListAdapter(
    products, showWishlist, showOrderCount, listener, saveListener, type, name, addToCartListener, pos
)

/** Scroll listener of a category row's horizontal product list; it holds the row's layout manager. */
private class OrderSharePref(val manager: LinearLayoutManager) : RecyclerView.OnScrollListener()
