/*
 * Binds product rows for a brand screen from a list held in an AsyncListDiffer, which diffs each
 * new list with BrandItemDiffCallback and tells this adapter which rows changed. Each bind
 * recomputes the whole row: promotion date text, quick-buy controls, cart progress state, image,
 * name, wishlist and sold counts, and price text in one of three promotion modes. One quantity
 * field on the adapter is shared by all rows. The listeners attached on each bind receive the
 * holder or the adapter together with the current BrandItem.
 */
package com.jalroza.centrailized.ui.brand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.BrandItem;
import com.jalroza.centrailized.ui.home.SaveItemListener;
import com.jalroza.mypet.R;

import category.adapter.PromotionDateFormatter;
import app.binding.LandingItemBinding;
import app.callback.EventCallback;
import app.brand.listeners.BrandItemQuantityListener;
import app.brand.listeners.ClickAction;
import animation.notification.UiUtilsKt;
import app.util.ViewInflater;
import app.startup.StageNames;
import app.alarm.ui.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class BrandItemAdapter extends RecyclerView.Adapter {
    public final BrandItemClickListener brandClickListener;
    public final SaveItemListener saveListener;
    /**
     * When false, onBindViewHolder hides the wishlist layout whatever the item's total;
     * showOrderCount does the same for the sold count.
     */
    public final boolean showWishlistCount;
    public final boolean showOrderCount;
    public final EventCallback addToCartListener;
    /**
     * A single counter for the whole adapter, not one per row; starts at 1 and is set back to 1
     * whenever any row binds in state 2.
     */
    public int quantity;
    /**
     * The differ computes each diff off the main thread and then posts the updates to this
     * adapter; count and bind read only its current list, so rows change only when a list is
     * submitted to it.
     */
    public final AsyncListDiffer<BrandItem> differ = new AsyncListDiffer<>(this, new BrandItemDiffCallback());

    public BrandItemAdapter(BrandItemClickListener itemClickListener, SaveItemListener saveListener,
                            boolean showWishlistCount, boolean showOrderCount,
                            EventCallback addToCartListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(saveListener, "saveListener");
        Intrinsics.checkNotNullParameter(addToCartListener, "addToCartListener");
        this.brandClickListener = itemClickListener;
        this.saveListener = saveListener;
        this.showWishlistCount = showWishlistCount;
        this.showOrderCount = showOrderCount;
        this.addToCartListener = addToCartListener;
        this.quantity = 1;
    }

    @Override
    public int getItemCount() {
        // Zero until a list has been submitted, because the differ starts with an empty current
        // list.
        return differ.getCurrentList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // A single layout serves every row; viewType is not consulted.
        return new BrandItemViewHolder(LandingItemBinding.inflateLandingItem(from, viewGroup));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BrandItemViewHolder brandItemViewHolder = (BrandItemViewHolder) viewHolder;
        // Reads from the same current list getItemCount measures, so position stays in range.
        BrandItem brandItem = (BrandItem) this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(brandItem, "item");
        TextView textView = brandItemViewHolder.binding.dateText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDate");
        PromotionDateFormatter.setPromotionDate(textView, brandItem.getPromotionStartDate(), brandItem.getPromotionEndDate(), 1);
        // When getBooleanSetting for R.string.quickbuy returns true, the count layout and cart
        // button are shown and their three listeners attached; otherwise both views are hidden and
        // no new listeners are set on them.
        if (ViewInflater.getBooleanSetting(brandItemViewHolder.itemView, R.string.quickbuy, "true")) {
            // The count is read back from the text already on this view, not from the item or from
            // quantity; for a count of 3 removeButton becomes selected, for 1 it does not.
            int readTextAsInt = StageNames.readTextAsInt((TextView) brandItemViewHolder.binding.productCountText);
            LandingItemBinding landingItemBinding = brandItemViewHolder.binding;
            landingItemBinding.removeButton.setSelected(readTextAsInt > 1);

            View view = brandItemViewHolder.binding.addCountLayout;
            Intrinsics.checkNotNullExpressionValue(view, "binding.lyaddCount");
            view.setVisibility(View.VISIBLE);
            View view2 = brandItemViewHolder.binding.cartButton;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.btnAddToCart");
            view2.setVisibility(View.VISIBLE);

            brandItemViewHolder.binding.removeButton.setOnClickListener(new ClickAction(brandItemViewHolder, brandItemViewHolder.adapter, 1));

            // The add and cart listeners capture the current brandItem, so a recycled row never
            // acts on the item it showed before.
            brandItemViewHolder.binding.addButton.setOnClickListener(new BrandItemQuantityListener(brandItemViewHolder.adapter, brandItemViewHolder, brandItem));

            brandItemViewHolder.binding.cartButton.setOnClickListener(new app.brand.listeners.BrandItemClickListener(brandItemViewHolder, brandItem, brandItemViewHolder.adapter, 0));
        } else {
            View view3 = brandItemViewHolder.binding.addCountLayout;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.lyaddCount");
            view3.setVisibility(View.GONE);
            View view4 = brandItemViewHolder.binding.cartButton;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.btnAddToCart");
            view4.setVisibility(View.GONE);
        }
        // State 1: adding to cart in progress, state 2: just added
        switch (brandItem.isState()) {
            // Because this switch runs after the quick-buy block, state 1 hides cartButton even
            // when quick buy has just shown it, and states 2 and other values recompute its
            // visibility from the same setting.
            case 1:
                View view5 = brandItemViewHolder.binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(view5, "binding.progressBar");
                view5.setVisibility(View.VISIBLE);
                View view6 = brandItemViewHolder.binding.cartButton;
                Intrinsics.checkNotNullExpressionValue(view6, "binding.btnAddToCart");
                view6.setVisibility(View.GONE);
                break;
            case 2:
                // Resets the adapter-wide quantity and this row's count text to 1; other visible
                // rows keep whatever count text they show.
                brandItemViewHolder.adapter.quantity = 1;
                ((TextView) brandItemViewHolder.binding.productCountText).setText("1");
                View view7 = brandItemViewHolder.binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(view7, "binding.progressBar");
                view7.setVisibility(View.GONE);
                View v = brandItemViewHolder.binding.cartButton;
                Intrinsics.checkNotNullExpressionValue(v, "binding.btnAddToCart");
                v.setVisibility(ViewInflater.getBooleanSetting(brandItemViewHolder.itemView, R.string.quickbuy, "true") ? View.VISIBLE : View.GONE);
                break;
            // Any state other than 1 or 2, 0 included, hides the progress bar.
            default:
                View view8 = brandItemViewHolder.binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(view8, "binding.progressBar");
                view8.setVisibility(View.GONE);
                View view9 = brandItemViewHolder.binding.cartButton;
                Intrinsics.checkNotNullExpressionValue(view9, "binding.btnAddToCart");
                view9.setVisibility(ViewInflater.getBooleanSetting(brandItemViewHolder.itemView, R.string.quickbuy, "true") ? View.VISIBLE : View.GONE);
                break;
        }
        // placeholder and error use the same background drawable, so a missing or failed image
        // looks like one still loading.
        Glide.with(brandItemViewHolder.binding.rootView).load(brandItem.getUrl()).placeholder(R.drawable.ic_landing_item_background).error(R.drawable.ic_landing_item_background).into(brandItemViewHolder.binding.itemImage);
        brandItemViewHolder.binding.itemNameText.setText(brandItem.getName());
        // With a positive wishlist total, the plain save icon gives way to saveMyPageLayout with
        // the total as text (12 shows "12"); at zero or below the icon returns and the layout and
        // total are hidden.
        if (brandItemViewHolder.adapter.showWishlistCount) {
            if (brandItem.getTotalWishList() > 0) {
                brandItemViewHolder.binding.saveImage.setVisibility(View.GONE);
                brandItemViewHolder.binding.saveMyPageLayout.setVisibility(View.VISIBLE);
                brandItemViewHolder.binding.saveTotalText.setVisibility(View.VISIBLE);
                ((TextView) brandItemViewHolder.binding.saveTotalText).setText(String.valueOf(brandItem.getTotalWishList()));
            } else {
                brandItemViewHolder.binding.saveImage.setVisibility(View.VISIBLE);
                brandItemViewHolder.binding.saveMyPageLayout.setVisibility(View.GONE);
                brandItemViewHolder.binding.saveTotalText.setVisibility(View.GONE);
            }
        } else {
            // Only saveMyPageLayout is hidden here; saveImage and saveTotalText keep the
            // visibility they already had.
            brandItemViewHolder.binding.saveMyPageLayout.setVisibility(View.GONE);
        }
        if (brandItemViewHolder.adapter.showOrderCount) {
            if (brandItem.getTotalOrder() > 0) {
                brandItemViewHolder.binding.soldCountLayout.setVisibility(View.VISIBLE);
                TextView textView2 = brandItemViewHolder.binding.soldText;
                // Example: a total of 25 shows "25 Sold"; zero or below hides the whole sold
                // layout.
                textView2.setText(brandItem.getTotalOrder() + " Sold");
            } else {
                brandItemViewHolder.binding.soldCountLayout.setVisibility(View.GONE);
            }
        } else {
            brandItemViewHolder.binding.soldCountLayout.setVisibility(View.GONE);
        }
        // Both save views mirror isFav through their selected state, whichever of the two is
        // visible.
        brandItemViewHolder.binding.saveImage.setSelected(brandItem.isFav());
        brandItemViewHolder.binding.saveMyPageLayout.setSelected(brandItem.isFav());
        // Price text has three modes, checked in order: a non-zero promotePercent wins even if
        // isGetOne is also set, then buy-one-get-one, then the plain price.
        if (brandItem.getPromotePercent() != 0) {
            TextView textView3 = (TextView) brandItemViewHolder.binding.promotePercentText;
            textView3.setText(brandItem.getPromotePercent() + " % Off ");
            TextView textView4 = (TextView) brandItemViewHolder.binding.promotePercentText;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvPromotePercent");
            textView4.setVisibility(View.VISIBLE);
            TextView originalPriceText = (TextView) brandItemViewHolder.binding.originalPriceText;
            Intrinsics.checkNotNullExpressionValue(originalPriceText, "binding.tvOriginalItemPrice");
            // isVisible is true when the item has a price range or the promotion price equals the
            // original, and true hides the original price; 4000 against 5000 keeps it shown, 5000
            // against 5000 hides it.
            boolean isVisible = brandItem.getHasFromToPrice() || brandItem.getPromotePrice() == brandItem.getOriginalPrice();
            originalPriceText.setVisibility(isVisible ? View.GONE : View.VISIBLE);
            ((TextView) brandItemViewHolder.binding.promoPriceText).setText(brandItem.getHasFromToPrice() ? UiUtilsKt.formatNumberWithSeparators(brandItem.getFromPrice()) + " ~ " + brandItem.getToPrice() + " Ks" : ((long) brandItem.getPromotePrice()) + " Ks");
            ((TextView) brandItemViewHolder.binding.originalPriceText).setTextColor(androidx.core.content.ContextCompat.getColor(brandItemViewHolder.itemView.getContext(), R.color.default_text_color));
            // Strike through the original price
            TextView originalPriceTextStrike = (TextView) brandItemViewHolder.binding.originalPriceText;
            // OR keeps the view's other paint flags while adding the strike; the other two
            // branches do not clear the flag and hide originalPriceText instead.
            originalPriceTextStrike.setPaintFlags(originalPriceTextStrike.getPaintFlags() | 16);
            ((TextView) brandItemViewHolder.binding.originalPriceText).setText(((long) brandItem.getOriginalPrice()) + " Ks");
        } else if (brandItem.isGetOne()) {
            ((TextView) brandItemViewHolder.binding.promotePercentText).setText("Buy 1 Get 1");
            TextView textView5 = (TextView) brandItemViewHolder.binding.promotePercentText;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvPromotePercent");
            textView5.setVisibility(View.VISIBLE);
            TextView originalPriceText2 = (TextView) brandItemViewHolder.binding.originalPriceText;
            Intrinsics.checkNotNullExpressionValue(originalPriceText2, "binding.tvOriginalItemPrice");
            originalPriceText2.setVisibility(View.GONE);
            // Example: from 12000 and to 15000 give the separator-formatted 12000 followed by " ~
            // 15000 Ks", since only the from price goes through formatNumberWithSeparators.
            if (brandItem.getHasFromToPrice()) {
                ((TextView) brandItemViewHolder.binding.promoPriceText).setText(UiUtilsKt.formatNumberWithSeparators(brandItem.getFromPrice()) + " ~ " + brandItem.getToPrice() + " Ks");
            } else {
                ((TextView) brandItemViewHolder.binding.promoPriceText).setText(((long) brandItem.getOriginalPrice()) + " Ks");
            }
        } else {
            ((TextView) brandItemViewHolder.binding.promotePercentText).setText("");
            // Clears the text as well as hiding it, so a recycled row that showed a discount or
            // buy-one-get-one label carries none of it over.
            TextView textView7 = (TextView) brandItemViewHolder.binding.promotePercentText;
            Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvPromotePercent");
            textView7.setVisibility(View.GONE);
            TextView originalPriceText3 = (TextView) brandItemViewHolder.binding.originalPriceText;
            Intrinsics.checkNotNullExpressionValue(originalPriceText3, "binding.tvOriginalItemPrice");
            originalPriceText3.setVisibility(View.GONE);
            // Without a range the original price is cast to long before " Ks" is appended, so any
            // fractional part is dropped.
            if (brandItem.getHasFromToPrice()) {
                ((TextView) brandItemViewHolder.binding.promoPriceText).setText(UiUtilsKt.formatNumberWithSeparators(brandItem.getFromPrice()) + " ~ " + brandItem.getToPrice() + " Ks");
            } else {
                ((TextView) brandItemViewHolder.binding.promoPriceText).setText(((long) brandItem.getOriginalPrice()) + " Ks");
            }
        }
        // The save listeners and the row click are also rebuilt on every bind with the current
        // item; the row click gets the adapter and the item but no holder.
        brandItemViewHolder.binding.saveImage.setOnClickListener(
                new BrandItemQuantityListener(brandItemViewHolder, brandItemViewHolder.adapter, brandItem));
        brandItemViewHolder.binding.saveMyPageLayout.setOnClickListener(
                new app.brand.listeners.BrandItemClickListener(brandItemViewHolder, brandItem, brandItemViewHolder.adapter, 1));
        brandItemViewHolder.itemView.setOnClickListener(
                new ClickDispatcher(brandItemViewHolder.adapter, brandItem, 2));
    }

    /**
     * Holds the landing item binding and the enclosing adapter; listeners reach adapter fields
     * such as quantity through this reference.
     */
    public final class BrandItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final LandingItemBinding binding;
        public final BrandItemAdapter adapter;

        public BrandItemViewHolder(LandingItemBinding landingItemBinding) {
            super(landingItemBinding.rootView);
            this.adapter = BrandItemAdapter.this;
            this.binding = landingItemBinding;
        }
    }

    /**
     * onProductClick has a default that forwards the same id to onItemClick, so an implementer
     * needs only onItemClick.
     */
    public interface BrandItemClickListener {
        void onItemClick(int productId);

        default void onProductClick(int productId) {
            onItemClick(productId);
        }
    }
}
