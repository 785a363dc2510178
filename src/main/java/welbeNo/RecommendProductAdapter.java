/*
 * Shows recommended products as cards in a RecyclerView. onBindViewHolder passes the item at each
 * position to the holder's bind, which fills in the promotion dates, image, name and prices and
 * wires the listeners. A config check decides whether the quick-buy count stepper and add-to-cart
 * button are shown and wired. A card tap always opens product detail through DispatchClickListener
 * kind 0. The adapter's quantity and add-to-cart callback exist once per adapter and reach the row
 * listeners through the adapter reference they are given.
 */
package welbeNo;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.ui.ClickDispatcher;
import app.binding.LandingItemBinding;
import app.callback.EventCallback;
import app.cart.PriceFormatter;
import app.startup.ClickHandler;
import app.startup.StageNames;
import category.adapter.PromotionDateFormatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.response.RecommendProducts;
import com.jalroza.mypet.R;

import java.util.ArrayList;

import app.util.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendProductAdapter extends RecyclerView.Adapter {
    public final ArrayList<RecommendProducts> itemList;
    public final EventCallback addToCartListener;
    /**
     * Starts at 1. It is one value for the whole adapter, not one per row.
     */
    public int quantity;

    public final class RecommendProductAdapterItemHolder extends ProductViewHolder {
        public static final int VIEW_TYPE = 0;
        /**
         * This is the same binding object the base class holds.
         */
        public final LandingItemBinding binding;

        public RecommendProductAdapterItemHolder(LandingItemBinding landingItemBinding) {
            super(landingItemBinding);
            this.binding = landingItemBinding;
        }

        @SuppressLint({"SetTextI18n"})
        public final void bind(RecommendProducts recommendProducts) {
            TextView textView = this.binding.dateText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDate");
            PromotionDateFormatter.formatRange(textView, recommendProducts.getPromotionStartDate(), recommendProducts.getPromotionEndDate(), 1);
            // The quick-buy controls are shown and given listeners only when this config check
            // passes. Otherwise both are gone and no listener is set here.
            if (ViewInflater.getConfig(this.itemView, R.string.quickbuy, "true")) {
                View view = this.binding.addCountLayout;
                Intrinsics.checkNotNullExpressionValue(view, "binding.lyaddCount");
                view.setVisibility(0);
                View view2 = (MaterialButton) this.binding.cartButton;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.btnAddToCart");
                view2.setVisibility(0);
                LandingItemBinding landingItemBinding = this.binding;
                ((ImageButton) landingItemBinding.removeButton).setSelected(StageNames.readTextAsInt((TextView) landingItemBinding.productCountText) > 1);
                ((ImageButton) this.binding.removeButton).setOnClickListener(new ClickDispatcher(this, RecommendProductAdapter.this, 27));
                ((ImageButton) this.binding.addButton).setOnClickListener(new ClickHandler(RecommendProductAdapter.this, this, recommendProducts, 9));
                ((MaterialButton) this.binding.cartButton).setOnClickListener(new app.cart.DispatchClickListener(this, recommendProducts, RecommendProductAdapter.this, 10));
            } else {
                View view3 = this.binding.addCountLayout;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.lyaddCount");
                view3.setVisibility(8);
                View view4 = (MaterialButton) this.binding.cartButton;
                Intrinsics.checkNotNullExpressionValue(view4, "binding.btnAddToCart");
                view4.setVisibility(8);
            }
            ((RequestBuilder) ((RequestBuilder) Glide.with((CardView) this.binding.rootView).load(recommendProducts.getImageUrl()).placeholder(R.drawable.ic_landing_item_background)).error(R.drawable.ic_landing_item_background)).into(this.binding.itemImage);
            this.binding.itemNameText.setText(recommendProducts.getName());
            TextView textView2 = (TextView) this.binding.promotePercentText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvPromotePercent");
            // The percent tag, and the struck-through original price, appear only when there is a
            // promotion.
            textView2.setVisibility(recommendProducts.getPromotePercent() == 0 ? 8 : 0);
            if (recommendProducts.getPromotePercent() != 0) {
                ((TextView) this.binding.promotePercentText).setText(recommendProducts.getPromotePercent() + "% Off");
                TextView textView3 = (TextView) this.binding.originalPriceText;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvOriginalItemPrice");
                // The original price is hidden when the promotion price exactly equals the regular
                // price. Prices are cast to long before formatting, so 1999.9 shows as 1999.
                // Example: 20%, price 5000 and promo 4000 give "20% Off", "4000 Ks", and "5000 Ks"
                // struck through.
                textView3.setVisibility(recommendProducts.getPromotePrice() == recommendProducts.getPrice() ? 8 : 0);
                TextView textView4 = (TextView) this.binding.promoPriceText;
                PriceFormatter.appendPrice((long) recommendProducts.getPromotePrice(), new StringBuilder(), " Ks", textView4);
                TextView textView5 = (TextView) this.binding.originalPriceText;
                PriceFormatter.appendPrice((long) recommendProducts.getPrice(), new StringBuilder(), " Ks", textView5);
                TextView textView6 = (TextView) this.binding.originalPriceText;
                // 0x10 is Paint's strike-through flag, and the OR keeps the other flags.
                textView6.setPaintFlags(textView6.getPaintFlags() | 0x10);
            } else {
                // Without a promotion, the regular price goes into the promo-price view and the
                // original-price view is hidden.
                TextView textView7 = (TextView) this.binding.originalPriceText;
                Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvOriginalItemPrice");
                textView7.setVisibility(8);
                TextView textView8 = (TextView) this.binding.promoPriceText;
                PriceFormatter.appendPrice((long) recommendProducts.getPrice(), new StringBuilder(), " Ks", textView8);
            }
            ((CardView) this.binding.rootView).setOnClickListener(new DispatchClickListener(this, recommendProducts, 0));
        }
    }

    /**
     * The card holder as the shared click dispatchers read it: its item view and binding.
     */
    public abstract static class ProductViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final LandingItemBinding binding;

        public ProductViewHolder(LandingItemBinding landingItemBinding) {
            super((CardView) landingItemBinding.rootView);
            this.binding = landingItemBinding;
        }
    }

    public RecommendProductAdapter(ArrayList<RecommendProducts> arrayList, EventCallback eventCallback) {
        Intrinsics.checkNotNullParameter(arrayList, "itemList");
        Intrinsics.checkNotNullParameter(eventCallback, "addToCartListener");
        this.itemList = arrayList;
        this.addToCartListener = eventCallback;
        this.quantity = 1;
    }

    @Override
    public final int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendProductAdapterItemHolder recommendProductAdapterItemHolder = (RecommendProductAdapterItemHolder) holder;
        // Any exception while binding one row is printed and swallowed, so the rest of the list
        // still binds. That row is made invisible so it shows and acts on no stale product.
        try {
            // A recycled holder may have been hidden by an earlier failed bind, so visibility is
            // restored before each attempt.
            recommendProductAdapterItemHolder.itemView.setVisibility(View.VISIBLE);
            Object obj = this.itemList.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "itemList[position]");
            recommendProductAdapterItemHolder.bind((RecommendProducts) obj);
        } catch (Exception e) {
            e.printStackTrace();
            recommendProductAdapterItemHolder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LandingItemBinding inflateLandingItem = LandingItemBinding.inflateLandingItem(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new RecommendProductAdapterItemHolder(inflateLandingItem);
    }
}
