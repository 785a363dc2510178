/*
 * Routes clicks for many screens through one listener class: the kind chosen at construction picks
 * a branch of onClick, and first and second hold the two objects that branch casts and works on.
 * Kinds 0 to 9 each have their own case, and every other value falls to the wishlist branch. Each
 * branch null-checks its captured objects through Kotlin's Intrinsics, then starts an activity,
 * navigates, updates adapter state and tells a listener, or builds and shows a dialog. A caller
 * must pair each kind with objects of exactly the types that branch casts to, or the click fails
 * with a ClassCastException.
 */
package welbeNo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;


import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.model.response.RecommendProducts;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.centrailized.ui.productdetail.VideoPlayerActivity;
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;
import com.jalroza.centrailized.ui.search.CategoryFragment;
import com.jalroza.centrailized.ui.search.ProductAdapter;
import com.jalroza.mypet.R;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import app.album.AlbumAdapter;
import app.delivery.UpdateOrderDialog;
import app.dialog2.OrderConfirmDialog;
import app.landing.DialogButtonListener;
import app.landing.DialogDismissListener;
import app.zalsavio.ClickActionListener;
import app.zalsavio.QuantityTextWatcher;
import app.zalsavio.DeliveryServiceAdapter;
import app.zalsavio.PaymentHistoryAdapter;
import app.zalsavio.PreOrderCartAdapter;
import app.zalsavio.PriceTextWatcher;
import app.zalsavio.QuantityIncreaseListener;
import app.startup.ClickHandler;
import app.startup.StageNames;
import app.wishlist.WishlistAdapter;

import app.chat.network.ApiConstants;
import kotlin.jvm.internal.Ref;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

