/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor's integer type
 * picks one of 29 numbered branches (0 to 28), and any other value falls through to the pet-list
 * branch. Each branch casts target and argument to the types it expects, so a mismatched pair
 * throws ClassCastException at click time, not at construction. The branches follow a few
 * patterns: handing a position or id to an adapter's listener, stepping a quantity label, sending
 * a phone-number update and observing the result, opening an activity or navigation destination,
 * and dismissing a dialog before leaving a screen. Nothing is kept between clicks beyond the three
 * constructor values; everything else is read from views, adapters and fragments when the click
 * happens.
 */
package app.brand.listeners

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.PhoneNumberUpdateHandler
import app.cart.PhoneVerifyObserver
import app.cart.RewardCartResponseHandler
import category.adapter.CategoryAdapter
import com.jalroza.centrailized.MainActivity
import com.jalroza.centrailized.model.response.CartResponseData
import com.jalroza.centrailized.model.response.MainCategory
import com.jalroza.centrailized.model.response.MemberPointProduct
import com.jalroza.centrailized.model.response.OrderHistoryItem
import com.jalroza.centrailized.model.response.PetResponse
import com.jalroza.centrailized.model.response.RewardProductResponse
import com.jalroza.centrailized.model.response.UpdatePhoneNumber
import com.jalroza.centrailized.model.response.WishListItemResponse
import com.jalroza.centrailized.ui.brand.BrandAdapter
import com.jalroza.centrailized.ui.brand.BrandItemAdapter
import com.jalroza.centrailized.ui.brand.BrandSearchAdapter
import com.jalroza.centrailized.ui.brand.PopularBrandAdapter
import com.jalroza.centrailized.ui.cart.CartFragment
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment
import com.jalroza.centrailized.ui.cart.RewardCartFragment as RedeemCartFragment
import com.jalroza.centrailized.ui.cart.RewardCartFragment
import com.jalroza.centrailized.ui.home.ProductListAdapter as HomeCategoryAdapter
import com.jalroza.centrailized.ui.home.NewItemsAdapter2
import com.jalroza.centrailized.ui.notification.NotificationAdapter
import com.jalroza.centrailized.ui.order.OrderHistoryAdapter
import com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity
import com.jalroza.centrailized.ui.orderdetail.PayAgainFragment
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity
import com.jalroza.centrailized.ui.productdetail.ProductImageListActivity
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment
import com.jalroza.centrailized.ui.profile.ProfileAddressAdapter
import com.jalroza.centrailized.ui.profile.petList.PetListAdapter
import com.jalroza.centrailized.ui.profile.petList.PetListAdapter2 as PetProfileAdapter
import com.jalroza.centrailized.ui.search.SearchActivity
import com.jalroza.mypet.R
import app.startup.ValueForwarder as FunctionObserver
import common.readTextAsInt
import app.cart2.AddressAdapter
import delivery.CityListAdapter
import app.cart2.DeliveryServiceAdapter
import app.cart2.DeliveryServiceAdapter2
import app.gallery.FullSizeImageAdapter
import app.gallery.ProductListAdapter
import membership.adapters.PointRateAdapter
import app.startup.ValueForwarder
import app.productdetail.SizeChartImageAdapter
import kotlin.jvm.internal.Ref

/**
 * Shared click listener: [type] selects the action, [target] and [argument]
 * are the objects that action works on.
 */
