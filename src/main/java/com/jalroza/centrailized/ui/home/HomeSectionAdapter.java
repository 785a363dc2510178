/*
 * Binds a list of PopularItems into landing-item cards for a RecyclerView. An AsyncListDiffer owns
 * the list: getItemCount and onBindViewHolder both read its current list, and
 * PopularItemsDiffCallback decides which rows get rebound when a new list is submitted. Holders
 * are recycled, so each bind resets every view it touches from the current item alone: promotion
 * dates, quick-buy controls, loading state, image, wishlist and sold counters, and the promo or
 * regular price block. Click listeners are re-created on every bind with the holder, the current
 * item and this adapter, which gives the listener classes access to the callbacks and the shared
 * quantity field.
 */
package com.jalroza.centrailized.ui.home;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.listeners.ClickAction;
import app.binding.LandingItemBinding;
import app.callback.EventCallback;
import app.cart.PriceFormatter;
import app.cart2.ActionClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.PopularItems;
import com.jalroza.mypet.R;

import app.startup.StageNames;
import animation.notification.UiUtilsKt;
import app.landing.PopularItemActionListener;
import app.landing.PopularItemClickListener;
import category.adapter.PromotionDateFormatter;
import app.util.ViewInflater;

public final class HomeSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PopularItemsCallback itemClickListener;
    public final SaveItemListener saveListener;
    /**
     * showWishList and showOrderCount are read on every bind, so a change only affects rows bound
     * after it unless the adapter is asked to rebind.
     */
    public boolean showWishList;
    public boolean showOrderCount;
    /**
     * One quantity for the whole adapter, not one per row; it starts at 1 and is set back to 1
     * whenever a row with state 2 is bound.
     */
    public int quantity;
    public final EventCallback addToCartListener;

    public HomeSectionAdapter(PopularItemsCallback itemClickListener, SaveItemListener saveListener, boolean showWishList, boolean showOrderCount, EventCallback addToCartListener) {
        this.itemClickListener = itemClickListener;
        this.saveListener = saveListener;
        this.showWishList = showWishList;
        this.showOrderCount = showOrderCount;
        this.quantity = 1;
        this.addToCartListener = addToCartListener;
    }

    public interface PopularItemsCallback {
        void onProductClick(int productId);
    }

    /**
     * Wraps one inflated LandingItemBinding; the binding's root is a CardView, which becomes this
     * holder's itemView.
     */
    public final class HomeSectionViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public static final int VIEW_TYPE = 0;
        public final LandingItemBinding binding;

        public HomeSectionViewHolder(LandingItemBinding binding) {
            super((CardView) binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Holds the displayed list; a submitted list is diffed off the main thread with
     * PopularItemsDiffCallback, and the resulting insert, remove, move and change notifications
     * are sent to this adapter.
     */
    public final AsyncListDiffer<PopularItems> differ =
            new AsyncListDiffer<PopularItems>(this, new PopularItemsDiffCallback());

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LandingItemBinding binding = LandingItemBinding.inflateLandingItem(layoutInflater, parent);
        return new HomeSectionViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates HomeSectionViewHolder instances.
        HomeSectionViewHolder viewHolder = (HomeSectionViewHolder)holder;
        PopularItems item = this.differ.getCurrentList().get(position);
        TextView dateText = viewHolder.binding.tvDate;
        // The card styling that follows is reapplied on every bind: promo label background, promo
        // price colour, grey promo card and zero elevation on both cards.
        PromotionDateFormatter.setPromotionDates(dateText,item.getPromotionStartDate(),item.getPromotionEndDate(),1);
        ((CardView)viewHolder.binding.saveCard).setCardElevation(0.0F);
        ((TextView)viewHolder.binding.tvPromotePercent).setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.bg_promotion_mypet));
        ((TextView)viewHolder.binding.tvPromoPrice).setTextColor(viewHolder.itemView.getResources().getColor(R.color.colorPrimary));
        ((CardView)viewHolder.binding.promoCard).setCardBackgroundColor(viewHolder.itemView.getResources().getColor(R.color.backgroundGrey));
        ((CardView)viewHolder.binding.promoCard).setCardElevation(0.0F);
        // Both branches set visibility because a recycled card would otherwise keep the buy-one
        // label from the item it showed before.
        if (item.isGetOne()) {
            viewHolder.binding.buyOneLabel.setVisibility(View.VISIBLE);
        } else {

            viewHolder.binding.buyOneLabel.setVisibility(View.GONE);
        }

        // Quantity controls are only shown when quick buy is enabled.
        if(ViewInflater.getBoolean(viewHolder.itemView, R.string.quickbuy,"true")){
            // The remove button is marked selected only while the count in tvProductCount, as read
            // by StageNames.readTextAsInt, is above 1. The count comes from the view, which is
            // reset here only for state 2, so a recycled card starts from the count it last
            // showed.
            viewHolder.binding.btnRemoveCount.setSelected(StageNames.readTextAsInt((TextView) viewHolder.binding.tvProductCount) > 1);
            viewHolder.binding.lyaddCount.setVisibility(View.VISIBLE);
            viewHolder.binding.btnAddToCart.setVisibility(View.VISIBLE);
            viewHolder.binding.lyaddCount.setOnClickListener(ActionClickListener.detailClick);
            // Each listener receives this holder, this adapter and, for the add listeners, the
            // current item, so it acts on the row as bound now and not on an earlier item.
            viewHolder.binding.btnRemoveCount.setOnClickListener(new ClickAction(viewHolder, this, 10));
            viewHolder.binding.btnAddCount.setOnClickListener(new PopularItemActionListener(this, viewHolder, item, 0));
            viewHolder.binding.btnAddToCart.setOnClickListener(new PopularItemClickListener(viewHolder, item, this, 0));

        } else{
            // With quick buy off, the count controls and the add-to-cart button are both hidden.
            // The switch below cannot bring the button back, because its branches check the same
            // flag again.
            viewHolder.binding.lyaddCount.setVisibility(View.GONE);
            viewHolder.binding.btnAddToCart.setVisibility(View.GONE);
        }


        // Runs after the quick-buy block and overrides its btnAddToCart visibility. State 1 shows
        // the progress bar and hides the button. State 2 hides the bar and puts the count back to
        // 1. Any other value only hides the bar. PopularItemsDiffCallback treats any nonzero state
        // as changed, so such rows are rebound on every submitted list.
        switch (item.isState()) {
            default:
                viewHolder.binding.progressBar.setVisibility(View.GONE);

                viewHolder.binding.btnAddToCart.setVisibility(ViewInflater.getBoolean(viewHolder.itemView, R.string.quickbuy,"true") ? View.VISIBLE : View.GONE);
                break;
            case 1:
                viewHolder.binding.progressBar.setVisibility(View.VISIBLE);

                viewHolder.binding.btnAddToCart.setVisibility(View.GONE);
                break;
            case 2:
                // Resets the adapter-wide quantity, not just this row's, together with the
                // displayed count and the remove button's selected state.
                quantity = 1;
                ((TextView)viewHolder.binding.tvProductCount).setText("1");
                viewHolder.binding.btnRemoveCount.setSelected(false);
                viewHolder.binding.progressBar.setVisibility(View.GONE);

                viewHolder.binding.btnAddToCart.setVisibility(ViewInflater.getBoolean(viewHolder.itemView, R.string.quickbuy,"true") ? View.VISIBLE : View.GONE);
                break;
        }



        Context bindingContext = viewHolder.itemView.getContext();
        String url = item.getUrl();
        // A null URL and an empty URL are treated alike, and neither starts a request.
        boolean urlEmpty = url == null || url.length() == 0;

        if (!urlEmpty) {
            // Placeholder and error use the same drawable, so a slow or failed load looks the same
            // as the no-URL case.
            RequestBuilder<Drawable> request = Glide.with(bindingContext).load(item.getUrl()).placeholder(R.drawable.ic_landing_item_background).error(R.drawable.ic_landing_item_background);
            request.into(viewHolder.binding.itemImage);
        } else {
            // Clearing cancels any load still pending for this recycled ImageView, so an older
            // item's image cannot arrive after the fallback drawable is set.
            Glide.with(bindingContext).clear(viewHolder.binding.itemImage);
            viewHolder.binding.itemImage.setImageResource(R.drawable.ic_landing_item_background);
        }

        // With the wishlist shown, a positive total swaps the plain save icon for the counter
        // layout, e.g. 4 displays "4". A total of zero or less shows the icon only. With the
        // wishlist off, only the counter layout is hidden here.
        if (showWishList) {
            if (item.getTotalWishList() > 0){
                viewHolder.binding.saveImage.setVisibility(View.GONE);
                viewHolder.binding.saveMyPageLayout.setVisibility(View.VISIBLE);
                ((TextView)viewHolder.binding.saveTotalText).setVisibility(View.VISIBLE);
                ((TextView)viewHolder.binding.saveTotalText).setText(String.valueOf(item.getTotalWishList()));
            }else{
                viewHolder.binding.saveImage.setVisibility(View.VISIBLE);
                viewHolder.binding.saveMyPageLayout.setVisibility(View.GONE);
                ((TextView)viewHolder.binding.saveTotalText).setVisibility(View.GONE);
            }
        }else {
            viewHolder.binding.saveMyPageLayout.setVisibility(View.GONE);
        }

        // For example, a totalOrder of 12 shows "12 Sold". Zero or a negative value hides the
        // layout, as does showOrderCount being false.
        if (showOrderCount){
            if (item.getTotalOrder() > 0){
                viewHolder.binding.soldCountLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.soldText.setText(item.getTotalOrder()+" Sold");
            } else {
                viewHolder.binding.soldCountLayout.setVisibility(View.GONE);
            }
        }else {
            viewHolder.binding.soldCountLayout.setVisibility(View.GONE);
        }



        ((TextView)viewHolder.binding.itemNameText).setText(item.getName());
        // Both save views mirror isFav through their selected state, whichever of them is visible.
        viewHolder.binding.saveImage.setSelected(item.isFav());
        viewHolder.binding.saveMyPageLayout.setSelected(item.isFav());

        // A nonzero promote percent selects the promotion layout, e.g. 15 gives "15 % Off". Zero
        // goes to the else branch, which shows the regular price and uses the same label for Buy 1
        // Get 1.
        if (item.getPromotePercent() != 0) {
            TextView promotePercentText = (TextView)viewHolder.binding.tvPromotePercent;
            promotePercentText.setVisibility(View.VISIBLE);
            StringBuilder percentBuilder  = new StringBuilder();
            percentBuilder.append(item.getPromotePercent());
            percentBuilder.append(" % Off");
            ((TextView)viewHolder.binding.tvPromotePercent).setText(percentBuilder.toString());
            TextView originalPriceText = (TextView)viewHolder.binding.tvOriginalItemPrice;
            int originalPriceVisibility;
            // The struck-through original price shows only for a single price that differs from
            // the promoted one. For example, promote 9000 with original 10000 shows it; equal
            // prices or a from-to range hide it.
            if( !item.getHasFromToPrice() && item.getPromotePrice() != item.getOriginalPrice()){
                originalPriceVisibility = View.VISIBLE;
            }else{
                originalPriceVisibility = View.GONE;
            }
            originalPriceText.setVisibility(originalPriceVisibility);

            TextView promoPriceText = (TextView)viewHolder.binding.tvPromoPrice;
            // A range joins the from and to prices with " ~ " and appends "Ks" with no space,
            // while a single price gets " Ks".
            if(item.getHasFromToPrice()){
                StringBuilder priceBuilder  = new StringBuilder();
                priceBuilder.append(UiUtilsKt.formatNumberWithSeparators(item.getFromPrice()));
                priceBuilder.append(" ~ ");
                priceBuilder.append(UiUtilsKt.formatNumberWithSeparators(item.getToPrice()));
                priceBuilder.append("Ks");
                promoPriceText.setText(priceBuilder.toString());
            }else {
                StringBuilder priceBuilder  = new StringBuilder();
                priceBuilder.append(UiUtilsKt.formatNumberWithSeparators(item.getPromotePrice()));
                priceBuilder.append(" Ks");
                promoPriceText.setText(priceBuilder.toString());
            }
            StringBuilder originalBuilder = new StringBuilder();
            // The original price text is written even when the view was hidden just above; only
            // its visibility depends on the prices.
            PriceFormatter.setPriceText(item.getOriginalPrice(),originalBuilder," Ks",(TextView)viewHolder.binding.tvOriginalItemPrice);
            TextView strikeText = (TextView)viewHolder.binding.tvOriginalItemPrice;
            // The strike flag is OR-ed in and never cleared; cards that take the else branch hide
            // this view instead.
            strikeText.setPaintFlags(strikeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Without a percentage, the promo label is reused for the Buy 1 Get 1 text, and it is
            // emptied and hidden when that does not apply.
            if (item.isGetOne()) {
                viewHolder.binding.tvPromotePercent.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.tvPromotePercent.setVisibility(View.GONE);
            }
            ((TextView)viewHolder.binding.tvPromotePercent).setText(item.isGetOne() ? "Buy 1 Get 1" : "");
            TextView promoPriceText = (TextView)viewHolder.binding.tvPromoPrice;
            if(item.getHasFromToPrice()){
                StringBuilder priceBuilder  = new StringBuilder();
                priceBuilder.append(UiUtilsKt.formatNumberWithSeparators(item.getFromPrice()));
                priceBuilder.append(" ~ ");
                priceBuilder.append(UiUtilsKt.formatNumberWithSeparators(item.getToPrice()));
                priceBuilder.append("Ks");
                promoPriceText.setText(priceBuilder.toString());
            }else {
                StringBuilder priceBuilder  = new StringBuilder();
                // Without a promotion, the single price shown is the original price.
                priceBuilder.append(UiUtilsKt.formatNumberWithSeparators(item.getOriginalPrice()));
                priceBuilder.append(" Ks");
                promoPriceText.setText(priceBuilder.toString());
            }
            TextView originalPriceText = (TextView)viewHolder.binding.tvOriginalItemPrice;
            originalPriceText.setVisibility(View.GONE);
        }

        // The two save views and the whole card each get their own listener instance bound to this
        // item and holder.
        viewHolder.binding.saveMyPageLayout.setOnClickListener(new PopularItemActionListener(viewHolder, item, this));
        viewHolder.binding.saveImage.setOnClickListener(new PopularItemClickListener(viewHolder,item,this,1));
        ((CardView)viewHolder.binding.rootView).setOnClickListener(new PopularItemActionListener(this, viewHolder, item, 2));
    }

    @Override
    public final int getItemCount() {
        // Counts the differ's current list, so the count changes only once a submitted list has
        // been applied.
        return differ.getCurrentList().size();
    }


}
