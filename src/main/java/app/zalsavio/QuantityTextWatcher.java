/*
 * Checks a quantity field as the user types, caps it at the product's available quantity and
 * records the accepted value in quantityHolder, an int box the caller supplies and can read back.
 * Over the limit it shows an error and stores the limit. Within the limit it clears the error,
 * stores the typed value and enables OK only for values above 1. After every edit, empty or not,
 * it asks the holder to update the confirm button from the quantity and price fields.
 */
package app.zalsavio;

import java.math.BigInteger;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.orderdetail.data.model.PreOrderDetail;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Re-checks the typed quantity after every edit, keeps quantityHolder.element in step with it, then has
 * the row refresh its confirm state.
 */
public final class QuantityTextWatcher implements TextWatcher {

    /**
     * The limit is read from the product again on each edit, so a changed available quantity
     * applies at the next keystroke.
     */
    public final PreOrderDetail.ProductInfo product;
    public final TextInputLayout qtyLayout;
    public final ImageView okButton;
    /**
     * Written on each non-empty edit and read by whoever created it.
     */
    public final Ref.IntRef quantityHolder;
    /**
     * Called last on each edit to refresh the confirm state.
     */
    public final PreOrderCartAdapter.ItemViewHolder listener;
    public final TextView okayView;
    public final TextInputEditText qtyEdit;
    public final TextInputLayout priceLayout;
    public final TextInputEditText priceEdit;

    public QuantityTextWatcher(
            PreOrderDetail.ProductInfo product,
            TextInputLayout qtyLayout,
            ImageView okButton,
            Ref.IntRef quantityHolder,
            PreOrderCartAdapter.ItemViewHolder listener,
            TextView okayView,
            TextInputEditText qtyEdit,
            TextInputLayout priceLayout,
            TextInputEditText priceEdit) {
        this.product = product;
        this.qtyLayout = qtyLayout;
        this.okButton = okButton;
        this.quantityHolder = quantityHolder;
        this.listener = listener;
        this.okayView = okayView;
        this.qtyEdit = qtyEdit;
        this.priceLayout = priceLayout;
        this.priceEdit = priceEdit;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Empty input only disables the OK button and leaves quantityHolder.element at its last value.
        if (!StringsKt.trim(String.valueOf(s)).toString().isEmpty()) {
            // Comparing as BigInteger sends digit strings too long for an int, such as
            // 99999999999, to the over-limit branch, so parseInt below only sees values no greater
            // than the limit. With a limit of 5, typing 7 shows "Only 5 available." and stores 5
            // while the field still reads 7.
            if (new BigInteger(String.valueOf(s)).compareTo(BigInteger.valueOf(product.getAvailableQty())) > 0) {
                qtyLayout.setError("Only " +
                        product.getAvailableQty() + " available.");
                qtyLayout.setErrorEnabled(true);
                okButton.setEnabled(true);
                quantityHolder.element = product.getAvailableQty();
            } else {
                qtyLayout.setErrorEnabled(false);
                quantityHolder.element = Integer.parseInt(String.valueOf(s));
                // Enabled only above 1, so 0 and 1 leave OK disabled.
                okButton.setEnabled(quantityHolder.element > 1);
            }
        } else {
            okButton.setEnabled(false);
        }

        // Runs for empty input too, so the confirm state is refreshed after every edit.
        listener.updateConfirmButton(
                okayView,
                qtyEdit,
                qtyLayout,
                priceLayout,
                priceEdit
        );
    }
}