class ClickAction(val target: Any, val argument: Any, val type: Int) : View.OnClickListener {
    /**
     * The clicked view v is never read, so the same instance behaves identically whichever view it
     * is attached to.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adapter = target as BrandSearchAdapter
                val holder = argument as BrandSearchAdapter.BrandSearchViewHolder
                // The value from holder.bindingAdapterPosition indexes brandList directly, so an out-of-range value
                // throws. Brands without an id are ignored.
                val brand = adapter.brands[holder.bindingAdapterPosition]
                brand.brandId?.let {
                    adapter.clickListener.onItemClick(it)
                }
            }
            1 -> {
                (target as BrandItemAdapter.BrandItemViewHolder).apply {
                    val adapter = argument as BrandItemAdapter
                    // Worked example: a label of "3" sets quantity to 2, keeps btnMinus selected
                    // because 2 > 1, and shows "2"; a label of "2" gives quantity 1, deselects
                    // btnMinus and shows "1".
                    if (binding.tvQuantity.readTextAsInt() > 1) {
                        // Writes the decremented value to the adapter's quantity and then to the
                        // label, so both hold the same number after the step.
                        adapter.quantity = binding.tvQuantity.text.toString().toInt() - 1
                        binding.btnMinus.isSelected = adapter.quantity > 1
                        binding.tvQuantity.text = adapter.quantity.toString()
                    } else {
                        // At 1 or below the count stays unchanged; only the minus button is shown
                        // as unselected.
                        binding.btnMinus.isSelected = false
                    }
                }
            }
            2 -> {
                val adapter = target as BrandAdapter
                val holder = argument as BrandAdapter.BrandHomeViewHolder
                // Unlike branch 0, the brand's id goes to the listener with no null filtering, and
                // the holder position must still be a valid index into brands.
                adapter.clickListener.onItemClick(adapter.brands[holder.bindingAdapterPosition].id)
            }
            3 -> {
                val adapter = target as PopularBrandAdapter
                val holder = argument as PopularBrandAdapter.PopularBrandViewHolder
                // Same lookup as branch 2, but against the popular-brands adapter and its own
                // brands list.
                adapter.clickListener.onItemClick(adapter.brands[holder.bindingAdapterPosition].id)
            }
            4 -> {
                (target as CartFragment).apply {
                    // The element is read at click time, so the listener sends whatever number the
                    // shared reference holds at that moment, not the value it held when the
                    // listener was created.
                    val phoneNumber = (argument as Ref.ObjectRef<String>).element
                    // The second argument is 1 when isAddressMissing is true and 2 otherwise.
                    val number = UpdatePhoneNumber(phoneNumber, if (!isAddressMissing) 2 else 1)
                    // Observing with viewLifecycleOwner ties the PhoneVerifyObserver callback to
                    // the fragment's view lifecycle rather than to the fragment itself.
                    viewModel.repository.updatePhoneNumber(number)
                        .observe(viewLifecycleOwner, FunctionObserver(PhoneVerifyObserver(this, phoneNumber), 7))
                }
            }
            5 -> {
                (target as DeliveryAddressFragment).apply {
                    val bundle = argument as Bundle
                    if (!isLocationChanged) {
                        findNavController().navigate(
                            R.id.action_deliveryAddressFragment_to_chooseTownshipFragment,
                            bundle,
                        )
                    }
                }
            }
            6 -> {
                (target as RedeemCartFragment).apply {
                    // RedeemCartFragment is an import alias of RewardCartFragment, so branches 6
                    // and 7 accept the same fragment type.
                    val phoneNumber = (argument as Ref.ObjectRef<String>).element
                    // Here the 1-or-2 choice depends on isEnglishLang, not on an address flag as
                    // in branch 4.
                    val number = UpdatePhoneNumber(phoneNumber, if (!isEnglishLang) 2 else 1)
                    getViewModel().repository.updatePhoneNumber(number)
                        .observe(viewLifecycleOwner, FunctionObserver(PhoneNumberUpdateHandler(this, phoneNumber), 10))
                }
            }
            7 -> {
                (target as RewardCartFragment).apply {
                    val phoneNumber = (argument as Ref.ObjectRef<String>).element
                    val number = UpdatePhoneNumber(phoneNumber, if (!isEnglishLang) 2 else 1)
                    // Matches branch 6 except for the response handler and the number given to
                    // ValueForwarder (13 here, 10 there); FunctionObserver and ValueForwarder are
                    // the same class under two import names.
                    getViewModel().repository.updatePhoneNumber(number)
                        .observe(viewLifecycleOwner, ValueForwarder(RewardCartResponseHandler(this, phoneNumber), 13))
                }
            }
            8 -> {
                val adapter = target as AddressAdapter
                val holder = argument as AddressAdapter.AddressViewHolder
                // The raw adapter position is passed on, so RecyclerView.NO_POSITION (-1) reaches
                // onSelectAddress if the holder is no longer bound.
                adapter.listener.onSelectAddress(holder.bindingAdapterPosition)
            }
            9 -> {
                (target as DeliveryServiceAdapter.ServiceViewHolder).apply {
                    val deliveryService = argument as CartResponseData.MainDeliveryService
                    // The layout is inflated without a parent because the dialog, not a view
                    // group, becomes its host through setView.
                    val view = LayoutInflater.from(itemView.context).inflate(R.layout.dialog_other_cities, null)
                    val dialog = AlertDialog.Builder(itemView.context)
                        .setView(view)
                        .create()

                    // show() runs before the findViewById calls so that the dialog's content,
                    // including the inflated layout, is installed when the list, close and okay
                    // views are looked up.
                    dialog.show()
                    // The city list shown is the delivery service's availableCity collection, one
                    // row per entry through CityListAdapter.
                    val adapter1 = CityListAdapter(deliveryService.availableCity)
                    val citiesRecyclerView = dialog.findViewById<RecyclerView>(R.id.rvCitiesList)
                    val closeImage = dialog.findViewById<ImageView>(R.id.ivClose)
                    // The tvOkay id is looked up as an ImageView, and the layout must hold a view
                    // of that type under that id.
                    val btnOkay = dialog.findViewById<ImageView>(R.id.tvOkay)
                    citiesRecyclerView.layoutManager =
                        LinearLayoutManager(itemView.context)
                    citiesRecyclerView.adapter = adapter1
                    // The close icon and the okay control both only dismiss the dialog; neither
                    // passes a selection back.
                    closeImage.setOnClickListener {
                        dialog.dismiss()
                    }
                    btnOkay.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
            10 -> {
                (target as DeliveryServiceAdapter2.ServiceViewHolder).apply {
                    val deliveryService = argument as CartResponseData.MainDeliveryService
                    // Same dialog as branch 9, but the context comes from the holder's context
                    // property instead of itemView.context.
                    val view = LayoutInflater.from(context).inflate(R.layout.dialog_other_cities, null)
                    val dialog = AlertDialog.Builder(context)
                        .setView(view)
                        .create()

                    dialog.show()
                    val adapter1 = CityListAdapter(deliveryService.availableCity)
                    val citiesRecyclerView = dialog.findViewById<RecyclerView>(R.id.rvCitiesList)
                    val closeImage = dialog.findViewById<ImageView>(R.id.ivClose)
                    val btnOkay = dialog.findViewById<ImageView>(R.id.tvOkay)
                    citiesRecyclerView.layoutManager =
                        LinearLayoutManager(context)
                    citiesRecyclerView.adapter = adapter1
                    closeImage.setOnClickListener {
                        dialog.dismiss()
                    }
                    btnOkay.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
            11 -> {
                (target as HomeCategoryAdapter.ProductViewHolder).apply {
                    val adapter = argument as HomeCategoryAdapter
                    val context = itemView.context
                    // SearchActivity receives searchType 2, the adapter's type as categoryID, its
                    // trimmed name and the origin marker "home".
                    val intent = Intent(context, SearchActivity::class.java)
                    intent.putExtra("searchType", 2)
                    intent.putExtra("categoryID", adapter.type)
                    intent.putExtra("Name", adapter.name.trim())
                    intent.putExtra("from", "home")
                    itemView.context.startActivity(intent)
                }
            }
            12 -> {
                (target as NewItemsAdapter2.NewItemsViewHolder).apply {
                    val adapter = argument as NewItemsAdapter2
                    if (binding.tvQuantity.readTextAsInt() > 1) {
                        adapter.quantity = binding.tvQuantity.text.toString().toInt() - 1
                        binding.btnMinus.isSelected = adapter.quantity > 1
                        binding.tvQuantity.text = adapter.quantity.toString()
                    } else {
                        binding.btnMinus.isSelected = false
                    }
                }
            }
            // Everything for this click, including how the category is searched, is left to the
            // holder's openSearch.
            13 -> {
                (target as CategoryAdapter.CategoryViewHolder).openSearch(argument as MainCategory)
            }
            14 -> {
                (target as Context).apply {
                    val reward = argument as RewardProductResponse
                    // The intent comes from ProductDetailActivity.createIntent with the context
                    // itself, and "from" is set to "rewardProductDetail" so the detail screen can
                    // tell this entry path apart from the wish-list one in branch 26.
                    startActivity(
                        ProductDetailActivity.createIntent(this).apply {
                            putExtra("from", "rewardProductDetail")
                            putExtra("productID", reward.productId)
                        }
                    )
                }
            }
            15 -> {
                val adapter = target as NotificationAdapter
                val holder = argument as NotificationAdapter.NotificationViewHolder
                // Like branch 8, this forwards the holder's current position unchecked.
                adapter.itemClickListener.onItemClick(holder.bindingAdapterPosition)
            }
            16 -> {
                val adapter = target as OrderHistoryAdapter
                val orderItem = argument as OrderHistoryItem
                // Both the order id and its status id go to the listener, so the receiver can pick
                // a screen by status without looking the order up.
                adapter.itemClickListener.onOrderClick(
                    orderItem.orderId,
                    orderItem.orderStatusId
                )
            }
            17 -> {
                (target as PayAgainFragment).apply {
                    val dialog = argument as AlertDialog
                    // On success the dialog is dismissed and the whole hosting activity goes
                    // with it; otherwise only the dialog is dismissed.
                    if (viewModel.isCart) {
                        dialog.dismiss()
                        // In the cart flow the whole hosting activity is finished after the dialog
                        // closes.
                        requireActivity().finish()
                    } else {
                        dialog.dismiss()
                        // Outside the cart flow only this fragment is popped off the navigation
                        // back stack, and the activity stays open.
                        findNavController().popBackStack()
                    }
                }
            }
            18 -> {
                val dialog = target as AlertDialog
                (argument as PayAgainWithBankPaymentFragment).apply {
                    // The dialog is dismissed before any navigation so that it isn't left attached
                    // to a finishing activity.
                    dialog.dismiss()
                    if (!viewModel.isCart) {
                        // MainActivity is started with "from" set to "orderDetail" only outside
                        // the cart flow; finish() below runs in both cases.
                        val intent = Intent(requireContext(), MainActivity::class.java)
                        intent.putExtra("from", "orderDetail")
                        startActivity(intent)
                    }
                    requireActivity().finish()
                }
            }
            19 -> {
                // This dialog is the androidx.appcompat AlertDialog, a different class from the
                // android.app dialogs used in branches 17 and 18, so passing the other kind
                // throws.
                val dialog = target as androidx.appcompat.app.AlertDialog
                (argument as PendingOrderDetailFragment).apply {
                    dialog.dismiss()
                    val intent = Intent(requireContext(), OrderDetailActivity::class.java).apply {
                        putExtra("orderID", getViewModel().orderId)
                        // The status passed is always 1, whatever the pending order's actual
                        // state.
                        putExtra("OrderStatusID", 1)
                    }
                    startActivity(intent)
                    // Finishing after startActivity means back from OrderDetailActivity does not
                    // return to the pending-order screen.
                    requireActivity().finish()
                }
            }
            20 -> {
                val adapter = target as FullSizeImageAdapter
                val holder = argument as FullSizeImageAdapter.FullSizeImageHolder
                // Forwards the unchecked holder position to onImageClick, as branches 8 and 15 do.
                adapter.listener.onImageClick(holder.bindingAdapterPosition)
            }
            21 -> {
                (target as ProductListAdapter.ProductViewHolder).apply {
                    val adapter = argument as ProductListAdapter
                    if (binding.tvQuantity.readTextAsInt() > 1) {
                        // ProductListAdapter here is the app.gallery class; HomeCategoryAdapter in
                        // branch 11 is a different class under an alias, though both step their
                        // quantity the same way.
                        adapter.quantity = binding.tvQuantity.text.toString().toInt() - 1
                        binding.btnMinus.isSelected = adapter.quantity > 1
                        binding.tvQuantity.text = adapter.quantity.toString()
                    } else {
                        binding.btnMinus.isSelected = false
                    }
                }
            }
            22 -> {
                val otherNumber = target as Ref.ObjectRef<String>
                (argument as ProductDetailP2Fragment).apply {
                    startActivity(
                        Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", otherNumber.element, null))
                    )
                }
            }
            23 -> {
                (target as SizeChartImageAdapter.SizeChartImageViewHolder).apply {
                    val adapter = argument as SizeChartImageAdapter
                    val intent = Intent(context, ProductImageListActivity::class.java)
                    // The URLs are copied into a new ArrayList because putStringArrayListExtra
                    // takes an ArrayList<String>.
                    intent.putStringArrayListExtra("productImgList", ArrayList(adapter.imageUrls))
                    // context is cast to Activity straight after starting the intent so the slide
                    // animation applies to this transition; a non-Activity context would throw.
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                    )
                }
            }
            24 -> {
                (target as ChangeAddressFragment).apply {
                    val bundle = argument as Bundle
                    // Navigation to the township picker happens only while hasLoaded is false;
                    // otherwise the click does nothing.
                    if (!hasLoaded) {
                        findNavController().navigate(
                            R.id.action_changeAddressFragment_to_chooseTownshipFragment, bundle
                        )
                    }
                }
            }
            25 -> {
                (target as ProfileAddressAdapter).apply {
                    val holder = argument as ProfileAddressAdapter.ProfileAddressViewHolder
                    // Worked example: a label of "3" sets quantity to 4 and shows "4"; there is no
                    // upper bound, and a non-numeric label throws NumberFormatException.
                    quantity = holder.binding.tvQuantity.text.toString().toInt() + 1
                    // The plus button is marked selected on every press, whatever the new count.
                    holder.binding.btnPlus.isSelected = true
                    holder.binding.tvQuantity.text = quantity.toString()
                }
            }
            26 -> {
                (target as Context).apply {
                    val item = argument as WishListItemResponse
                    startActivity(
                        ProductDetailActivity.createIntent(this).apply {
                            // Same intent as branch 14, but "from" is "productDetail" and the id
                            // comes from the wish-list item.
                            putExtra("from", "productDetail")
                            putExtra("productID", item.productId)
                        }
                    )
                }
            }
            27 -> {
                val adapter = target as PointRateAdapter
                val data = argument as MemberPointProduct.PointRateProductList
                // Only the product id goes to the delegate, not the whole point-rate entry.
                adapter.delegate.onItemClick(data.productId)
            }
            28 -> {
                val adapter = target as PetProfileAdapter
                val item = argument as PetResponse
                // When the pet has no id images or no image URL, the listener receives an empty
                // string instead of null.
                adapter.clickListener.onPetIdClicked(item.petIdImages?.imgUrl ?: "")
            }
            else -> {
                // Every type outside 0 to 28, negative values included, ends here and is cast to
                // PetListAdapter.
                val adapter = target as PetListAdapter
                val item = argument as PetResponse
                adapter.clickListener.onPetIdClicked(item.petIdImages?.imgUrl ?: "")
            }
        }
    }
}
