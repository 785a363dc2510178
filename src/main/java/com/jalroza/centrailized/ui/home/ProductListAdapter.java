/*
 * Binds ProductListItem entries into product cards that show the name, image, promotion dates,
 * prices, optional wishlist and sold counts, and optional quick-buy controls. Holders are
 * recycled, so each bind sets the visibility of the views it touches on every path, so a card left
 * over from another product does not keep its old state. An item with product id -1 is drawn as a
 * view-more tile instead of a product. Clicks go through listener classes built with the holder,
 * the item and this adapter, which lets them reach the adapter's public fields such as quantity,
 * the listeners and sectionId.
 */
package com.jalroza.centrailized.ui.home;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.EventCallback;
import app.cart.PriceFormatter;
import app.cart2.ActionClickListener;
import app.binding.BuyOneGetOneItemBinding;
import app.alarm.ui.ClickDispatcher;
import landing.ProductHolderClickListener;
import app.landing.ProductCategoryClickListener;
import app.brand.listeners.ClickAction;
import category.adapter.PromotionDateFormatter;
import app.startup.StageNames;
import app.util.ViewInflater;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.ProductListItem;
import com.jalroza.mypet.R;

import animation.notification.UiUtilsKt;

import java.util.ArrayList;
import java.util.Objects;

