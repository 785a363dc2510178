/*
 * Lists point products in a RecyclerView, reusing the member-level row binding. Each bind builds
 * the row text from the product's amount, its point count and the shared point unit, then styles
 * the row by comparing its position with selectedPosition. Row clicks go through a ClickDispatcher
 * built from the adapter and the holder. OnProductClickListener's default onItemSelected forwards
 * to onProductClick, so implementers only have to provide that one method.
 */
package membership.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import compat.AppResources;
import com.jalroza.centrailized.model.response.MemberPointProduct;
import com.jalroza.mypet.R;
import helpers.HashUtils;
import animation.notification.UiUtilsKt;
import app.binding.MemberLevelItemBinding;
import app.alarm.ui.ClickDispatcher;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists point products as "amount Ks = point unit" rows; the row whose getBindingAdapterPosition() equals selectedPosition
 * gets the selected marker and blue text.
 */
public final class PointProductAdapter extends RecyclerView.Adapter<PointProductAdapter.ProductViewHolder> {
    /**
     * Backs both getItemCount and onBindViewHolder; the constructor rejects null.
     */
    public List<MemberPointProduct> products;
    /**
     * Unlike the list and the unit, this is not null-checked, so it may be null.
     */
    public final OnProductClickListener listener;
    /**
     * Appended after each row's point count; a null value is rejected with an error naming
     * "pointUnit".
     */
    public final String pointUnit;

    /**
     * Defaults to 0, so until it is assigned the row where getBindingAdapterPosition() is 0 shows as selected.
     */
    public int selectedPosition;

    public PointProductAdapter(List<MemberPointProduct> memberCoilProductTitleList, OnProductClickListener listener,String unit) {
        Intrinsics.checkNotNullParameter(memberCoilProductTitleList, "memberCoilProductTitleList");
        Intrinsics.checkNotNullParameter(unit,"pointUnit");
        this.products = memberCoilProductTitleList;
        this.listener = listener;
        this.pointUnit = unit;

    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ProductViewHolder(MemberLevelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        holder.bind(this.products.get(position));
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final MemberLevelItemBinding binding;

        public ProductViewHolder(MemberLevelItemBinding binding) {
            super(binding.getLinearRoot());
            this.binding=binding;
        }

        public void bind(MemberPointProduct memberLevelTitleItem) {
            Intrinsics.checkNotNullParameter(memberLevelTitleItem, "memberLevelTitleItem");
            TextView textView = (TextView) binding.tvMemberLevel;
            // The amount is cast to long before formatting, so any fractional part is dropped.
            String amount = String.valueOf(UiUtilsKt.formatNumberWithSeparators((long) memberLevelTitleItem.getAmount()));
            // For amount 5000 and point 50, the builder holds the formatted amount followed by "
            // Ks = 50 ". The unit is then passed together with the text view to
            // HashUtils.appendText.
            StringBuilder sb = new StringBuilder();
            sb.append(amount);
            sb.append(" Ks = ");
            sb.append(memberLevelTitleItem.getPoint());
            sb.append(' ');
            HashUtils.appendText(sb,pointUnit,textView);
            // A new dispatcher is created on each bind from the adapter and this holder.
            binding.getLinearRoot().setOnClickListener(new ClickDispatcher(PointProductAdapter.this,this,25));
            // The selected item is highlighted with its marker and blue text.
            if(selectedPosition==getBindingAdapterPosition()) {
                // Both branches set visibility and color, so a recycled row drops any earlier
                // highlight.
                binding.tabSelectedML.setVisibility(View.VISIBLE);
                ((TextView) binding.tvMemberLevel).setTextColor(AppResources.ContextColors.getColor(itemView.getContext(),R.color.colorBlue));
            } else {
                ((TextView) binding.tvMemberLevel).setTextColor(AppResources.ContextColors.getColor(itemView.getContext(),R.color.textGray));
                binding.tabSelectedML.setVisibility(View.GONE);
            }
        }

        public static final int VIEW_TYPE = 0;
    }
    public interface OnProductClickListener {
        void onProductClick(int i);

        /**
         * Lets callers report a selection through the same method as a click.
         */
        default void onItemSelected(int i) {
            onProductClick(i);
        }
    }
}
