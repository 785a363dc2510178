/*
 * Routes clicks from many list rows, dialogs and pickers through one View.OnClickListener. The
 * kind number picks a branch, and that branch casts first, second and third to the types it
 * expects, so each caller must pass them in that branch's order and types or the click throws
 * ClassCastException. Branches update state on a view model, adapter or item, then pass the result
 * on by calling an adapter's listener, navigating, or closing a dialog. Kinds 0 to 16 each have
 * their own branch, and any other kind value goes to the pre-order quantity decrease.
 */
package app.cart

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.DatePicker
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import animation.notification.DataPrefs
import animation.notification.normalizeIsoDate
import animation.notification.showToast
import app.cart2.AddressAdapter
import app.cart2.ApprovalImageAdapter
import app.category.SubCategoryAdapter
import app.category.SubCategoryAdapter2
import app.order.observer.OrderDialogClickListener
import app.order.ui2.PaymentClickListener
import app.order.ui2.PaymentInfoAdapter
import app.order.ui2.PaymentServiceAdapter
import app.zalsavio.PreOrderCartAdapter
import app.viewmodel2.OrderViewModel
import com.bumptech.glide.Glide
import com.jalroza.centrailized.model.request.OrderReq
import com.jalroza.centrailized.model.response.CartResponseData
import com.jalroza.centrailized.model.response.CategoryItem
import com.jalroza.centrailized.model.response.DeliveryAddressResp
import com.jalroza.centrailized.model.response.MemberLevel
import com.jalroza.centrailized.model.response.NewItems
import com.jalroza.centrailized.model.response.PaymentInfo
import com.jalroza.centrailized.model.response.RecommendProducts
import com.jalroza.centrailized.model.response.SearchCategoryData
import com.jalroza.centrailized.model.response.Town
import com.jalroza.centrailized.model.response.VariantValue
import com.jalroza.centrailized.model.response.WishListItemResponse
import com.jalroza.centrailized.ui.cart.ChooseTownshipFragment
import com.jalroza.centrailized.ui.home.CategoryAdapter
import com.jalroza.centrailized.ui.newpuppy.NewPuppyAdapter
import com.jalroza.centrailized.ui.productdetailphase2.VariantAdapter3
import com.jalroza.centrailized.ui.profile.ProfileAddressAdapter
import com.jalroza.centrailized.ui.registration.RegisterFragment
import com.jalroza.centrailized.ui.search.MainCategoryAdapter
import com.jalroza.centrailized.ui.search.CategoryAdapter as SearchCategoryAdapter
import com.jalroza.mypet.R
import com.jalroza.orderdetail.data.model.PreOrderDetail
import membership.adapters.LevelAdapter
import nav.navControllerOf
import welbeNo.RecommendProductAdapter
import android.widget.TextView
import app.startup.StageNames

/**
 * Holds three untyped arguments whose meaning depends on kind. The same instance always runs the
 * same branch, because no field can be changed after construction.
 */
