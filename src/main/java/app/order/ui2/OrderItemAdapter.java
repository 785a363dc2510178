/*
 * Binds a list of order items to rows that show each item's image, name, options, quantity, weight
 * and buyer-remark area, plus either a coin price or a price with an optional struck-through
 * original. onCreateViewHolder inflates a row, collects its child views into a
 * ForgotPasswordBinding and wraps it in an OrderItemViewHolder. onBindViewHolder fills that
 * binding from the OrderItem at the position. The adapter-wide flags showCoins, coins and
 * pointUnit apply to every row alike. The option text is placed in a shared Ref that the image
 * click handler also receives.
 */
package app.order.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import text.StringReplacer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.card.MaterialCardView;
import com.jalroza.centrailized.model.response.OrderItem;
import com.jalroza.centrailized.model.response.WeightVO;
import com.jalroza.mypet.R;

import animation.notification.UiUtilsKt;

import app.binding.ForgotPasswordBinding;
import app.cart.PriceFormatter;
import app.startup.ClickHandler;

import app.resources.AppResources;

import helpers.HashUtils;


import stores.ViewModelStoreHelper;

import app.util.ViewInflater;



import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as passed in; getItemCount and onBindViewHolder both read this list directly.
     */
    public final List<OrderItem> orderItems;
    /**
     * When true, every row shows the coins value with pointUnit instead of a price, and the
     * get-one block and original price are hidden.
     */
    public final boolean showCoins;
    /**
     * A single coin figure used for every row, not a per-item value.
     */
    public final int coins;
    /**
     * Not read directly in this file's code; the adapter itself is handed to each row's
     * ClickHandler, which can reach it there.
     */
    public final OnItemClickListener itemClickListener;
    /**
     * Text appended after the formatted coin count, separated by one space.
     */
    public final String pointUnit;

    public OrderItemAdapter(List<OrderItem> orderItemList, boolean showCoins, int coins, OnItemClickListener itemClickListener, String pointUnit) {
        Intrinsics.checkNotNullParameter(orderItemList, "orderItemList");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(pointUnit, "pointUnit");
        this.orderItems = orderItemList;
        this.showCoins = showCoins;
        this.coins = coins;
        this.itemClickListener = itemClickListener;
        this.pointUnit = pointUnit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row root is cast to RelativeLayout further down, so the inflated layout must have
        // one as its root.
        View view = ViewInflater.inflate(parent, R.layout.row_order_item_view_mypet, parent, false);
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int missingId = R.id.cartGetOneLy;
        ConstraintLayout cartGetOneLy = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cartGetOneLy);
        if (cartGetOneLy != null) {
            missingId = R.id.cvImgItem;
            // This card is only checked for presence; it is not passed into the binding.
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvImgItem) != null) {
                missingId = R.id.imgGetOne;
                ImageView imgGetOne = (ImageView) ViewBindings.findChildViewById(view, R.id.imgGetOne);
                if (imgGetOne != null) {
                    missingId = R.id.imgItem;
                    ImageView imgItem = (ImageView) ViewBindings.findChildViewById(view, R.id.imgItem);
                    if (imgItem != null) {
                        missingId = R.id.ivRemarkProduct;
                        ImageView ivRemarkProduct = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRemarkProduct);
                        if (ivRemarkProduct != null) {
                            missingId = R.id.layoutMsgAndDelete;
                            LinearLayout layoutMsgAndDelete = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutMsgAndDelete);
                            if (layoutMsgAndDelete != null) {
                                missingId = R.id.llWeightCart;
                                LinearLayout llWeightCart = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llWeightCart);
                                if (llWeightCart != null) {
                                    missingId = R.id.otherGetOneOp;
                                    TextView otherGetOneOp = (TextView) ViewBindings.findChildViewById(view, R.id.otherGetOneOp);
                                    if (otherGetOneOp != null) {
                                        missingId = R.id.tempNam;
                                        TextView tempNam = (TextView) ViewBindings.findChildViewById(view, R.id.tempNam);
                                        if (tempNam != null) {
                                            missingId = R.id.tvOriginalPrice;
                                            TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tvOriginalPrice);
                                            if (tvOriginalPrice != null) {
                                                missingId = R.id.tvProductName;
                                                TextView tvProductName = (TextView) ViewBindings.findChildViewById(view, R.id.tvProductName);
                                                if (tvProductName != null) {
                                                    missingId = R.id.tvPromoteBuyOne;
                                                    TextView tvPromoteBuyOne = (TextView) ViewBindings.findChildViewById(view, R.id.tvPromoteBuyOne);
                                                    if (tvPromoteBuyOne != null) {
                                                        missingId = R.id.tvPromotionPrice;
                                                        TextView tvPromotionPrice = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.tvPromotionPrice);
                                                        if (tvPromotionPrice != null) {
                                                            missingId = R.id.tvSkuValue;
                                                            TextView tvSkuValue = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.tvSkuValue);
                                                            if (tvSkuValue != null) {
                                                                missingId = R.id.tvWeightCart;
                                                                TextView tvWeightCart = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tvWeightCart);
                                                                if (tvWeightCart != null) {
                                                                    missingId = R.id.txtGetOnePd;
                                                                    TextView txtGetOnePd = (TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.txtGetOnePd);
                                                                    if (txtGetOnePd != null) {
                                                                        // Reaching here means every required child was
                                                                        // found; the cast throws ClassCastException if the
                                                                        // layout root is not a RelativeLayout.
                                                                        RelativeLayout root = (RelativeLayout) view;
                                                                        // The binding constructor is positional, so the
                                                                        // argument order must match its parameter order
                                                                        // exactly.
                                                                        ForgotPasswordBinding binding = new ForgotPasswordBinding(root,
                                                                                cartGetOneLy, imgGetOne, imgItem,
                                                                                ivRemarkProduct, layoutMsgAndDelete,
                                                                                llWeightCart, otherGetOneOp, tempNam,
                                                                                tvOriginalPrice, tvProductName,
                                                                                tvPromoteBuyOne, tvPromotionPrice,
                                                                                tvSkuValue, tvWeightCart, txtGetOnePd);
                                                                        return new OrderItemViewHolder(binding);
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
        // missingId still holds the ID that was being checked when a lookup failed, so the message
        // names the first absent view. For example, if imgItem is missing, missingId is
        // R.id.imgItem.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns OrderItemViewHolder.
        final OrderItemViewHolder holder = (OrderItemViewHolder) viewHolder;
        final OrderItem item = orderItems.get(position);
        // A null entry in the list fails here, before any view is touched.
        Intrinsics.checkNotNullParameter(item, "item");

        // Visibility is set in both branches so that a recycled row never keeps the state of its
        // previous item.
        if (item.getWeight() == null) {
            ((LinearLayout) holder.binding.rlForgetPasswordButton).setVisibility(View.GONE);
        } else {
            ((LinearLayout) holder.binding.rlForgetPasswordButton).setVisibility(View.VISIBLE);
            TextView appCompatTextView = (TextView) holder.binding.rlToolBar;
            StringBuilder sb = new StringBuilder();
            WeightVO weight = item.getWeight();
            Number amount;
            // A missing amount falls back to 0 and a missing symbol to "". For an amount of 2.5
            // with the symbol "kg", the builder holds "2.5 " before the symbol and the text view
            // are handed to HashUtils.appendAndSetText.
            if (weight == null || (amount = weight.getAmount()) == null) {
                amount = 0;
            }
            sb.append(amount).append(' ');
            WeightVO weight2 = item.getWeight();
            String symbol;
            HashUtils.appendAndSetText(sb, (weight2 == null || (symbol = weight2.getSymbol()) == null) ? "" : symbol, appCompatTextView);
        }

        View llRemarkGroup = holder.binding.llTitleGroup;
        Intrinsics.checkNotNullExpressionValue(llRemarkGroup, "binding.layoutMsgAndDelete");
        String buyerRemark = item.getBuyerRemark();
        // 0 and 8 are View.VISIBLE and View.GONE. The remark group is shown only when the remark
        // is non-null and has at least one character.
        llRemarkGroup.setVisibility(buyerRemark != null && buyerRemark.length() != 0 ? 0 : 8);

        holder.binding.tvPhoneCodeMyan.setText(item.getName());
        // A Ref is used so that the ClickHandler created below holds the same object and reads the
        // option text assigned here.
        Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
        objectRef.element = "";

        String skuValue = item.getSkuValue();
        // Text without a comma is used unchanged. Text with a comma is passed to
        // StringReplacer.replace, with the comma as the target and " / " as the replacement.
        objectRef.element = StringsKt.contains(skuValue, ",", false) ?
                StringReplacer.replace(item.getSkuValue(), ",", " / ") : item.getSkuValue();
        ImageView imageView = (ImageView) holder.binding.confirmedButton;
        imageView.setOnClickListener(new ClickHandler(this, holder, objectRef, 5));
        // Only quantities above 1 get the plural, so 0 and 1 both read "item".
        String itemLabel = item.getQty() > 1 ? "items" : "item";

        // The coins path hides the get-one block and the original price, then shows coins with
        // separators and pointUnit in the coins colour.
        if (this.showCoins) {
            ConstraintLayout constraintLayout = (ConstraintLayout) holder.binding.scrollView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.cartGetOneLy");
            constraintLayout.setVisibility(8);
            TextView textView = holder.binding.tvPhoneCode;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvOriginalPrice");
            textView.setVisibility(8);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(UiUtilsKt.formatNumberWithSeparators(this.coins)).append(' ');
            HashUtils.appendAndSetText(sb2, this.pointUnit, (TextView) holder.binding.emailOrPhoneEditText);
            TextView textView2 = (TextView) holder.binding.emailOrPhoneEditText;
            Context context = holder.itemView.getContext();
            Object lock = AppResources.lock;
            textView2.setTextColor(AppResources.ContextColors.getColor(context, R.color.coinsColorHome));
        } else {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) holder.binding.scrollView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.cartGetOneLy");
            // In the price path, the get-one block is shown only for items flagged isGetOne, and
            // its contents are filled just below.
            constraintLayout2.setVisibility(item.isGetOne() ? 0 : 8);
            if (item.isGetOne()) {
                View textView3 = holder.binding.tvSecondLabel;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvPromoteBuyOne");
                textView3.setVisibility(0);
                // If the free product image fails to load, the error drawable is shown instead,
                // scaled with fitCenter.
                RequestBuilder<Drawable> request = Glide.with(holder.context).load(item.getPromotionGetOne().getUrl());
                ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) request.error(R.drawable.ic_landing_item_background)).fitCenter())
                        .into(holder.binding.imgArrowBack);
                ((TextView) holder.binding.viewPhone).setText(item.getPromotionGetOne().getGetOneProductName());
                // Quantities 0 and 1 both give "1 item"; a quantity of 4 gives "4 items".
                String quantityInfo = item.getQty() == 0 || item.getQty() == 1 ? "1 item" : item.getQty() + " items";
                String value = item.getPromotionGetOne().getGetProductDetailSkuValueForGetOne().getValue();
                TextView skuMessange = holder.binding.forgetPasswordButton;
                // With a SKU value of "Blue" and a quantity of 4, the text becomes "Blue / 4
                // items"; an empty or null value leaves just the quantity.
                if (value == null || value.length() == 0) {
                    skuValue = quantityInfo;
                } else {
                    skuValue = value + " / " + quantityInfo;
                }
                skuMessange.setText(skuValue);
            }
            // The plain price path is used only when both promotePercent and rewardPercent are
            // zero. It hides the original price and shows originalPrice truncated to a long, with
            // " Ks" passed to PriceFormatter.
            if (item.getPromotePercent() == 0 && (item.getRewardPercent() == 0.0 ? 1 : 0) != 0) {
                TextView textView4 = holder.binding.tvPhoneCode;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvOriginalPrice");
                textView4.setVisibility(8);
                StringBuilder sb3 = new StringBuilder();
                PriceFormatter.setPriceText((long) item.getOriginalPrice(), sb3, " Ks", (TextView) holder.binding.emailOrPhoneEditText);
            } else {
                View textView5 = holder.binding.tvSecondLabel;
                Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvPromoteBuyOne");
                textView5.setVisibility(8);
                TextView textView6 = holder.binding.tvPhoneCode;
                Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvOriginalPrice");

                // The struck-through original price is hidden when the promote price equals it,
                // since there would be no visible discount.
                textView6.setVisibility(item.getPromotePrice() == item.getOriginalPrice() ?  8:0);
                // The original price is truncated to a long and written without the " Ks" suffix
                // or any formatting.
                holder.binding.tvPhoneCode.setText(String.valueOf((long) item.getOriginalPrice()));
                TextView textView7 = holder.binding.tvPhoneCode;
                // strike through the original price
                textView7.setPaintFlags(textView7.getPaintFlags() | 16);
                StringBuilder sb4 = new StringBuilder();
                // The main price label shows the promote price, truncated to a long, through the
                // same PriceFormatter call as the plain path.
                PriceFormatter.setPriceText((long) item.getPromotePrice(), sb4, " Ks", (TextView) holder.binding.emailOrPhoneEditText);
            }
        }

        // An option text of exactly "Default" is left out of the label. For example, a quantity of
        // 3 gives "/ 3 items", and a quantity of 0 gives "/ 1 item".
        if (Intrinsics.areEqual(objectRef.element, "Default")) {
            TextView textPrice = (TextView) holder.binding.emailOrPhoneLayout;
            String quantityInfo = item.getQty() == 0 ? "/ 1 item" : "/ " + item.getQty() + ' ' + itemLabel;
            textPrice.setText(quantityInfo);
        } else {
            StringBuilder sb5 = new StringBuilder();
            // For the option "Red" and a quantity of 2, this builds " Red / 2 items".
            sb5.append(' ').append((String) objectRef.element).append(" / ").append(item.getQty()).append(' ').append(itemLabel);
            String skuText = sb5.toString();
            TextView textPrice = (TextView) holder.binding.emailOrPhoneLayout;
            // A quantity of 0 replaces the built text with the option followed by "  / 1 item";
            // the builder comes from ViewModelStoreHelper.newBuilder(' ').
            skuText = item.getQty() == 0 ? ViewModelStoreHelper.newBuilder(' ').append((String) objectRef.element).append("  / 1 item").toString() : skuText;
            textPrice.setText(skuText);
        }
        // The main product image is requested on every bind, so a recycled row gets the current
        // item's picture.
        Glide.with(holder.context).load(item.getUrl()).into(holder.binding.ivLock);
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the list that was passed to the constructor.
        return this.orderItems.size();
    }

    public interface OnItemClickListener {
        /**
         * Callback with a row position, a count and a string value.
         */
        void onItemClick(int position, int count, String value);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. The binding's rlPhone view
     * is the row root.
     */
    public final class OrderItemViewHolder extends RecyclerView.ViewHolder {
        public final ForgotPasswordBinding binding;
        public final Context context;

        public OrderItemViewHolder(ForgotPasswordBinding forgotPasswordBinding) {
            super(forgotPasswordBinding.rlPhone);
            this.binding = forgotPasswordBinding;
            // Taken from the row root and used as the Glide context when binding.
            this.context = forgotPasswordBinding.rlPhone.getContext();
        }
    }
}
