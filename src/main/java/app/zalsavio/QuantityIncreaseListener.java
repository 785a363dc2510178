/*
 * Handles the increase click in the quantity dialog, checking it against the product's available
 * stock. The count lives in a Ref.IntRef, so every holder of that reference sees the same value.
 * Below the limit, the click increments the count and writes it into the quantity input. At the
 * limit, it shows an error and refreshes the confirm text, which then turns off because the error
 * is enabled.
 */
package app.zalsavio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import kotlin.jvm.internal.Ref;

public final class QuantityIncreaseListener implements View.OnClickListener {
    public final ImageView plusButton;
    public final Ref.IntRef quantity;
    public final PreOrderDetail.ProductInfo item;
    public final TextInputEditText qtyInput;
    public final TextInputLayout qtyLayout;
    public final PreOrderCartAdapter.ItemViewHolder holder;
    public final TextView okayText;
    public final TextInputLayout priceLayout;
    public final TextInputEditText priceInput;

    @Override
    public final void onClick(View view) {
        plusButton.setEnabled(true);
        // With 5 available, a count of 4 becomes 5 and the input shows 5. The next click leaves
        // the count at 5 and shows Only 5 available.
        if (quantity.element < item.getAvailableQty()) {
            qtyInput.setText(String.valueOf(++quantity.element));
        } else {
            qtyLayout.setError(new StringBuilder().append("Only ").append(item.getAvailableQty()).append(" available.").toString());
            qtyLayout.setErrorEnabled(true);
            holder.updateConfirmButton(okayText, qtyInput, qtyLayout, priceLayout, priceInput);
        }
    }

    public QuantityIncreaseListener(ImageView plusButton, Ref.IntRef quantity, PreOrderDetail.ProductInfo item, TextInputEditText qtyInput, TextInputLayout qtyLayout, PreOrderCartAdapter.ItemViewHolder holder, TextView okayText, TextInputLayout priceLayout, TextInputEditText priceInput) {
        this.plusButton = plusButton;
        this.quantity = quantity;
        this.item = item;
        this.qtyInput = qtyInput;
        this.qtyLayout = qtyLayout;
        this.holder = holder;
        this.okayText = okayText;
        this.priceLayout = priceLayout;
        this.priceInput = priceInput;
    }
}
