package app.cart2;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.ProductIssue;
import com.jalroza.mypet.R;

import animation.notification.UiUtilsKt;
import app.binding.RowItemCartBinding;
import app.ui.listeners.ViewClickListener;
import app.cart.PriceFormatter;

import java.util.List;

public final class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<CartResponseData.ProductInfo> items;
    public final List<ProductIssue> issues;
    public final CartItemListener listener;

    public interface CartItemListener {
        void onIncrease(int position, int quantity);
        void onDelete(int position);
        void onDecrease(int position, int quantity);
    }

    /**
     * The lists are kept as passed, not copied. Changes made by the caller appear only after the
     * adapter is notified.
     */
    public CartAdapter(List<CartResponseData.ProductInfo> itemList, List<ProductIssue> issues, CartItemListener itemClickListener) {
        this.items = itemList;
        this.issues=issues;
        this.listener = itemClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a CartViewHolder or throws.
        var holder = (CartViewHolder) viewHolder;
        CartResponseData.ProductInfo item=items.get(position);
        List<ProductIssue> products=issues;
        holder.product = item;
        // The quantity is re-seeded from the item on every bind. Clicks then change this copy and
        // report it through the listener.
        holder.quantity = item.getQty();
        LinearLayout cartGetOneLy = holder.binding.cartGetOneLy;
        // 0 is View.VISIBLE and 8 is View.GONE. The same meaning applies to every setVisibility
        // call in this adapter.
        cartGetOneLy.setVisibility(item.isGetOne() ? 0 : 8);
        TextView tvPromoteBuyOne = holder.binding.tvPromoteBuyOne;
        tvPromoteBuyOne.setVisibility(item.isGetOne() ? 0 : 8);
        if (item.isGetOne()) {
            // Without promotion details, the layout is hidden even though the item is flagged
            // get-one. The view made visible just above stays visible.
            if (item.getPromotionGetOne() != null) {
                TextView tvPromoteBuyOne2 = holder.binding.tvPromoteBuyOne;
                tvPromoteBuyOne2.setVisibility(0);
                // When the free item's id matches this product's id, the same-item text is shown.
                // Otherwise the free product is named in quotes.
                ((TextView) holder.binding.txtGetOnePd).setText(item.getProductId() == item.getPromotionGetOne().getGetOneProductId() ? "Buy 1 and get 1 same item" : new StringBuilder("Free \"").append(item.getPromotionGetOne().getGetOneProductName()).append("\" ").toString());
                Glide.with((RelativeLayout) holder.binding.getRoot()).load(item.getProductUrl()).placeholder(R.drawable.loading_animation).error(R.drawable.ic_landing_item_background).dontAnimate().into((ImageView) holder.binding.imgGetOne);
            } else {
                LinearLayout cartGetOneLy2 = holder.binding.cartGetOneLy;
                cartGetOneLy2.setVisibility(8);
            }
        }
        // RecyclerView reuses rows, so the add icon and the stock-left text are reset here before
        // the issue loop below can change them.
        holder.binding.btnIncrease.setImageResource(R.drawable.ic_add_count);
        TextView txtStockLeft = (TextView) holder.binding.txtStockLeft;
        txtStockLeft.setVisibility(8);
        holder.binding.layoutItemCart.setAlpha(0.9f);
        holder.binding.layoutoutofstock.setVisibility(8);
        ((LinearLayout) holder.binding.layoutCount).setVisibility(0);
        holder.binding.tvQty.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_color_black));
        holder.binding.tvOriginalPrice.setVisibility(8);
        Glide.with((RelativeLayout) holder.binding.getRoot()).load(item.getProductUrl()).into((ImageView) holder.binding.ivPhoto);
        holder.binding.tvName.setText(item.getName());
        String variation = item.getVariation();
        // A promote price of exactly 0.0 means no promotion, so the plain price is shown. The
        // (long) casts below drop any fraction; for example, 9999.9 becomes 9999.
        if (item.getPromotePrice() != 0.0) {
            if (!item.getHasFromToPrice()) {
                TextView originalPriceText = holder.binding.tvOriginalPrice;
                StringBuilder originalPriceBuilder = new StringBuilder();
                PriceFormatter.setPriceText((long) item.getPrice(), originalPriceBuilder, " Ks", originalPriceText);
                TextView textView = holder.binding.tvOriginalPrice;
                // 16 is Paint.STRIKE_THRU_TEXT_FLAG. OR-ing it in keeps the text view's other
                // paint flags.
                textView.setPaintFlags(textView.getPaintFlags() | 16);
                TextView tvOriginalPrice = holder.binding.tvOriginalPrice;
                // The struck-through original price is hidden when the promoted price equals it.
                tvOriginalPrice.setVisibility(item.getPromotePrice() != item.getPrice() ? 0 : 8);
                holder.binding.tvAttribute.setText(UiUtilsKt.formatNumberWithSeparators((long) item.getPromotePrice()) + " Ks ");
                // The match is case-sensitive. A null variation is not "Default", so it takes the
                // else branch.
                if ("Default".equals(variation)) {
                    TextView tvVariation = holder.binding.tvVariation;
                    tvVariation.setVisibility(8);
                } else {
                    TextView tvVariation2 = holder.binding.tvVariation;
                    tvVariation2.setVisibility(0);
                    holder.binding.tvVariation.setText("/ " + item.getVariation());
                }
            } else {
                // In the range form, the variation goes into the title text, so the separate
                // variation view stays hidden.
                TextView tvVariation3 = holder.binding.tvVariation;
                tvVariation3.setVisibility(8);
                if ("Default".equals(item.getVariation())) {
                    // The range form ends in "Ks" with no space before it. Single prices use " Ks
                    // " instead.
                    holder.binding.tvAttribute.setText(UiUtilsKt.formatNumberWithSeparators((long) item.getFromPrice()) + " ~ " + UiUtilsKt.formatNumberWithSeparators((long) item.getToPrice()) + "Ks");

                } else {
                    holder.binding.tvAttribute.setText(UiUtilsKt.formatNumberWithSeparators((long) item.getFromPrice()) + " ~ " + UiUtilsKt.formatNumberWithSeparators((long) item.getToPrice()) + "Ks / " + item.getVariation());

                }
            }
        } else if (!item.getHasFromToPrice()) {
            holder.binding.tvAttribute.setText(UiUtilsKt.formatNumberWithSeparators((long) item.getPrice()) + " Ks ");
            if ("Default".equals(variation)) {
                TextView tvVariation4 = holder.binding.tvVariation;
                tvVariation4.setVisibility(8);
            } else {
                TextView tvVariation5 = holder.binding.tvVariation;
                tvVariation5.setVisibility(0);
                holder.binding.tvVariation.setText("/ " + item.getVariation());
            }
        } else if ("Default".equals(item.getVariation())) {
            TextView tvVariation6 = holder.binding.tvVariation;
            tvVariation6.setVisibility(8);
            holder.binding.tvAttribute.setText(UiUtilsKt.formatNumberWithSeparators((long) item.getFromPrice()) + " ~ " + UiUtilsKt.formatNumberWithSeparators((long) item.getToPrice()) + "Ks");
        } else {
            TextView tvVariation7 = holder.binding.tvVariation;
            tvVariation7.setVisibility(8);
            holder.binding.tvAttribute.setText(UiUtilsKt.formatNumberWithSeparators((long) item.getFromPrice()) + " ~ " + UiUtilsKt.formatNumberWithSeparators((long) item.getToPrice()) + "Ks / " + item.getVariation());

        }
        holder.binding.tvQty.setText(String.valueOf(holder.quantity));
        // Apply the issues reported for this product (removed or out of stock)
        int issueCount = products.size();
        int index = 0;
        while (true) {
            if (index >= issueCount) {
                break;
            }
            if (item.getProductId() == products.get(index).getProductId()) {
                String action = products.get(index).getAction();
                if ("Delete".equals(action)) {
                    // The product name is HTML-encoded before Html.fromHtml, so characters like <
                    // or & in a name show as text and are not read as markup.
                    holder.binding.layoutItemCart.setAlpha(0.4f);
                    ((TextView) holder.binding.txtOutofStock1).setText("\u101e\u1004\u103a\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1011\u102c\u1038\u101e\u1031\u102c\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u103e\u102c \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1010\u1031\u102c\u1037\u1015\u102b");
                    ((TextView) holder.binding.txtOutofStock2).setText(Html.fromHtml(new StringBuilder("Please remove <b>\"").append(TextUtils.htmlEncode(String.valueOf(item.getName()))).append("\"</b> form your cart.").toString()));
                    ((TextView) holder.binding.txtOutofSTOCK).setText("Not available!");
                    // A deleted product keeps its row but is dimmed. The stock-left text and the
                    // quantity controls are hidden so the count cannot be changed.
                    ConstraintLayout layoutoutofstock = holder.binding.layoutoutofstock;
                    layoutoutofstock.setVisibility(0);
                    TextView txtOutofSTOCK = (TextView) holder.binding.txtOutofSTOCK;
                    txtOutofSTOCK.setVisibility(0);
                    TextView txtStockLeft2 = (TextView) holder.binding.txtStockLeft;
                    txtStockLeft2.setVisibility(8);
                    LinearLayout layoutCount = (LinearLayout) holder.binding.layoutCount;
                    layoutCount.setVisibility(8);
                } else if ("OutOfStock".equals(action)) {
                    // "only N stock left" shows only when the held quantity is above the available
                    // stock and some stock remains. For example, quantity 5 with 3 available shows
                    // "only 3 stock left" and a red count. Quantity 3 with 3 available takes the
                    // else branch and restores normal styling.
                    if (holder.quantity > item.getAvailableQty() && item.getAvailableQty() != 0) {
                        ((TextView) holder.binding.txtStockLeft).setText(new StringBuilder("only ").append(item.getAvailableQty()).append(" stock left").toString());
                        TextView txtStockLeft3 = (TextView) holder.binding.txtStockLeft;
                        txtStockLeft3.setVisibility(0);
                        holder.binding.tvQty.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.red));
                        holder.binding.btnIncrease.setImageResource(R.drawable.ic_add_count_disable);
                        ConstraintLayout layoutoutofstock2 = holder.binding.layoutoutofstock;
                        layoutoutofstock2.setVisibility(0);
                        holder.binding.layoutItemCart.setAlpha(0.4f);
                    } else {
                        TextView txtStockLeft4 = (TextView) holder.binding.txtStockLeft;
                        txtStockLeft4.setVisibility(8);
                        holder.binding.tvQty.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_color_black));
                        holder.binding.btnIncrease.setImageResource(R.drawable.ic_add_count);
                        ConstraintLayout layoutoutofstock3 = holder.binding.layoutoutofstock;
                        layoutoutofstock3.setVisibility(8);
                        holder.binding.layoutItemCart.setAlpha(0.9f);
                    }
                    // This check runs after the if/else above, so for zero stock it replaces the
                    // 0.9 alpha set there with 0.4 and hides the quantity controls. The "only N
                    // stock left" text never shows for zero stock, because the first branch
                    // requires a nonzero available quantity.
                    if (item.getAvailableQty() == 0) {
                        holder.binding.layoutItemCart.setAlpha(0.4f);
                        ((TextView) holder.binding.txtOutofStock1).setText("\u101e\u1004\u103a\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1011\u102c\u1038\u101e\u1031\u102c\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u103e\u102c \u101c\u1000\u103a\u1000\u103b\u1014\u103a\u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b");
                        ((TextView) holder.binding.txtOutofStock2).setText(Html.fromHtml(new StringBuilder("Please remove <b>\"").append(TextUtils.htmlEncode(String.valueOf(item.getName()))).append("\"</b> form your cart.").toString()));
                        ConstraintLayout layoutoutofstock4 = holder.binding.layoutoutofstock;
                        layoutoutofstock4.setVisibility(0);
                        TextView txtOutofSTOCK2 = (TextView) holder.binding.txtOutofSTOCK;
                        txtOutofSTOCK2.setVisibility(0);
                        TextView txtStockLeft5 = (TextView) holder.binding.txtStockLeft;
                        txtStockLeft5.setVisibility(8);
                        LinearLayout layoutCount2 = (LinearLayout) holder.binding.layoutCount;
                        layoutCount2.setVisibility(8);
                    }
                }
            }
            index= index + 1;
        }
        ((ImageView) holder.binding.btnclose).setOnClickListener(new ViewClickListener(holder, 8));
        int currentQuantity = holder.quantity;
        var view = holder.binding.btnDecrease;
        // The enabled state is recomputed from the held quantity on every bind. At quantity 1 this
        // view is disabled.
        if (currentQuantity == 1) {
            view.setEnabled(false);
        } else {
            view.setEnabled(true);

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_cart, parent, false);
        // `id` always holds the view being looked up, so when a lookup fails the exception names
        // the first missing child. For example, a missing tv_name reports that ID even though
        // later views were never checked. The lookup order therefore decides which ID gets
        // reported.
        int id = R.id.btn_decrease;
            ImageView btnDecrease = (ImageView) ViewBindings.findChildViewById(v, R.id.btn_decrease);
            if (btnDecrease != null) {
                id = R.id.btn_delete;
                ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(v, R.id.btn_delete);
                if (btnDelete != null) {
                    id = R.id.btn_increase;
                    ImageView btnIncrease = (ImageView) ViewBindings.findChildViewById(v, R.id.btn_increase);
                    if (btnIncrease != null) {
                        id = R.id.btnclose;
                        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(v, R.id.btnclose);
                        if (btnClose != null) {
                            id = R.id.cartGetOneLy;
                            LinearLayout cartGetOneLayout = (LinearLayout) ViewBindings.findChildViewById(v, R.id.cartGetOneLy);
                            if (cartGetOneLayout != null) {
                                id = R.id.icon_err;
                                if ((ImageView) ViewBindings.findChildViewById(v, R.id.icon_err) != null) {
                                    id = R.id.imgGetOne;
                                    ImageView imgGetOne = (ImageView) ViewBindings.findChildViewById(v, R.id.imgGetOne);
                                    if (imgGetOne != null) {
                                        id = R.id.itemlayout;
                                        LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(v, R.id.itemlayout);
                                        if (itemLayout != null) {
                                            id = R.id.iv_photo;
                                            ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(v, R.id.iv_photo);
                                            if (ivPhoto != null) {
                                                id = R.id.layoutCount;
                                                LinearLayout layoutCount = (LinearLayout) ViewBindings.findChildViewById(v, R.id.layoutCount);
                                                if (layoutCount != null) {
                                                    id = R.id.layoutItemCart;
                                                    FrameLayout layoutItemCart = (FrameLayout) ViewBindings.findChildViewById(v, R.id.layoutItemCart);
                                                    if (layoutItemCart != null) {
                                                        id = R.id.layoutItemContainer;
                                                        RelativeLayout layoutItemContainer = (RelativeLayout) ViewBindings.findChildViewById(v, R.id.layoutItemContainer);
                                                        if (layoutItemContainer != null) {
                                                            id = R.id.layoutoutofstock;
                                                            ConstraintLayout layoutOutOfStock = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.layoutoutofstock);
                                                            if (layoutOutOfStock != null) {
                                                                id = R.id.tv_attribute;
                                                                TextView tvAttribute = (TextView) ViewBindings.findChildViewById(v, R.id.tv_attribute);
                                                                if (tvAttribute != null) {
                                                                    id = R.id.tv_name;
                                                                    TextView tvName = (TextView) ViewBindings.findChildViewById(v, R.id.tv_name);
                                                                    if (tvName != null) {
                                                                        id = R.id.tvOriginalPrice;
                                                                        TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(v, R.id.tvOriginalPrice);
                                                                        if (tvOriginalPrice != null) {
                                                                            id = R.id.tvPromoteBuyOne;
                                                                            TextView tvPromoteBuyOne = (TextView) ViewBindings.findChildViewById(v, R.id.tvPromoteBuyOne);
                                                                            if (tvPromoteBuyOne != null) {
                                                                                id = R.id.tv_qty;
                                                                                TextView tvQty = (TextView) ViewBindings.findChildViewById(v, R.id.tv_qty);
                                                                                if (tvQty != null) {
                                                                                    id = R.id.tv_variation;
                                                                                    TextView tvVariation = (TextView) ViewBindings.findChildViewById(v, R.id.tv_variation);
                                                                                    if (tvVariation != null) {
                                                                                        id = R.id.txtGetOnePd;
                                                                                        TextView txtGetOnePd = (TextView) ViewBindings.findChildViewById(v, R.id.txtGetOnePd);
                                                                                        if (txtGetOnePd != null) {
                                                                                            id = R.id.txtOutofSTOCK;
                                                                                            TextView txtOutofSTOCK = (TextView) ViewBindings.findChildViewById(v, R.id.txtOutofSTOCK);
                                                                                            if (txtOutofSTOCK != null) {
                                                                                                id = R.id.txtOutofStock1;
                                                                                                TextView txtOutofStock1 = (TextView) ViewBindings.findChildViewById(v, R.id.txtOutofStock1);
                                                                                                if (txtOutofStock1 != null) {
                                                                                                    id = R.id.txtOutofStock2;
                                                                                                    TextView txtOutofStock2 = (TextView) ViewBindings.findChildViewById(v, R.id.txtOutofStock2);
                                                                                                    if (txtOutofStock2 != null) {
                                                                                                        id = R.id.txtStockLeft;
                                                                                                        TextView txtStockLeft = (TextView) ViewBindings.findChildViewById(v, R.id.txtStockLeft);
                                                                                                        if (txtStockLeft != null) {
                                                                                                            id = R.id.view;
                                                                                                            if (ViewBindings.findChildViewById(v, R.id.view) != null) {
                                                                                                                id = R.id.view_product_detail;
                                                                                                                LinearLayout viewProductDetail = (LinearLayout) ViewBindings.findChildViewById(v, R.id.view_product_detail);
                                                                                                                if (viewProductDetail != null) {
                                                                                                                    // This cast requires the root of row_item_cart to be
                                                                                                                    // a RelativeLayout. Any other root type throws
                                                                                                                    // ClassCastException here.
                                                                                                                    RelativeLayout root = (RelativeLayout) v;
                                                                                                                    RowItemCartBinding binding = new RowItemCartBinding(root, btnDecrease, btnDelete, btnIncrease, btnClose, cartGetOneLayout, imgGetOne, itemLayout, ivPhoto, layoutCount, layoutItemCart, layoutItemContainer, layoutOutOfStock, tvAttribute, tvName, tvOriginalPrice, tvPromoteBuyOne, tvQty, tvVariation, txtGetOnePd, txtOutofSTOCK, txtOutofStock1, txtOutofStock2, txtStockLeft, viewProductDetail);
                                                                                                                    return new CartViewHolder(binding);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        // This is reached only when one of the required children is missing. The row cannot be
        // built then, so a NullPointerException is thrown instead of returning a holder.
        String message = "Missing required view with ID: ".concat(v.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        // The row count follows `items` only. Issues for products that are not in `items` are
        // never shown.
        return items.size();
    }

    /**
     * Each holder caches the bound product and its quantity. Clicks on this row are read against
     * that cached state.
     */
    public final class CartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static final int ZERO = 0;
        public final RowItemCartBinding binding;
        public CartResponseData.ProductInfo product;
        public int quantity;

        public CartViewHolder(RowItemCartBinding binding) {

            super((RelativeLayout)binding.getRoot());
            this.binding = binding;
            // These are placeholders until the first bind, which replaces both the product and the
            // quantity.
            this.product = new CartResponseData.ProductInfo();
            this.quantity = 1;
            binding.btnIncrease.setOnClickListener(this);
            binding.btnDecrease.setOnClickListener(this);
            binding.btnDelete.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // A null view produces a null id, which matches no branch and ends as a no-op.
            Integer clickedId = view != null ? view.getId() : null;
            if (clickedId == null || clickedId != R.id.btn_increase) {
                if (clickedId == null || clickedId != R.id.btn_decrease) {
                    if (clickedId != null && clickedId == R.id.btn_delete) {
                        listener.onDelete(getBindingAdapterPosition());
                        return;
                    }
                    return;
                }
                // The field is decremented before the callback, so the listener gets the new
                // value. The bound quantity is changed here and is read again only on the next
                // bind.
                quantity--;
                listener.onDecrease(getBindingAdapterPosition(), quantity);
                return;
            }
            // Increase stops at the available quantity. For example, quantity 3 with 3 available
            // shows the toast, and no listener call is made. With 0 available, this branch is
            // never taken.
            if (quantity < product.getAvailableQty()) {
                quantity++;
                listener.onIncrease(getBindingAdapterPosition(), quantity);
                return;
            }
            Context context = itemView.getContext();
            UiUtilsKt.showToast(context, "\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1021\u101b\u1031\u1021\u1010\u103d\u1000\u103a \u1011\u1015\u103a\u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b");
        }
    }
}
