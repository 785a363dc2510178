/*
 * Binds a list of NewItems into the same landing-item card layout that HomeSectionAdapter uses,
 * through an AsyncListDiffer driven by NewItemsDiffCallback. getItemCount and onBindViewHolder
 * both read the differ's current list. Each bind skips null entries. Otherwise it resets the
 * card's styling, promotion dates, quick-buy controls, loading state, wishlist and sold counters,
 * image and price block from that item alone, because holders are recycled. Click listeners are
 * rebuilt on every bind with the holder, the current item and this adapter, which is how the
 * listener classes reach the callbacks and the shared quantity field.
 */
package com.jalroza.centrailized.ui.home;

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

import app.binding.LandingItemBinding;
import app.callback.EventCallback;
import app.cart.PriceFormatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.NewItems;
import com.jalroza.mypet.R;

import app.startup.StageNames;
import animation.notification.UiUtilsKt;
import handlers.ViewClickHandler;
import app.landing.NewItemActionListener2;
import app.landing.NewItemClickListener2;
import category.adapter.PromotionDateFormatter;
import app.util.ViewInflater;

public final class NewItemsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final NewItemsCallback itemClickListener;
    /**
     * Read on every bind, so changing it only affects rows bound afterwards unless the adapter is
     * asked to rebind.
     */
    public boolean showWishList;
    public boolean showOrderCount;
    /**
     * A single quantity for the whole adapter; it starts at 1 and is set back to 1 whenever any
     * row with state 2 is bound.
     */
    public int quantity;
    public final SaveItemListener saveListener;
    public final EventCallback addToCartListener;
    /**
     * Always the same callback as addToCartListener, because the constructor assigns both from one
     * argument.
     */
    public final EventCallback cartListener;

    public NewItemsAdapter2(boolean showWishList,
                            boolean showOrderCount,
                            NewItemsCallback itemClickListener,
                            SaveItemListener saveListener,
                            EventCallback addToCartListener) {

        this.showWishList = showWishList;
        this.showOrderCount = showOrderCount;
        this.quantity = 1;
        this.itemClickListener =  itemClickListener;
        this.saveListener =  saveListener;
        this.addToCartListener = addToCartListener;
        this.cartListener = addToCartListener;

    }

    public interface NewItemsCallback {
        void onProductSelected(int productId);
    }

    /**
     * Wraps one inflated LandingItemBinding, whose root CardView becomes this holder's itemView.
     */
    public final class NewItemsViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final LandingItemBinding binding;

        public NewItemsViewHolder(LandingItemBinding binding) {
            super((CardView) binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Holds the displayed list; submitted lists are diffed off the main thread with
     * NewItemsDiffCallback, and the resulting change notifications are sent to this adapter.
     */
    public final AsyncListDiffer<NewItems> differ =
            new AsyncListDiffer<NewItems>(this, new NewItemsDiffCallback());

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LandingItemBinding binding = LandingItemBinding.inflateLandingItem(layoutInflater, parent);
        return new NewItemsViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewItems item = differ.getCurrentList().get(position);
        // For a null entry nothing below runs, so the recycled holder keeps whatever its previous
        // item drew.
        if (item != null) {
            // The cast holds because onCreateViewHolder only creates NewItemsViewHolder instances.
            NewItemsViewHolder viewHolder = (NewItemsViewHolder)holder;

            ((TextView)viewHolder.binding.tvPromotePercent).setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.bg_promotion_mypet));
            ((TextView)viewHolder.binding.tvPromoPrice).setTextColor(viewHolder.itemView.getResources().getColor(R.color.colorPrimary));
            ((CardView)viewHolder.binding.promoCard).setCardBackgroundColor(viewHolder.itemView.getResources().getColor(R.color.backgroundGrey));
            TextView dateText = viewHolder.binding.tvDate;
            // The promotion dates are set from this item on every bind, so a recycled card does
            // not keep the previous item's dates.
            PromotionDateFormatter.setPromotionDates(dateText,item.getPromotionStartDate(),item.getPromotionEndDate(),1);
            // Quantity controls are only shown when quick buy is enabled.
            if(ViewInflater.getBoolean(viewHolder.itemView, R.string.quickbuy,"true")){
                // The remove button is selected only while the count in tvProductCount, as read by
                // StageNames.readTextAsInt, is above 1. That count comes from the view, which is
                // reset only for state 2.
                viewHolder.binding.btnRemoveCount.setSelected(StageNames.readTextAsInt((TextView) viewHolder.binding.tvProductCount) > 1);
                viewHolder.binding.lyaddCount.setVisibility(View.VISIBLE);
                viewHolder.binding.btnAddToCart.setVisibility(View.VISIBLE);
                // Each listener receives this holder and this adapter, and the add listeners also
                // get the current item, so they act on the row as bound now.
                viewHolder.binding.btnRemoveCount.setOnClickListener(new ViewClickHandler(viewHolder, this, 12));
                viewHolder.binding.btnAddCount.setOnClickListener(new NewItemActionListener2(this, viewHolder, item, 0));
                viewHolder.binding.btnAddToCart.setOnClickListener(new NewItemClickListener2(viewHolder, item, this, 0));
            }else{
                // With quick buy off, the count controls and the add-to-cart button are hidden.
                // The switch below re-checks the same flag, so it cannot bring the button back.
                viewHolder.binding.lyaddCount.setVisibility(View.GONE);
                viewHolder.binding.btnAddToCart.setVisibility(View.GONE);
            }

            // Overrides the button visibility set above. State 1 shows the progress bar and hides
            // the button. State 2 hides the bar and resets the count to 1. Any other value only
            // hides the bar.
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
                    // Resets the adapter-wide quantity, not only this row's, and shows "1" in the
                    // count.
                    quantity = 1;
                    ((TextView)viewHolder.binding.tvProductCount).setText("1");
                    viewHolder.binding.progressBar.setVisibility(View.GONE);
                    viewHolder.binding.btnAddToCart.setVisibility(ViewInflater.getBoolean(viewHolder.itemView, R.string.quickbuy,"true") ? View.VISIBLE : View.GONE);
                    break;
            }

            // A positive wishlist total swaps the save icon for the counter layout, e.g. 4
            // displays "4". Zero or less shows the icon. With showWishList off, only the counter
            // layout is hidden.
            if (showWishList){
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
            // For example, a totalOrder of 12 shows "12 Sold"; zero, a negative value or
            // showOrderCount false hides the layout.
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
            String url = item.getUrl();
            // A null URL and an empty URL are treated alike, and neither starts a request.
            boolean urlEmpty = url == null || url.length() == 0;

            if (!urlEmpty) {
                // Glide.with on the card view ties the request to that view's host lifecycle;
                // placeholder and error share the fallback drawable.
                RequestBuilder<Drawable> request = Glide.with((CardView)viewHolder.binding.rootView).load(item.getUrl()).placeholder(R.drawable.ic_landing_item_background).error(R.drawable.ic_landing_item_background);
                request.into(viewHolder.binding.itemImage);
            } else {
                // Clearing cancels any load still pending for this recycled ImageView before the
                // fallback is shown, so an older image cannot replace it.
                Glide.with((CardView)viewHolder.binding.rootView).clear(viewHolder.binding.itemImage);
                viewHolder.binding.itemImage.setImageResource(R.drawable.ic_landing_item_background);
            }
            ((TextView)viewHolder.binding.itemNameText).setText(item.getName());
            // Both save views mirror isFav through their selected state.
            viewHolder.binding.saveImage.setSelected(item.isFav());
            viewHolder.binding.saveMyPageLayout.setSelected(item.isFav());
            // A nonzero percent selects the promotion layout, e.g. 15 gives "15% Off", with no
            // space before the sign.
            if (item.getPromotePercent() != 0) {
                viewHolder.binding.tvPromotePercent.setVisibility(View.VISIBLE);
                StringBuilder builder  = new StringBuilder();
                builder.append(item.getPromotePercent());
                builder.append("% Off");
                ((TextView)viewHolder.binding.tvPromotePercent).setText(builder.toString());
                TextView originalPriceText = (TextView)viewHolder.binding.tvOriginalItemPrice;

                int originalPriceVisibility;
                // The struck original price shows only for a single price that differs from the
                // promoted one. For example, 9000 against 10000 shows it; equal prices or a range
                // hide it.
                if( !item.getHasFromToPrice() && item.getPromotePrice() != item.getOriginalPrice()){
                    originalPriceVisibility = View.VISIBLE;
                }else{
                    originalPriceVisibility = View.GONE;
                }
                originalPriceText.setVisibility(originalPriceVisibility);
                TextView promoPriceText = (TextView)viewHolder.binding.tvPromoPrice;
                String promoPrice;
                // For a range, the builder already holds the from price and " ~ " when
                // PriceFormatter.appendPrice is given the to price and "Ks"; the string it returns
                // becomes the label.
                if(item.getHasFromToPrice()){
                    StringBuilder priceBuilder  = new StringBuilder();
                    priceBuilder.append(UiUtilsKt.formatNumberWithSeparators(item.getFromPrice()));
                    priceBuilder.append(" ~ ");
                    promoPrice = PriceFormatter.appendPrice(item.getToPrice(), priceBuilder, "Ks");
                }else {
                    StringBuilder priceBuilder  = new StringBuilder();
                    promoPrice = PriceFormatter.appendPrice((long) item.getPromotePrice(), priceBuilder, " Ks");
                }
                promoPriceText.setText(promoPrice);
                StringBuilder originalBuilder  = new StringBuilder();
                // Written even when the view is hidden above; only its visibility depends on the
                // prices.
                PriceFormatter.setPriceText((long) item.getOriginalPrice(),originalBuilder," Ks",(TextView)viewHolder.binding.tvOriginalItemPrice);
                TextView strikeText = (TextView)viewHolder.binding.tvOriginalItemPrice;
                // The strike flag is OR-ed in and never cleared; the non-promotion branch hides
                // this view instead.
                strikeText.setPaintFlags(strikeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // Without a percentage, the label shows Buy 1 Get 1 when that applies, and is
                // otherwise emptied and hidden.
                if (item.isGetOne()) {
                    viewHolder.binding.tvPromotePercent.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.tvPromotePercent.setVisibility(View.GONE);
                }
                ((TextView)viewHolder.binding.tvPromotePercent).setText(item.isGetOne() ? "Buy 1 Get 1" : "");
                TextView promoPriceText = (TextView)viewHolder.binding.tvPromoPrice;
                String price;
                if(item.getHasFromToPrice()){
                    StringBuilder priceBuilder  = new StringBuilder();
                    priceBuilder.append(UiUtilsKt.formatNumberWithSeparators(item.getFromPrice()));
                    priceBuilder.append(" ~ ");
                    price = PriceFormatter.appendPrice(item.getToPrice(), priceBuilder, "Ks");
                }else {
                    StringBuilder priceBuilder  = new StringBuilder();
                    // Without a promotion, the single price shown is the original price.
                    price = PriceFormatter.appendPrice((long) item.getOriginalPrice(), priceBuilder, " Ks");
                }
                promoPriceText.setText(price);
                viewHolder.binding.tvOriginalItemPrice.setVisibility(View.GONE);
            }

            // Here saveImage gets the three-argument NewItemActionListener2 and saveMyPageLayout
            // gets NewItemClickListener2. This is the reverse of the pairing HomeSectionAdapter
            // uses for its two save views.
            viewHolder.binding.saveImage.setOnClickListener(new NewItemActionListener2(viewHolder,item,this));
            viewHolder.binding.saveMyPageLayout.setOnClickListener(new NewItemClickListener2(viewHolder,item,this,1));
            ((CardView)viewHolder.binding.rootView).setOnClickListener(new NewItemActionListener2(this,viewHolder,item,2));
        }

    }

    @Override
    public final int getItemCount() {
         // Counts the differ's current list, so the count changes only once a submitted list has
         // been applied.
         return differ.getCurrentList().size();
  }
}