/** Runs one of several click actions, chosen by kind, on the two captured objects. */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed for the listener's life. Any value outside 0–9,
     * negatives included, runs the wishlist branch.
     */
    public final int kind;
    /**
     * Its required type depends on kind, for example the recommended-product holder for kind 0 or
     * a String URL for kind 2. A wrong type fails only when the view is clicked, not when the
     * listener is built.
     */
    public final Object first;
    /**
     * Typed per kind, like first. The order is not the same across kinds: for kind 2 the fragment
     * is here and the URL is in first, while for kinds 7, 9 and the default the adapter is first
     * and the holder is here.
     */
    public final Object second;

    @Override
    public final void onClick(View view) {
        // Only kind 2 reads this flag. It starts true, so a null or zero-length URL leaves it set
        // and playback is skipped.
        boolean isEmpty = true;
        switch (this.kind) {
            case 0:
                final RecommendProductAdapter.RecommendProductAdapterItemHolder recommendProductAdapterItemHolder = (RecommendProductAdapter.RecommendProductAdapterItemHolder) this.first;
                final RecommendProducts recommendProducts = (RecommendProducts) this.second;
                // In every branch that has them, these checks throw a NullPointerException naming
                // the captured value before any other work is done.
                Intrinsics.checkNotNullParameter(recommendProductAdapterItemHolder, "this$0");
                Intrinsics.checkNotNullParameter(recommendProducts, "$recommendProducts");
                ProductDetailActivity.IntentFactory intentFactory = ProductDetailActivity.Companion;
                Context context = recommendProductAdapterItemHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                Intent intent = intentFactory.createIntent(context);
                // The detail screen gets the product only through the "from" and "productID"
                // extras. The activity is started from the row's own view context.
                intent.putExtra("from", "productDetail");
                intent.putExtra("productID", recommendProducts.getId());
                recommendProductAdapterItemHolder.itemView.getContext().startActivity(intent);
                return;
            case 1:
                final AddAndChangeAddressFragment addAndChangeAddressFragment = (AddAndChangeAddressFragment) this.first;
                final Bundle bundle = (Bundle) this.second;
                int i = AddAndChangeAddressFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(addAndChangeAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(bundle, "$b");
                // The address view model's selected city is reset to an empty name and id 0 before
                // the chooser opens, so no earlier choice is still held there. The bundle is
                // passed on unchanged as the navigation arguments.
                addAndChangeAddressFragment.getAddressViewModel().selectedCity.setName("");
                addAndChangeAddressFragment.getAddressViewModel().selectedCity.setId(0);
                NavHostFragment.findNavController(addAndChangeAddressFragment).navigate(R.id.action_addAndChangeAddressFragment_to_chooseCityFragment, bundle);
                return;
            case 2:
                final String str = (String) this.first;
                final CategoryFragment categoryFragment = (CategoryFragment) this.second;
                int i2 = CategoryFragment.DEFAULT_POSITION;
                // Only the fragment is checked. The URL may be null, and a null or empty URL just
                // ends the click.
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                if (str != null && str.length() != 0) {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    // Example: first = a non-empty URL starts VideoPlayerActivity with it under
                    // "url". first = "" returns with no effect.
                    Intent intent2 = new Intent(categoryFragment.requireContext(), VideoPlayerActivity.class);
                    intent2.putExtra("url", str);
                    categoryFragment.startActivity(intent2);
                    return;
                }
                return;
            case 3:
                final ProductAdapter.ProductViewHolder productAdapterViewHolder = (ProductAdapter.ProductViewHolder) this.first;
                final ProductAdapter productAdapter = (ProductAdapter) this.second;
                int i3 = ProductAdapter.ProductViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(productAdapterViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(productAdapter, "this$1");
                // Decrements the shown count, but never below 1. Example: text "3" gives quantity
                // 2, the remove button selected (2 > 1) and text "2". Text "2" gives 1 and the
                // button deselected. Text "1" changes nothing except deselecting the button.
                if (StageNames.readTextAsInt((TextView) productAdapterViewHolder.binding.productCountText) > 1) {
                    // The new value goes into the ProductAdapter's quantity field, which is one
                    // field for the whole adapter. It is then echoed into the text, so field and
                    // text agree after each click.
                    productAdapter.quantity = Integer.parseInt(((TextView) productAdapterViewHolder.binding.productCountText).getText().toString()) - 1;
                    ((ImageButton) productAdapterViewHolder.binding.removeButton).setSelected(productAdapter.quantity > 1);
                    ((TextView) productAdapterViewHolder.binding.productCountText).setText(String.valueOf(productAdapter.quantity));
                    return;
                }
                ((ImageButton) productAdapterViewHolder.binding.removeButton).setSelected(false);
                return;
            case 4:
                final OrderConfirmDialog orderConfirmDialog = (OrderConfirmDialog) this.first;
                final OrderConfirmDialog.ConfirmListener confirmListener = (OrderConfirmDialog.ConfirmListener) this.second;
                Intrinsics.checkNotNullParameter(orderConfirmDialog, "this$0");
                Intrinsics.checkNotNullParameter(confirmListener, "$alertButtonListener");
                // The dialog is hidden only if it exists. The confirm callback runs in either
                // case, after the hide.
                Dialog dialog = orderConfirmDialog.dialog;
                if (dialog != null) {
                    dialog.hide();
                }
                confirmListener.onConfirm();
                return;
            case 5:
                final DeliveryServiceAdapter deliveryServiceAdapter = (DeliveryServiceAdapter) this.first;
                final PreOrderDetail.DeliveryServicePreOrder deliveryServicePreOrder = (PreOrderDetail.DeliveryServicePreOrder) this.second;
                int i4 = DeliveryServiceAdapter.DeliveryViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(deliveryServiceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(deliveryServicePreOrder, "$deliveryServicePreOrder");
                // selectedId is set before notifyDataSetChanged so the full rebind shows the new
                // choice. The listener gets the same service id.
                deliveryServiceAdapter.selectedId = deliveryServicePreOrder.getDeliveryServiceId();
                deliveryServiceAdapter.listener.onItemClick(deliveryServicePreOrder.getDeliveryServiceId());
                deliveryServiceAdapter.notifyDataSetChanged();
                return;
            case 6:
                final PreOrderCartAdapter.ItemViewHolder itemViewHolder = (PreOrderCartAdapter.ItemViewHolder) this.first;
                final PreOrderDetail.ProductInfo productInfo = (PreOrderDetail.ProductInfo) this.second;
                int i5 = PreOrderCartAdapter.ItemViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(productInfo, "$item");
                boolean setFromToPrice = productInfo.getSetFromToPrice();
                // A fresh, untitled (feature 1 is no-title), non-cancelable dialog is built on
                // each click. Back press and outside touch cannot close it; only the close icon,
                // the cancel text or the save button handle it. The window is match-parent wide
                // and wrap-content high.
                final Dialog dialog2 = new Dialog(itemViewHolder.itemView.getContext());
                dialog2.requestWindowFeature(1);
                dialog2.setCancelable(false);
                dialog2.setContentView(R.layout.dialog_define_price);
                Window window = dialog2.getWindow();
                Intrinsics.checkNotNull(window);
                window.setLayout(-1, -2);
                ImageView imageView2 = (ImageView) dialog2.findViewById(R.id.ivProductImg);
                TextView textView = (TextView) dialog2.findViewById(R.id.tvProductName);
                TextView textView2 = (TextView) dialog2.findViewById(R.id.tvPrice);
                TextView textView3 = (TextView) dialog2.findViewById(R.id.tvPriceRange);
                TextInputEditText textInputEditText = (TextInputEditText) dialog2.findViewById(R.id.etSetPrice);
                TextInputEditText textInputEditText2 = (TextInputEditText) dialog2.findViewById(R.id.etQuantity);
                TextInputLayout textInputLayout = (TextInputLayout) dialog2.findViewById(R.id.tilSetPrice);
                TextInputLayout textInputLayout2 = (TextInputLayout) dialog2.findViewById(R.id.tilQuantity);
                TextView textView4 = (TextView) dialog2.findViewById(R.id.tvNote);
                TextView textView5 = (TextView) dialog2.findViewById(R.id.tvSave);
                final TextView textView6 = (TextView) dialog2.findViewById(R.id.tv_cancel);
                TextView textView7 = (TextView) dialog2.findViewById(R.id.tvPromoteTag);
                final ImageView imageView3 = (ImageView) dialog2.findViewById(R.id.iv_close);
                final ImageView imageView4 = (ImageView) dialog2.findViewById(R.id.ivMinus);
                final ImageView imageView5 = (ImageView) dialog2.findViewById(R.id.ivPlus);
                Intrinsics.checkNotNullExpressionValue(textView7, "tvPromote");
                // The tag is gone only when there is no percent and no buy-one-get-one. If both
                // are set, buy-one-get-one wins the text. Example: percent 15, not get-one gives
                // "15% Off".
                textView7.setVisibility(productInfo.getPromotePercent() == 0 && !productInfo.isGetOne() ? 8 : 0);
                textView7.setText(productInfo.isGetOne() ? "Buy 1 Get 1" : productInfo.getPromotePercent() + "% Off");
                // A mutable int box seeded with the item's quantity. The plus listener, the
                // quantity watcher and the minus handler all share it, so a change made by one is
                // seen by the others.
                final Ref.IntRef quantityHolder = new Ref.IntRef();
                quantityHolder.element = productInfo.getQty();
                // The bounds for the entered price come from the promoted range when a promotion
                // percent is set. Example: percent 10, from/to 1000/2000 and promote from/to
                // 900/1800 give an allowed range of 900 ~ 1800.
                final int fromPrice = productInfo.getPromotePercent() != 0 ? productInfo.getPromoteFromPrice() : productInfo.getFromPrice();
                final int toPrice = productInfo.getPromotePercent() != 0 ? productInfo.getPromoteToPrice() : productInfo.getToPrice();
                if (setFromToPrice) {
                    // The price is prefilled only when setFromToPrice is set. The condition
                    // reduces to this: no range and no promotion give the regular price, and
                    // anything else gives the promotion price. The cast to int truncates, so
                    // 1500.75 shows as "1500", and a null value throws at the check.
                    Double shownPrice = (productInfo.getHasFromToPrice() || productInfo.getPromotePercent() == 0) && !productInfo.getHasFromToPrice() ? productInfo.getPrice() : productInfo.getPromotePrice();
                    Intrinsics.checkNotNull(shownPrice);
                    textInputEditText.setText(String.valueOf((int) shownPrice.doubleValue()));
                }
                textInputEditText2.setText(String.valueOf(productInfo.getQty()));
                // The note shows the same promoted-or-regular bounds that the price watcher
                // receives. It is gone when the item has no range.
                if (productInfo.getHasFromToPrice()) {
                    textView4.setVisibility(0);
                    textView4.setText("Final Price must be within " + ApiConstants.INSTANCE.formatPrice(fromPrice) + " ~ " + ApiConstants.INSTANCE.formatPrice(toPrice) + " Ks");
                } else {
                    textView4.setVisibility(8);
                }
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "etPrice");
                // These finals are aliases of views found above, not new views. The watchers and
                // listeners below get the same objects under several names.
                final TextInputEditText textInputEditText3 = textInputEditText2;
                final TextInputLayout textInputLayout3 = textInputLayout2;
                final TextView textView8 = textView5;
                final PreOrderCartAdapter preOrderCartAdapter = itemViewHolder.outer;
                textInputEditText.addTextChangedListener(new PriceTextWatcher(productInfo, fromPrice, textView4, textInputLayout, toPrice, itemViewHolder, textView8, textInputEditText3, textInputLayout3, textInputEditText));
                Glide.with(itemViewHolder.itemView).load(productInfo.getProductUrl()).into(imageView2);
                textView.setText(productInfo.getName());
                StringBuilder priceRangeBuilder;
                String priceRangeEnd;
                // This line always shows the regular range or price. When a promotion applies it
                // is struck through below, and the promoted value is shown separately as the
                // display price.
                if (productInfo.getHasFromToPrice()) {
                    priceRangeBuilder = new StringBuilder();
                    priceRangeBuilder.append(ApiConstants.INSTANCE.formatPrice(productInfo.getFromPrice()));
                    priceRangeBuilder.append(" ~ ");
                    priceRangeEnd = ApiConstants.INSTANCE.formatPrice(productInfo.getToPrice());
                } else {
                    priceRangeBuilder = new StringBuilder();
                    Double price = productInfo.getPrice();
                    priceRangeEnd = price != null ? ApiConstants.INSTANCE.formatPrice(price.doubleValue()) : null;
                }
                String priceRangeText = priceRangeBuilder.append(priceRangeEnd).append(" Ks").toString();
                String str2;
                // Display price is the promoted range when the item has a range. Otherwise it is
                // the promotion price, formatted, passed through toSpannable and turned back into
                // a String.
                if (productInfo.getHasFromToPrice()) {
                    str2 = ApiConstants.INSTANCE.formatPrice(productInfo.getPromoteFromPrice()) + " ~ " + ApiConstants.INSTANCE.formatPrice(productInfo.getPromoteToPrice()) + " Ks";
                } else {
                    Double promotePrice = productInfo.getPromotePrice();
                    SpannableStringBuilder promotePriceText;
                    if (promotePrice != null) {
                        String formattedPromotePrice = ApiConstants.INSTANCE.formatPrice(promotePrice);
                        if (formattedPromotePrice != null) {
                            promotePriceText = ApiConstants.INSTANCE.toSpannable(formattedPromotePrice);
                        } else {
                            promotePriceText = null;
                        }
                    } else {
                        promotePriceText = null;
                    }
                    str2 = String.valueOf(promotePriceText);
                }
                textView3.setText(priceRangeText);
                // 0x10 is Paint's strike-through flag. It is OR-ed in so the existing paint flags
                // are kept.
                if (productInfo.getPromotePercent() != 0) {
                    textView3.setPaintFlags(textView3.getPaintFlags() | 0x10);
                    textView2.setText("Display Price: " + str2);
                } else {
                    textView2.setText("Display Price:");
                }
                imageView3.setOnClickListener(new DialogButtonListener(dialog2, 3));
                ImageView imageView6 = imageView5;
                final TextInputEditText textInputEditText4 = textInputEditText2;
                final TextInputLayout textInputLayout4 = textInputLayout2;
                final TextView textView10 = textView5;
                final TextInputLayout textInputLayout5 = textInputLayout;
                // Plus, typed quantity and minus all get the same quantity box and quantity field,
                // and each gets the minus icon. Plus and the watcher also get the save button,
                // both layouts and the price field.
                imageView6.setOnClickListener(new QuantityIncreaseListener(imageView4, quantityHolder, productInfo, textInputEditText4, textInputLayout4, itemViewHolder, textView10, textInputLayout5, textInputEditText));
                textInputEditText4.addTextChangedListener(new QuantityTextWatcher(productInfo, textInputLayout4, imageView4, quantityHolder, itemViewHolder, textView10, textInputEditText4, textInputLayout5, textInputEditText));
                imageView4.setOnClickListener(new ClickHandler(quantityHolder, textInputEditText4, imageView4, 15));
                Intrinsics.checkNotNullExpressionValue(textView8, "tvOkay");
                Intrinsics.checkNotNullExpressionValue(textInputLayout4, "tilQty");
                Intrinsics.checkNotNullExpressionValue(textInputLayout5, "tilPrice");
                // Sets the save button's state once from the prefilled values, so it matches the
                // fields before any edit.
                itemViewHolder.updateConfirmButton(textView8, textInputEditText4, textInputLayout4, textInputLayout5, textInputEditText);
                textView6.setOnClickListener(new DialogDismissListener(dialog2, 2));
                // Save gets the item, both fields, the adapter, the holder and the dialog. The
                // dialog is shown only after every listener is attached.
                textView8.setOnClickListener(new ClickActionListener(productInfo, textInputEditText, textInputEditText4, preOrderCartAdapter, itemViewHolder, dialog2, 0));
                dialog2.show();
                return;
            case 7:
                final PaymentHistoryAdapter paymentHistoryAdapter = (PaymentHistoryAdapter) this.first;
                final PaymentHistoryAdapter.PaymentHistoryViewHolder paymentViewHolder = (PaymentHistoryAdapter.PaymentHistoryViewHolder) this.second;
                int i6 = PaymentHistoryAdapter.PaymentHistoryViewHolder.VIEW_TYPE_ITEM;
                Intrinsics.checkNotNullParameter(paymentHistoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(paymentViewHolder, "this$1");
                // The position is read at click time rather than captured at bind, so it follows
                // item moves. It is passed on unchanged, including RecyclerView.NO_POSITION (-1)
                // when the holder is not bound.
                paymentHistoryAdapter.listener.onItemClick(paymentViewHolder.getBindingAdapterPosition());
                return;
            case 8:
                final UpdateOrderDialog updateOrderDialog = (UpdateOrderDialog) this.first;
                final UpdateOrderDialog.AlertButtonListener alertButtonListener = (UpdateOrderDialog.AlertButtonListener) this.second;
                Intrinsics.checkNotNullParameter(updateOrderDialog, "this$0");
                Intrinsics.checkNotNullParameter(alertButtonListener, "$alertButtonListener");
                View view2 = updateOrderDialog.btnOkay;
                // A null OK button or message field throws Kotlin's uninitialized-property
                // exception. While OK is disabled the click does nothing. When it is enabled the
                // dialog is hidden first, and then the listener gets the message text.
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnOkay");
                    throw null;
                } else if (view2.isEnabled()) {
                    Dialog dialog3 = updateOrderDialog.dialog;
                    if (dialog3 != null) {
                        dialog3.hide();
                    }
                    UpdateOrderDialog.AlertButtonListener alertButtonListener2 = alertButtonListener;
                    EditText editText = updateOrderDialog.etCustomerMsg;
                    if (editText != null) {
                        alertButtonListener2.onConfirm(editText.getText().toString());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etNote");
                        throw null;
                    }
                }
                return;
            case 9:
                final AlbumAdapter albumAdapter = (AlbumAdapter) this.first;
                final AlbumAdapter.AlbumViewHolder albumViewHolder = (AlbumAdapter.AlbumViewHolder) this.second;
                Intrinsics.checkNotNullParameter(albumAdapter, "this$0");
                Intrinsics.checkNotNullParameter(albumViewHolder, "$this_apply");
                // The holder's e() value is used both as the first callback argument and as the
                // index into albums. An index outside the list throws.
                albumAdapter.albumClickListener.onAlbumClick(albumViewHolder.e(), albumAdapter.albums.get(albumViewHolder.e()));
                return;
            default:
                final WishlistAdapter wishlistAdapter = (WishlistAdapter) this.first;
                final WishlistAdapter.WishlistViewHolder wishlistViewHolder = (WishlistAdapter.WishlistViewHolder) this.second;
                Intrinsics.checkNotNullParameter(wishlistAdapter, "this$0");
                Intrinsics.checkNotNullParameter(wishlistViewHolder, "$this_apply");
                // The position is read at click time and handed to the adapter's listener.
                wishlistAdapter.listener.onItemClick(wishlistViewHolder.getAdapterPosition());
                return;
        }
    }

    /**
     * The argument order is (first, second, kind), which is not the field order.
     */
    public DispatchClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
