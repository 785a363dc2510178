/*
 * Click listener for the bank payment screen that does one of two things, chosen by type: 0 hides
 * the soft keyboard through the fragment, and any other value calls the fragment's
 * selectReceiptImage.
 */
package app.cart;

import android.view.View;

import com.jalroza.centrailized.ui.cart.BankPaymentFragment;

import kotlin.jvm.internal.Intrinsics;
import animation.notification.AppUtilsKt;

public final class BankPaymentClickListener2 implements View.OnClickListener {
    public final int type;
    public final BankPaymentFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                BankPaymentFragment bankPaymentFragment = this.fragment;
                int initialIndex = BankPaymentFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(bankPaymentFragment, "this$0");
                AppUtilsKt.hideKeyboard(bankPaymentFragment);
                return;
            }
            default: {
                BankPaymentFragment bankPaymentFragment = this.fragment;
                int initialIndex = BankPaymentFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(bankPaymentFragment, "this$0");
                bankPaymentFragment.selectReceiptImage();
                return;
            }
        }
    }

    /**
     * Argument order is fragment, then type; the int sets the action for the listener's whole
     * lifetime.
     */
    public BankPaymentClickListener2(BankPaymentFragment fragment, int i) {
        type = i;
        this.fragment = fragment;
    }
}
