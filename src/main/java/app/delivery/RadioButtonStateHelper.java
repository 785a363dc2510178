/*
 * Toggles the enabled state of five views in the fifth slot of an order detail binding.
 */
package app.delivery;

import app.binding.PaymentOrderBinding;
import app.order.ui.OrderDetailBinding;

public final class RadioButtonStateHelper {

    /**
     * The pay button is always disabled and only the receipt demo image follows enabled; the other
     * three views are always enabled.
     */
    public static final void setRadioButtonsEnabled(OrderDetailBinding binding, boolean enabled) {
        PaymentOrderBinding radioBinding = binding.fifthSlot;

        (radioBinding.payButton).setEnabled(false);
        (radioBinding.receiptDemoImage).setEnabled(enabled);
        (radioBinding.viewImage).setEnabled(true);
        (radioBinding.receiptImage).setEnabled(true);
        (radioBinding.ivPaymentBrand).setEnabled(true);
    }
    /**
     * Disables all five views, including those that setRadioButtonsEnabled always enables.
     */
    public static final void disableRadioButtons(OrderDetailBinding binding) {
        PaymentOrderBinding radioBinding = binding.fifthSlot;

        (radioBinding.payButton).setEnabled(false);
        (radioBinding.receiptDemoImage).setEnabled(false);
        (radioBinding.viewImage).setEnabled(false);
        (radioBinding.receiptImage).setEnabled(false);
        (radioBinding.ivPaymentBrand).setEnabled(false);
    }
}
