/*
 * Binds products into landing-item cards showing name, image, promotion badge and date, prices,
 * wishlist count and sold count. onBindViewHolder works down one card in order. It formats the
 * promotion date and toggles the quantity and cart controls on a quick-buy string flag. It shows
 * the counts only when wishlistVisible and cartVisible allow, then chooses the badge text and
 * price text from the promotion fields. Listeners created on each bind carry the holder, the
 * product and this adapter.
 */
package com.jalroza.centrailized.ui.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.category.ProductWishlistClickListener;
import app.category.ProductActionClickListener;
import app.cart.PriceFormatter;
import app.callback.EventCallback;
import app.repository.ApiCalls;
import app.startup.StageNames;
import animation.notification.AppUtilsKt;
import animation.notification.UiUtilsKt;
import category.adapter.PromotionDateFormatter;
import compat.AppResources;
import app.util.ViewInflater;
import welbeNo.ViewHolderClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.response.Product;
import com.jalroza.centrailized.ui.home.SaveItemListener;
import com.jalroza.mypet.R;

import app.binding.LandingItemBinding;

import java.util.ArrayList;

public final class ProductAdapter extends RecyclerView.Adapter {

    /**
     * Not final, so the list can be swapped; counts and binds read whichever list is current.
     */
    public ArrayList<Product> products;
    public final OnProductClickListener clickListener;
    public final SaveItemListener saveListener;
    public final EventCallback addToCartListener;
    /**
     * wishlistVisible and cartVisible are public and mutable; each bind reads them, so a change
     * only affects rows bound after it.
     */
    public boolean wishlistVisible;
    public boolean cartVisible;
    public int quantity = 1;

    public interface OnProductClickListener {
        void onProductClick(int itemId);
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        // The view type the shared click dispatcher (welbeNo.DispatchClickListener) reads.
        public static final int VIEW_TYPE = 0;
        public final LandingItemBinding binding;

        public ProductViewHolder(LandingItemBinding landingItemBinding) {
            super((CardView) landingItemBinding.rootView);
            this.binding = landingItemBinding;
        }
    }

