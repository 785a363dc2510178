/*
 * Fills one order-detail product row for each OrderItem held by the ListAdapter, choosing between
 * a points display and a money display. In points mode every row shows the same figure, pointRate
 * with pointUnit, and the get-one and original-price views are hidden. Otherwise the price block
 * follows the item's promotion, in this order: a percent promotion, then a fixed amount off, then
 * the plain original price. Each bind also sets the promotion date, weight, photo, name, quantity,
 * option and buyer remark. It also queues a check, run after layout, that decides whether "see
 * more" shows.
 */
package app.zalsavio;

import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import address.ViewClickListener;
import app.clicklisteners.DispatchClickListener;
import app.chat.network.ApiConstants;
import app.order.ui.ItemOrderDetailProductBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jalroza.mypet.R;
import com.jalroza.orderdetail.data.model.OrderDetailResponse;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OrderItemAdapter extends ListAdapter<OrderDetailResponse.OrderItem, OrderItemAdapter.OrderItemViewHolder> {

    /**
     * Label appended after the formatted pointRate in points mode.
     */
    public final String pointUnit;
    /**
     * When true, rows are priced in points and none of the money branches below run.
     */
    public final boolean pointsMode;
    /**
     * The figure shown for every row in points mode; it is not taken from the item.
     */
    public final int pointRate;
    public OrderItemAdapter(ArrayList<OrderDetailResponse.OrderItem> orderItems, String appName, String pointUnit, boolean isPointMode, int pointRate) {
        // The shared callback decides how list updates are diffed: by id for identity and by
        // equals for content.
        super(OrderItemDiffCallback.ITEM_CALLBACK);
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(pointUnit, "pointUnit");
        this.pointUnit = pointUnit;
        this.pointsMode = isPointMode;
        this.pointRate = pointRate;
    }

    @NonNull
    @Override
    public OrderItemAdapter.OrderItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemOrderDetailProductBinding binding = ItemOrderDetailProductBinding.inflate(inflater, parent);
        return new OrderItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderItemAdapter.OrderItemViewHolder holder, int position) {
        // getItem reads the list the ListAdapter currently holds; a null entry leaves the holder
        // showing whatever it was last bound with.
        OrderDetailResponse.OrderItem asg = getItem(position);
        if (asg != null) {
            ApiConstants api = ApiConstants.INSTANCE;
            //set order data
            TextView date = holder.binding.tvDate;
            Intrinsics.checkNotNullExpressionValue(date, "binding.tvDate");
            ApiConstants.showPromotionDate(date, asg.getPromotionStartDate(), asg.getPromotionEndDate());

            // No weight object hides the row. An amount that is missing or not above zero also
            // hides it, though the text is still set. An amount of 2.5 with symbol kg gives "2.5
            // kg", and a whole amount of 2 prints as "2.0".
            if (asg.getWeight() == null) {
                holder.binding.llWeightCart.setVisibility(View.GONE);
            } else {
                double size = 0.0;
                if (asg.getWeight() != null && asg.getWeight().getAmount() != null) {
                    size = asg.getWeight().getAmount();
                }
                holder.binding.llWeightCart.setVisibility((size > 0.0) ? View.VISIBLE : View.GONE);
                String symbol = asg.getWeight() != null ? asg.getWeight().getSymbol() : null;
                if (symbol == null) {
                    symbol = "";
                }
                holder.binding.tvWeightCart.setText(new StringBuilder().append(size).append(' ').append(symbol).toString());
            }

            //promotion
            holder.binding.tvPromoteTag.setVisibility((asg.getPromotePercent() == 0 && !asg.isGetOne()) ?
                    View.GONE : View.VISIBLE);
            // The tag shows for any nonzero percent or any get-one item. The get-one label wins,
            // so an item with both reads "Buy 1 Get 1", while 15 percent alone reads "15% Off".
            holder.binding.tvPromoteTag.setText(asg.isGetOne() ?
                    "Buy 1 Get 1" : asg.getPromotePercent() + "% Off");
            // This visibility is overridden to GONE in points mode; the display-price text is
            // filled only in the money branches.
            holder.binding.tvProductDetailDisplay.setVisibility(asg.getHasFromToPrice() ?
                    View.VISIBLE :
                    View.GONE);
            // Only pointRate and pointUnit are read here, so no price field of the item affects a
            // points row.
            if (pointsMode) {
                holder.binding.cartGetOneLy.setVisibility(View.GONE);
                holder.binding.tvProductDetailDisplay.setVisibility(View.GONE);
                holder.binding.tvProductOriginPrice.setVisibility(View.GONE);
                TextView tvProductDetail = holder.binding.tvProductDetail;
                tvProductDetail.setText(new StringBuilder()
                        .append(api.formatPrice(pointRate))
                                .append(' ')
                        .append(pointUnit).toString());
            } else {
                holder.binding.cartGetOneLy.setVisibility(
                        asg.isGetOne() ? View.VISIBLE : View.GONE
                );
                if (asg.isGetOne()) {
                    // Glide shows the preview drawable if the free product's image fails to load;
                    // the view is center-cropped.
                    RequestManager glide = Glide.with(holder.binding.rootView);
                    ((RequestBuilder) ((RequestBuilder) glide.load(
                            asg.getPromotionGetOne() != null
                                    ? asg.getPromotionGetOne().getUrl()
                                    : null).error(R.drawable.ic_preview_picture)).centerCrop()).into(holder.binding.imgGetOne);
                    holder.binding.txtGetOnePd.setText("Free \"" +
                            (asg.getPromotionGetOne() != null
                                    ? asg.getPromotionGetOne().getGetOneProductName() :
                                    null) + "\" ");
                    final String op;
                    // Quantities 0 and 1 both read "1 item", while 3 reads "3 items".
                    String opQty = (asg.getQty() != 0 && asg.getQty() != 1) ?
                            asg.getQty() + " items" :
                            "1 item";
                    final String skuValue;
                    if (asg.getPromotionGetOne() != null) {
                        OrderDetailResponse.PromotionGetOne.SkuDetail skuDetail =
                                asg.getPromotionGetOne().getGetProductDetailSkuValueForGetOne();
                        skuValue = skuDetail != null ? skuDetail.getValue() : null;
                    } else {
                        skuValue = null;
                    }
                    // A non-empty SKU value comes first, so Red with quantity 3 gives "Red / 3
                    // items"; a null or empty value leaves only the count.
                    op = (skuValue != null) && (skuValue.length() != 0) ?
                            skuValue + " / " + opQty :
                            opQty;
                    holder.binding.otherGetOneOp.setText(op);
                }
                // Formatted once and reused by the fixed-amount branch, the plain branch and the
                // percent branch when the item has no price range.
                String originString = api.formatPrice(asg.getOriginalPrice());
                // A percent promotion takes priority over amountOff. The promoted price becomes
                // the main price, and the original price, or the from-to range, shows struck
                // through.
                if (asg.getPromotePercent() != 0) {
                    holder.binding.tvProductOriginPrice.setVisibility(View.VISIBLE);
                    TextView tvProductDetail = holder.binding.tvProductDetailDisplay;
                    // The spannable is built only when a to-price exists and formatPrice returns
                    // text for it.
                    SpannableStringBuilder toPrice = null;
                    if (asg.getPromoteToPrice() != null) {
                        String toPriceText = api.formatPrice(asg.getPromoteToPrice());
                        if (toPriceText != null) {
                            toPrice = api.formatSpannable(toPriceText);
                        }
                    }
                    tvProductDetail.setText(new StringBuilder()
                            .append("Display price: ")
                            .append(asg.getPromoteFromPrice() != null ? api.formatPrice(asg.getPromoteFromPrice()) : null)
                            .append(" ~ ")
                            .append((Object) toPrice).toString());
                    holder.binding.tvProductDetail.setText(api.formatPrice(asg.getPromotePrice()) + " Ks");
                    holder.binding.tvProductOriginPrice.setText(asg.getHasFromToPrice() ?
                            (api.formatPrice(asg.getFromPrice()) + " ~ " + api.formatPrice(asg.getToPrice()) + " Ks") :
                            originString + " Ks");
                    // OR-ing the flag keeps the view's other paint flags. The flag is never
                    // cleared in this method, but the plain branch hides the view, so a recycled
                    // row's strike does not show.
                    holder.binding.tvProductOriginPrice.setPaintFlags(holder.binding.tvProductOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else if (asg.getAmountOff() > 0) {
                    holder.binding.tvProductDetailDisplay.setText("Display price: " +
                            api.formatPrice(asg.getFromPrice()) + " ~ " +
                            api.formatSpannable(api.formatPrice(asg.getToPrice())));
                    holder.binding.tvProductOriginPrice.setVisibility(View.VISIBLE);
                    // The main price is the original minus the fixed amount; for example, 5000
                    // with 1000 off passes 4000 to formatPrice.
                    holder.binding.tvProductDetail.setText(api.formatPrice(asg.getOriginalPrice() - asg.getAmountOff()) + " Ks");
                    holder.binding.tvProductOriginPrice.setText(originString + " Ks");
                    holder.binding.tvProductOriginPrice.setPaintFlags(holder.binding.tvProductOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    holder.binding.tvProductDetailDisplay.setText("Display price: " +
                            api.formatPrice(asg.getFromPrice()) + " ~ " +
                            api.formatSpannable(api.formatPrice(asg.getToPrice())));
                    // With no discount only the original price shows, and the struck-through view
                    // is hidden.
                    holder.binding.tvProductOriginPrice.setVisibility(View.GONE);
                    holder.binding.tvProductDetail.setText(originString + " Ks");
                }
            }

            //set data
            RequestManager glide = Glide.with(holder.itemView);
            // The photo loads with no placeholder or error drawable, so a recycled view can show
            // its old image until the new one arrives.
            glide.load(asg.getUrl()).into(holder.binding.ivProductPhoto);
            holder.binding.tvProductName.setText(asg.getName());
            // Only an orderName equal to "Course" hides both quantity and option; areEqual
            // compares with equals, so a null name falls to the else branch.
            if (Intrinsics.areEqual(asg.getOrderName(), "Course")) {
                holder.binding.tvProductSku.setVisibility(View.GONE);
                holder.binding.cartQtyLy.setVisibility(View.GONE);
            } else {
                holder.binding.cartQtyLy.setVisibility(View.VISIBLE);
                holder.binding.tvQty.setText(String.valueOf(asg.getQty()));
                // The option shows unless its value is exactly "" or "Default".
                holder.binding.tvProductSku.setVisibility(
                        !Intrinsics.areEqual(asg.getSkuValue(), "") && !Intrinsics.areEqual(asg.getSkuValue(), "Default") ?
                                View.VISIBLE : View.GONE
                );
                holder.binding.tvProductSku.setText("Product Option: " + asg.getSkuValue());
            }

            // The remark is dereferenced with no null check, so each item must carry one. A remark
            // of spaces only still shows the layout, because the length is taken before trimming
            // while the text is trimmed.
            holder.binding.layoutRemark.setVisibility(
                    asg.getBuyerRemark().length() > 0 ? View.VISIBLE : View.GONE
            );
            holder.binding.tvRemarkMsg.setText(StringsKt.trim(asg.getBuyerRemark()).toString());
            holder.binding.tvFullRemark.setText(StringsKt.trim(asg.getBuyerRemark()).toString());

            if (asg.getBuyerRemark().length() > 0) {
                // Offer "see more" only when the short remark got cut off once laid out
                holder.binding.tvRemarkMsg.post(() -> {
                    // getLayout is null before the view has been laid out, so that case hides "see
                    // more". A nonzero ellipsis count on the last line means the text was cut.
                    Layout layout = holder.binding.tvRemarkMsg.getLayout();
                    int lines = holder.binding.tvRemarkMsg.getLineCount();
                    holder.binding.tvSeeMore.setVisibility(
                            layout != null && lines > 0 && layout.getEllipsisCount(lines - 1) > 0
                                    ? View.VISIBLE : View.GONE);
                });
            }

            holder.binding.tvSeeMore.setOnClickListener(new DispatchClickListener(holder, 12));
            holder.binding.tvSeeLess.setOnClickListener(new ViewClickListener(holder, 15));

        }
    }

    /**
     * Holds the generated binding, whose root becomes itemView.
     */
    public final class OrderItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_ITEM = 0;

        public final ItemOrderDetailProductBinding binding;

        public OrderItemViewHolder(@NonNull ItemOrderDetailProductBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

    }

    public static final class OrderItemDiffCallback extends DiffUtil.ItemCallback<OrderDetailResponse.OrderItem> {
        public static final OrderItemDiffCallback ITEM_CALLBACK = new OrderItemDiffCallback();

        @Override
        public boolean areContentsTheSame(OrderDetailResponse.OrderItem oldItem, OrderDetailResponse.OrderItem newItem) {
            // areEqual is null-safe and delegates to OrderItem.equals; a false result makes
            // RecyclerView rebind that row.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(OrderDetailResponse.OrderItem oldItem, OrderDetailResponse.OrderItem newItem) {
            // Two items count as the same entry in areItemsTheSame when their ids match.
            return oldItem.getId() == newItem.getId();
        }
    }
}
