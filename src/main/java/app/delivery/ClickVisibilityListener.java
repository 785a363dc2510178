/*
 * One click listener class serves two actions on an order detail binding, chosen by the type given
 * at construction: 0 hides the notification box, and any other value shows or hides the payment
 * info block from its check box. Both branches set visibility directly, so repeated clicks just
 * set the same state again.
 */
package app.delivery;

import android.view.View;
import android.widget.CheckBox;

import app.order.ui.OrderDetailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClickVisibilityListener implements View.OnClickListener {
    public final int type;
    public final OrderDetailBinding binding;

    public ClickVisibilityListener(OrderDetailBinding orderDetailBinding, int type) {
        this.type = type;
        this.binding = orderDetailBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Hides the notification box.
                OrderDetailBinding binding = this.binding;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                View linearLayout = binding.linearLayoutMain;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.notiBoxLy");
                // 8 is View.GONE, so the box also gives up its layout space.
                linearLayout.setVisibility(8);
                return;
            default:
                // Shows the payment info only while its check box is checked.
                OrderDetailBinding binding2 = this.binding;
                Intrinsics.checkNotNullParameter(binding2, "$binding");
                View linearLayout2 = binding2.eighthSlot.payInfoLy;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.includePaymentInfo.payInfoLy");
                CheckBox checkBox = (CheckBox) binding2.eighthSlot.payInfoCheck;
                // The check box is read at click time; 0 is View.VISIBLE.
                linearLayout2.setVisibility(checkBox.isChecked() ? 0 : 8);
                return;
        }
    }
}