public final class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position in onBindViewHolder and sized by getItemCount; public and reassignable, so
     * any swap needs a matching notify call.
     */
    public ArrayList<ProductListItem> products;
    /**
     * Set at construction; when false, the wishlist count layout stays hidden whatever the item's
     * wishlist total.
     */
    public boolean showWishlist;
    /**
     * When false, the sold layout stays hidden whatever the item's order total.
     */
    public boolean showOrderCount;
    public OnItemClickListener itemClickListener;

    public final SaveItemListener saveListener;
    public int type;
    public String name;
    public final EventCallback addToCartListener;
    /**
     * One value for the whole adapter, not one per row; it is set to 1 at construction and again
     * on every bind.
     */
    public int quantity;
    public int limit;
    /** The save listener and the row's index among the category sections, as the click listeners read them. */
    public final SaveItemListener listener;
    public final int sectionId;

    public ProductListAdapter(ArrayList<ProductListItem> products, boolean showWishlist, boolean showOrderCount, OnItemClickListener itemClickListener, SaveItemListener saveListener, int type, String name, EventCallback addToCartListener, int limit) {
        super();
        this.products = products;
        this.showWishlist = showWishlist;
        this.showOrderCount = showOrderCount;
        this.itemClickListener = itemClickListener;
        this.saveListener = saveListener;
        this.type = type;
        this.name = name;
        this.addToCartListener = addToCartListener;
        this.limit = limit;
        this.listener = saveListener;
        // Both fields repeat constructor arguments: sectionId holds the same number as limit, and
        // listener the same object as saveListener.
        this.sectionId = limit;
        new AsyncListDiffer<>(this, new ProductDiffCallback());
        this.quantity = 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position gets the same card layout, because getItemViewType is not overridden and
        // viewType is ignored.
        BuyOneGetOneItemBinding binding = BuyOneGetOneItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders here are always ProductViewHolder, since onCreateViewHolder builds no other
        // type, so the casts below hold.
        Object object = this.products.get(position);
        ProductListItem item = (ProductListItem) object;
        TextView textView = ((ProductViewHolder) holder).binding.dateText;
        String promotionDate = item.getPromotionStartDate();
        String promotionEndDate = item.getPromotionEndDate();


        // The raw promotion start and end strings go straight to the formatter, which writes the
        // result into dateText.
        PromotionDateFormatter.formatRange(textView, promotionDate, promotionEndDate, 1);

        // Reset on each bind so a recycled card starts at a count of 1 instead of the count chosen
        // for the product it showed before.
        this.quantity = 1;
        ((ProductViewHolder) holder).binding.productCountText.setText((CharSequence) "1");

        TextView tvPromotePercent = ((ProductViewHolder) holder).binding.promotePercentText;
        // The background and price colour are set on each bind rather than left to the layout, so
        // every bound card shows the same promotion style.
        tvPromotePercent.setBackground(ContextCompat.getDrawable(((ProductViewHolder) holder).itemView.getContext(), R.drawable.bg_promotion_mypet));
        ((ProductViewHolder) holder).binding.promoPriceText.setTextColor(((ProductViewHolder) holder).itemView.getResources().getColor(R.color.colorPrimary));


        ((ProductViewHolder) holder).binding.buyView.setElevation(0.0f);
        ((ProductViewHolder) holder).binding.itemImage.setElevation(0.0f);


        // Quick-buy controls depend on a string-resource flag and are hidden when it fails; the
        // view-more height check further down reads that result. The remove button is marked
        // selected only when the count text, just reset to "1", reads above 1.
        if (ViewInflater.isFlagEnabled(((ProductViewHolder) holder).itemView, R.string.quickbuy, "true")) {


            ((ProductViewHolder) holder).binding.removeProductButton.setSelected(StageNames.readTextAsInt(((ProductViewHolder) holder).binding.productCountText) > 1);
            ((ProductViewHolder) holder).binding.addCountLayout.setVisibility(View.VISIBLE);
            ((ProductViewHolder) holder).binding.addToCartButton.setVisibility(View.VISIBLE);
            ((ProductViewHolder) holder).binding.addCountLayout.setOnClickListener(ActionClickListener.orderClick);

            ((ProductViewHolder) holder).binding.removeProductButton.setOnClickListener(new ClickDispatcher((ProductViewHolder) holder, this, 8));


            ((ProductViewHolder) holder).binding.addProductButton.setOnClickListener(new ProductHolderClickListener(this, (ProductViewHolder) holder, item));


            ((ProductViewHolder) holder).binding.addToCartButton.setOnClickListener(new ProductCategoryClickListener((ProductViewHolder) holder, item, this, 0));
        } else {
            ((ProductViewHolder) holder).binding.addCountLayout.setVisibility(View.GONE);
            ((ProductViewHolder) holder).binding.addToCartButton.setVisibility(View.GONE);
        }

        // With the wishlist on, a positive total swaps the plain save icon for the layout with the
        // count (for example, 3 shows "3"), and 0 shows only the icon. With it off, only
        // saveMyPageLayout is hidden, and saveImage keeps whatever visibility it had.
        if (this.showWishlist) {
            if (item.getTotalWishList() > 0) {
                ((ProductViewHolder) holder).binding.saveImage.setVisibility(View.GONE);
                ((ProductViewHolder) holder).binding.saveMyPageLayout.setVisibility(View.VISIBLE);
                ((ProductViewHolder) holder).binding.saveTotalCountText.setVisibility(View.VISIBLE);
                ((ProductViewHolder) holder).binding.saveTotalCountText.setText(String.valueOf(item.getTotalWishList()));
            } else {
                ((ProductViewHolder) holder).binding.saveImage.setVisibility(View.VISIBLE);
                ((ProductViewHolder) holder).binding.saveMyPageLayout.setVisibility(View.GONE);
                ((ProductViewHolder) holder).binding.saveTotalCountText.setVisibility(View.GONE);
            }
        } else {
            ((ProductViewHolder) holder).binding.saveMyPageLayout.setVisibility(View.GONE);
        }

        // The sold text is the order total plus " Sold", so 12 gives "12 Sold"; a total of zero or
        // a disabled flag hides the whole layout.
        if (this.showOrderCount) {
            if (item.getTotalOrder() > 0) {
                ((ProductViewHolder) holder).binding.soldLayout.setVisibility(View.VISIBLE);
                ((ProductViewHolder) holder).binding.soldText.setText(item.getTotalOrder() + " Sold");
            } else {
                ((ProductViewHolder) holder).binding.soldLayout.setVisibility(View.GONE);
            }
        } else {
            ((ProductViewHolder) holder).binding.soldLayout.setVisibility(View.GONE);

        }


        // Product id -1 marks a view-more tile: the product data layout is hidden, and the tile
        // gets the more-products image and its own click handler.
        if (item.getProductId() == -1) {
            ((ProductViewHolder) holder).binding.tempViewMoreLayout.setVisibility(View.VISIBLE);
            // This reads the visibility set by the quick-buy block above, so the order of the two
            // blocks matters; with quick-buy shown, the tile is stretched to 310 dp.
            if (((ProductViewHolder) holder).binding.addCountLayout.getVisibility() == View.VISIBLE) {
                ViewGroup.LayoutParams layoutParams = ((ProductViewHolder) holder).binding.tempViewMoreLayout.getLayoutParams();
                // applyDimension multiplies by the density and the cast truncates; for example,
                // density 2.625 gives 813.75, stored as 813 pixels.
                layoutParams.height = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,  // Use DIP units
                        310,  // The height value in dp
                        ((ProductViewHolder) holder).itemView.getContext().getResources().getDisplayMetrics() // Get display metrics for the current context
                );

                ((ProductViewHolder) holder).binding.tempViewMoreLayout.setLayoutParams(layoutParams);
            }
            ((ProductViewHolder) holder).binding.dataLayout.setVisibility(View.GONE);
            ((ProductViewHolder) holder).binding.viewMoreImage.setImageResource(R.drawable.ic_moreproducts);
            ((ProductViewHolder) holder).binding.tempViewMoreLayout.setOnClickListener(new ClickAction((ProductViewHolder) holder, this, 11));
        } else {
            ((ProductViewHolder) holder).binding.tempViewMoreLayout.setVisibility(View.GONE);
            ((ProductViewHolder) holder).binding.dataLayout.setVisibility(View.VISIBLE);

            // A null or empty URL uses the local background drawable; otherwise Glide loads the
            // URL with that drawable as placeholder and error image.
            if (!(item.getUrl() == null || item.getUrl().length() == 0)) {
                Glide.with(((ProductViewHolder) holder).binding.rootCard)
                        .load(item.getUrl())
                        .error(R.drawable.ic_landing_item_background)
                        .placeholder(R.drawable.ic_landing_item_background)
                        .into(((ProductViewHolder) holder).binding.itemImage);
            } else {
                // Clearing first cancels any Glide load still pending for this recycled ImageView,
                // so it cannot later overwrite the local drawable.
                Glide.with(((ProductViewHolder) holder).binding.rootCard).clear(((ProductViewHolder) holder).binding.itemImage);
                ((ProductViewHolder) holder).binding.itemImage.setImageResource(R.drawable.ic_landing_item_background);

            }

            ((ProductViewHolder) holder).binding.itemNameText.setText(item.getName());

            ((ProductViewHolder) holder).binding.saveImage.setSelected(item.isFav());
            ((ProductViewHolder) holder).binding.saveMyPageLayout.setSelected(item.isFav());


            // A zero percent means no discount: the badge shows "Buy 1 Get 1" only for
            // buy-one-get-one items and is hidden otherwise, the original price is hidden, and the
            // price is either the from-to range or the original price.
            if (item.getPromotePercent() == 0) {

                tvPromotePercent.setText(item.isGetOne() ? "Buy 1 Get 1" : "");
                tvPromotePercent.setVisibility(!item.isGetOne() ? View.GONE : View.VISIBLE);


                ((ProductViewHolder) holder).binding.promoPriceText.setText(
                        item.getHasFromToPrice() ?
                                PriceFormatter.appendPrice(item.getToPrice(), new StringBuilder().append(UiUtilsKt.formatNumberWithSeparators(item.getFromPrice())).append(" ~ "), "Ks") : PriceFormatter.appendPrice((long) item.getOriginalPrice(), new StringBuilder(), " Ks")
                );


                ((ProductViewHolder) holder).binding.originalPriceText.setVisibility(View.GONE);



            } else {
                ((ProductViewHolder) holder).binding.promotePercentText.setText(item.getPromotePercent() + " % Off");
                // With a discount the badge reads, for example, "20 % Off". The struck original
                // price appears only for a single price that differs from the promoted one:
                // promoted 8000 against original 10000 shows both, while equal prices or a range
                // hide it.
                tvPromotePercent.setVisibility(View.VISIBLE);


                ((ProductViewHolder) holder).binding.originalPriceText.setVisibility(item.getHasFromToPrice() || item.getPromotePrice() == item.getOriginalPrice() ? View.GONE : View.VISIBLE);

                // Set Promo Price
                ((ProductViewHolder) holder).binding.promoPriceText.setText(
                        item.getHasFromToPrice() ?
                                PriceFormatter.appendPrice(item.getToPrice(), new StringBuilder().append(UiUtilsKt.formatNumberWithSeparators(item.getFromPrice())).append(" ~ "), "Ks")
                                : PriceFormatter.appendPrice((long) item.getPromotePrice(), new StringBuilder(), " Ks")
                );
                // The original price is written into originalPriceText even when the line above
                // hid it. The strike-through flag is OR-ed into the existing paint flags and is
                // not removed on the no-discount path, where the view is hidden instead.
                PriceFormatter.setPriceText(
                        (long) item.getOriginalPrice(),
                        new StringBuilder(),
                        " Ks",
                        ((ProductViewHolder) holder).binding.originalPriceText
                );

                ((ProductViewHolder) holder).binding.originalPriceText.setPaintFlags(
                        ((ProductViewHolder) holder).binding.originalPriceText.getPaintFlags() |
                                Paint.STRIKE_THRU_TEXT_FLAG
                );
            }


            ((ProductViewHolder) holder).binding.saveImage.setOnClickListener(new ProductCategoryClickListener((ProductViewHolder) holder, item, this, 1));

            ((ProductViewHolder) holder).binding.saveMyPageLayout.setOnClickListener(new ProductHolderClickListener((ProductViewHolder) holder, item, this));


            ((ProductViewHolder) holder).binding.rootCard.setOnClickListener(new ProductCategoryClickListener(this, (ProductViewHolder) holder, item));


        }

    }


    @Override
    public int getItemCount() {
        return this.products.size();
    }



    /**
     * Callback for a tapped product, given its product id.
     */
    public static interface OnItemClickListener {

        void onItemClick2(int productId);
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter; its itemView is the card
     * root, rootCard.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both constants are 0, matching the default view type that every row uses.
         */
        public static final int VIEW_TYPE = 0;
        public static final int viewType = 0;

        public final BuyOneGetOneItemBinding binding;

        public ProductViewHolder(BuyOneGetOneItemBinding binding) {

            super(binding.rootCard);
            this.binding = binding;
        }
    }

    /**
     * Matches rows by product id, so in a reordered list each product keeps its own row.
     */
    public static final class ProductDiffCallback
            extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            ProductListItem productListItem = (ProductListItem) oldItem;
            ProductListItem productListItem2 = (ProductListItem) newItem;
            return (productListItem.getProductId() == productListItem2.getProductId());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            ProductListItem productListItem = (ProductListItem) oldItem;
            ProductListItem productListItem2 = (ProductListItem) newItem;
            // Any nonzero state on the new item reports changed contents and forces a rebind; for
            // example, state 1 gives false even for equal objects. With state 0 the answer comes
            // from equals.
            return productListItem2.isState() != 0 ? false : Objects.equals(productListItem, productListItem2);

        }
    }


}
