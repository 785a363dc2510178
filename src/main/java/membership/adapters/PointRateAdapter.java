/*
 * Lists products that can be bought with points, showing each product's image, name, price in Ks
 * and the points it yields at the adapter's rate. When a holder is created, the row layout's four
 * child views are looked up by id. Bind then fills them, picks one of three message forms by type,
 * loads the image with Glide and installs a ClickAction holding the adapter and the row's item.
 * The rate, points, type and unit are set by the constructor and shared by every row.
 */
package membership.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewInflater;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.MemberPointProduct;
import com.jalroza.mypet.R;
import helpers.HashUtils;
import animation.notification.UiUtilsKt;
import app.binding.OrderActionsBinding;
import app.brand.listeners.ClickAction;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PointRateAdapter extends RecyclerView.Adapter<PointRateAdapter.PointRateViewHolder> {
    public final String pointUnit;
    /**
     * Not null-checked in the constructor, unlike the delegate and the unit.
     */
    public List<MemberPointProduct.PointRateProductList> rates;
    /**
     * Divisor in the points formula; with rate 1000 and points 1, a price of 1000 yields 1.
     */
    public double rate;
    public int points;
    public final PointRateAdapter.OnPointRateClickListener delegate;
    /**
     * A value of 1 selects the "You will get" form; 2 and any other value select the two
     * fixed-suffix forms.
     */
    public int type;

    @Override
    public PointRateViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = ViewInflater.inflate(parent, R.layout.view_holder_in_member_coin_products_item, parent, false);
        // Tracks the id being looked up, so the exception below names the first view that was not
        // found.
        int id = R.id.ivMemberCoinProductItem;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivMemberCoinProductItem);
        if (imageView != null) {
            id = R.id.tvMemberCoinProductDataNeedCoin;
            TextView needCoinView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvMemberCoinProductDataNeedCoin);
            if (needCoinView != null) {
                id = R.id.tvMemberCoinProductDataPrice;
                TextView priceView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvMemberCoinProductDataPrice);
                if (priceView != null) {
                    id = R.id.tvMemberCoinProductDataTitle;
                    TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvMemberCoinProductDataTitle);
                    if (titleView != null) {
                        RelativeLayout layout = (RelativeLayout) view;
                        OrderActionsBinding binding = new OrderActionsBinding((ViewGroup) layout, imageView, needCoinView, priceView, (View) titleView, 6);
                        return new PointRateViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the image view is absent, the
        // message names its resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(PointRateViewHolder holder, int position) {
        holder.bind(this.rates.get(position));
    }

    @Override
    public int getItemCount() {
        return this.rates.size();
    }

    public final class PointRateViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final OrderActionsBinding binding;

        public PointRateViewHolder(OrderActionsBinding binding) {
            super(binding.asRelativeLayout());
            this.binding = binding;
        }

        public void bind(MemberPointProduct.PointRateProductList data) {
            Intrinsics.checkNotNullParameter(data, "data");
            ((TextView) binding.proceedCard).setText(data.getProductName());
            ((TextView) binding.deleteOrderCard).setText(UiUtilsKt.formatNumberWithSeparators((long) data.getProductPrice()) + " Ks");
            // Points earned for the product price at the current rate.
            int afterChange = (int) (data.getProductPrice() * points / rate);
            TextView textView = (TextView) binding.voucherCard;
            StringBuilder sb;

            // Type 1 passes the unit with the view to HashUtils.appendText. Type 2 and every other
            // type append the unit directly and pass one of two different fixed suffixes instead.
            if (type == 1) {
                sb = new StringBuilder();
                sb.append("You will get ");
                sb.append(afterChange);
                sb.append(' ');
                HashUtils.appendText(sb, pointUnit, textView);
            } else if (type == 2) {
                sb = new StringBuilder();
                sb.append(afterChange);
                sb.append(' ');
                sb.append(pointUnit);
                HashUtils.appendText(sb, " \u101b\u101b\u103e\u102d\u1019\u100a\u103a\u104b", textView);
            } else {
                sb = new StringBuilder();
                sb.append(afterChange);
                sb.append(' ');
                sb.append(pointUnit);
                HashUtils.appendText(sb, " \u101b\u101b\u103d\u102d\u1019\u100a\u1039\u104b", textView);
            }

            // Glide shows the loading drawable until the image arrives and the background drawable
            // if the load fails; the casts only restore the builder type.
            RequestBuilder requestOption = (RequestBuilder) ((RequestBuilder) Glide.with(itemView.getContext()).load(data.getUrl()).placeholder(R.drawable.loading_animation)).error(R.drawable.ic_landing_item_background);
            requestOption.into((ImageView) binding.cancelOrderCard);
            // Set on itemView, which is the root view passed to this holder's constructor.
            itemView.setOnClickListener(new ClickAction(PointRateAdapter.this, data, 27));
        }
    }

    public PointRateAdapter(List<MemberPointProduct.PointRateProductList> rates, double rate, int points, int type, OnPointRateClickListener delegate, String unit) {
        // Only the delegate and the unit are null-checked here.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(unit,"pointUnit");
        this.rates = rates;
        this.rate = rate;
        this.points=points;
        this.type=type;
        this.delegate=delegate;
        this.pointUnit=unit;
    }

    public interface OnPointRateClickListener {
        void onItemClick(int i);
    }
}
