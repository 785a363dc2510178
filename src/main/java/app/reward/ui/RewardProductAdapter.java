/*
 * RecyclerView adapter for reward products. onCreateViewHolder inflates row_landing_point_item,
 * looks up its seven required child views by id and wraps them in a NotificationViewBinding held
 * by the view holder. onBindViewHolder fills that binding from the reward at the position: image,
 * name, date range and points. It then lays out the price area one of two ways, depending on
 * whether rewardPercent is nonzero. The reward list is stored by reference, and getItemCount reads
 * its current size.
 */
package app.reward.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import animation.notification.AppUtilsKt;
import animation.notification.UiUtilsKt;

import app.binding.NotificationViewBinding;
import app.brand.listeners.ClickAction;
import app.cart.PriceFormatter;
import compat.AppResources;
import app.repository.ApiCalls;
import app.view.ViewInflater;

import com.jalroza.centrailized.model.response.RewardProductResponse;
import com.jalroza.mypet.R;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RewardProductAdapter extends RecyclerView.Adapter {
    /**
     * The list passed to the constructor, kept as-is. The rows show whatever this list holds at
     * bind time.
     */
    public final List<RewardProductResponse> rewardItems;

    public static final class RewardItemViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultValue = 0;
        /**
         * Fixed at creation. Each bind reuses these same child views, so every field a bind may
         * change must be set on every bind.
         */
        public final NotificationViewBinding binding;

        public RewardItemViewHolder(NotificationViewBinding notificationViewBinding) {
            // The binding's ConstraintLayout root becomes the holder's itemView, which bind uses
            // for its Context and the click listener.
            super(notificationViewBinding.getConstraintRoot());
            this.binding = notificationViewBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.rewardItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView;
        String str;
        // The cast holds because onCreateViewHolder only ever returns RewardItemViewHolder.
        RewardItemViewHolder rewardItemViewHolder = (RewardItemViewHolder) holder;
        RewardProductResponse rewardProductResponse = this.rewardItems.get(position);
        // A null entry in the list throws a NullPointerException here.
        Intrinsics.checkNotNullParameter(rewardProductResponse, "reward");
        Context context = rewardItemViewHolder.itemView.getContext();
        String url = rewardProductResponse.getUrl();
        // Without an image URL, the landing item drawable is shown instead
        if (url != null && url.length() != 0) {
            // Glide loads the remote image into the ImageView found as ivPointItem.
            com.bumptech.glide.Glide.with(context).load(rewardProductResponse.getUrl()).into((ImageView) rewardItemViewHolder.binding.iconView);
        } else {
            // Glide receives the drawable resource id returned by getLandingItemBackgroundId.
            com.bumptech.glide.Glide.with(context).load(Integer.valueOf(AppUtilsKt.getLandingItemBackgroundId(context))).into((ImageView) rewardItemViewHolder.binding.iconView);
        }
        ((TextView) rewardItemViewHolder.binding.rangeView).setText(rewardProductResponse.getName());
        ((TextView) rewardItemViewHolder.binding.rootView).setText(UiUtilsKt.formatDateForDisplay(rewardProductResponse.getStartDate()) + " - " + UiUtilsKt.formatDateForDisplay(rewardProductResponse.getEndDate()));
        // Example: point 300 is shown as "300 Points".
        rewardItemViewHolder.binding.titleView.setText(rewardProductResponse.getPoint() + " Points");
        // Any nonzero rewardPercent selects the discounted layout. Example: 20 shows "20 % Off" in
        // tvRewardPercent, the promoted amount in tvPromoteRewardAmount and a struck-through
        // original price.
        if (rewardProductResponse.getRewardPercent() != 0) {
            TextView textView2 = (TextView) rewardItemViewHolder.binding.citiesView;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvRewardPercent");
            // Visibility 0 is View.VISIBLE. It is set explicitly because a recycled row may still
            // have these views hidden (8, View.GONE) from a non-discounted item.
            textView2.setVisibility(0);
            ((TextView) rewardItemViewHolder.binding.citiesView).setText(rewardProductResponse.getRewardPercent() + " % Off");
            TextView textView3 = (TextView) rewardItemViewHolder.binding.costView;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvPromoteRewardAmount");
            textView3.setVisibility(0);
            TextView textView4 = (TextView) rewardItemViewHolder.binding.costView;
            StringBuilder builder = new StringBuilder();
            // rewardAmount is cast to long and passed with the " Ks" suffix to
            // PriceFormatter.setPriceText, which fills tvPromoteRewardAmount.
            PriceFormatter.setPriceText((long) rewardProductResponse.getRewardAmount(), builder, " Ks", textView4);
            Object lock = AppResources.lock;
            ((TextView) rewardItemViewHolder.binding.phoneView).setTextColor(AppResources.ContextColors.getColor(context, R.color.default_text_color));
            // Strike through the original price
            ((TextView) rewardItemViewHolder.binding.phoneView).setPaintFlags(((TextView) rewardItemViewHolder.binding.phoneView).getPaintFlags() | 16);
            textView = (TextView) rewardItemViewHolder.binding.phoneView;
            // In the discounted layout, the struck-through original price shows separators only,
            // with no " Ks" suffix.
            str = UiUtilsKt.formatNumberWithSeparators(rewardProductResponse.getOriginalPrice());
        } else {
            ((TextView) rewardItemViewHolder.binding.citiesView).setVisibility(8);
            ((TextView) rewardItemViewHolder.binding.costView).setVisibility(8);
            ((TextView) rewardItemViewHolder.binding.phoneView).setPaintFlags(((TextView) rewardItemViewHolder.binding.phoneView).getPaintFlags() & ~16);
            textView = (TextView) rewardItemViewHolder.binding.phoneView;
            StringBuilder priceBuilder = new StringBuilder();
            // Without a discount, the original price comes from PriceFormatter.appendPrice with
            // the " Ks" suffix.
            str = PriceFormatter.appendPrice(rewardProductResponse.getOriginalPrice(), priceBuilder, " Ks");
        }
        // Both branches set the price view's text here, using the string chosen above.
        textView.setText(str);
        // Every bind sets a new ClickAction on the row, replacing the listener from the reward the
        // view showed before.
        rewardItemViewHolder.itemView.setOnClickListener(new ClickAction(context, rewardProductResponse, 14));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view is inflated with attachToRoot false because RecyclerView attaches row views
        // itself.
        View view = ViewInflater.inflate(viewGroup, R.layout.row_landing_point_item, viewGroup, false);
        // missingId always holds the id being looked up at that moment. When a lookup returns
        // null, the exception below names exactly that view.
        int missingId = R.id.ivPointItem;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivPointItem);
        if (imageView != null) {
            missingId = R.id.tvEqualityPoints;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvEqualityPoints);
            if (textView != null) {
                missingId = R.id.tvProductPrice;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvProductPrice);
                if (textView2 != null) {
                    missingId = R.id.tvPromoteRewardAmount;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvPromoteRewardAmount);
                    if (textView3 != null) {
                        missingId = R.id.tvRewardItemName;
                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvRewardItemName);
                        if (textView4 != null) {
                            missingId = R.id.tvRewardPercent;
                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvRewardPercent);
                            if (textView5 != null) {
                                missingId = R.id.tvRewardValidateDate;
                                TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvRewardValidateDate);
                                if (textView6 != null) {
                                    return new RewardItemViewHolder(new NotificationViewBinding((ConstraintLayout) view, imageView, textView, textView2, textView3, textView4, textView5, textView6));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvProductPrice is absent from the layout, missingId is R.id.tvProductPrice,
        // and the message shows that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public RewardProductAdapter(List<RewardProductResponse> list) {
        // A null list throws here, so rewardItems is never null.
        Intrinsics.checkNotNullParameter(list, "rewardItemList");
        this.rewardItems = list;
    }
}