class DispatchClickListener(
    val first: Any,
    val second: Any,
    val third: Any,
    val kind: Int
) :
    View.OnClickListener {
    /**
     * The clicked view is only read by branches that navigate from it (5 and 15). The others reach
     * their context or nav controller through the casted arguments.
     */
    override fun onClick(view: View) {
        when (kind) {
            // A township was picked in a dialog. callFrom decides which view models receive its
            // name, id and the Town itself. With any other callFrom value nothing is stored, but
            // the dialog still closes and navigation still goes up.
            0 -> {
                val f = first as ChooseTownshipFragment
                val township = second as Town
                val dialog = third as AlertDialog
                if (f.callFrom == "cart") {
                    f.cartViewModel.deliveryAddress.townshipName = township.name
                    f.cartViewModel.deliveryAddress.townshipId = township.id
                    // In the cart path a flag is set next to the address fields, and in the
                    // account path a loading flag is set, so whatever observes these view models
                    // sees the new town together with the flag.
                    f.cartViewModel.orderPlaced = true
                    f.cartViewModel.selectedTown = township
                } else if (f.callFrom == "myAccount" || f.callFrom == "registration") {
                    f.townshipViewModel.selectedAddress.townshipName = township.name
                    f.townshipViewModel.selectedAddress.townshipId = township.id
                    f.addressViewModel.townsLoading = true
                    f.addressViewModel.selectedTown = township
                }
                // The dialog is dismissed before the fragment is left, whichever callFrom path
                // ran.
                dialog.dismiss()
                navControllerOf(f).navigateUp()
            }

            // Address deletion. The row marked selected cannot be deleted: a toast is shown and
            // the listener is not called.
            1 -> {
                val deliveryAddressResp = first as DeliveryAddressResp
                val viewHolder = second as AddressAdapter.AddressViewHolder
                val listener = third as AddressAdapter
                if (deliveryAddressResp.selected) {
                    showToast(
                        viewHolder.itemView.context,
                        "You can not delete selected address."
                    )
                } else {
                    // The adapter position is passed as is. For a holder that is no longer bound,
                    // RecyclerView reports NO_POSITION (-1).
                    listener.listener.onDeleteAddress(viewHolder.bindingAdapterPosition)
                }
            }

            // Approval image tap. An item whose approvalImage is an empty string sends the fixed
            // value -17 instead of a row position, so the listener gets different input for an
            // empty slot than for a filled one.
            2 -> {
                val item = first as OrderReq.PaymentInfo.ApprovalImage
                val adapter = second as ApprovalImageAdapter
                val viewHolde = third as ApprovalImageAdapter.ApprovalImageViewHolder
                if (item.approvalImage == "")
                    adapter.itemClickListener.onImageSelected(-17)
                else
                    adapter.itemClickListener.onImageSelected(viewHolde.bindingAdapterPosition)
            }

            // Home category tap. The "View All" row does not report itself. It reports the id and
            // name of the adapter's first category, so categories must not be empty or indexing
            // [0] throws.
            3 -> {
                val cat = first as CategoryItem
                val adapter = second as CategoryAdapter
                val viewHolde = third as CategoryAdapter.CategoryViewHolder
                if (cat.name == "View All") {
                    adapter.itemClickListener.onCategoryClick(
                        adapter.categories[0].id,
                        adapter.categories[0].name
                    )
                } else {
                    viewHolde.e()
                    adapter.itemClickListener.onCategoryClick(
                        cat.id,
                        cat.name
                    )
                }
            }

            // New-item tap. Only the product id is passed on.
            4 -> {
                val adapter = first as NewPuppyAdapter
                val viewHolde = second as NewPuppyAdapter.NewPuppyViewHolder
                val item = third as NewItems
                viewHolde.e()
                adapter.itemClickListener.onItemClick(item.productId)
            }

            // Payment service choice. The service is always stored on the view model first. If it
            // has exactly two gateways, a chooser dialog opens. Otherwise gateway [0] is stored
            // and navigation follows, so an empty gateway list throws at that index.
            5 -> {
                val odVM = first as OrderViewModel
                val item = second as CartResponseData.NewPaymentService
                val viewHolder = third as PaymentServiceAdapter.PaymentServiceViewHolder
                odVM.selectedPaymentService = item
                //payment
                if (item.paymentServiceGateWay.size == 2) {
                    // The dialog is built on the view holder's context, and Glide loads each
                    // gateway's url into its matching image: gateway 0 into the first image,
                    // gateway 1 into the second.
                    val dI = viewHolder.context
                    val dialogView =
                        LayoutInflater.from(dI).inflate(R.layout.dialog_for_payment_service, null)
                    Glide.with(dI).load(item.paymentServiceGateWay[0].url)
                        .into(dialogView.findViewById<ImageView>(R.id.ivPayManualOrGateway1))
                    Glide.with(dI).load(item.paymentServiceGateWay[1].url)
                        .into(dialogView.findViewById<ImageView>(R.id.ivPayManualOrGateway2))
                    val builder = AlertDialog.Builder(dI)
                    builder.setView(dialogView)
                    val dialog = builder.create()
                    // The window's current attributes are copied, then width and height are
                    // overridden. LayoutParams sizes are in pixels, so on a screen with density
                    // 2.0 this dialog is about 400 by 150 dp.
                    val dWH = WindowManager.LayoutParams()
                    dWH.copyFrom(dialog.window?.attributes)
                    dWH.width = 800
                    dWH.height = 300
                    dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_margin)
                    // The size is applied before show() so the dialog first appears at the
                    // overridden size.
                    dialog.window?.attributes = dWH
                    dialog.show()
                    // Click handlers are attached after show(). The two images use different
                    // listener classes, and the second passes kind 1. Both receive the same
                    // dialog, context and view holder.
                    dialogView.findViewById<ImageView>(R.id.ivPayManualOrGateway1)
                        .setOnClickListener(
                            PaymentClickListener(
                                odVM,
                                item,
                                dialog,
                                dI,
                                viewHolder
                            )
                        )
                    dialogView.findViewById<ImageView>(R.id.ivPayManualOrGateway2)
                        .setOnClickListener(
                            OrderDialogClickListener(
                                odVM,
                                item,
                                dialog,
                                dI,
                                viewHolder,
                                1
                            )
                        )
                } else {
                    odVM.paymentGateway = item.paymentServiceGateWay[0]
                    // Service id 5 goes to the bank payment screen, and every other id goes to the
                    // general pay screen. Neither call passes a Bundle, so the chosen gateway
                    // reaches the next screen only through the view model.
                    if (item.id==5){
                        view.findNavController().navigate(R.id.payAgainWithBankFragment, null)
                    }else{
                        view.findNavController().navigate(R.id.payAgainFragment, null)
                    }

                }
            }

            // Payment info tap. approveImg is written into the view model's orderNo field, then
            // the slip image screen is opened with no arguments.
            6 -> {
                val odVM = first as OrderViewModel
                val item = second as PaymentInfo
                val viewHolder = third as PaymentInfoAdapter.PaymentViewHolder
                odVM.orderNo = item.approveImg
                viewHolder.binding.root.findNavController().navigate(
                    R.id.slipImageViewFragment, null
                )
            }

            // Variant tap. The value and the row position are passed together to the listener.
            7 -> {
                val adapter = first as VariantAdapter3
                val item = second as VariantValue
                val viewHolder = third as VariantAdapter3.ValueViewHolder
                adapter.listener.onVariantSelected(item, viewHolder.e())
            }

            // Wish-list add to cart. Nothing happens unless the row's count text reads above zero.
            // For example, "3" sends quantity 3, while "0" sends nothing.
            8 -> {
                val viewHolde = first as ProfileAddressAdapter.ProfileAddressViewHolder
                val item = second as WishListItemResponse
                val adapter = third as ProfileAddressAdapter
                if (readTextAsInt(viewHolde.binding.countText) > 0) {
                    // A null url and an empty url are both sent as "". Both calls are otherwise
                    // the same: source tag "wish", and the price converted with toInt().
                    val empty = if (item.url.isNullOrEmpty()) true else false
                    if (!empty)
                        adapter.addToCartListener.onAddToCart(
                            item.productId,
                            readTextAsInt(viewHolde.binding.countText),
                            item.url,
                            viewHolde.e(),
                            "wish",
                            item.originalPrice.toInt(),
                            item.name
                        )
                    else
                        adapter.addToCartListener.onAddToCart(
                            item.productId,
                            readTextAsInt(viewHolde.binding.countText),
                            "",
                            viewHolde.e(),
                            "wish",
                            item.originalPrice.toInt(),
                            item.name
                        )
                }
            }

            // Membership level tap. The delegate hears about the level first, then the row is
            // recorded as selected and every row is rebound. notifyDataSetChanged redraws the row
            // that was highlighted before as well as the new one.
            9 -> {
                val adapter = first as LevelAdapter
                val memberLevel = second as MemberLevel
                val viewHolder = third as LevelAdapter.LevelViewHolder
                viewHolder.e()
                adapter.delegate.onLevelSelected(memberLevel)
                adapter.selectedPosition = viewHolder.e()
                adapter.notifyDataSetChanged()

            }

            // Recommended product add to cart, following the same rules as the wish-list branch
            // but with source tag "tag", the product's image url and its price.
            10 -> {
                val viewHolder = first as RecommendProductAdapter.ProductViewHolder
                val product = second as RecommendProducts
                val adapter = third as RecommendProductAdapter
                if (readTextAsInt(viewHolder.binding.quantityText) > 0) {
                    val empty = if (product.imageUrl.isNullOrEmpty()) true else false
                    if (!empty)
                        adapter.addToCartListener.onAddToCart(
                            product.id,
                            readTextAsInt(viewHolder.binding.quantityText),
                            product.imageUrl,
                            viewHolder.e(),
                            "tag",
                            product.price.toInt(),
                            product.name
                        )
                    else
                        adapter.addToCartListener.onAddToCart(
                            product.id,
                            readTextAsInt(viewHolder.binding.quantityText),
                            "",
                            viewHolder.e(),
                            "tag",
                            product.price.toInt(),
                            product.name
                        )
                }
            }

            // Birth date confirm. DatePicker months count from zero, so the +1 turns month index 2
            // into 3.
            11 -> {
                val datePicker = first as DatePicker
                val f = second as RegisterFragment
                val dialog = third as android.app.AlertDialog
                val year = datePicker.year
                val month = datePicker.month + 1
                val day = datePicker.dayOfMonth
                // The shown text is not zero-padded, so month 3 and day 5 show as "-3-5". Only
                // dateOfBirth is normalized and gets the trailing Z.
                f.binding.dateText.setText("$year-$month-$day")
                // The triple-quoted template adds a literal Z after the normalized date. Only this
                // field gets the normalized value, not the shown text.
                f.dateOfBirth = """${normalizeIsoDate("$year-$month-$day")}Z"""
                dialog.dismiss()
            }

            // Search category tap. The item's id and name go to the adapter's click listener.
            12 -> {
                val adapter = first as SearchCategoryAdapter
                val viewHolder = second as SearchCategoryAdapter.CategoryViewHolder
                val item = third as com.jalroza.centrailized.model.response.CategoryItem
                viewHolder.e()
                adapter.clickListener.onCategoryClick(
                    item.id,
                    item.name,
                )
            }

            // Main category tap. The row position comes first in the listener call, followed by
            // the item's id and name.
            13 -> {
                val adapter = first as MainCategoryAdapter
                val viewHolder = second as MainCategoryAdapter.MainCategoryViewHolder
                val item = third as SearchCategoryData
                adapter.clickListener.onMainCategoryClick(
                    viewHolder.e(),
                    item.id,
                    item.name
                )
            }

            // Subcategory expand toggle driven by the checkbox state. The nested list is visible
            // only when the box is checked, and the count label only when it is not.
            14 -> {
                val viewHolder = first as SubCategoryAdapter.ViewHolder
                val item = second as SearchCategoryData.SubCategory1
                val adapter = third as SubCategoryAdapter
                viewHolder.binding.rvSubCategoryItem.isVisible =
                    viewHolder.binding.checkBox.isChecked
                viewHolder.binding.subCateCount.isVisible =
                    !viewHolder.binding.checkBox.isChecked

                // Each time the box becomes checked, a new SubCategoryAdapter2 is built from the
                // item's list and attached. The cast requires subCategory2 to really be an
                // ArrayList, or it throws.
                if (viewHolder.binding.checkBox.isChecked) {
                    viewHolder.binding.rvSubCategoryItem.isVisible = true
                    val slideDown: Animation = AnimationUtils.loadAnimation(
                        viewHolder.itemView.context,
                        R.anim.slide_down
                    )
                    viewHolder.binding.rvSubCategoryItem.startAnimation(slideDown)
                    val subCategory2List: ArrayList<SearchCategoryData.SubCategory1.SubCategory2> =
                        item.subCategory2 as ArrayList<SearchCategoryData.SubCategory1.SubCategory2>
                    val subCategoryAdapter2 = SubCategoryAdapter2(
                        subCategory2List,
                        adapter.searchViewModel,
                        item.name,
                        adapter.mainCategoryName,
                        adapter.mainUrl
                    )
                    viewHolder.binding.rvSubCategoryItem.adapter = subCategoryAdapter2
                } else {
                    // Unchecking only hides the nested list. Its adapter stays attached until the
                    // next check replaces it.
                    viewHolder.binding.rvSubCategoryItem.isVisible = false
                }

            }

            // Level-two subcategory tap. A DataPrefs is created only when the adapter has none
            // yet, and is then kept on the adapter for later clicks. The main cover url is saved
            // under "categoryCover" before navigating.
            15 -> {
                val adapter = first as SubCategoryAdapter2
                val context = second as Context
                val subCategory2 = third as SearchCategoryData.SubCategory1.SubCategory2
                adapter.callback =
                    adapter.callback ?: DataPrefs(context)
                adapter.callback?.putString(
                    "categoryCover",
                    adapter.mainUrl
                )
                // Segments are joined with slashes. For example, id 12, name Shampoo, main Dog and
                // sub Care give "6/12/Shampoo/Dog/Care". A name that contains a slash adds extra
                // segments.
                val categoryId =
                    "6/${subCategory2.id}/${subCategory2.name}/${adapter.mainCategoryName}/${adapter.subCategoryName}"
                // The path goes into the Bundle under the key read from the string resource, so
                // the destination must read that same key.
                view.findNavController().navigate(
                    R.id.categoryItemListFragment,
                    Bundle().apply {
                        putString(
                            context.resources.getString(R.string.key_category_id), categoryId
                        )
                    }
                )
            }

            // Pre-order price dialog confirm. The item is marked to keep its promotion, its
            // quantity goes up by one, and every row is rebound. hide() keeps the dialog object
            // for later use instead of dismissing it.
            16 -> {
                val item = first as PreOrderDetail.ProductInfo
                val adapter = second as PreOrderCartAdapter
                val preOrderPriceDialog = third as Dialog
                item.continueCurrentPromotionIfExpire = true
                item.qty = item.qty + 1
                adapter.notifyDataSetChanged()
                preOrderPriceDialog.hide()
            }

            else -> {
                // Pre-order quantity decrease. The plus button is always re-enabled and the
                // promotion flag cleared. From quantity 2 it drops to 1, the text is updated and
                // onPriceChanged runs. At 1 it only disables the minus button, so the quantity
                // never goes below 1.
                val item = first as PreOrderDetail.ProductInfo
                val viewHolder = second as PreOrderCartAdapter.ItemViewHolder
                val adapter = third as PreOrderCartAdapter
                item.continueCurrentPromotionIfExpire = false
                viewHolder.binding.plusButton.isEnabled = true
                if (item.qty > 1) {
                    item.qty--
                    viewHolder.binding.qtyText.text = item.qty.toString()
                    viewHolder.e()
                    adapter.listener.onPriceChanged()
                } else {
                    viewHolder.binding.minusButton.isEnabled = false
                }
            }
        }
    }

}

// The row position as the branches above read it (the holder's position in its adapter).
private fun RecyclerView.ViewHolder.e(): Int = bindingAdapterPosition

// The quantity shown in a row's count text, as a number.
private fun readTextAsInt(view: View): Int = StageNames.readTextAsInt(view as TextView)
