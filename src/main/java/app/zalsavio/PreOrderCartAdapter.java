/*
 * Shows pre-order cart products in a RecyclerView, one row per ProductInfo, and DiffUtil matches
 * rows by product id. Each bind fills the name, photo, weight, option, quantity and promotion
 * views. It then picks one of three price layouts: a ranged price not yet chosen, a ranged price
 * the user chose, or a fixed price. Bind also attaches new click listeners to the price, quantity
 * and delete controls and hands them the item, the holder and the adapter. The holder's
 * updateConfirmButton is the shared check that the price watcher and quantity listener call to
 * turn the dialog's confirm text on or off.
 */
package app.zalsavio;

import app.cart.DispatchClickListener;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.order.ui.ItemOrderDetailProductBinding;
import app.startup.ClickHandler;
import app.category.MultiActionClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.mypet.R;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import java.util.Objects;

import kotlin.text.StringsKt;
import app.chat.network.ApiConstants;

public final class PreOrderCartAdapter extends ListAdapter<PreOrderDetail.ProductInfo, PreOrderCartAdapter.ItemViewHolder> {

    /**
     * onPriceChanged is called by ClickActionListener in mode 0, right before the adapter calls
     * notifyDataSetChanged.
     */
    public interface CartItemListener {
        void onItemClicked(int position);
        void onPriceChanged();
    }

    public final CartItemListener listener;

    public PreOrderCartAdapter(CartItemListener listener) {
        // One shared diff callback decides which rows ListAdapter rebinds after a new list is
        // submitted.
        super(CartItemDiffCallback.INSTANCE);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOrderDetailProductBinding binding = ItemOrderDetailProductBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent
        );
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        PreOrderDetail.ProductInfo item = getItem(position);
        // A null item is not bound, so that row keeps whatever its recycled holder last showed.
        if (item != null) holder.bind(item);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public final ItemOrderDetailProductBinding binding;
        // The adapter this row belongs to, as the price dialog (welbeNo.DispatchClickListener) reads it.
        public final PreOrderCartAdapter outer = PreOrderCartAdapter.this;

