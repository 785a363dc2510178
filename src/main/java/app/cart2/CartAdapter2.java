/*
 * Binds a list of cart products to RecyclerView rows, each inflated from one row layout and
 * wrapped in a view binding held by a view holder. onCreateViewHolder checks that each needed
 * child view of the row exists before building the binding. onBindViewHolder then fills the row
 * from one product: promotion dates, seller points, weight, get-one promotion, discount or price
 * range, variation, quantity and photo. The holder keeps its own product and quantity, and its
 * button clicks change that quantity and report the position and new value to the
 * OnCartActionListener given at construction. Null entries in the list are skipped both when
 * counting rows and when looking a row up by position.
 */
package app.cart2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.WeightVO;
import com.jalroza.mypet.R;

import app.binding.RowItemCartMypetBinding;
import app.cart.PriceFormatter;
import helpers.HashUtils;
import animation.notification.UiUtilsKt;
import category.adapter.PromotionDateFormatter;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * The three settings passed in at construction shape every row the same way: readOnly hides the
 * delete button, pointUnit is shown beside the seller points, and showSellerPoints gates the
 * points row.
 */
public final class CartAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final boolean readOnly;
    public final String pointUnit;
    public final boolean showSellerPoints;
    /**
     * Read on every bind and count; entries may be null and are filtered out before indexing, so
     * row positions count only non-null products.
     */
    public final List<CartResponseData.ProductInfo> items;
    /**
     * Receives the quantity changes and deletes raised by every row's buttons.
     */
    public final OnCartActionListener listener;

    public CartAdapter2(List<CartResponseData.ProductInfo> itemList, CartAdapter2.OnCartActionListener itemClickListener, boolean readOnly, String pointUnit, boolean showSellerPoints) {
        super();
        this.items = itemList;
        this.listener = itemClickListener;
        this.readOnly = readOnly;
        this.pointUnit = pointUnit;
        this.showSellerPoints = showSellerPoints;
    }

    /**
     * Control leaves the block labelled missing by break as soon as a lookup returns null, so it
     * falls through to the throw with missingId still holding that lookup's id; only a pass where
     * every lookup succeeds reaches the return. Many views are looked up only to confirm they
     * exist and are never passed to the binding. The row is inflated with attachToRoot false
     * because RecyclerView adds it to the parent itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_cart_mypet, parent, false);
        // Every child view of the row is required; the first one missing is reported by its resource name
        int missingId;
        missing:
        {
            missingId = R.id.btn_decrease;
            ImageView btnDecrease = ViewBindings.findChildViewById(view, missingId);
            if (btnDecrease == null) {
                break missing;
            }
            missingId = R.id.btn_delete;
            ImageView btnDelete = ViewBindings.findChildViewById(view, missingId);
            if (btnDelete == null) {
                break missing;
            }
            missingId = R.id.btn_increase;
            ImageView btnIncrease = ViewBindings.findChildViewById(view, missingId);
            if (btnIncrease == null) {
                break missing;
            }
            missingId = R.id.btnclose;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.cartGetOneLy;
            LinearLayout cartGetOneLy = ViewBindings.findChildViewById(view, missingId);
            if (cartGetOneLy == null) {
                break missing;
            }
            missingId = R.id.etRemarkSC;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.icEditRemark;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.icon_err;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.imgGetOne;
            ImageView imgGetOne = ViewBindings.findChildViewById(view, missingId);
            if (imgGetOne == null) {
                break missing;
            }
            missingId = R.id.itemlayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(view, missingId);
            if (ivPhoto == null) {
                break missing;
            }
            missingId = R.id.layoutCount;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.layoutItemCart;
            if ((FrameLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.layoutItemContainer;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.layoutoutofstock;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.llSellingPointRate;
            LinearLayout llSellingPointRate = ViewBindings.findChildViewById(view, missingId);
            if (llSellingPointRate == null) {
                break missing;
            }
            missingId = R.id.llWeightCart;
            LinearLayout llWeightCart = ViewBindings.findChildViewById(view, missingId);
            if (llWeightCart == null) {
                break missing;
            }
            missingId = R.id.lyBuyerRemark;
            ConstraintLayout lyBuyerRemark = ViewBindings.findChildViewById(view, missingId);
            if (lyBuyerRemark == null) {
                break missing;
            }
            missingId = R.id.ly_delete;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.temp_point_unit;
            TextView tempPointUnit = ViewBindings.findChildViewById(view, missingId);
            if (tempPointUnit == null) {
                break missing;
            }
            missingId = R.id.tempRemarkSc;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.tv_attribute;
            TextView tvAttribute = ViewBindings.findChildViewById(view, missingId);
            if (tvAttribute == null) {
                break missing;
            }
            missingId = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(view, missingId);
            if (tvDate == null) {
                break missing;
            }
            missingId = R.id.tv_empty_note;
            TextView tvEmptyNote = ViewBindings.findChildViewById(view, missingId);
            if (tvEmptyNote == null) {
                break missing;
            }
            missingId = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(view, missingId);
            if (tvName == null) {
                break missing;
            }
            missingId = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(view, missingId);
            if (tvOriginalPrice == null) {
                break missing;
            }
            missingId = R.id.tvPoint_rate;
            TextView tvPointRate = ViewBindings.findChildViewById(view, missingId);
            if (tvPointRate == null) {
                break missing;
            }
            missingId = R.id.tvPromoteBuyOne;
            TextView tvPromoteBuyOne = ViewBindings.findChildViewById(view, missingId);
            if (tvPromoteBuyOne == null) {
                break missing;
            }
            missingId = R.id.tv_qty;
            TextView tvQty = ViewBindings.findChildViewById(view, missingId);
            if (tvQty == null) {
                break missing;
            }
            missingId = R.id.tv_variation;
            TextView tvVariation = ViewBindings.findChildViewById(view, missingId);
            if (tvVariation == null) {
                break missing;
            }
            missingId = R.id.tvWeightCart;
            TextView tvWeightCart = ViewBindings.findChildViewById(view, missingId);
            if (tvWeightCart == null) {
                break missing;
            }
            missingId = R.id.txtGetOnePd;
            TextView txtGetOnePd = ViewBindings.findChildViewById(view, missingId);
            if (txtGetOnePd == null) {
                break missing;
            }
            missingId = R.id.txtOutofSTOCK;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.txtOutofStock1;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.txtOutofStock2;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.txtStockLeft;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.view;
            if (ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = R.id.view_product_detail;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            // The inflated root is cast to RelativeLayout, so the layout's top element must be one
            // or the cast throws ClassCastException.
            RowItemCartMypetBinding binding = new RowItemCartMypetBinding((RelativeLayout) view, btnDecrease, btnDelete, btnIncrease,
                    cartGetOneLy, imgGetOne, ivPhoto, llSellingPointRate, llWeightCart,
                    lyBuyerRemark, tempPointUnit, tvAttribute, tvDate, tvEmptyNote,
                    tvName, tvOriginalPrice, tvPointRate, tvPromoteBuyOne, tvQty,
                    tvVariation, tvWeightCart, txtGetOnePd);
            return new CartAdapter2.CartViewHolder(binding);
        }
        // getResourceName turns the numeric id into its full resource name for the message, so a
        // missing tv_qty is reported by that name rather than by an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CartAdapter2.CartViewHolder viewHolder = (CartAdapter2.CartViewHolder)holder;
        // The list is filtered for nulls on every bind and then indexed by position, which matches
        // the count getItemCount returns: with items [A, null, B], position 1 binds B.
        CartResponseData.ProductInfo item = (CartResponseData.ProductInfo)kotlin.collections.CollectionsKt.filterNotNull(this.items).get(position);
        ConstraintLayout cartre = viewHolder.binding.lyBuyerRemark;
        // 8 is View.GONE; the remark layout and the empty note are hidden on every bind and
        // nothing later in this method shows them again.
        cartre.setVisibility(8);
        View e = viewHolder.binding.tvEmptyNote;
        e.setVisibility(8);

        TextView constraintLayout = viewHolder.binding.tvDate;
        // Writes the product's promotion start and end dates into tvDate through
        // PromotionDateFormatter.
        PromotionDateFormatter.formatPromotionDates(constraintLayout, item.getPromotionStartDate(), item.getPromotionEndDate(), 1);

        viewHolder.binding.tempPointUnit.setText(this.pointUnit);
        LinearLayout llSellingPointRate = viewHolder.binding.llSellingPointRate;
        // 0 is View.VISIBLE; the points row shows only when showSellerPoints is on and the rate is
        // non-zero, so a rate of 0 hides it even when points are enabled.
        llSellingPointRate.setVisibility((!this.showSellerPoints || item.getSellerPointRate() == 0) ? 8 : 0);
        // The text is built whether or not the row is visible: '+' followed by the rate formatted
        // by UiUtilsKt, a space, pointUnit and " per qty", so with pointUnit "pts" it ends in "pts
        // per qty".
        viewHolder.binding.tvPointRate.setText('+' + UiUtilsKt.formatNumberWithSeparators(item.getSellerPointRate()) + ' ' + this.pointUnit + " per qty");
        String productUrl = item.getProductUrl();
        // A null URL and an empty URL both become "", so the Glide load at the end of the bind
        // never receives null.
        String imagetoshow = (productUrl == null || productUrl.length() == 0) ? "" : item.getProductUrl();
        TextView weightWithUnit;

        // The weight row shows only when a weight object exists and its amount is above 0.0, with
        // a null amount counted as 0.0. The text is the amount, a space, then the symbol, handed
        // with tvWeightCart to HashUtils.appendAndSetText: amount 2.5 and symbol "kg" give a
        // builder holding "2.5 " and the symbol "kg". A null amount or symbol is replaced by "".
        if (item.getWeight() != null) {
            LinearLayout llWeightCart = viewHolder.binding.llWeightCart;
            WeightVO weight = item.getWeight();
            Double amount = weight != null ? weight.getAmount() : null;
            llWeightCart.setVisibility((amount != null ? amount : 0.0) > 0.0 ? View.VISIBLE : View.GONE);
            weightWithUnit = viewHolder.binding.tvWeightCart;
            StringBuilder sb = new StringBuilder();
            WeightVO weight1 = item.getWeight();
            Object amount1 = weight1 != null ? weight1.getAmount() : null;
            sb.append(amount1 != null ? amount1 : "");
            sb.append(' ');
            WeightVO weight2 = item.getWeight();
            String symbol = weight2 != null ? weight2.getSymbol() : null;
            HashUtils.appendAndSetText(sb, symbol != null ? symbol : "", weightWithUnit);
        } else {
            LinearLayout llWeightCart = viewHolder.binding.llWeightCart;
            // With no weight object the row is hidden and tvWeightCart keeps whatever text it had.
            llWeightCart.setVisibility(View.GONE);
        }
        View tv_variation;
        // readOnly is fixed for the whole adapter, so every row gets the same result; only the
        // read-only case changes btnDelete here.
        if (this.readOnly) {
            View btnDelete = viewHolder.binding.btnDelete;
            btnDelete.setVisibility(View.GONE);
        }

        // The holder keeps the product and quantity so its click handler can check the available
        // quantity and report the new value without going back to the list; quantity is reset from
        // the product's qty on every bind.
        viewHolder.product = item;
        viewHolder.quantity = item.getQty();
        viewHolder.binding.tvName.setText(item.getName());
        LinearLayout cartGetOneLy = viewHolder.binding.cartGetOneLy;
        // cartGetOneLy and tvPromoteBuyOne both follow isGetOne first; the promotion and discount
        // branches below may override either of them.
        cartGetOneLy.setVisibility(item.isGetOne() ? View.VISIBLE : View.GONE);

        TextView promoteLabel = viewHolder.binding.tvPromoteBuyOne;
        promoteLabel.setVisibility(item.isGetOne() ? View.VISIBLE : View.GONE);

        // If the item is marked get-one but carries no promotion, the get-one block is hidden
        // again. The label set just above is hidden as well.
        if (item.isGetOne()) {
            // A get-one promotion labels the row "Buy 1 Get 1" and describes the free item. If the
            // promotion's product id equals the row's product id, the text says the same item is
            // given; otherwise it quotes the free product's name, so a name Treats gives Free
            // "Treats" with a trailing space. The free item's image loads into imgGetOne, showing
            // a loading placeholder first and a fallback drawable on error.
            if (item.getPromotionGetOne() != null) {
                viewHolder.binding.tvPromoteBuyOne.setText("Buy 1 Get 1");
                TextView isSame = viewHolder.binding.tvPromoteBuyOne;
                isSame.setVisibility(View.VISIBLE);
                String isSame1 = item.getProductId() == item.getPromotionGetOne().getGetOneProductId() ? "Buy 1 and get 1 same item" : "Free \"" + item.getPromotionGetOne().getGetOneProductName() + "\" ";
                viewHolder.binding.txtGetOnePd.setText(isSame1);

                com.bumptech.glide.Glide.with(viewHolder.binding.getRoot())
                        .load(item.getPromotionGetOne().getUrl())
                        .placeholder(R.drawable.loading_animation)
                        .error(R.drawable.ic_landing_item_background)
                        .dontAnimate()
                        .into(viewHolder.binding.imgGetOne);
            } else {
                tv_variation = viewHolder.binding.cartGetOneLy;
                tv_variation.setVisibility(View.GONE);
                promoteLabel.setVisibility(View.GONE);
            }
        }
        TextView priceText;
        // tvPromoteBuyOne is shared with the get-one label, so a non-zero promote price overwrites
        // "Buy 1 Get 1" with the percent, for example 20 giving "20% OFF", and forces the label
        // visible even if the get-one branch hid it.
        if (item.getPromotePrice() != 0.0) {
            TextView promoteBuyOne = viewHolder.binding.tvPromoteBuyOne;
            promoteBuyOne.setVisibility(View.VISIBLE);
            viewHolder.binding.tvPromoteBuyOne.setText(item.getPromotePercent() + "% OFF");
            // For a single price, the original price is shown struck through beside the promote
            // price, and is hidden when the two are equal. The casts to long drop the fraction, so
            // a price of 1999.99 is shown as 1999 with separators.
            if (!item.getHasFromToPrice()) {
                PriceFormatter.setPriceText((long) item.getPrice(), new StringBuilder(), " Ks", viewHolder.binding.tvOriginalPrice);
                TextView originalPrice = viewHolder.binding.tvOriginalPrice;
                // Strike through the original price
                originalPrice.setPaintFlags(originalPrice.getPaintFlags() | 16);
                tv_variation = viewHolder.binding.tvOriginalPrice;
                tv_variation.setVisibility(item.getPromotePrice() == item.getPrice() ? View.GONE : View.VISIBLE);
                viewHolder.binding.tvAttribute.setText(UiUtilsKt.formatNumberWithSeparators((long) item.getPromotePrice()) + " Ks ");
                // The variation "Default" hides tvVariation. Any other value shows it only if it
                // is non-null, non-empty and not blank after trimming, so "  " stays hidden, while
                // "Red" is passed with a builder holding "/ ".
                if (!"Default".equals(item.getVariation())) {
                    tv_variation = viewHolder.binding.tvVariation;
                    tv_variation.setVisibility((item.getVariation() != null ? item.getVariation().length() : 0) > 0 && StringsKt.trim(item.getVariation()).toString().length() > 0 ? View.VISIBLE : View.GONE);
                    weightWithUnit = viewHolder.binding.tvVariation;
                    HashUtils.appendAndSetText((new StringBuilder()).append("/ "), item.getVariation(), weightWithUnit);
                } else {
                    tv_variation = viewHolder.binding.tvVariation;
                    tv_variation.setVisibility(View.GONE);
                }

            } else {
                // With a from-to price, the original price and the variation view are hidden and
                // the range goes into tvAttribute instead. Under "Default" the range is followed
                // only by "Ks"; any other variation comes after "Ks / ". For example, from 1000
                // and to 5000 with "Large" give the two formatted numbers joined by " ~ ", then
                // "Ks / " and "Large".
                tv_variation = viewHolder.binding.tvOriginalPrice;
                tv_variation.setVisibility(View.GONE);
                tv_variation = viewHolder.binding.tvVariation;
                tv_variation.setVisibility(View.GONE);
                if ("Default".equals(item.getVariation())) {
                    priceText = viewHolder.binding.tvAttribute;
                    StringBuilder weightUnit1 = new StringBuilder();
                    weightUnit1.append(UiUtilsKt.formatNumberWithSeparators((long) item.getFromPrice()))
                            .append(" ~ ")
                            .append(UiUtilsKt.formatNumberWithSeparators((long) item.getToPrice()));
                    HashUtils.appendAndSetText(weightUnit1, "Ks", priceText);
                } else {
                    priceText = viewHolder.binding.tvAttribute;
                    StringBuilder sb = new StringBuilder();
                    sb.append(UiUtilsKt.formatNumberWithSeparators((long) item.getFromPrice()))
                            .append(" ~ ")
                            .append(UiUtilsKt.formatNumberWithSeparators((long) item.getToPrice()))
                            .append("Ks / ");
                    HashUtils.appendAndSetText(sb, item.getVariation(), priceText);
                }
            }
        } else {
            // Without a promote price the original price is always hidden and tvPromoteBuyOne
            // stays as the get-one logic left it; the rest mirrors the discounted branch, with
            // price taking the place of promote price.
            TextView originalPrice = viewHolder.binding.tvOriginalPrice;
            originalPrice.setVisibility(View.GONE);
            if (!item.getHasFromToPrice()) {
                viewHolder.binding.tvAttribute.setText(UiUtilsKt.formatNumberWithSeparators((long) item.getPrice()) + " Ks ");
                if (!"Default".equals(item.getVariation())) {
                    tv_variation = viewHolder.binding.tvVariation;
                    tv_variation.setVisibility((item.getVariation() != null ? item.getVariation().length() : 0) > 0 && StringsKt.trim(item.getVariation()).toString().length() > 0 ? View.VISIBLE : View.GONE);
                    weightWithUnit = viewHolder.binding.tvVariation;
                    HashUtils.appendAndSetText((new StringBuilder()).append("/ "), item.getVariation(), weightWithUnit);
                } else {
                    tv_variation = viewHolder.binding.tvVariation;
                    tv_variation.setVisibility(View.GONE);
                }
            } else {
                TextView variationText = viewHolder.binding.tvVariation;
                variationText.setVisibility(View.GONE);
                // The range text here is built the same way as in the discounted branch, because
                // the displayed range comes from fromPrice and toPrice alone.
                if ("Default".equals(item.getVariation())) {
                    priceText = viewHolder.binding.tvAttribute;
                    StringBuilder rangeBuilder = new StringBuilder();
                    rangeBuilder.append(UiUtilsKt.formatNumberWithSeparators((long) item.getFromPrice()))
                            .append(" ~ ")
                            .append(UiUtilsKt.formatNumberWithSeparators((long) item.getToPrice()));
                    HashUtils.appendAndSetText(rangeBuilder, "Ks", priceText);
                } else {
                    priceText = viewHolder.binding.tvAttribute;
                    StringBuilder rangeBuilder = new StringBuilder();
                    rangeBuilder.append(UiUtilsKt.formatNumberWithSeparators((long) item.getFromPrice()))
                            .append(" ~ ")
                            .append(UiUtilsKt.formatNumberWithSeparators((long) item.getToPrice()))
                            .append("Ks / ");
                    HashUtils.appendAndSetText(rangeBuilder, item.getVariation(), priceText);
                }
            }
        }

        TextView weightUnit = viewHolder.binding.tvQty;
        weightUnit.setText(String.valueOf(viewHolder.quantity));

        // btnDecrease is disabled at a quantity of 1, so a bound row cannot be decreased below 1;
        // above 1 it is enabled again, which resets a recycled row that was last bound at 1.
        if (viewHolder.quantity == 1) {
            viewHolder.binding.btnDecrease.setEnabled(false);
        } else {
            viewHolder.binding.btnDecrease.setEnabled(true);
        }

        // Glide loads the product image into ivPhoto using the item view's context, shows the
        // fallback drawable on error, and skips its transition animation.
        com.bumptech.glide.Glide.with(viewHolder.itemView
                    .getContext())
                .load(imagetoshow)
                .error(R.drawable.ic_landing_item_background)
                .dontAnimate()
                .into(viewHolder.binding.ivPhoto);
    }

    /**
     * Counts only the non-null products, matching how onBindViewHolder indexes rows; if that
     * filtering throws, the raw list size, nulls included, is returned instead.
     */
    @Override
    public int getItemCount() {
        int size;
        try {
            size = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.filterNotNull(items)).size();
        } catch (Exception e) {
            size = items.size();
        }
        return size;
    }

    /**
     * Each holder listens to its own increase, decrease and delete buttons and keeps the product
     * and quantity set by its last bind.
     */
    public final class CartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CartResponseData.ProductInfo product ;
        public int quantity;
        public final RowItemCartMypetBinding binding;

        public CartViewHolder(RowItemCartMypetBinding binding) {
            super(binding.getRoot());
            // Until the first bind, the holder holds a placeholder product built mostly from
            // zeros, nulls and false, together with a quantity of 1.
            this.product = new CartResponseData.ProductInfo(0,null, 0.0, false, 0.0, 0.0, 0,
                    0, 0, null, 0.0, 0, 0,
                    null, false, null, null,
                    null, 0, null, null, null, null,
                    0, 16777215, null);
            this.quantity = 1;
            this.binding = binding;
            binding.btnIncrease.setOnClickListener(this);
            binding.btnDecrease.setOnClickListener(this);
            binding.btnDelete.setOnClickListener(this);
        }

        /**
         * The clicked view's id picks the action; a null view or any other id does nothing.
         * Positions come from getAdapterPosition at the moment of the click, so they reflect the
         * row's current place in the adapter.
         */
        @Override
        public void onClick(View v) {
            Integer previousQuantity = null;
            if (v != null) {
                previousQuantity = v.getId();
            }

            if (previousQuantity == null || previousQuantity != R.id.btn_increase) {
                if (previousQuantity != null && previousQuantity == R.id.btn_decrease) {
                    // Decrease lowers the holder's quantity by one before reporting it, so a
                    // quantity of 3 sends 2 to onQuantityDecreased.
                    quantity = quantity - 1;
                    CartAdapter2.this.listener.onQuantityDecreased(this.getAdapterPosition(), this.quantity);
                } else if (previousQuantity != null && previousQuantity == R.id.btn_delete) {
                    CartAdapter2.this.listener.onItemDelete(this.getAdapterPosition());
                }
            } else {

                // Increase is capped by the product's available quantity: with quantity 3 and
                // availableQty 5, quantity becomes 4 and onQuantityIncreased receives the position
                // and 4. With availableQty 3, the quantity stays at 3, no callback fires, and a
                // fixed message is shown as a toast.
                if (quantity < product.getAvailableQty()) {
                    quantity = quantity + 1;
                    CartAdapter2.this.listener.onQuantityIncreased(this.getAdapterPosition(), this.quantity);
                } else {
                    Context context = itemView.getContext();
                    UiUtilsKt.showToast(context, "\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1021\u101b\u1031\u1021\u1010\u103d\u1000\u103a \u1011\u1015\u103a\u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b");
                }

            }
        }
    }

    /**
     * Callbacks raised by each row's buttons; position is the adapter position at the click, and
     * quantity is the holder's value after the change.
     */
    public interface OnCartActionListener {
        void onQuantityIncreased(int position, int quantity);

        void onQuantityDecreased(int position, int quantity);

        void onItemDelete(int position);
    }
}
