/*
 * Shows a list of wish-list products as RecyclerView rows, each with image, name, price or price
 * range, promotion label and optional wish and sold counts. onCreateViewHolder inflates
 * row_wish_list_item and resolves every child view into a RowWishListItemBinding, failing with the
 * name of the first view it cannot find. onBindViewHolder then fills that binding from the
 * WishListItemResponse at the row's position. Taps on the wish icon or its container go through
 * the inner holder to OnWishListItemClickListener with the item and its adapter position.
 * Quick-buy buttons and row taps are handed to shared listener classes together with this adapter.
 * The adapter keeps wishList as passed, without copying it, so the list's size and contents at
 * bind time decide what is shown.
 */
package com.jalroza.centrailized.ui.profile;

import actions.HolderClickListener;
import app.callback.EventCallback;
import clicks.ItemClickListener;
import common.ItemActionListener;
import app.cart.PriceFormatter;
import databinding.RowWishListItemBinding;
import format.NumberFormatter;
import listeners.StaticClickListeners;
import text.TextNumbers;
import views.ViewHelper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.response.WishListItemResponse;
import com.jalroza.mypet.R;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class ProfileAddressAdapter extends RecyclerView.Adapter {
    public final EventCallback addToCartListener;
    /**
     * Starts at 1 in the constructor and is read and written only through getQuantity and
     * setQuantity.
     */
    public int defaultCount;
    /**
     * Receives taps on the wish icon and its container by way of ProfileAddressViewHolder.onClick.
     */
    public final OnWishListItemClickListener listener;
    public int quantity;
    /**
     * getItemCount, onBindViewHolder and the holder's onClick all index into this same list
     * object, so changes the owner makes reach the rows on their next bind.
     */
    public final List<WishListItemResponse> wishList;
    /**
     * When false, the wish-count container is hidden on every row whatever the item's total.
     */
    public final boolean showWishCount;
    /**
     * When false, the sold-count row is hidden on every row whatever the item's total orders.
     */
    public final boolean showSoldCount;

    public ProfileAddressAdapter(List<WishListItemResponse> wishList, OnWishListItemClickListener listener, boolean showWishCount, boolean showSoldCount, EventCallback addToCartListener) {
        this.wishList = wishList;
        this.listener = listener;
        this.showWishCount = showWishCount;
        this.showSoldCount = showSoldCount;
        this.addToCartListener = addToCartListener;
        // A new adapter therefore reports 1 from getQuantity until setQuantity is called.
        this.defaultCount = 1;
    }

    /** The row count under the name the shared click dispatcher uses. */
    public int getQuantity() {
        // Returns defaultCount, not the list size: 1 right after construction, or 3 after
        // setQuantity(3).
        return defaultCount;
    }

    public void setQuantity(int quantity) {
        // Only stores the number; no rows are rebound here, so views change only on their next
        // bind.
        defaultCount = quantity;
    }

    @Override
    public final int getItemCount() {
        // One row per list entry; with an empty list there are no rows and onBindViewHolder is
        // never called.
        return this.wishList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ProfileAddressViewHolder.
        ProfileAddressViewHolder profileAddressViewHolder = (ProfileAddressViewHolder) viewHolder;
        WishListItemResponse wishListItemResponse = this.wishList.get(position);
        // Taken from the row's own view, this context feeds Glide and the whole-row click listener
        // below.
        Context context = profileAddressViewHolder.itemView.getContext();
        // Quantity controls and the add-to-cart button are only shown when quick buy is enabled
        if (ViewHelper.getFlag(profileAddressViewHolder.itemView, R.string.quickbuy, "true")) {
            ((ImageButton) profileAddressViewHolder.binding.removeProduct).setSelected(TextNumbers.readTextAsInt(profileAddressViewHolder.binding.tvProductCount) > 1);
            // Just above, the minus button is selected only when the count text reads above 1: "3"
            // selects it, "1" leaves it unselected. Visibility 0 is VISIBLE for the count group
            // and the button.
            LinearLayout linearLayout = (LinearLayout) profileAddressViewHolder.binding.lyaddCount;
            linearLayout.setVisibility(0);
            MaterialButton materialButton = (MaterialButton) profileAddressViewHolder.binding.btnAddToCart;
            materialButton.setVisibility(0);
            ((LinearLayout) profileAddressViewHolder.binding.lyaddCount).setOnClickListener(StaticClickListeners.profileClick);
            ((ImageButton) profileAddressViewHolder.binding.removeProduct).setOnClickListener(new HolderClickListener(profileAddressViewHolder, this, 24));
            ((ImageButton) profileAddressViewHolder.binding.addProduct).setOnClickListener(new ItemClickListener(this, profileAddressViewHolder, 25));
            ((MaterialButton) profileAddressViewHolder.binding.btnAddToCart).setOnClickListener(new ItemActionListener(profileAddressViewHolder, wishListItemResponse, this, 8));
        } else {
            // Both branches set visibility explicitly because RecyclerView reuses row views; 8 is
            // GONE, so a recycled row that once showed the quick-buy controls does not keep them.
            LinearLayout countLayout = (LinearLayout) profileAddressViewHolder.binding.lyaddCount;
            countLayout.setVisibility(8);
            MaterialButton addToCartButton = (MaterialButton) profileAddressViewHolder.binding.btnAddToCart;
            addToCartButton.setVisibility(8);
        }
        // Glide shows loading_order while the image loads and ic_landing_item_background if
        // loading fails, drawing into ivProduct.
        RequestBuilder request = (RequestBuilder) Glide.with(context).load(wishListItemResponse.getUrl()).placeholder(R.drawable.loading_order);
        int errorDrawable = R.drawable.ic_landing_item_background;
        ((RequestBuilder) request.error(errorDrawable)).into((ImageView) profileAddressViewHolder.binding.ivProduct);
        // The original price starts GONE on every bind. Only the percent-off branch with a single
        // price can switch it back to VISIBLE further down.
        int originalPriceVisibility = 8;
        profileAddressViewHolder.binding.tvOriginalPrice.setVisibility(originalPriceVisibility);
        // A positive total swaps the plain add-wish icon for the count container, so 4 shows "4".
        // A total of zero or less shows the icon and hides the count.
        if (this.showWishCount) {
            if (wishListItemResponse.getTotalWishList() > 0) {
                ((ImageView) profileAddressViewHolder.binding.ivAddWishList).setVisibility(8);
                ((RelativeLayout) profileAddressViewHolder.binding.rlWishImgSaveMyPage).setVisibility(0);
                profileAddressViewHolder.binding.tvSaveTotalCount.setVisibility(0);
                profileAddressViewHolder.binding.tvSaveTotalCount.setText(String.valueOf(wishListItemResponse.getTotalWishList()));
            } else {
                ((ImageView) profileAddressViewHolder.binding.ivAddWishList).setVisibility(0);
                ((RelativeLayout) profileAddressViewHolder.binding.rlWishImgSaveMyPage).setVisibility(8);
                profileAddressViewHolder.binding.tvSaveTotalCount.setVisibility(8);
            }
        } else {
            ((RelativeLayout) profileAddressViewHolder.binding.rlWishImgSaveMyPage).setVisibility(8);
        }
        // The label is the total plus " Sold", so 12 gives "12 Sold". A total of 0 or less hides
        // the row, as does showSoldCount being false.
        if (this.showSoldCount) {
            if (wishListItemResponse.getTotalOrder() > 0) {
                ((LinearLayout) profileAddressViewHolder.binding.llSoldCount).setVisibility(0);
                profileAddressViewHolder.binding.tvSold.setText(wishListItemResponse.getTotalOrder() + " Sold");
            } else {
                ((LinearLayout) profileAddressViewHolder.binding.llSoldCount).setVisibility(8);
            }
        } else {
            ((LinearLayout) profileAddressViewHolder.binding.llSoldCount).setVisibility(8);
        }
        profileAddressViewHolder.binding.tvItemName.setText(wishListItemResponse.getName());
        ((RelativeLayout) profileAddressViewHolder.binding.rlWishImgSaveMyPage).setSelected(true);
        ((ImageView) profileAddressViewHolder.binding.ivAddWishList).setSelected(true);
        // Just above, both wish views are marked selected on every row regardless of count. The
        // promotion is chosen in priority order: buy-one-get-one first, then a non-zero percent,
        // else no label. In each case a from/to range replaces the single price when
        // getHasFromToPrice is true.
        if (wishListItemResponse.isGetOne()) {
            TextView textView = profileAddressViewHolder.binding.tvPromotePercent;
            textView.setVisibility(0);
            profileAddressViewHolder.binding.tvPromotePercent.setText("Buy 1 Get 1");
            // For a range, the builder already holds the from price with separators followed by "
            // ~ ". PriceFormatter gets it together with the to price, the " Ks" suffix and the
            // target view to finish the text.
            if (wishListItemResponse.getHasFromToPrice()) {
                TextView rangePriceView = profileAddressViewHolder.binding.tvPromoPrice;
                StringBuilder sb = new StringBuilder();
                sb.append(NumberFormatter.formatNumberWithSeparators((long) wishListItemResponse.getFromPrice()));
                sb.append(" ~ ");
                PriceFormatter.formatPrice((long) wishListItemResponse.getToPrice(), sb, " Ks", rangePriceView);
            } else {
                TextView priceView = profileAddressViewHolder.binding.tvPromoPrice;
                // Buy-one-get-one rows show the original price here, not the promote price.
                PriceFormatter.formatPrice((long) wishListItemResponse.getOriginalPrice(), new StringBuilder(), " Ks", priceView);
            }
        } else if (wishListItemResponse.getPromotePercent() != 0) {
            // Any non-zero percent gets a label, negative values included; 20 shows "20 % Off".
            profileAddressViewHolder.binding.tvPromotePercent.setText(wishListItemResponse.getPromotePercent() + " % Off");
            TextView percentView = profileAddressViewHolder.binding.tvPromotePercent;
            percentView.setVisibility(0);
            if (wishListItemResponse.getHasFromToPrice()) {
                TextView rangePriceView = profileAddressViewHolder.binding.tvPromoPrice;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(NumberFormatter.formatNumberWithSeparators((long) wishListItemResponse.getFromPrice()));
                sb2.append(" ~ ");
                PriceFormatter.formatPrice((long) wishListItemResponse.getToPrice(), sb2, " Ks", rangePriceView);
            } else {
                TextView promoPriceView = profileAddressViewHolder.binding.tvPromoPrice;
                String str = " Ks";
                // Each price gets its own new StringBuilder, so the promote and original texts are
                // built separately.
                PriceFormatter.formatPrice((long) wishListItemResponse.getPromotePrice(), new StringBuilder(), str, promoPriceView);
                TextView originalPriceView = profileAddressViewHolder.binding.tvOriginalPrice;
                PriceFormatter.formatPrice((long) wishListItemResponse.getOriginalPrice(), new StringBuilder(), str, originalPriceView);
                TextView struckPriceView = profileAddressViewHolder.binding.tvOriginalPrice;
                // OR-ing in 16 (Paint.STRIKE_THRU_TEXT_FLAG) strikes through the original price
                // while keeping its other paint flags.
                struckPriceView.setPaintFlags(struckPriceView.getPaintFlags() | 16);
                View view = profileAddressViewHolder.binding.tvOriginalPrice;
                // Visible only when the two prices differ: promote 8000 against original 10000
                // shows the struck-through 10000, while equal prices leave it GONE from the
                // initial value.
                if (wishListItemResponse.getPromotePrice() != wishListItemResponse.getOriginalPrice()) {
                    originalPriceVisibility = 0;
                }
                view.setVisibility(originalPriceVisibility);
            }
        } else {
            // With no promotion the percent label is hidden, and the price shows either as a range
            // or as the original price.
            TextView percentView = profileAddressViewHolder.binding.tvPromotePercent;
            percentView.setVisibility(8);
            if (wishListItemResponse.getHasFromToPrice()) {
                TextView rangePriceView = profileAddressViewHolder.binding.tvPromoPrice;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(NumberFormatter.formatNumberWithSeparators((long) wishListItemResponse.getFromPrice()));
                sb3.append(" ~ ");
                PriceFormatter.formatPrice((long) wishListItemResponse.getToPrice(), sb3, " Ks", rangePriceView);
            } else {
                TextView priceView = profileAddressViewHolder.binding.tvPromoPrice;
                PriceFormatter.formatPrice((long) wishListItemResponse.getOriginalPrice(), new StringBuilder(), " Ks", priceView);
            }
        }
        // A tap anywhere else on the row goes to ItemClickListener with the context and the bound
        // item, and each bind replaces the listener with one for the new item.
        profileAddressViewHolder.itemView.setOnClickListener(new ItemClickListener(context, wishListItemResponse, 26));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        View view = ViewHelper.inflate(viewGroup, R.layout.row_wish_list_item, viewGroup, false);
        // missingId is set to each id just before it is looked up. When a lookup returns null the
        // chain stops, and missingId names the view that was not found.
        int missingId = R.id.add_product;
        ImageButton addProduct = (ImageButton) ViewBindings.findChildViewById(view, R.id.add_product);
        if (addProduct != null) {
            missingId = R.id.btn_add_to_cart;
            MaterialButton btnAddToCart = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_add_to_cart);
            if (btnAddToCart != null) {
                missingId = R.id.imgSaveMyPage;
                ImageView imgSaveMyPage = (ImageView) ViewBindings.findChildViewById(view, R.id.imgSaveMyPage);
                if (imgSaveMyPage != null) {
                    missingId = R.id.ivAddWishList;
                    ImageView ivAddWishList = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAddWishList);
                    if (ivAddWishList != null) {
                        missingId = R.id.ivProduct;
                        ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(view, R.id.ivProduct);
                        if (ivProduct != null) {
                            missingId = R.id.ivSold;
                            ImageView ivSold = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSold);
                            if (ivSold != null) {
                                missingId = R.id.layoutItemImg;
                                FrameLayout layoutItemImg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutItemImg);
                                if (layoutItemImg != null) {
                                    missingId = R.id.llSoldCount;
                                    LinearLayout llSoldCount = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSoldCount);
                                    if (llSoldCount != null) {
                                        missingId = R.id.lyaddCount;
                                        LinearLayout lyaddCount = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lyaddCount);
                                        if (lyaddCount != null) {
                                            missingId = R.id.remove_product;
                                            ImageButton removeProduct = (ImageButton) ViewBindings.findChildViewById(view, R.id.remove_product);
                                            if (removeProduct != null) {
                                                missingId = R.id.rlWishImgSaveMyPage;
                                                RelativeLayout rlWishImgSaveMyPage = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlWishImgSaveMyPage);
                                                if (rlWishImgSaveMyPage != null) {
                                                    missingId = R.id.tvItemName;
                                                    TextView tvItemName = (TextView) ViewBindings.findChildViewById(view, R.id.tvItemName);
                                                    if (tvItemName != null) {
                                                        missingId = R.id.tvOriginalPrice;
                                                        TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvOriginalPrice);
                                                        if (tvOriginalPrice != null) {
                                                            missingId = R.id.tv_product_count;
                                                            TextView tvProductCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_product_count);
                                                            if (tvProductCount != null) {
                                                                missingId = R.id.tvPromoPrice;
                                                                TextView tvPromoPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvPromoPrice);
                                                                if (tvPromoPrice != null) {
                                                                    missingId = R.id.tvPromotePercent;
                                                                    TextView tvPromotePercent = (TextView) ViewBindings.findChildViewById(view, R.id.tvPromotePercent);
                                                                    if (tvPromotePercent != null) {
                                                                        missingId = R.id.tvSaveTotalCount;
                                                                        TextView tvSaveTotalCount = (TextView) ViewBindings.findChildViewById(view, R.id.tvSaveTotalCount);
                                                                        if (tvSaveTotalCount != null) {
                                                                            missingId = R.id.tvSold;
                                                                            TextView tvSold = (TextView) ViewBindings.findChildViewById(view, R.id.tvSold);
                                                                            if (tvSold != null) {
                                                                                // Reached only when all eighteen child views exist.
                                                                                // The root is cast to ConstraintLayout, so the
                                                                                // layout's root view must be one.
                                                                                RowWishListItemBinding binding = new RowWishListItemBinding((ConstraintLayout) view, addProduct, btnAddToCart, imgSaveMyPage, ivAddWishList, ivProduct, ivSold, layoutItemImg, llSoldCount, lyaddCount, removeProduct, rlWishImgSaveMyPage, tvItemName, tvOriginalPrice, tvProductCount, tvPromoPrice, tvPromotePercent, tvSaveTotalCount, tvSold);
                                                                                return new ProfileAddressViewHolder(binding);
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
                }
            }
        }
        // For example, if tvPromoPrice is absent, every earlier lookup succeeded and missingId
        // holds R.id.tvPromoPrice. The exception message then ends with that resource's full name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inner rather than static, so onClick can read the adapter's listener and wishList directly.
     */
    public final class ProfileAddressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static final int VIEW_TYPE = 0;
        public final RowWishListItemBinding binding;

        /**
         * Only the two wish views get this holder as their click listener, once per created
         * holder, so later binds of a recycled row need not set them again.
         */
        public ProfileAddressViewHolder(RowWishListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ((ImageView) binding.ivAddWishList).setOnClickListener(this);
            ((RelativeLayout) binding.rlWishImgSaveMyPage).setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            int id = view.getId();
            // Clicks from any other view id are ignored.
            if (id != R.id.ivAddWishList && id != R.id.rlWishImgSaveMyPage) {
                return;
            }
            // The position is read at click time rather than stored at bind time, so the item
            // reported follows the row's current adapter position.
            listener.onWishListItemClick(wishList.get(getAdapterPosition()), getAdapterPosition());
        }
    }

    /**
     * Implemented by the owner to react to a wish tap on a given item and position.
     */
    public interface OnWishListItemClickListener {
        void onWishListItemClick(WishListItemResponse item, int position);
    }
}
