/*
 * Lists point-of-sale line items, each row showing a name with optional SKU and weight, a quantity
 * and a price. onCreateViewHolder inflates the row and looks up every required child view before
 * wrapping them in a NotificationViewBinding. onBindViewHolder then fills the row either per item
 * or, in group mode, with one shared total. appendItems is the only place that sets the mode and
 * total, and it applies them to all rows at once.
 */
package app.order.ui2;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.NotificationViewBinding;
import strings.BuilderUtils;
import text.TextHelper;
import animation.notification.UiUtilsKt;
import app.util.ViewInflater;

import com.jalroza.centrailized.model.response.POSItem;
import com.jalroza.centrailized.model.response.WeightVO;
import com.jalroza.mypet.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Locale;

public final class PosItemAdapter extends RecyclerView.Adapter<PosItemAdapter.PosViewHolder> {
    /**
     * Both groupMode and totalAmount are adapter-wide rather than per item, so every bound row
     * uses the same values.
     */
    public boolean groupMode;
    /**
     * appendItems adds into this same list instance, so rows accumulate instead of being replaced.
     */
    public ArrayList<POSItem> items;
    public int totalAmount;

    public PosItemAdapter(ArrayList<POSItem> items) {
        this.items = items;
    }

    @Override
    public PosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_pos_price_info, parent, false);
        // missingId is moved on before each lookup, so when the chain stops early the exception
        // below names the first child that was not found.
        int missingId = R.id.posGetOneLy;
        LinearLayout posGetOneLy = ViewBindings.findChildViewById(view, R.id.posGetOneLy);
        if (posGetOneLy != null) {
            missingId = R.id.tv_pos_item_productName;
            TextView tvProductName = ViewBindings.findChildViewById(view, R.id.tv_pos_item_productName);
            if (tvProductName != null) {
                missingId = R.id.tv_pos_item_productName_get_one;
                TextView tvProductNameGetOne = ViewBindings.findChildViewById(view, R.id.tv_pos_item_productName_get_one);
                if (tvProductNameGetOne != null) {
                    missingId = R.id.tv_pos_item_productPrice;
                    TextView tvProductPrice = ViewBindings.findChildViewById(view, R.id.tv_pos_item_productPrice);
                    if (tvProductPrice != null) {
                        missingId = R.id.tv_pos_item_productPrice_get_one;
                        TextView tvProductPriceGetOne = ViewBindings.findChildViewById(view, R.id.tv_pos_item_productPrice_get_one);
                        if (tvProductPriceGetOne != null) {
                            missingId = R.id.tv_pos_item_qty;
                            TextView tvQty = ViewBindings.findChildViewById(view, R.id.tv_pos_item_qty);
                            if (tvQty != null) {
                                missingId = R.id.tv_pos_item_qty_get_one;
                                TextView tvQtyGetOne = ViewBindings.findChildViewById(view, R.id.tv_pos_item_qty_get_one);
                                if (tvQtyGetOne != null) {
                                    // The cast requires the layout root to be a LinearLayout,
                                    // otherwise a ClassCastException is thrown.
                                    LinearLayout rootLayout = (LinearLayout) view;
                                    NotificationViewBinding binding = new NotificationViewBinding(rootLayout, posGetOneLy,
                                            tvProductName, tvProductNameGetOne, tvProductPrice, tvProductPriceGetOne, tvQty,
                                            tvQtyGetOne);
                                    return new PosViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the message carries the resource
        // name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(PosViewHolder holder, int position) {
        POSItem model = this.items.get(position);
        POSItem pos = model;
        // In group mode the get-one section is hidden and the row shows totalAmount instead of the
        // item's own price.
        if (this.groupMode) {
            holder.binding.posGetOneLy.setVisibility(View.GONE);
            TextView textView = holder.binding.costView;
            long j = (long) this.totalAmount;
            textView.setText(UiUtilsKt.formatNumberWithSeparators(j));
        } else {
                holder.binding.posGetOneLy.setVisibility(pos.isGetOne() ? View.VISIBLE : View.GONE);

            if (pos.isGetOne()) {
                holder.binding.citiesView.setText(String.valueOf(pos.getQty()));

                holder.binding.phoneView.setText(pos.getPromotionGetOne().getGetOneProductName() + "(Buy 1 Get 1)");
            }
            // Example: price 2000 with promotePercent 10 leaves 90 percent, so the discount gives
            // 1800; with qty 3 the shown price is 5400.
            double remainPercent = 100.0 - pos.getPromotePercent();
            double discountedPrice = pos.getPrice() * remainPercent / 100;
            long price;
            // A positive original price wins and is shown as-is, ignoring quantity and discount; a
            // quantity of zero or less shows one unit's discounted price.
            if (pos.getOriginalPrice() > 0.0d) {
                price = (long) pos.getOriginalPrice();
            } else if (pos.getQty() <= 0) {
                price = (long) discountedPrice;
            } else {
                // The cast to long drops any fraction, so 1799.9 becomes 1799.
                price = (long) (pos.getQty() * discountedPrice);
            }
            holder.binding.costView.setText(UiUtilsKt.formatNumberWithSeparators(price));
        }
        TextView textView2 = (TextView) holder.binding.iconView;
        // The quantity is written in both modes, after the branch.
        long quantity = pos.getQty();
        textView2.setText(String.valueOf(quantity));
        // Weight suffix is only shown for a positive amount
        String weight;
        if (pos.getWeight() != null) {
            WeightVO weightVO = pos.getWeight();
            Double amount;
            double weightAmount;
            // A null weight object or a null amount counts as 0.0, which gives no suffix.
            if (weightVO != null && (amount = weightVO.getAmount()) != null) {
                weightAmount = amount;
            } else {
                weightAmount = 0.0;
            }
            if (weightAmount > 0.0) {
                // Java prints the double as is, so an amount of 2.5 yields " (Weight : 2.5 " and 2
                // yields " (Weight : 2.0 ", before the symbol and ')' are appended.
                StringBuilder weightBuilder = new StringBuilder().append(" (Weight : ").append(weightAmount).append(' ');
                WeightVO weightVO1 = pos.getWeight();
                String symbol;
                // A missing symbol becomes empty, so the suffix still closes with ')'.
                if (weightVO1 == null || (symbol = weightVO1.getSymbol()) == null) {
                    symbol = "";
                }
                weight = BuilderUtils.appendWithSuffix(weightBuilder, symbol, ')');
            } else {
                weight = "";
            }
        } else {
            weight = "";
        }
        String sku = pos.getSku();
        // A null or empty SKU becomes "", and any other SKU is trimmed, so a whitespace-only SKU
        // also ends up as "".
        if (sku == null || sku.length() == 0) {
            sku = "";
        } else {
            sku = StringsKt.trim((CharSequence) pos.getSku()).toString();
        }
        TextView textView3 = holder.binding.titleView;
        String it = sku;
        String lowerCase = it.toLowerCase(Locale.ROOT);
        // The SKU is added in parentheses unless it is empty or equals "default" in any letter
        // case, for example "Default" or "DEFAULT".
        StringBuilder builder = !Intrinsics.areEqual(lowerCase, "default") && !Intrinsics.areEqual(it, "") ? new StringBuilder().append(pos.getName()).append('(').append(pos.getSku()).append(')') : new StringBuilder().append(pos.getName());
        // The weight suffix from above is passed along with the name builder to fill the title
        // view.
        TextHelper.appendAndSetText(builder, weight, textView3);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void appendItems(ArrayList<POSItem> list, boolean groupMode, int totalAmount) {
        this.groupMode = groupMode;
        this.totalAmount = totalAmount;
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the binding built in onCreateViewHolder so that onBindViewHolder can reach the row's
     * views.
     */
    public final class PosViewHolder extends RecyclerView.ViewHolder {
        public final NotificationViewBinding binding;

        public PosViewHolder(NotificationViewBinding binding) {
            super(binding.getLinearRoot());
            this.binding = binding;
        }
    }
}
