/*
 * Shows a list of order history items as card rows in a RecyclerView. onCreateViewHolder inflates
 * the row layout, looks up each required child view and wraps them in a ToggleFormBinding held by
 * the view holder. onBindViewHolder first reloads the language flags from preferences into adapter
 * fields. It then fills each row from the item's description, points, price, creation time,
 * quantity, order status and payment status, loads the product and payment images with Glide, and
 * attaches click objects built from the holder or adapter and the item. Any throwable raised while
 * binding, checked or not, is rethrown unchanged through sneakyThrow.
 */
package com.jalroza.centrailized.ui.order;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.DateTextFormatter;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.alarm.ui.ClickDispatcher;
import app.binding.ToggleFormBinding;
import app.brand.listeners.ClickAction;

import animation.notification.AppUtilsKt;
import animation.notification.LanguagePrefs;
import animation.notification.UiUtilsKt;

import compat.AppResources;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.mypet.R;

import helpers.HashUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the caller's list and three constructor values. The language flags and preferences object
 * are overwritten on every bind, so they always reflect the state read for the most recently bound
 * row.
 */
public final class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.OrderHistoryViewHolder> {
    /**
     * The same list object the caller passed in. Positions given by RecyclerView index straight
     * into it, so its size must match what the adapter last reported.
     */
    public ArrayList<OrderHistoryItem> orderHistoryList;
    public final OnItemClickListener itemClickListener;
    /**
     * Passed with every formatted point amount to HashUtils.setPointText, whether or not the point
     * view is visible.
     */
    public final String pointUnit;
    /**
     * These three flags are read from the "zawgyi", "english" and "unicode" preference keys on
     * each bind. English wins over the other two, and Unicode wins over Zawgyi.
     */
    public boolean isZawgyi;
    public boolean isEnglish;
    public boolean isUnicode;
    /**
     * A new LanguagePrefs is built from the row's context on every bind, not once per adapter.
     */
    public LanguagePrefs langSharedPref;

    public final class OrderHistoryViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public static final int defaultViewType = 0;
        public final ToggleFormBinding binding;