        public ItemViewHolder(ItemOrderDetailProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each call sets every view because holders are recycled, and a view left untouched would
         * keep the previous product's state. Bind can also change the item itself, as in the
         * fixed-price branch.
         */
        void bind(final PreOrderDetail.ProductInfo item) {
            ApiConstants.setPromotionDates(binding.tvDate, item.getPromotionStartDate(), item.getPromotionEndDate());


            // The weight row is hidden when there is no weight, or when its amount is missing or
            // not above zero. For example, amount 2.5 with symbol kg shows 2.5 kg.
            if (item.getWeight() == null) {
                binding.llWeightCart.setVisibility(View.GONE);
            } else {
                double weight = item.getWeight() == null || item.getWeight().getAmount() == null ? 0.0 : item.getWeight().getAmount();
                binding.llWeightCart.setVisibility(weight > 0.0 ? View.VISIBLE : View.GONE);
                binding.tvWeightCart.setText(new StringBuilder().append(weight).append(' ').append(item.getWeight() == null || item.getWeight().getSymbol() == null ? "" : item.getWeight().getSymbol()).toString());
            }

            // The display-price line appears only for ranged items whose price has been chosen,
            // and the range text set below may later be replaced by the promoted range.
            binding.tvProductDetailDisplay.setVisibility(item.getHasFromToPrice() && item.getSetFromToPrice() ? View.VISIBLE : View.GONE);

            ((RequestBuilder<?>) Glide.with(itemView)
                    .load(item.getProductUrl())
                    .placeholder(R.drawable.ic_preview_picture))
                    .into(binding.ivProductPhoto);

            binding.tvProductName.setText(item.getName());
            binding.ivDeleteOrderItem.setVisibility(View.VISIBLE);
            binding.tvProductDetailDisplay.setText(new StringBuilder().append("Display price: ").append(ApiConstants.formatter.formatPrice(item.getFromPrice())).append(" ~ ").append(ApiConstants.formatter.formatSpannable(ApiConstants.formatter.formatPrice(item.getToPrice())))
                    .toString());

            binding.tvProductSku.setText(new StringBuilder().append("Product Option: ").append(item.getVariation()).toString());
            // The option line is hidden when the variation is null, empty, or trims to Default.
            binding.tvProductSku.setVisibility(item.getVariation() == null || Objects.equals(item.getVariation(), "") || Objects.equals(StringsKt.trim(item.getVariation().toString()).toString(), "Default") ? View.GONE : View.VISIBLE);
            binding.tvEditQty.setText(String.valueOf(item.getQty()));
            binding.cartEditQtyLy.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the card's space in the layout.
            binding.cartQtyCard.setVisibility(View.INVISIBLE);
            // The tag shows for any non-zero percent or for a get-one item. Its text prefers the
            // get-one wording, so a get-one item with 10 percent still reads Buy 1 Get 1.
            binding.tvPromoteTag.setVisibility((item.getPromotePercent() == 0 && !item.isGetOne()) ? View.GONE : View.VISIBLE);
            binding.cartGetOneLy.setVisibility(item.isGetOne() ? View.VISIBLE : View.GONE);
            // The free product's image and name are read only here, so getPromotionGetOne must be
            // non-null whenever isGetOne is true.
            if (item.isGetOne()) {
                ((RequestBuilder<?>) ((RequestBuilder<?>) Glide.with(binding.getRoot())
                        .load(item.getPromotionGetOne().getUrl())
                        .error(R.drawable.ic_preview_picture))
                        .fitCenter())
                        .into(binding.ivGetOneProduct);
                binding.tvGetOneProductName.setText("Free \"" + item.getPromotionGetOne().getGetOneProductName() + "\" ");
            }
            binding.tvPromoteTag.setText(
                    item.isGetOne() ?
                            "Buy 1 Get 1"
                            : item.getPromotePercent() + "% Off"
            );

            // When a ranged price is not yet chosen, the row shows the whole from-to range. If a
            // percent applies, the promoted range comes first and the original range is shown
            // struck through.
            if (item.getHasFromToPrice() && !item.getSetFromToPrice()) {
                if (item.getPromotePercent() != 0) {
                    binding.tvProductOriginPrice.setVisibility(View.VISIBLE);
                    binding.tvProductDetail.setText(ApiConstants.formatter.formatPrice(item.getPromoteFromPrice()) + " ~ " + ApiConstants.formatter.formatPrice(item.getPromoteToPrice()) + " Ks");
                    // The strike-through flag is added to the existing paint flags instead of
                    // replacing them.
                    binding.tvProductOriginPrice.setPaintFlags(binding.tvProductOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.tvProductOriginPrice.setText(ApiConstants.formatter.formatPrice(item.getFromPrice()) + " ~ " +  ApiConstants.formatter.formatPrice(item.getToPrice()) + " Ks");
                } else {
                    binding.tvProductOriginPrice.setVisibility(View.GONE);
                    binding.tvProductDetail.setText(ApiConstants.formatter.formatPrice(item.getFromPrice()) + " ~ " +  ApiConstants.formatter.formatPrice(item.getToPrice()) + " Ks");
                }
            } else if (item.getHasFromToPrice()) {
                if (item.getPromotePercent() != 0) {
                    binding.tvProductOriginPrice.setVisibility(View.VISIBLE);
                    binding.tvProductDetailDisplay.setText(new StringBuilder().append("Display price: ").append(ApiConstants.formatter.formatPrice(item.getPromoteFromPrice())).append(" ~ ").append(ApiConstants.formatter.formatSpannable(ApiConstants.formatter.formatPrice(item.getPromoteToPrice())))
                            .toString());
                    binding.tvProductOriginPrice.setPaintFlags(binding.tvProductOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.tvProductOriginPrice.setText(ApiConstants.formatter.formatPrice(item.getFromPrice()) + " ~ " +  ApiConstants.formatter.formatPrice(item.getToPrice()) + " Ks");
                    String promotePrice = item.getPromotePrice() == null ? null : ApiConstants.formatter.formatPrice(item.getPromotePrice().doubleValue());
                    binding.tvProductDetail.setText(String.valueOf(promotePrice == null ? null : ApiConstants.formatter.formatSpannable(promotePrice)));
                } else {
                    binding.tvProductOriginPrice.setVisibility(View.GONE);
                    String promotePrice = item.getPromotePrice() == null ? null : ApiConstants.formatter.formatPrice(item.getPromotePrice().doubleValue());
                    binding.tvProductDetail.setText(
                            String.valueOf(
                                    promotePrice == null ? null : ApiConstants.formatter.formatSpannable(promotePrice)));
                }
            } else {
                // Fixed-price items are flagged as set on every bind. Their define-price button
                // stays hidden anyway, because its visibility depends on getHasFromToPrice.
                item.setSetFromToPrice(true);
                if (item.getPromotePercent() != 0) {
                    binding.tvProductOriginPrice.setVisibility(View.VISIBLE);
                    binding.tvProductDetailDisplay.setText(new StringBuilder().append("Display price: ").append(ApiConstants.formatter.formatPrice(item.getPromoteFromPrice())).append(" ~ ").append(ApiConstants.formatter.formatSpannable(ApiConstants.formatter.formatPrice(item.getPromoteToPrice())))
                            .toString());
                    Double price = item.getPrice();
                    binding.tvProductOriginPrice.setText(new StringBuilder().append(price != null ? ApiConstants.formatter.formatPrice(price.doubleValue()) : null).append(" Ks").toString());
                    binding.tvProductOriginPrice.setPaintFlags(binding.tvProductOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // A promote price below 1, with null counted as 0, falls back to the regular
                    // price. For example, percent 10 with promotePrice 0.0 shows the plain price
                    // under the struck-through one.
                    if ((item.getPromotePrice() == null ? 0.0 : item.getPromotePrice()) < 1.0) {
                        binding.tvProductDetail.setText(
                                new StringBuilder().append(item.getPrice() == null ? null : ApiConstants.formatter.formatPrice(item.getPrice())).append(" Ks")
                                        .toString());
                    } else {
                        binding.tvProductDetail.setText(
                                new StringBuilder().append(item.getPromotePrice() == null ? null : ApiConstants.formatter.formatPrice(item.getPromotePrice())).append(" Ks")
                                        .toString());
                    }
                } else {
                    binding.tvProductOriginPrice.setVisibility(View.GONE);
                    binding.tvProductDetail.setText(
                            new StringBuilder().append(item.getPrice() == null ? null : ApiConstants.formatter.formatPrice(item.getPrice())).append(" Ks")
                                    .toString());
                }
            }

            // The listeners are recreated on each bind so they hold the current item and holder,
            // not those a recycled row last showed.
            binding.tvDefinePr.setOnClickListener(
                    new welbeNo.DispatchClickListener(this, item, 6)
            );
            binding.ivReduce.setOnClickListener(
                    new DispatchClickListener(item, this, PreOrderCartAdapter.this, 17)
            );
            binding.ivIncrease.setOnClickListener(
                    new ClickHandler(item, this, PreOrderCartAdapter.this, 14)
            );
            binding.ivDeleteOrderItem.setOnClickListener(
                    new MultiActionClickListener(PreOrderCartAdapter.this, this, 2)
            );
            // The button's selected state copies setFromToPrice and then sets its label and the
            // dot. A set price gives Edit Price with no dot, and an unset price gives Define Price
            // with the dot shown.
            binding.tvDefinePr.setVisibility(item.getHasFromToPrice() ? View.VISIBLE : View.GONE);
            binding.tvDefinePr.setSelected(item.getSetFromToPrice());
            binding.tvDefinePr.setText(binding.tvDefinePr.isSelected() ? "Edit Price" : "Define Price");
            binding.ivDot.setVisibility(binding.tvDefinePr.isSelected() ? View.GONE : View.VISIBLE);
        }

        /**
         * The dialog's confirm text is enabled only when both fields are non-empty and neither
         * layout has its error enabled, so quantity 2 with an empty price stays disabled. Callers
         * must settle error states before calling, since this method reads them.
         */
        public final void updateConfirmButton(
                final TextView tvOkay,
                final TextInputEditText etQty,
                final TextInputLayout tilQty,
                final TextInputLayout tilPrice,
                final TextInputEditText etPrice
        ) {
            tvOkay.setEnabled
                    (
                    (String.valueOf(etQty.getText()).length() > 0) &&
                            !tilQty.isErrorEnabled() &&
                            !tilPrice.isErrorEnabled() &&
                            (String.valueOf(etPrice.getText()).length() > 0));
        }
    }

    /**
     * Identity is the product id. Contents compare id, name, quantity and prices, so a change to
     * price or quantity counts as a content change.
     */
    public static final class CartItemDiffCallback extends DiffUtil.ItemCallback<PreOrderDetail.ProductInfo> {
        /**
         * The callback keeps no state, so one instance serves every adapter.
         */
        public static final CartItemDiffCallback INSTANCE = new CartItemDiffCallback();
        @Override
        public boolean areItemsTheSame(@NonNull PreOrderDetail.ProductInfo oldItem, @NonNull PreOrderDetail.ProductInfo newItem) {
            return oldItem.getProductId() == newItem.getProductId();
        }
        @Override
        public boolean areContentsTheSame(@NonNull PreOrderDetail.ProductInfo oldItem, @NonNull PreOrderDetail.ProductInfo newItem) {
            // Promotion percent, setFromToPrice and weight are not compared, so a diff alone does
            // not rebind a row when only those fields change.
            return oldItem.getProductId() == newItem.getProductId() &&
                    Objects.equals(oldItem.getName(), newItem.getName()) &&
                    Objects.equals(oldItem.getQty(), newItem.getQty()) &&
                    Objects.equals(oldItem.getPrice(), newItem.getPrice()) &&
                    Objects.equals(oldItem.getPromotePrice(), newItem.getPromotePrice());
        }
    }
}
