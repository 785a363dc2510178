/*
 * Shows products as rows with quick-buy quantity controls, wish or favourite icons, a sold count,
 * an image and price text. Items live in an AsyncListDiffer backed by ProductDiffCallback.
 * getItemCount, binding and the row click all read from its current list. onBindViewHolder sets
 * the visibility of the quantity controls, cart button and progress bar from the quickbuy string
 * resource and the product's state. It then applies the wish and sold displays according to the
 * constructor flags, loads the image and fills in the name and price. The row's buttons go to
 * ClickAction, ProductQuantityClickListener and ProductActionClickListener, which read quantity,
 * both listeners and the row views back through this adapter.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BuyOneGetOneItemBinding;
import app.brand.listeners.ClickAction;
import app.callback.EventCallback;
import app.callback.ProductActionListener;
import app.cart.PriceFormatter;
import app.resources.AppResources;
import app.startup.StageNames;
import app.view.ViewInflater;
import category.adapter.PromotionDateFormatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.ProductByRelatedCategory;
import com.jalroza.centrailized.ui.home.SaveItemListener;
import com.jalroza.mypet.R;

import animation.notification.UiUtilsKt;

import emo.menu.StringAppender;

public final class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {
    /**
     * Receives add-to-cart events sent by ProductActionClickListener type 0.
     */
    public final EventCallback addToCartListener;
    /**
     * Computes list diffs off the main thread and posts the resulting updates to this adapter, so
     * getCurrentList() is the only source of items and positions.
     */
    public final AsyncListDiffer<ProductByRelatedCategory> differ;
    public final ProductActionListener itemClickListener;
    /**
     * A single value for the whole adapter, not one per row. The increase button sets it from a
     * row's text, and binding a state-2 product resets it to 1.
     */
    public int quantity;
    public final boolean showOrderCount;
    public final boolean showWishList;
    /**
     * Shared by the favourite and wish-count click handlers to save or remove a wish.
     */
    public final SaveItemListener wishListener;


    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final Context context;

        public final BuyOneGetOneItemBinding binding;

        @Override
        public void onClick(View view) {
            // The position is read at click time, so rows moved by a diff report their current
            // item. NO_POSITION, seen while a row is being removed, is ignored.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            int productId = differ.getCurrentList().get(position).getProductId();
            itemClickListener.onItemClick(productId);
        }

        public ProductViewHolder(BuyOneGetOneItemBinding productItemBinding) {

            super(productItemBinding.root);
            this.binding = productItemBinding;
            this.context = productItemBinding.root.getContext();
            // The root listener is set once per holder here, while the button listeners are reset
            // on every bind.
            productItemBinding.root.setOnClickListener(this);
        }
    }

    /**
     * showWishList shows wish counts in place of the plain favourite icon; showOrderCount shows the sold count.
     */
    public ProductListAdapter(ProductActionListener productActionListener, boolean showWishList, boolean showOrderCount, SaveItemListener saveItemListener, EventCallback eventCallback) {
        this.itemClickListener = productActionListener;
        this.showWishList = showWishList;
        this.showOrderCount = showOrderCount;
        this.wishListener = saveItemListener;
        this.addToCartListener = eventCallback;
       quantity = 1;
        ProductDiffCallback diffCallback = new ProductDiffCallback();
        // Passing this adapter lets the differ issue the notify calls for each list change.
        this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        return new ProductViewHolder(BuyOneGetOneItemBinding.inflate(from, viewGroup));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder productViewHolder, int position) {
        ProductByRelatedCategory product = this.differ.getCurrentList().get(position);
        TextView textView = productViewHolder.binding.tvDate;
        PromotionDateFormatter.setPromotionDate(textView, product.getPromotionStartDate(), product.getPromotionEndDate(), 1);
        // The quantity controls and cart button show only when the quickbuy string resource reads
        // "true"; their listeners are attached only in that case.
        if (ViewInflater.resourceEquals(productViewHolder.itemView, R.string.quickbuy, "true")) {
            BuyOneGetOneItemBinding binding = productViewHolder.binding;
            // The decrease button is selected only while the shown quantity is above 1; "1" leaves
            // it unselected.
            binding.decreaseButton.setSelected(StageNames.readTextAsInt(binding.quantityText) > 1);
            View view = productViewHolder.binding.lyaddCount;
            view.setVisibility(View.VISIBLE);
            View view2 = productViewHolder.binding.btnAddToCart;
            view2.setVisibility(View.VISIBLE);
            productViewHolder.binding.decreaseButton.setOnClickListener(new ClickAction(productViewHolder, this, 21));
            productViewHolder.binding.increaseButton.setOnClickListener(new ProductQuantityClickListener(this, productViewHolder, product));
            productViewHolder.binding.btnAddToCart.setOnClickListener(new ProductActionClickListener(productViewHolder, product, this, 0));
        } else {
            View view3 = productViewHolder.binding.lyaddCount;
            view3.setVisibility(View.GONE);
            View view4 = productViewHolder.binding.btnAddToCart;
            view4.setVisibility(View.GONE);
        }
        boolean isQuickBuy = true;
        // State 1 shows the progress bar and hides the cart button. State 2 first resets the
        // quantity to 1 in both the adapter and the row. Every other state, 2 included, hides the
        // progress bar and shows the cart button only when quick buy is on.
        if (product.isState() != 1) {
            // 0 is View.VISIBLE; it switches to 8, View.GONE, when quick buy is off.
            int visibility = 0;
            if (product.isState() != 2) {
                View view5 = productViewHolder.binding.progressBar;
                view5.setVisibility(8);
                View view6 = productViewHolder.binding.btnAddToCart;
                if (!ViewInflater.resourceEquals(productViewHolder.itemView, R.string.quickbuy, "true")) {
                    isQuickBuy = false;
                }
                if (!isQuickBuy) {
                    visibility = 8;
                }
                view6.setVisibility(visibility);
            } else {
                this.quantity = 1;
                productViewHolder.binding.quantityText.setText("1");
                productViewHolder.binding.decreaseButton.setSelected(false);
                View view7 = productViewHolder.binding.progressBar;
                view7.setVisibility(8);
                View view8 = productViewHolder.binding.btnAddToCart;
                if (!ViewInflater.resourceEquals(productViewHolder.itemView, R.string.quickbuy, "true")) {
                    isQuickBuy = false;
                }
                if (!isQuickBuy) {
                    visibility = 8;
                }
                view8.setVisibility(visibility);
            }
        } else {
            View view9 = productViewHolder.binding.progressBar;
            view9.setVisibility(View.VISIBLE);
            View view10 = productViewHolder.binding.btnAddToCart;
            view10.setVisibility(View.GONE);
        }
        // With showWishList, a positive wish total shows the count icon and number in place of
        // favIcon. A total of zero or less, or the flag off, shows favIcon instead.
        if (this.showWishList) {
            if (product.getTotalWishList() > 0) {
                productViewHolder.binding.favIcon.setVisibility(View.GONE);
                productViewHolder.binding.wishCountIcon.setVisibility(View.VISIBLE);
                productViewHolder.binding.wishCountText.setVisibility(View.VISIBLE);
                productViewHolder.binding.wishCountText.setText(String.valueOf(product.getTotalWishList()));
            } else {
                productViewHolder.binding.favIcon.setVisibility(View.VISIBLE);
                productViewHolder.binding.wishCountIcon.setVisibility(View.GONE);
                productViewHolder.binding.wishCountText.setVisibility(View.GONE);
            }
        } else {
            productViewHolder.binding.favIcon.setVisibility(View.VISIBLE);
            productViewHolder.binding.wishCountIcon.setVisibility(View.GONE);
        }
        if (this.showOrderCount) {
            if (product.getTotalOrder() > 0) {
                productViewHolder.binding.soldLayout.setVisibility(View.VISIBLE);
                TextView textView2 = productViewHolder.binding.soldText;
                // A total of 12 reads "12 Sold"; a total of zero hides the whole layout.
                textView2.setText(product.getTotalOrder() + " Sold");
            } else {
                productViewHolder.binding.soldLayout.setVisibility(View.GONE);
            }
        } else {
            productViewHolder.binding.soldLayout.setVisibility(View.GONE);
        }
        // Both icons mirror isFav, so whichever one is visible shows the saved state.
        productViewHolder.binding.favIcon.setSelected(product.isFav());
        productViewHolder.binding.wishCountIcon.setSelected(product.isFav());
        // The loading animation shows while the image loads; the background drawable shows if the
        // load fails.
        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(productViewHolder.context).load(product.getUrl()).placeholder(R.drawable.loading_animation)).error(R.drawable.ic_landing_item_background);

        requestBuilder.into(productViewHolder.binding.productImage);
        View view11 = productViewHolder.binding.tvItemName;
        view11.setVisibility(View.VISIBLE);
        productViewHolder.binding.tvItemName.setText(product.getName());
        // Prices follow this order: buy-one-get-one first, then a nonzero promote percent, then
        // the plain price. In each case a from/to range is shown as formatPrice(fromPrice), then "
        // ~ ", then the to price with " Ks".
        if (product.isGetOne()) {
            productViewHolder.binding.tvPromotePercent.setVisibility(View.VISIBLE);
            productViewHolder.binding.tvPromotePercent.setText("Buy 1 Get 1");
            // The crossed-out original price is never shown for buy-one-get-one.
            productViewHolder.binding.tvOriginalItemPrice.setVisibility(View.GONE);
            productViewHolder.binding.promoPriceText.setText(product.getHasFromToPrice()
                    ? StringAppender.appendLong(product.getToPrice(), new StringBuilder(UiUtilsKt.formatPrice(product.getFromPrice())).append(" ~ "), " Ks")
                    : StringAppender.appendLong((long) product.getOriginalPrice(), new StringBuilder(), " Ks"));
        } else if (product.getPromotePercent() != 0) {
            TextView textView3 = productViewHolder.binding.tvPromotePercent;
            textView3.setVisibility(View.VISIBLE);
            TextView textView4 = productViewHolder.binding.tvPromotePercent;
            // A percent of 15 reads "15 % Off".
            textView4.setText(product.getPromotePercent() + " % Off");
            View view12 = productViewHolder.binding.tvOriginalItemPrice;
            // The crossed-out original price shows only for a single, discounted price
            boolean showOriginalPrice = !product.getHasFromToPrice() && product.getPromotePrice() != product.getOriginalPrice();
            // 8 is View.GONE and 0 is View.VISIBLE; the original price text is still written just
            // below, even when the view is hidden.
            view12.setVisibility(!showOriginalPrice ? 8 : 0);
            TextView textView5 = productViewHolder.binding.tvOriginalItemPrice;
            StringBuilder s = new StringBuilder();
            PriceFormatter.setPriceText((long) product.getOriginalPrice(), s, " Ks", textView5);
            TextView textView6 = productViewHolder.binding.promoPriceText;
            String valueOf;
            if (product.getHasFromToPrice()) {
                StringBuilder rangeText = new StringBuilder();
                String from = UiUtilsKt.formatPrice(product.getFromPrice());
                rangeText.append(from).append(" ~ ");
                valueOf = StringAppender.appendLong(product.getToPrice(), rangeText, " Ks");
            } else {
                StringBuilder promoText = new StringBuilder();
                valueOf = StringAppender.appendLong((long) product.getPromotePrice(), promoText, " Ks");
            }
            textView6.setText(valueOf);
            // Initialises the resource helper class before its color lookup
            Object lock = AppResources.lock;
            textView5.setTextColor(AppResources.ContextColors.getColor(productViewHolder.context, R.color.default_text_color));
            // 16 strikes the text through
            textView5.setPaintFlags(textView5.getPaintFlags() | 16);
        } else {
            // 4 is View.INVISIBLE, which keeps the percent label's space, while the original price
            // uses 8, View.GONE, and takes none.
            productViewHolder.binding.tvPromotePercent.setVisibility(4);
            // The strike-through flag set in the promotion branch is never cleared, but in this
            // branch and the buy-one-get-one branch the view is hidden.
            productViewHolder.binding.tvOriginalItemPrice.setVisibility(8);
            TextView textView7 = productViewHolder.binding.promoPriceText;
            String string;
            if (product.getHasFromToPrice()) {
                StringBuilder rangeText = new StringBuilder();
                String from2 = UiUtilsKt.formatPrice(product.getFromPrice());
                rangeText.append(from2).append(" ~ ");
                string = StringAppender.appendLong(product.getToPrice(), rangeText, " Ks");
            } else {
                StringBuilder priceText = new StringBuilder();
                string = StringAppender.appendLong((long) product.getOriginalPrice(), priceText, " Ks");
            }
            textView7.setText(string);
        }
        // The order of constructor arguments picks the behaviour. Holder first gives the favourite
        // toggle here; adapter first, as used for the increase button, gives the quantity step.
        // The wish-count icon gets ProductActionClickListener type 1.
        productViewHolder.binding.favIcon.setOnClickListener(new ProductQuantityClickListener(productViewHolder, product, this));
        productViewHolder.binding.wishCountIcon.setOnClickListener(new ProductActionClickListener(productViewHolder, product, this, 1));
    }
}