    public ProductAdapter(ArrayList<Product> arrayList, OnProductClickListener onProductClickListener, SaveItemListener saveItemListener, boolean isWishlistVisible, boolean isCartVisible, EventCallback eventCallback) {
        this.products = arrayList;
        this.clickListener = onProductClickListener;
        this.saveListener = saveItemListener;
        this.wishlistVisible = isWishlistVisible;
        this.cartVisible = isCartVisible;
        this.addToCartListener = eventCallback;
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflation and view lookup are left to LandingItemBinding; viewType is not used.
        return new ProductViewHolder(LandingItemBinding.inflateLandingItem(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        Object obj = this.products.get(position);
        Product item = (Product) obj;
        TextView textView = productViewHolder.binding.dateText;
        // dateText is filled from the product's promotion start and end dates by the shared
        // formatter.
        PromotionDateFormatter.formatPromotionDate(textView, item.getPromotionStartDate(), item.getPromotionEndDate(), 1);
        ((CardView) productViewHolder.binding.promoCard).setCardBackgroundColor(AppResources.ContextColors.getColor(productViewHolder.itemView.getContext(), R.color.backgroundGrey));
        ((CardView) productViewHolder.binding.promoCard).setCardElevation(0.0f);
        Context context;
        // Quantity controls and the add-to-cart button only show when quick buy is enabled
        if (ViewInflater.readFlag(productViewHolder.itemView, R.string.quickbuy, "true")) {
            // Quick buy on: the quantity row and the cart button become visible (0 is
            // View.VISIBLE).
            View addCountLayout = productViewHolder.binding.addCountLayout;
            addCountLayout.setVisibility(0);
            MaterialButton materialButton = (MaterialButton) productViewHolder.binding.cartButton;
            // The remove button is marked selected only when the displayed count parses above 1,
            // so a count of 2 selects it and 1 does not; the remove, add and cart buttons then
            // each get a listener tied to this holder.
            materialButton.setVisibility(0);
            ((ImageButton) productViewHolder.binding.removeButton).setSelected(StageNames.readTextAsInt((TextView) productViewHolder.binding.productCountText) > 1);
            ((ImageButton) productViewHolder.binding.removeButton).setOnClickListener(new ViewHolderClickListener(productViewHolder, this, 3));
            ((ImageButton) productViewHolder.binding.addButton).setOnClickListener(new ProductActionClickListener(this, productViewHolder, item, 0));
            ((MaterialButton) productViewHolder.binding.cartButton).setOnClickListener(new ProductWishlistClickListener(productViewHolder, item, this, 0));
        } else {
            // Quick buy off: both controls are removed from the layout (8 is View.GONE), and no
            // listeners are attached to them.
            View addCountLayout2 = productViewHolder.binding.addCountLayout;
            addCountLayout2.setVisibility(8);
            MaterialButton materialButton2 = (MaterialButton) productViewHolder.binding.cartButton;
            materialButton2.setVisibility(8);
        }
        context = productViewHolder.itemView.getContext();
        productViewHolder.binding.itemNameText.setText(item.getName());
        // With the wishlist shown, a positive total swaps the plain save icon for the save layout
        // and its count, so a total of 5 shows the layout with the text "5"; a total of 0 shows
        // the icon alone.
        if (this.wishlistVisible) {
            if (item.getTotalWishList() > 0) {
                productViewHolder.binding.saveImage.setVisibility(8);
                productViewHolder.binding.saveMyPageLayout.setVisibility(0);
                ((TextView) productViewHolder.binding.saveTotalText).setVisibility(0);
                ((TextView) productViewHolder.binding.saveTotalText).setText(String.valueOf(item.getTotalWishList()));
            } else {
                productViewHolder.binding.saveImage.setVisibility(0);
                productViewHolder.binding.saveMyPageLayout.setVisibility(8);
                ((TextView) productViewHolder.binding.saveTotalText).setVisibility(8);
            }
        } else {
            productViewHolder.binding.saveMyPageLayout.setVisibility(8);
        }
        // The sold count appears only when cartVisible is set and the product has orders;
        // totalOrder 12 shows "12 Sold", and 0 hides the row.
        if (this.cartVisible) {
            if (item.getTotalOrder() > 0) {
                productViewHolder.binding.soldCountLayout.setVisibility(0);
                productViewHolder.binding.soldText.setText(item.getTotalOrder() + " Sold");
            } else {
                productViewHolder.binding.soldCountLayout.setVisibility(8);
            }
        } else {
            productViewHolder.binding.soldCountLayout.setVisibility(8);
        }
        // Both save views mirror the favourite flag through their selected state, whatever
        // visibility they were given above.
        productViewHolder.binding.saveImage.setSelected(item.isFav());
        productViewHolder.binding.saveMyPageLayout.setSelected(item.isFav());
        // A positive percentage wins over buy-one-get-one, so a product with 15 percent and the
        // get-one flag shows "15 % Off"; with neither, the badge is cleared and hidden.
        if (item.getPromotePercent() > 0) {
            ((TextView) productViewHolder.binding.promotePercentText).setText(item.getPromotePercent() + " % Off");
            TextView textView2 = (TextView) productViewHolder.binding.promotePercentText;
            textView2.setVisibility(0);
        } else if (item.isGetOne()) {
            ((TextView) productViewHolder.binding.promotePercentText).setText("Buy 1 Get 1");
            TextView textView3 = (TextView) productViewHolder.binding.promotePercentText;
            textView3.setVisibility(0);
        } else {
            ((TextView) productViewHolder.binding.promotePercentText).setText("");
            TextView textView4 = (TextView) productViewHolder.binding.promotePercentText;
            textView4.setVisibility(8);
        }
        // No promotion price (zero or negative): the main price shows either the from ~ to range
        // ending in " Ks" or the original price, and the original-price line is hidden; the (long)
        // cast drops any fraction before formatting.
        if (item.getPromotePrice() <= 0.0d) {
            ((TextView) productViewHolder.binding.promoPriceText).setText(item.getHasFromToPrice() ? ApiCalls.appendAndBuild(item.getToPrice(), new StringBuilder().append(UiUtilsKt.formatNumberWithSeparators(item.getFromPrice())).append(" ~ "), " Ks") : ApiCalls.appendAndBuild((long) item.getOriginalPrice(), new StringBuilder(), " Ks"));
            TextView textView5 = (TextView) productViewHolder.binding.originalPriceText;
            textView5.setVisibility(8);
        } else {
            TextView textView6 = (TextView) productViewHolder.binding.originalPriceText;
            // The struck-through original price shows only when there is no price range and it
            // differs from the promotion price; a promotion price of 800 against an original of
            // 1000 shows it, and 1000 against 1000 hides it.
            textView6.setVisibility((!item.getHasFromToPrice() && item.getPromotePrice() != item.getOriginalPrice()) ? 0 : 8);
            ((TextView) productViewHolder.binding.promoPriceText).setText(item.getHasFromToPrice() ? ApiCalls.appendAndBuild(item.getToPrice(), new StringBuilder().append(UiUtilsKt.formatNumberWithSeparators(item.getFromPrice())).append(" ~ "), " Ks") : ApiCalls.appendAndBuild((long) item.getPromotePrice(), new StringBuilder(), " Ks"));
            // Writes the original price, cast to long, with the " Ks" suffix into
            // originalPriceText.
            PriceFormatter.setPriceText((long) item.getOriginalPrice(), new StringBuilder(), " Ks", (TextView) productViewHolder.binding.originalPriceText);
            TextView textView7 = (TextView) productViewHolder.binding.originalPriceText;
            // Strike through the original price
            textView7.setPaintFlags(textView7.getPaintFlags() | 16);
        }
        // For a real URL the landing background drawable is shown as a placeholder while the image
        // loads.
        String url = item.getUrl();
        // Without an image URL the default item image is shown
        (url != null && url.length() != 0 ? (RequestBuilder) Glide.with(context).load(item.getUrl()).placeholder(R.drawable.ic_landing_item_background) : Glide.with(context).load(Integer.valueOf(AppUtilsKt.getLandingItemBackgroundId(context)))).into(productViewHolder.binding.itemImage);
        // Three listeners follow, for the save icon, the save layout and the whole card, each
        // built with this holder, the product and the adapter so they act on the row's current
        // product.
        productViewHolder.binding.saveImage.setOnClickListener(new ProductActionClickListener(productViewHolder, item, this));
        productViewHolder.binding.saveMyPageLayout.setOnClickListener(new ProductWishlistClickListener(productViewHolder, item, this, 1));
        productViewHolder.itemView.setOnClickListener(new ProductActionClickListener(this, productViewHolder, item, 2));
    }
}