        public OrderHistoryViewHolder(final ToggleFormBinding binding_) {
            // The item view handed to RecyclerView is the binding's containerFrame, cast to
            // CardView, so that field must hold a CardView.
            super((CardView) binding_.containerFrame);
            binding = binding_;
        }
    }

    public interface OnItemClickListener {
        /**
         * Implemented by the caller; the two int arguments come from whichever click object
         * invokes it.
         */
        void onOrderAction(int orderId, int eventType);

        /** The row click of ClickAction; it opens the order as onOrderAction does. */
        default void onOrderClick(int orderId, int orderStatusId) {
            // Forwards the status id in the eventType slot, so implementers see it as the second
            // argument of onOrderAction.
            onOrderAction(orderId, orderStatusId);
        }
    }

    public OrderHistoryAdapter(
            ArrayList<OrderHistoryItem> orderHistoryList,
            OnItemClickListener itemClickListener,
            String pointUnit
    ) {
        // Keeps the list reference without copying it, so later changes the caller makes to it are
        // what getItemCount and onBindViewHolder read.
        this.orderHistoryList = orderHistoryList;
        this.itemClickListener = itemClickListener;
        this.pointUnit = pointUnit;
    }

    @Override
    public OrderHistoryViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Log.d("TASDFADFADSFA", "onCreateViewHolder: ");
        // The parent is passed so the row gets its layout params. attachToRoot is false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order_history_list, parent, false);
        // id_ is updated just before each lookup, so if a lookup returns null it still names the
        // view that was missing when the exception at the end is built.
        int id_ = R.id.iconPrint;
        ImageView iconPrint = (ImageView) ViewBindings.findChildViewById(view, id_);
        if (iconPrint != null) {
            id_ = R.id.imageDollarSign;
            ImageView imageDollarSign = (ImageView) ViewBindings.findChildViewById(view, id_);
            if (imageDollarSign != null) {
                id_ = R.id.imageOrder;
                ImageView imageOrder = (ImageView) ViewBindings.findChildViewById(view, id_);
                if (imageOrder != null) {
                    id_ = R.id.imagePayment;
                    ImageView imagePayment = (ImageView) ViewBindings.findChildViewById(view, id_);
                    if (imagePayment != null) {
                        id_ = R.id.imageProduct;
                        ImageView imageProduct = (ImageView) ViewBindings.findChildViewById(view, id_);
                        if (imageProduct != null) {
                            id_ = R.id.imgLayout;
                            RelativeLayout imgLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id_);
                            if (imgLayout != null) {
                                id_ = R.id.img_voucher;
                                ImageView imgVoucher = (ImageView) ViewBindings.findChildViewById(view, id_);
                                if (imgVoucher != null) {
                                    id_ = R.id.iv_arrow;
                                    ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, id_);
                                    if (ivArrow != null) {
                                        id_ = R.id.layoutCancelOrder;
                                        LinearLayout layoutCancelOrder = (LinearLayout) ViewBindings.findChildViewById(view, id_);
                                        if (layoutCancelOrder != null) {
                                            id_ = R.id.layoutItemsPrice;
                                            // This view must exist for the row to be built, but it
                                            // is not kept and is not passed to the binding.
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, id_) != null) {
                                                id_ = R.id.layoutOrderInfo;
                                                LinearLayout layoutOrderInfo = (LinearLayout) ViewBindings.findChildViewById(view, id_);
                                                if (layoutOrderInfo != null) {
                                                    id_ = R.id.layoutOrderStatus;
                                                    LinearLayout layoutOrderStatus = (LinearLayout) ViewBindings.findChildViewById(view, id_);
                                                    if (layoutOrderStatus != null) {
                                                        id_ = R.id.tvImgCount;
                                                        TextView tvImgCount = (TextView) ViewBindings.findChildViewById(view, id_);
                                                        if (tvImgCount != null) {
                                                            id_ = R.id.tvItemCount;
                                                            TextView tvItemCount = (TextView) ViewBindings.findChildViewById(view, id_);
                                                            if (tvItemCount != null) {
                                                                id_ = R.id.tvOrder;
                                                                TextView tvOrder = (TextView) ViewBindings.findChildViewById(view, id_);
                                                                if (tvOrder != null) {
                                                                    id_ = R.id.tvOrderDesc;
                                                                    TextView tvOrderDesc = (TextView) ViewBindings.findChildViewById(view, id_);
                                                                    if (tvOrderDesc != null) {
                                                                        id_ = R.id.tvOrderedDate;
                                                                        TextView tvOrderedDate = (TextView) ViewBindings.findChildViewById(view, id_);
                                                                        if (tvOrderedDate != null) {
                                                                            id_ = R.id.tvPaymentStatus;
                                                                            TextView tvPaymentStatus = (TextView) ViewBindings.findChildViewById(view, id_);
                                                                            if (tvPaymentStatus != null) {
                                                                                id_ = R.id.tvPlus;
                                                                                TextView tvPlus = (TextView) ViewBindings.findChildViewById(view, id_);
                                                                                if (tvPlus != null) {
                                                                                    id_ = R.id.tvPoint;
                                                                                    TextView tvPoint = (TextView) ViewBindings.findChildViewById(view, id_);
                                                                                    if (tvPoint != null) {
                                                                                        id_ = R.id.tvPrice;
                                                                                        TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, id_);
                                                                                        if (tvPrice != null) {
                                                                                            id_ = R.id.tvVoucherNumber;
                                                                                            TextView tvVoucherNumber = (TextView) ViewBindings.findChildViewById(view, id_);
                                                                                            if (tvVoucherNumber != null) {
                                                                                                // The inflated root is cast to CardView; a row
                                                                                                // layout with a different root type fails here with
                                                                                                // a ClassCastException.
                                                                                                ToggleFormBinding binding = new ToggleFormBinding((CardView) view,
                                                                                                        iconPrint, imageDollarSign, imageOrder, imagePayment, imageProduct,
                                                                                                        imgLayout, imgVoucher, ivArrow, layoutCancelOrder,
                                                                                                        layoutOrderInfo, layoutOrderStatus, tvImgCount, tvItemCount, tvOrder,
                                                                                                        tvOrderDesc, tvOrderedDate, tvPaymentStatus, tvPlus, tvPoint, tvPrice,
                                                                                                        tvVoucherNumber);
                                                                                                return new OrderHistoryViewHolder(binding);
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
        // Reached only when a lookup returned null. The message uses the resource name of id_,
        // which is the first missing view in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id_)));
    }

    @Override
    public int getItemCount() {
        // Reads the live list, so after adding or removing items the caller must notify the
        // adapter before the next layout pass.
        return orderHistoryList.size();
    }

    @Override
    public void onBindViewHolder(final OrderHistoryViewHolder holder, final int position) {
        // Wraps the whole bind so a checked exception, such as the ParseException from the date
        // parse, can leave a method that cannot declare it.
        try {
            final OrderHistoryItem data = orderHistoryList.get(position);
            final Context context = holder.itemView.getContext();
            // Preferences are reread per row, so a language change shows up on rows bound after
            // the change without recreating the adapter.
            langSharedPref = new LanguagePrefs(context);
            isUnicode = langSharedPref.preferences.getBoolean("unicode", false);
            isZawgyi = langSharedPref.preferences.getBoolean("zawgyi", false);
            isEnglish = langSharedPref.preferences.getBoolean("english", false);

            // Visibility is set on every bind because holders are reused; a null or empty
            // description hides the view and clears its text.
            holder.binding.tvOrderDesc.setVisibility((data.getOrderDescription() != null && !data.getOrderDescription().isEmpty()) ? View.VISIBLE : View.GONE);
            holder.binding.tvOrderDesc.setText(data.getOrderDescription() != null ? data.getOrderDescription() : "");

            // Points are shown only when positive. The point text is still written below even when
            // the view is hidden.
            holder.binding.tvPoint.setVisibility(data.getTotalPoint() > 0 ? View.VISIBLE : View.GONE);
            HashUtils.setPointText(new StringBuilder().append(UiUtilsKt.formatNumberWithSeparators(data.getTotalPoint())).append(' '), pointUnit, holder.binding.tvPoint);
            // The plus sign appears only when both parts exist. With 50 points and price 1500 it
            // shows; with 50 points and price 0, or 0 points and price 1500, it is hidden.
            holder.binding.tvPlus.setVisibility((data.getTotalPoint() > 0 && data.getPrice() > 0.0) ? View.VISIBLE : View.GONE);
            // Price is hidden only when the price is not above zero and points are nonzero. With
            // price 0 and 50 points it is hidden. With price 0 and 0 points it stays visible and
            // shows "0 Ks". The status switch below can override this for status 6 and unlisted
            // statuses.
            holder.binding.tvPrice.setVisibility((!(data.getPrice() > 0.0) && data.getTotalPoint() != 0) ? View.GONE : View.VISIBLE);

            holder.binding.tvVoucherNumber.setText(new StringBuilder("Order ").append(data.getVoucherNo()).toString());
            // The cast to long drops any fraction before formatting, so a price of 1999.9 is
            // formatted from 1999.
            holder.binding.tvPrice.setText(UiUtilsKt.formatNumberWithSeparators((long) data.getPrice()) + " Ks");
            String orderedDate = data.getCreatedDate();
            String pattern = "yyyy-MM-dd'T'HH:mm:ss";
            // The pattern has no zone, so the timestamp is read in the device's default time zone.
            // Any change here also changes what DateTextFormatter receives.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            // SimpleDateFormat.parse(String) reads from the start of the text and can leave
            // trailing characters, such as fractional seconds, unread. Text that does not match
            // the pattern throws ParseException, which the catch below rethrows.
            Date date = sdf.parse(orderedDate);
            // Milliseconds since the epoch of the parsed time, not a difference between two times.
            long diff = date.getTime();
            // The formatter receives the raw date string and the context. Its output for the
            // parsed millis, with false as the second argument, becomes the ordered-date text.
            DateTextFormatter editOrderDateTime = new DateTextFormatter(orderedDate, holder.itemView.getContext());
            String diffInDays = editOrderDateTime.format(diff, false);
            holder.binding.tvOrderedDate.setText(diffInDays);
            // Set on every bind so a reused row's voucher icon holds this row's holder and item
            // rather than the previous ones.
            holder.binding.imgVoucher.setOnClickListener(new ClickDispatcher(holder, data, 14));

            // Picks singular or plural from the quantity: 3 gives "3 Items, Total", while 1 and 0
            // give "1 Item, Total" and "0 Item, Total".
            if (data.getQty() > 1) {
                holder.binding.tvItemCount.setText(String.valueOf(data.getQty()) + " Items, Total");
            } else {
                holder.binding.tvItemCount.setText(String.valueOf(data.getQty()) + " Item, Total");
            }
            // Reset before the switch because status 5 hides this icon; without the reset a reused
            // row would keep it hidden for other statuses.
            holder.binding.imgVoucher.setVisibility(View.VISIBLE);
            // Statuses 1 to 5 choose a fixed icon and a localized label. Status 6 and any other
            // value use the server's status text instead.
            switch (data.getOrderStatusId()) {
                case 1:
                    holder.binding.imageOrder.setImageResource(R.drawable.ic_asset_order_mypet_red);
                    holder.binding.layoutCancelOrder.setVisibility(View.GONE);
                    // English takes priority; otherwise the Unicode label is used, and the Zawgyi
                    // label only when Unicode is off.
                    if (isEnglish) {
                        holder.binding.tvOrder.setText(context.getString(R.string.ordered_eng));
                    } else {
                        if (isUnicode) holder.binding.tvOrder.setText(context.getString(R.string.ordered_uni));
                        else if (isZawgyi) holder.binding.tvOrder.setText(context.getString(R.string.ordered_zg));
                    }
                    break;
                case 2:
                    holder.binding.imageOrder.setImageResource(R.drawable.ic_order_pack_blue);
                    holder.binding.layoutCancelOrder.setVisibility(View.GONE);
                    if (isEnglish) {
                        holder.binding.tvOrder.setText(context.getString(R.string.packaged_eng));
                    } else {
                        if (isUnicode) holder.binding.tvOrder.setText(context.getString(R.string.packaged_uni));
                        else if (isZawgyi) holder.binding.tvOrder.setText(context.getString(R.string.packaged_zg));
                    }
                    break;
                case 3:
                    holder.binding.imageOrder.setImageResource(R.drawable.ic_order_truck_blue);
                    holder.binding.layoutCancelOrder.setVisibility(View.GONE);
                    if (isEnglish) {
                        holder.binding.tvOrder.setText(context.getString(R.string.sending_eng));
                    } else {
                        if (isUnicode) holder.binding.tvOrder.setText(context.getString(R.string.sending_uni));
                        else if (isZawgyi) holder.binding.tvOrder.setText(context.getString(R.string.sending_zg));
                    }
                    break;
                case 4:
                    holder.binding.imageOrder.setImageResource(R.drawable.ic_order_mark_green);
                    holder.binding.layoutCancelOrder.setVisibility(View.GONE);
                    if (isEnglish) {
                        holder.binding.tvOrder.setText(context.getString(R.string.sent_eng));
                    } else {
                        if (isUnicode) holder.binding.tvOrder.setText(context.getString(R.string.sent_uni));
                        else if (isZawgyi) holder.binding.tvOrder.setText(context.getString(R.string.sent_zg));
                    }
                    break;
                case 5:
                    holder.binding.imageOrder.setImageResource(R.drawable.ic_order_deleted);
                    // Status 5 is the only case that shows the cancel layout and hides the voucher
                    // icon.
                    holder.binding.layoutCancelOrder.setVisibility(View.VISIBLE);
                    holder.binding.imgVoucher.setVisibility(View.GONE);
                    if (isEnglish) {
                        holder.binding.tvOrder.setText(context.getString(R.string.canceled_eng));
                    } else {
                        if (isUnicode) holder.binding.tvOrder.setText(context.getString(R.string.canceled_uni));
                        else if (isZawgyi) holder.binding.tvOrder.setText(context.getString(R.string.canceled_zg));
                    }
                    break;
                case 6:
                    // Overrides the price visibility computed earlier, so status 6 rows never show
                    // a price.
                    holder.binding.tvPrice.setVisibility(View.GONE);
                    holder.binding.imageOrder.setImageResource(R.drawable.ic_order_bag_pink);
                    holder.binding.layoutCancelOrder.setVisibility(View.GONE);
                    holder.binding.tvOrder.setText(data.getOrderStatus());
                    break;
                default:
                    // Forces the price visible for unlisted statuses, overriding the earlier
                    // points-and-price rule.
                    holder.binding.tvPrice.setVisibility(View.VISIBLE);
                    holder.binding.imageOrder.setImageResource(R.drawable.ic_order_bag_pink);
                    holder.binding.layoutCancelOrder.setVisibility(View.GONE);
                    holder.binding.tvOrder.setText(data.getOrderStatus());
            }

            // A null or empty payment name shows "Pending" without checking the payment status id,
            // and hides the payment image.
            String paymentName = data.getPaymentStatusName();
            if (paymentName == null || paymentName.isEmpty()) {
                holder.binding.tvPaymentStatus.setText("Pending");
                holder.binding.imageDollarSign.setVisibility(View.VISIBLE);
                holder.binding.imagePayment.setVisibility(View.GONE);
            } else {
                holder.binding.imageDollarSign.setVisibility(View.VISIBLE);
                holder.binding.imagePayment.setVisibility(View.VISIBLE);
                // Both icons are made visible first; status 3 then swaps the dollar icon, and
                // unlisted ids hide it.
                switch (data.getPaymentStatusId()) {
                    case 1:
                        if (isEnglish) {
                            holder.binding.tvPaymentStatus.setText(context.getString(R.string.statusChecking_eng));
                        } else {
                            if (isUnicode)
                                holder.binding.tvPaymentStatus.setText(context.getString(R.string.statusChecking_uni));
                            else if (isZawgyi)
                                holder.binding.tvPaymentStatus.setText(context.getString(R.string.statusChecking_zg));
                        }
                        // Statuses 1 and 3 share the orderListCount color, resolved from the row's
                        // context.
                        holder.binding.tvPaymentStatus.setTextColor(AppResources.ColorResolver.getColor(holder.itemView.getContext(), R.color.orderListCount));
                        break;
                    case 2:
                        if (isEnglish) {
                            holder.binding.tvPaymentStatus.setText(context.getString(R.string.statusSuccess_eng));
                        } else {
                            if (isUnicode)
                                holder.binding.tvPaymentStatus.setText(context.getString(R.string.statusSuccess_uni));
                            else if (isZawgyi)
                                holder.binding.tvPaymentStatus.setText(context.getString(R.string.statusSuccess_zg));
                        }
                        // Status 2 uses a fixed hex color parsed at bind time instead of a color
                        // resource.
                        holder.binding.tvPaymentStatus.setTextColor(Color.parseColor("#F3B421"));
                        break;
                    case 3:
                        if (isEnglish) {
                            holder.binding.tvPaymentStatus.setText(context.getString(R.string.statusFail_eng));
                        } else {
                            if (isUnicode)
                                holder.binding.tvPaymentStatus.setText(context.getString(R.string.statusFail_uni));
                            else if (isZawgyi)
                                holder.binding.tvPaymentStatus.setText(context.getString(R.string.statusFail_zg));
                        }
                        holder.binding.tvPaymentStatus.setTextColor(AppResources.ColorResolver.getColor(holder.itemView.getContext(), R.color.orderListCount));
                        // Status 3 replaces the dollar icon image as well as setting the text and
                        // color.
                        holder.binding.imageDollarSign.setImageResource(R.drawable.ic_gray_dollar_sign);
                        break;
                    default:
                        // An unlisted payment status id shows "Pending" and hides the dollar icon.
                        // The payment image is given the gray dollar drawable, but the Glide load
                        // further down targets the same view.
                        holder.binding.tvPaymentStatus.setText("Pending");
                        holder.binding.imageDollarSign.setVisibility(View.GONE);
                        holder.binding.imagePayment.setImageResource(R.drawable.ic_gray_dollar_sign);
                        break;
                }
            }


            // With no product URL, the int returned by getLandingItemBackgroundId is passed to
            // Glide as a drawable resource id.
            String imageUrl = data.getProductUrl();
            if (imageUrl == null || imageUrl.isEmpty()) {
                Glide.with(context).load(Integer.valueOf(AppUtilsKt.getLandingItemBackgroundId(context)))
                        .into(holder.binding.imageProduct);
            } else {
                // With a URL, the landing background drawable is shown as a placeholder until the
                // remote image loads.
                Glide.with(context).load(data.getProductUrl()).placeholder(R.drawable.ic_landing_item_background).into(holder.binding.imageProduct);
            }

            // Same fallback rule as the product image, applied to the payment service image.
            String imagePaymentUrl = data.getPaymentServiceImgPath();
            if (imagePaymentUrl == null || imagePaymentUrl.isEmpty()) {
                Glide.with(context).load(Integer.valueOf(AppUtilsKt.getLandingItemBackgroundId(context))).into(holder.binding.imagePayment);
            } else {
                Glide.with(context).load(data.getPaymentServiceImgPath()).placeholder(R.drawable.ic_landing_item_background).into(holder.binding.imagePayment);
            }
            // The row click object gets the adapter itself and this row's item, replacing the one
            // from the row's previous binding.
            holder.itemView.setOnClickListener(new ClickAction(this, data, 16));
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged; the throw keyword only tells the compiler
            // that control ends here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and T is inferred as RuntimeException at the call
        // site. This lets a checked exception pass without being wrapped or declared.
        throw (T) thrown;
    }
}
