/*
 * Checks the price field of the cart's price dialog after every edit and then refreshes the
 * confirm text through the row holder. For ranged items it puts an error on the price layout when
 * the value falls outside minPrice to maxPrice. For fixed-price items it never sets an error but
 * shows a notice when the typed price is not below the item price. Because updateConfirmButton
 * reads the layouts' error flags, each path sets them before calling it.
 */
package app.zalsavio;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import app.chat.network.ApiConstants;
import kotlin.text.StringsKt;

public final class PriceTextWatcher implements TextWatcher {
    public final PreOrderDetail.ProductInfo item;
    /**
     * The bounds are inclusive ints, and typed decimals are compared with them as doubles.
     */
    public final int minPrice;
    public final TextView warningView;
    public final TextInputLayout priceLayout;
    public final int maxPrice;
    public final PreOrderCartAdapter.ItemViewHolder holder;
    public final TextView okayText;
    public final TextInputEditText qtyInput;
    public final TextInputLayout qtyLayout;
    public final TextInputEditText priceInput;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // Blank text skips the checks and keeps earlier error flags. The button check uses the
        // untrimmed length, so only a truly empty field fails on emptiness.
        if (StringsKt.trim(String.valueOf(editable)).toString().length() > 0) {
            if (item.getHasFromToPrice()) {
                // Ranged prices are parsed with parseDouble, like the fixed-price branch.
                if ((Double.parseDouble(String.valueOf(editable).trim()) < minPrice)) {
                    warningView.setVisibility(8);
                    priceLayout.setErrorEnabled(true);
                    priceLayout.setError(new StringBuilder().append("Final Price must be within ").append(ApiConstants.formatter.formatPrice(minPrice)).append(" ~ ").append(ApiConstants.formatter.formatPrice(maxPrice)).append(" Ks").toString());
                } else {
                    if ((Double.parseDouble(String.valueOf(editable).trim()) > maxPrice)) {
                        warningView.setVisibility(View.GONE);
                        priceLayout.setErrorEnabled(true);
                        priceLayout.setError(new StringBuilder().append("Final Price must be within ").append(ApiConstants.formatter.formatPrice(minPrice)).append(" ~ ").append(ApiConstants.formatter.formatPrice(maxPrice)).append(" Ks").toString());
                    } else {
                        priceLayout.setErrorEnabled(false);
                        warningView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Fixed-price values never get an error. On an item that is not get-one, typing at
                // least the item price shows the notice text, and anything lower hides it.
                priceLayout.setErrorEnabled(false);
                if ((Double.parseDouble(String.valueOf(editable)) >= item.getPrice()) && !item.isGetOne()) {
                    warningView.setVisibility(0);
                    warningView.setText("\u101a\u1001\u102f\u1000\u102f\u1014\u103a\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u104f \u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1011\u102c\u1038\u101e\u1031\u102c\u1008\u1031\u1038\u1014\u103e\u102f\u1014\u103a\u1038\u1014\u103e\u1004\u1037\u103a\u1021\u1011\u1000\u103a \u1019\u103b\u102c\u1038\u1014\u1031\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1015\u101b\u102d\u102f\u1019\u102d\u102f\u1038\u101b\u103e\u1004\u103a\u1038\u1001\u1036\u1005\u102c\u1038\u1001\u103d\u1004\u1037\u103a \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u104b");
                } else {
                    warningView.setVisibility(View.GONE);
                }
            }
            // This runs after the error flags above are settled, so the button reflects the
            // current edit.
            holder.updateConfirmButton(this.okayText, qtyInput, qtyLayout, priceLayout, priceInput);
        } else {
            holder.updateConfirmButton(okayText, qtyInput, qtyLayout, priceLayout, priceInput);
        }
    }

    public PriceTextWatcher(PreOrderDetail.ProductInfo item, int minPrice, TextView warningView, TextInputLayout priceLayout, int maxPrice, PreOrderCartAdapter.ItemViewHolder holder, TextView okayText, TextInputEditText qtyInput, TextInputLayout qtyLayout, TextInputEditText priceInput) {
        this.item = item;
        this.minPrice = minPrice;
        this.warningView = warningView;
        this.priceLayout = priceLayout;
        this.maxPrice = maxPrice;
        this.holder = holder;
        this.okayText = okayText;
        this.qtyInput = qtyInput;
        this.qtyLayout = qtyLayout;
        this.priceInput = priceInput;
    }
}
