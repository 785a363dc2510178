/*
 * Binds product cards for a list whose rows live in an AsyncListDiffer, so the item count and
 * binding both read the differ's current list. A product id of -1 turns a row into a "view more"
 * tile. Any other row shows the image, name, price or price range, date range, and wishlist and
 * sold counts. When the quickbuy string resource is "true", it also shows quantity buttons and an
 * add-to-cart button. Each item's cart state drives the progress bar and the add-to-cart button,
 * and click handling lives in separate listener classes that receive this adapter, the holder and
 * the item.
 */
package com.jalroza.centrailized.ui.home;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BuyOneGetOneItemBinding;

import app.callback.EventCallback;

import app.cart2.ActionClickListener;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.mypet.R;

import animation.notification.LanguagePrefs;
import animation.notification.UiUtilsKt;

import category.adapter.PromotionDateFormatter;

import app.alarm.ui.ClickDispatcher;

import app.startup.StageNames;

import app.landing.BuyOneGetOneClickListener;
import app.landing.NewItemActionListener;
import app.landing.NewItemClickListener;

import app.cart.PriceFormatter;

import app.util.ViewInflater;

public final class NewItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows are read only from this differ's current list; NewItemsDiffCallback decides which rows
     * change when a new list arrives, and the differ computes that diff off the main thread.
     */
    public final AsyncListDiffer<NewItems> differ;

    public final QuantityListener itemListener;

    public final SaveItemListener saveListener;

    /**
     * Shared by every row rather than kept per item; it starts at 1 and is set back to 1 whenever
     * a bound item is in the added state.
     */
    public int quantity;

    /**
     * Both flags come from the constructor and are read on every bind to show or hide the wishlist
     * and sold-count views.
     */
    public boolean showWishlist;

    public boolean showOrderCount;
    public final EventCallback addToCartListener;

    public NewItemsAdapter(boolean showWishlist, boolean showOrderCount,
                           QuantityListener listener, SaveItemListener saveListener,
                           EventCallback addToCartListener) {
        super();
        this.showWishlist = showWishlist;
        this.showOrderCount = showOrderCount;
        itemListener = listener;
        this.saveListener = saveListener;
        this.addToCartListener = addToCartListener;
        // The differ is given this adapter so it can post the computed inserts, removals and
        // changes to it.
        differ = new AsyncListDiffer<>(this, new NewItemsDiffCallback());
        this.quantity = 1;
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ItemViewHolder(BuyOneGetOneItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int urlMissing;
        int originalPriceVisibility;
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        NewItems all = differ.getCurrentList().get(position);
        // These styles are reapplied on every bind, so a recycled holder never keeps another row's
        // look.
        holder.binding.promotePercentText.setBackground(
                androidx.core.content.ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.bg_promotion_mypet));
        holder.binding.promoPriceText.setTextColor(holder.itemView.getResources().getColor(R.color.colorPrimary));
        holder.binding.buyView.setElevation(0.0F);
        holder.binding.itemImage.setElevation(0.0F);
        TextView tvDate = holder.binding.tvDate;
        PromotionDateFormatter.setDateRange(tvDate, all.getPromotionStartDate(), all.getPromotionEndDate(), 1);
        // A product id of -1 marks the "view more" tile: its product layout is hidden, and the
        // three language flags read from the holder's preferences are passed to its click
        // listener.
        if (all.getProductId() == -1) {
            boolean firstanguage = holder.formatter.preferences.getBoolean("english", false);
            boolean simpleString = holder.formatter.preferences.getBoolean("unicode", false);
            boolean isMyanmar = holder.formatter.preferences.getBoolean("zawgyi", false);
            View lyViewMore = holder.binding.tempViewMore;
            // Visibility values follow View: 0 is VISIBLE and 8 is GONE.
            lyViewMore.setVisibility(0);
            View temp = holder.binding.dataLy;
            temp.setVisibility(8);
            holder.binding.viewMoreImage.setImageResource(R.drawable.ic_moreproducts);
            if (ViewInflater.stringEquals(holder.itemView, R.string.quickbuy, "true")) {
                ViewGroup.LayoutParams layoutParams = holder.binding.tempViewMore.getLayoutParams();
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the tile becomes 310 dp tall, which is
                // 620 pixels on a screen of density 2.0.
                layoutParams.height = (int) TypedValue.applyDimension(1, 310.0F,
                        holder.itemView.getContext().getResources().getDisplayMetrics());
                holder.binding.tempViewMore.setLayoutParams(layoutParams);
            }
            holder.binding.tempViewMore.setOnClickListener(
                    new BuyOneGetOneClickListener(
                            holder,
                            firstanguage,
                            simpleString,
                            isMyanmar
                    )
            );
        } else {
            View lyViewMore = holder.binding.tempViewMore;
            lyViewMore.setVisibility(8);
            View lyData = holder.binding.dataLy;
            lyData.setVisibility(0);
            if (showWishlist) {
                // With at least one wishlist entry, the plain save icon gives way to the layout
                // holding the count, so a total of 4 shows "4"; at zero the plain icon returns.
                if (all.getTotalWishList() > 0) {
                    holder.binding.saveImage.setVisibility(8);
                    holder.binding.saveMyPageLayout.setVisibility(0);
                    holder.binding.saveTotalCountText.setVisibility(0);
                    holder.binding.saveTotalCountText.setText(String.valueOf(all.getTotalWishList()));
                } else {
                    holder.binding.saveImage.setVisibility(0);
                    holder.binding.saveMyPageLayout.setVisibility(8);
                    holder.binding.saveTotalCountText.setVisibility(8);
                }
            } else {
                // With the wishlist turned off, only the counted layout is set here.
                holder.binding.saveMyPageLayout.setVisibility(8);
            }
            if (showOrderCount) {
                // A total of 12 orders shows "12 Sold"; zero orders, or the flag turned off, hides
                // the sold layout.
                if (all.getTotalOrder() > 0) {
                    holder.binding.soldLayout.setVisibility(0);
                    holder.binding.soldText.setText(all.getTotalOrder() + " Sold");
                } else {
                    holder.binding.soldLayout.setVisibility(8);
                }
            } else {
                holder.binding.soldLayout.setVisibility(8);
            }
            holder.binding.promotePercentText.setVisibility(0);
            if (ViewInflater.stringEquals(holder.itemView, R.string.quickbuy, "true")) {
                // The minus button is selected only while the count text reads more than 1, so "3"
                // selects it and "1" clears it.
                holder.binding.removeProductButton.setSelected(
                        StageNames.readTextAsInt(holder.binding.productCountText) > 1
                );
                holder.binding.lyaddCount.setVisibility(0);
                holder.binding.btnAddToCart.setVisibility(0);
                // These listeners are set again on every bind, so each one refers to the current
                // item and holder.
                holder.binding.lyaddCount.setOnClickListener(ActionClickListener.homeClick);
                holder.binding.removeProductButton.setOnClickListener(
                        new ClickDispatcher(
                                holder,
                                this,
                                6
                        )
                );
                holder.binding.addProductButton.setOnClickListener(
                        new NewItemActionListener(
                                this,
                                holder,
                                all,
                                0
                        )
                );
                holder.binding.btnAddToCart.setOnClickListener(
                        new NewItemClickListener(
                                holder,
                                all,
                                this,
                                0
                        )
                );
            } else {
                holder.binding.lyaddCount.setVisibility(8);
                holder.binding.btnAddToCart.setVisibility(8);
            }

            // 1 => Loading, 2 => Added, else default
            switch (all.isState()) {
                // Because this switch runs after the quickbuy block, the loading state hides the
                // add-to-cart button even when quickbuy is on, and shows the progress bar instead.
                case 1:
                    holder.binding.progressBar.setVisibility(0);
                    holder.binding.btnAddToCart.setVisibility(8);
                    break;
                case 2:
                    // quantity belongs to the whole adapter, so an item arriving in the added
                    // state resets it for every row, along with this row's count text.
                    quantity = 1;
                    holder.binding.productCountText.setText("1");
                    holder.binding.progressBar.setVisibility(8);
                    holder.binding.btnAddToCart.setVisibility(
                            ViewInflater.stringEquals(holder.itemView, R.string.quickbuy, "true") ? 0 : 8
                    );
                    break;
                default:
                    holder.binding.progressBar.setVisibility(8);
                    holder.binding.btnAddToCart.setVisibility(
                            ViewInflater.stringEquals(holder.itemView, R.string.quickbuy, "true") ? 0 : 8
                    );
                    break;
            }
            // Set again after the branches above, so a real product keeps its data layout shown
            // and the "view more" tile hidden.
            holder.binding.tempViewMore.setVisibility(8);
            holder.binding.dataLy.setVisibility(0);
            String url = all.getUrl();
            // A null or empty URL sets urlMissing to 1 and takes the clearing path below.
            if (url == null || url.length() == 0) {
                urlMissing = 1;
            } else {
                urlMissing = 0;
            }
            if (urlMissing == 0) {
                Glide.with(holder.binding.rootCard)
                        .load(all.getUrl())
                        .error(R.drawable.ic_landing_item_background)
                        .placeholder(R.drawable.ic_landing_item_background)
                        .into(holder.binding.itemImage);
            } else {
                // Clearing cancels any Glide request still pending for this recycled image view,
                // so an earlier row's image cannot arrive after the default drawable is set.
                Glide.with(holder.binding.rootCard).clear(holder.binding.itemImage);
                holder.binding.itemImage.setImageResource(R.drawable.ic_landing_item_background);
            }
            // Both save views mirror the item's favourite flag through their selected state.
            holder.binding.saveImage.setSelected(all.isFav());
            holder.binding.saveMyPageLayout.setSelected(all.isFav());
            holder.binding.saveMyPageLayout.setOnClickListener(
                    new NewItemActionListener(
                            holder,
                            all,
                            this
                    )
            );
            holder.binding.saveImage.setOnClickListener(
                    new NewItemClickListener(
                            holder,
                            all,
                            this,
                            1
                    )
            );
            holder.binding.rootCard.setOnClickListener(
                    new NewItemActionListener(
                            this,
                            holder,
                            all,
                            2
                    )
            );
            if (all.getPromotePercent() != 0) {
                View tvOriginalPrice = holder.binding.tvOriginalItemPrice;
                // A product with a price range hides the struck-through original price and shows
                // only the range.
                if (!all.getHasFromToPrice()) {
                    originalPriceVisibility = 0;
                } else {
                    originalPriceVisibility = 8;
                }
                tvOriginalPrice.setVisibility(originalPriceVisibility);
                // A range is the from and to values joined by " ~ " with "Ks" appended directly,
                // while a single promoted price is followed by " Ks".
                holder.binding.promoPriceText.setText(
                        all.getHasFromToPrice() ? UiUtilsKt.formatNumberWithSeparators(
                                all.getFromPrice()
                        ) + " ~ " + UiUtilsKt.formatNumberWithSeparators(
                                all.getToPrice()
                        ) + "Ks" : UiUtilsKt.formatNumberWithSeparators((long) all.getPromotePrice()) + " Ks"
                );
                PriceFormatter.setPriceText((long) all.getOriginalPrice(), new StringBuilder(), " Ks",
                        holder.binding.tvOriginalItemPrice);
                // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG; ORing it in draws the original price
                // crossed out and keeps the other paint flags.
                holder.binding.tvOriginalItemPrice.setPaintFlags(holder.binding.tvOriginalItemPrice.getPaintFlags() | 16);
            } else {
                // Without a promotion, the same text is built from the original price and the
                // separate original-price view is hidden.
                holder.binding.promoPriceText.setText(
                        all.getHasFromToPrice() ? UiUtilsKt.formatNumberWithSeparators(
                                all.getFromPrice()
                        ) + " ~ " + UiUtilsKt.formatNumberWithSeparators(
                                all.getToPrice()
                        ) + "Ks" : UiUtilsKt.formatNumberWithSeparators((long) all.getOriginalPrice()) + " Ks"
                );
                View tvOriginalPrice2 = holder.binding.tvOriginalItemPrice;
                tvOriginalPrice2.setVisibility(8);
            }
            holder.binding.itemNameText.setText(all.getName());
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultValue = 0;

        public final BuyOneGetOneItemBinding binding;
        /**
         * Built once per holder from the card's context; on bind, the "english", "unicode" and
         * "zawgyi" flags are read from its preferences for the view-more tile.
         */
        public final LanguagePrefs formatter;

        public ItemViewHolder(BuyOneGetOneItemBinding itemViewBinding) {
            super(itemViewBinding.rootCard);
            binding = itemViewBinding;
            Context context = itemViewBinding.rootCard.getContext();
            formatter = new LanguagePrefs(context);
        }
    }

    public interface QuantityListener {
        void onQuantityChange(int newQuantity);
    }
}
