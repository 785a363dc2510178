/*
 * Shows a list of notifications as RecyclerView rows. onCreateViewHolder inflates the row layout,
 * checks that every required child view exists, and wraps them in a NotificationViewHolder.
 * onBindViewHolder fills a row in a set order. It picks an icon or remote image from the first
 * word of the body or from the title. It shows the title unless the title names an order or
 * payment status. It renders the body as HTML in the chosen language and then posts showSeeMore,
 * which collapses long bodies after layout. Last, it sets the formatted time, the seen state and
 * the click listeners. The adapter holds the list and language, and each holder keeps the full
 * line count of its body.
 */
package com.jalroza.centrailized.ui.notification;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.NotificationResponse;
import com.jalroza.mypet.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;


import app.util.ViewInflater;

import app.binding.PaymentServiceBinding;
import app.binding.NotificationItemBinding;

import app.ui.listeners.ViewClickListener;

import app.brand.listeners.ClickAction;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NotificationAdapter extends RecyclerView.Adapter {

    /**
     * Listener passed in at construction; the constructor rejects null here.
     */
    public final OnItemClickListener itemClickListener;
    /**
     * Public and not final, so callers can replace the list; getItemCount and onBindViewHolder
     * always read whichever list is current.
     */
    public List<NotificationResponse> notifications;
    /**
     * Language code: 1 selects the English body when it is non-empty, and any other value uses the
     * default body.
     */
    public final int language;

    public NotificationAdapter(List<NotificationResponse> list, OnItemClickListener itemClickListener, int language) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.notifications = list;
        this.itemClickListener = itemClickListener;
        this.language = language;
    }

    @Override
    public final int getItemCount() {
        // The row count follows the size of the current list, so an empty list gives zero rows.
        return this.notifications.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The cast holds because onCreateViewHolder only ever creates NotificationViewHolder
            // instances.
            NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
            Log.i("TAGAGASGDS", new StringBuilder("onBindViewHolder: ").append(this.notifications.size()).toString());
            // With an empty list nothing is bound; otherwise position stays within the count
            // reported by getItemCount.
            if (!this.notifications.isEmpty()) {
                NotificationResponse notificationResponse = this.notifications.get(position);
                Intrinsics.checkNotNullParameter(notificationResponse, "data");
                // The status word is the first piece of the body split on single spaces, so "A B
                // C" gives "A", and a body with no space gives the whole body.
                String statusWord = (String) kotlin.collections.CollectionsKt.first(StringsKt.split(notificationResponse.getBody(), new String[]{" "}, false, 0));
                // Cancels any pending Glide load into this recycled image view, so an image from
                // an earlier row cannot arrive later over the drawable set below; binding.third
                // and productImage are the same view.
                Glide.with(notificationViewHolder.itemView).clear(notificationViewHolder.productImage);
                // Four fixed words map to bundled icons, a fifth word loads the notification URL,
                // and any other word falls through to the title test in default.
                switch (statusWord) {
                    case "\u1016\u103c\u1005\u103a\u101e\u100a\u103a":
                        ((ImageView) notificationViewHolder.binding.third).setImageDrawable(notificationViewHolder.resources.getDrawable(R.drawable.ic_asset_noti_package_mypet, null));
                        break;
                    case "\u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u1015\u103c\u102e\u1038\u1016\u103c\u1005\u103a\u101e\u100a\u103a":
                        ((ImageView) notificationViewHolder.binding.third).setImageDrawable(notificationViewHolder.resources.getDrawable(R.drawable.ic_asset_noti_success_deliver_mypet, null));
                        break;
                    case "\u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u101b\u1014\u103a\u100a\u103d\u103e\u1014\u103a\u1000\u103c\u102c\u1038\u1015\u103c\u102e\u1038\u1016\u103c\u1005\u103a\u101e\u100a\u103a":
                        ((ImageView) notificationViewHolder.binding.third).setImageDrawable(notificationViewHolder.itemView.getResources().getDrawable(R.drawable.ic_asset_noti_delivering_mypet, null));
                        break;
                    case "\u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u101e\u100a\u103a":
                        ((ImageView) notificationViewHolder.binding.third).setImageDrawable(notificationViewHolder.resources.getDrawable(R.drawable.ic_asset_noti_reject_mypet, null));
                        break;
                    // This case loads the remote image only when the URL is non-empty. Otherwise
                    // the image view is emptied.
                    case "\u1021\u1031\u102c\u103a\u1012\u102b\u1019\u103e\u102c\u101a\u1030\u1001\u1032\u1037\u101e\u100a\u103a":
                        if (!(notificationResponse.getUrl() == null || notificationResponse.getUrl().length() == 0)) {
                            ((RequestBuilder) Glide.with(notificationViewHolder.itemView).load(notificationResponse.getUrl()).centerCrop()).into(notificationViewHolder.productImage);
                            break;
                        }
                        notificationViewHolder.productImage.setImageDrawable(null);
                        break;
                    // The title test is case-sensitive (ignoreCase is false): a title containing
                    // "Order" or "PaymentStauts" gets the order icon, and every other title gets
                    // the link icon.
                    default:
                        if (StringsKt.contains(notificationResponse.getTitle(), "Order", false) || StringsKt.contains(notificationResponse.getTitle(), "PaymentStauts", false)) {
                            ((ImageView) notificationViewHolder.binding.third).setImageDrawable(notificationViewHolder.resources.getDrawable(R.drawable.ic_noti_order_success_mypet, null));
                        } else {
                            ((ImageView) notificationViewHolder.binding.third).setImageDrawable(notificationViewHolder.resources.getDrawable(R.drawable.ic_noti_link_to, null));
                        }
                        break;
                }

                // Screen width in pixels, used below as the upper bound when measuring the body
                // text.
                int widthPixels = notificationViewHolder.itemView.getContext().getResources().getDisplayMetrics().widthPixels;
                // Same title test as the default icon branch. Matching titles hide the title view
                // (8 is GONE), and others show it (0 is VISIBLE) with the title text. Both
                // branches set visibility because recycled rows keep their previous state.
                if (StringsKt.contains(notificationResponse.getTitle(), "Order", false) || StringsKt.contains(notificationResponse.getTitle(), "PaymentStauts", false)) {
                    TextView textView = (TextView) notificationViewHolder.binding.fourthView;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.notificationTitleTextView");
                    textView.setVisibility(8);
                } else {
                    TextView textView2 = (TextView) notificationViewHolder.binding.fourthView;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.notificationTitleTextView");
                    textView2.setVisibility(0);
                    ((TextView) notificationViewHolder.binding.fourthView).setText(notificationResponse.getTitle());
                }
                // For example, language 1 with bodyEng "" falls back to body, language 1 with
                // bodyEng "Hi" gives "Hi", and language 0 always gives body.
                String body = this.language == 1 ? notificationResponse.getBodyEng() == null || notificationResponse.getBodyEng().length() == 0 ? notificationResponse.getBody() : notificationResponse.getBodyEng() : notificationResponse.getBody();

                // Flag 0 is the legacy HTML mode. The spanned text is set on the body view and
                // measured with AT_MOST the screen width (Integer.MIN_VALUE is the AT_MOST mode)
                // and an unspecified height. showSeeMore is then posted so it runs after layout,
                // when the line count reflects wrapping. The see-more label also gets a click
                // listener built from the holder.
                Spanned spanned = Html.fromHtml(body, 0);

                ((TextView) notificationViewHolder.binding.rootView).setText(spanned);
                ((TextView) notificationViewHolder.binding.rootView).measure(View.MeasureSpec.makeMeasureSpec(widthPixels, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(0, 0));
                ((TextView) notificationViewHolder.binding.rootView).post(notificationViewHolder::showSeeMore);
                ((TextView) notificationViewHolder.binding.fifthView).setOnClickListener(new ViewClickListener(notificationViewHolder, 12));
                // The pattern has no zone or fractional seconds, so parsing uses the device's
                // default time zone. A string in another shape throws ParseException, which the
                // catch below rethrows.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                String notificationDate = notificationResponse.getNotificationDate();
                // The parsed Date gives epoch milliseconds, which go to the formatter together
                // with the raw string.
                Date date = simpleDateFormat.parse(notificationDate);
                Intrinsics.checkNotNullExpressionValue(date, "dateFormat.parse(date)");
                long time = date.getTime();
                Context context = notificationViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                // The formatted text goes to the time view, the row root's selected state mirrors
                // isSeen, and the row click listener is built from this adapter and the holder.
                String timeText = new androidx.appcompat.widget.DateTextFormatter(notificationDate, context).format(time, false);
                ((TextView) notificationViewHolder.binding.thirdView).setText(timeText);
                ((RelativeLayout) notificationViewHolder.binding.rootLayout).setSelected(notificationResponse.isSeen());
                notificationViewHolder.itemView.setOnClickListener(new ClickAction(this, notificationViewHolder, 15));
            }
        } catch (Throwable throwable) {
            // Any failure while binding, including the checked ParseException, leaves the method
            // unchanged; the throw keyword only satisfies the compiler, since rethrow never
            // returns.
            throw rethrow(throwable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent; RecyclerView attaches the row itself.
        View view = ViewInflater.inflate(viewGroup, R.layout.recycler_item_notifications, viewGroup, false);
        // Before each lookup missingId is set to the id being sought, so when a lookup returns
        // null the exception names the first missing child.
        int missingId = R.id.clContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clContainer);
        if (constraintLayout != null) {
            missingId = R.id.notificationDespTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.notificationDespTextView);
            if (textView != null) {
                // The inflated root is cast to RelativeLayout and passed to the binding twice,
                // once as the root and once as the row layout.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                missingId = R.id.notificationProductImageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.notificationProductImageView);
                if (imageView != null) {
                    missingId = R.id.notificationTimeTextView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.notificationTimeTextView);
                    if (textView2 != null) {
                        missingId = R.id.notificationTitleTextView;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.notificationTitleTextView);
                        if (textView3 != null) {
                            missingId = R.id.txtSeeMoreLess;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.txtSeeMoreLess);
                            if (textView4 != null) {
                                NotificationItemBinding paymentServiceBinding = new NotificationItemBinding(relativeLayout, constraintLayout, textView, relativeLayout, imageView, textView2, textView3, textView4);
                                return new NotificationViewHolder(paymentServiceBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, with no txtSeeMoreLess in the
        // layout, the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Caches the binding, the image view and the Resources, so binding a row needs no further
     * lookups.
     */
    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        public final NotificationItemBinding binding;
        public static final int defaultState = 0;
        /**
         * Starts at 3, the collapsed line limit; showSeeMore overwrites it with the full line
         * count when the body is longer.
         */
        public int state;
        public final ImageView productImage;
        public final Resources resources;

        public NotificationViewHolder(NotificationItemBinding paymentServiceBinding) {
            // The binding root becomes itemView, which the adapter uses for Glide, the context and
            // the row click.
            super(paymentServiceBinding.getRoot());
            this.binding = paymentServiceBinding;
            this.state = 3;
            // Same ImageView the adapter sets icons on through binding.third.
            ImageView imageView = (ImageView) paymentServiceBinding.third;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.notificationProductImageView");
            this.productImage = imageView;
            // Taken from the item view and used by the adapter to look up drawables.
            this.resources = itemView.getResources();
        }

        /** After the body is laid out: a body longer than three lines shows three and the see-more label. */
        public final void showSeeMore() {
            // For example, 5 laid-out lines set state to 5, cap the body at 3 lines and show the
            // label, while exactly 3 lines only hide the label.
            TextView body = binding.rootView;
            int lines = body.getLineCount();
            if (lines > 3) {
                this.state = lines;
                body.setMaxLines(3);
                binding.fifthView.setText("See More...");
                binding.fifthView.setVisibility(View.VISIBLE);
            } else {
                // GONE also frees the label's layout space, so short bodies leave no gap.
                binding.fifthView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callback that receives an item position; the adapter keeps the instance it was given at
     * construction.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
