/*
 * Shows the products of a pre-order as read-only rows, reusing the cart item layout.
 * onCreateViewHolder checks every required child view and builds a CartItemBinding.
 * onBindViewHolder hides the quantity buttons, loads the product image and builds the price,
 * promotion and total texts from each ProductInfo. Whether the final-price block shows is fixed
 * for all rows by the flag given at construction.
 */
package app.order.ui2;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.Tyre78PreOrderDetail;
import com.jalroza.mypet.R;

import app.binding.CartItemBinding;
import app.cart.PriceFormatter;
import animation.notification.UiUtilsKt;
import app.util.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PreOrderItemAdapter extends RecyclerView.Adapter<PreOrderItemAdapter.ItemViewHolder> {
    /**
     * The adapter never changes this list; the item count and positions follow it directly.
     */
    public final List<Tyre78PreOrderDetail.ProductInfo> items;
    /**
     * Set once at construction and applied to every row's final-price layout.
     */
    public final boolean showFinalPrice;

    public PreOrderItemAdapter(final List<Tyre78PreOrderDetail.ProductInfo> itemList, boolean showFinalPrice) {
        this.items = itemList;
        this.showFinalPrice = showFinalPrice;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.row_pending_order_item, parent, false);
// Bind the view to a binding object
        int missingId = R.id.btn_decrease;
        ImageView btnDecrease = ViewBindings.findChildViewById(view, R.id.btn_decrease);
        if (btnDecrease != null) {
            missingId = R.id.btn_delete;
            ImageView btnDelete = ViewBindings.findChildViewById(view, R.id.btn_delete);
            if (btnDelete != null) {
                missingId = R.id.btn_increase;
                ImageView btnIncrease = ViewBindings.findChildViewById(view, R.id.btn_increase);
                if (btnIncrease != null) {
                    missingId = R.id.ivItem;
                    ImageView ivItem = ViewBindings.findChildViewById(view, R.id.ivItem);
                    if (ivItem != null) {
                        missingId = R.id.layoutCount;
                        // layoutCount is only checked for presence and is not passed into the
                        // binding.
                        if (ViewBindings.findChildViewById(view, R.id.layoutCount) != null) {
                            missingId = R.id.layoutFinalPrice;
                            RelativeLayout layoutFinalPrice = ViewBindings.findChildViewById(view, R.id.layoutFinalPrice);
                            if (layoutFinalPrice != null) {
                                missingId = R.id.layutItemInfo;
                                LinearLayout layutItemInfo = ViewBindings.findChildViewById(view, R.id.layutItemInfo);
                                if (layutItemInfo != null) {
                                    missingId = R.id.tvFinalItemPriceAndQTY;
                                    TextView tvFinalItemPriceAndQTY = ViewBindings.findChildViewById(view, R.id.tvFinalItemPriceAndQTY);
                                    if (tvFinalItemPriceAndQTY != null) {
                                        missingId = R.id.tvItemName;
                                        TextView tvItemName = ViewBindings.findChildViewById(view, R.id.tvItemName);
                                        if (tvItemName != null) {
                                            missingId = R.id.tvItemPriceAndVariants;
                                            TextView tvItemPriceAndVariants = ViewBindings.findChildViewById(view, R.id.tvItemPriceAndVariants);
                                            if (tvItemPriceAndVariants != null) {
                                                missingId = R.id.tvOriginalPriceRange;
                                                TextView tvOriginalPriceRange = ViewBindings.findChildViewById(view, R.id.tvOriginalPriceRange);
                                                if (tvOriginalPriceRange != null) {
                                                    missingId = R.id.tv_qty;
                                                    TextView tvQty = ViewBindings.findChildViewById(view, R.id.tv_qty);
                                                    if (tvQty != null) {
                                                        missingId = R.id.tvTotalItemPrice;
                                                        TextView tvTotalItemPrice = ViewBindings.findChildViewById(view,
                                                                R.id.tvTotalItemPrice);
                                                        if (tvTotalItemPrice != null) {
                                                            missingId = R.id.txtFinalOriginalPrice;
                                                            TextView txtFinalOriginalPrice = ViewBindings.findChildViewById(view,
                                                                    R.id.txtFinalOriginalPrice);
                                                            if (txtFinalOriginalPrice != null) {
                                                                missingId = R.id.txtFinalPrice;
                                                                TextView txtFinalPrice = ViewBindings.findChildViewById(view,
                                                                        R.id.txtFinalPrice);
                                                                if (txtFinalPrice != null) {
                                                                    // The root must be a RelativeLayout for this cast to
                                                                    // succeed.
                                                                    RelativeLayout rootView = (RelativeLayout) view;
                                                                    CartItemBinding binding = new CartItemBinding(rootView, btnDecrease, btnDelete,
                                                                            btnIncrease, ivItem, layoutFinalPrice, layutItemInfo,
                                                                            tvFinalItemPriceAndQTY, tvItemName, tvItemPriceAndVariants,
                                                                            tvOriginalPriceRange, tvQty, tvTotalItemPrice,
                                                                            txtFinalOriginalPrice, txtFinalPrice);

// Create and return the ViewHolder
                                                                    return new ItemViewHolder(binding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Tyre78PreOrderDetail.ProductInfo productInfo = items.get(position);

// Hide unnecessary views

        holder.binding.btnDecrease.setVisibility(View.GONE);
        // The quantity controls are hidden and dimmed, because pre-order quantities are not
        // editable in this list.
        holder.binding.btnIncrease.setVisibility(View.GONE);
        holder.binding.btnDecrease.setAlpha(0.5f);
        holder.binding.btnIncrease.setAlpha(0.5f);
        // Glide ties the request to the row's root view, and the placeholder drawable shows while
        // the image loads.
        Glide.with(holder.binding.rootView).load(productInfo.getProductUrl()).placeholder(R.drawable.ic_landing_item_background).into(holder.binding.ivItem);

// Bind product details to the UI

        holder.binding.subtitle.setText(productInfo.getName());
        holder.binding.quantity.setText(String.valueOf(productInfo.getQty()));

// Calculate the price and format it
        final String priceText;

        // For a ranged price both bounds must be non-null; checkNotNull throws otherwise.
        if (productInfo.getHasFromToPrice()) {
            Integer fromPrice = productInfo.getFromPrice();
            Intrinsics.checkNotNull(fromPrice);
            Integer toPrice = productInfo.getToPrice();
            Intrinsics.checkNotNull(toPrice);
           // The "Default" match is case-sensitive here. Any other variation is appended, so from
           // 15000 and to 20000 with variation "Large" give both formatted numbers joined by " ~ "
           // and then " Ks / Large".
           priceText = Intrinsics.areEqual(productInfo.getVariation(), "Default")
                    ? UiUtilsKt.formatNumberWithSeparators(fromPrice.intValue()) +
                    " ~ " + UiUtilsKt.formatNumberWithSeparators(toPrice.intValue()) + " Ks" :
                    UiUtilsKt.formatNumberWithSeparators(fromPrice.intValue()) +
                            " ~ " + UiUtilsKt.formatNumberWithSeparators(toPrice.intValue()) +
                            " Ks / " + productInfo.getVariation();

        } else {
            // The single price is cast to long, which drops any fraction; the "Default" form ends
            // with " Ks " including a trailing space.
            priceText = Intrinsics.areEqual(productInfo.getVariation(), "Default")
                    ? UiUtilsKt.formatNumberWithSeparators((long) productInfo.getPrice()) + " Ks " :
                    UiUtilsKt.formatNumberWithSeparators((long) productInfo.getPrice()) + " Ks / " + productInfo.getVariation();

        }
        holder.binding.price.setText(priceText);

// Handle promotion price
        if (productInfo.getPromotePercent() > 0) {
            holder.binding.txtFinalOriginalPrice.setVisibility(View.VISIBLE);
            // The pre-discount price is worked back from the discounted one. Example: price 900
            // with promotePercent 10 gives 90 remaining, and 900 * 100 / 90 = 1000, shown struck
            // through.
            int remainPercent = 100 - productInfo.getPromotePercent();
            double originalPrice = (productInfo.getPrice() * 100) / remainPercent;
            PriceFormatter.formatPrice((long) originalPrice, new StringBuilder(), " Ks", holder.binding.txtFinalOriginalPrice);
            // The strike-through flag is OR-ed into the existing paint flags, so other flags on
            // the view are kept.
            holder.binding.txtFinalOriginalPrice.setPaintFlags(holder.binding.txtFinalOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.binding.txtFinalOriginalPrice.setVisibility(View.GONE);
        }
// Set price and quantity for the final layout
        final String basePriceText = UiUtilsKt.formatNumberWithSeparators((long) productInfo.getPrice()) + " Ks / " + productInfo.getQty() + " pc";
        holder.binding.title.setText(basePriceText);


// Handle the visibility of the final price layout based on `showFinalPrice`
        holder.binding.layoutFinalPrice.setVisibility(this.showFinalPrice ? View.VISIBLE : View.GONE);

// Calculate total price and format it
        double totalPrice = productInfo.getPrice() * productInfo.getQty();
        PriceFormatter.formatPrice((long) totalPrice, new StringBuilder(), " Ks", holder.binding.status);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the CartItemBinding so that onBindViewHolder reaches views without looking them up
     * again.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final CartItemBinding binding;

        public ItemViewHolder(CartItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
