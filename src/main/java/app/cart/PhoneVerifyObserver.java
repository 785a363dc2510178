/*
 * Observes the Resource from a phone-number verification request and updates the cart fragment's
 * screen for each status. Loading shows the fragment's loading dialog, while error and success
 * dismiss it. A success whose message is "success" stores the new number in the cart's delivery
 * info, swaps the edit-phone panel for the OTP panel, disables clearing the cart and calls
 * requestOtpResend. Any other success result, and any error, is shown in an error snackbar.
 */
package app.cart;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import animation.notification.UiUtilsKt;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartFragment;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneVerifyObserver extends Lambda implements Function1 {

    public final String phoneNumber;

    public final CartFragment cartFragment;

    @Override
    public final Object invoke(Object obj) {
        // The cast assumes the observed LiveData only emits Resource values.
        Resource resource = (Resource) obj;
        CartFragment fragment = this.cartFragment;
        // Status ordinals: 0 = success, 1 = error, 2 = loading
        switch (resource.getStatus().ordinal()) {
            case 2:
                fragment.getLoadingDialog().show();
                break;
            case 1:
                fragment.getLoadingDialog().dismiss();
                RelativeLayout rootLayout = fragment.binding.rootLayout;
                UiUtilsKt.showErrorSnackbar(rootLayout, String.valueOf(resource.getErrorMsg()), fragment.requireContext());
                break;
            case 0:
                fragment.getLoadingDialog().dismiss();
                MessageResponse messageResponse = (MessageResponse) resource.getData();
                // Null data, or any message other than exactly "success" (the match is
                // case-sensitive), goes to the else branch.
                if (Objects.equals(messageResponse != null ? messageResponse.getMessage() : null, "success")) {
                    // The number is written into the view model first, and the label then reads it
                    // back, so the screen shows the value that was stored.
                    fragment.getCartViewModel().cart.getDeliveryInfo().setPhoNo(this.phoneNumber);
                    ((TextView) fragment.binding.viewPodOTP.tvPhoneNumber).setText(fragment.getCartViewModel().cart.getDeliveryInfo().getPhoNo());
                    View otpRoot = fragment.binding.viewPodOTP.getRoot();
                    // 0 is View.VISIBLE and 8 is View.GONE, so the OTP panel replaces the phone
                    // editor.
                    otpRoot.setVisibility(0);
                    View editPhoneRoot = fragment.binding.viewPodEditPhoneNumber.getRoot();
                    editPhoneRoot.setVisibility(8);
                    fragment.binding.tvClearCart.setEnabled(false);
                    // Called last, after the stored number and the panels are already updated.
                    fragment.requestOtpResend();
                } else {
                    RelativeLayout errorRootLayout = fragment.binding.rootLayout;
                    MessageResponse errorResponse = (MessageResponse) resource.getData();
                    // String.valueOf turns a null message into the text "null" rather than
                    // failing.
                    UiUtilsKt.showErrorSnackbar(errorRootLayout, String.valueOf(errorResponse != null ? errorResponse.getMessage() : null), fragment.requireContext());
                }
                break;
            default:
                break;
        }
        // Function1 must return a value, so Unit is returned whatever the status was.
        return Unit.INSTANCE;
    }

    public PhoneVerifyObserver(CartFragment cartFragment, String phoneNumber) {
        // An arity of 1 matches the single Resource argument of invoke.
        super(1);
        this.cartFragment = cartFragment;
        this.phoneNumber = phoneNumber;
    }
}
