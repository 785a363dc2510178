/*
 * Kotlin one-argument function object that ignores its argument and closes the point-selection
 * dialog. It reports the fragment's selectedPointCount to its pointListener, dismisses the dialog
 * if the fragment has one, then hides the keyboard.
 */
package app.cart;

import android.app.Dialog;

import com.jalroza.centrailized.ui.cart.MemberPointDialogFragment;

import animation.notification.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartDismissAction extends Lambda implements Function1 {
    public final MemberPointDialogFragment fragment;

    public CartDismissAction(MemberPointDialogFragment memberPointDialogFragment) {
        super(1);
        this.fragment = memberPointDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MemberPointDialogFragment fragment = this.fragment;
        fragment.pointListener.onPointSelected(fragment.selectedPointCount);
        Dialog dialog = fragment.getDialog();
        // When getDialog returns null the dismiss step is skipped, but the keyboard is still
        // hidden and Unit is still returned.
        if (dialog != null) {
            dialog.dismiss();
        }
        AppUtilsKt.hideKeyboardForFragment(this.fragment);
        return Unit.INSTANCE;
    }
}
