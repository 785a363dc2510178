/*
 * Reflects the status of a resend-OTP request on the RewardCartFragment's OTP panel: the resend
 * icon spins while loading and stops once a result or failure arrives. A finished response whose
 * message is "success" shows a resend toast in the fragment's language, while any other message or
 * a failure is shown in a short snackbar.
 */
package app.cart;

import android.view.animation.AnimationUtils;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.UserMessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.mypet.R;

import animation.notification.UiUtilsKt;
import app.binding.RewardCartBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserMessageResultHandler extends Lambda implements Function1 {
    public final RewardCartFragment fragment;

    public UserMessageResultHandler(RewardCartFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        // Ordinal 2 starts the spin and 0 and 1 clear it; any other ordinal changes nothing.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            RewardCartBinding rewardCartBinding = this.fragment.binding;
            if (rewardCartBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            rewardCartBinding.viewPodOTP.resendOtpImage.clearAnimation();
            UserMessageResponse data = (UserMessageResponse) resource.getData();
            // A missing data object or message counts as not "success" and goes to the snackbar
            // branch.
            if (Intrinsics.areEqual(data != null ? data.getMessage() : null, "success")) {
                RewardCartFragment redeemCartFragment = this.fragment;
                // The flags are checked in order, so isEnglish takes priority: it gives "eng",
                // otherwise isUnicode gives "uni", otherwise isZawgyi gives "zawgyi", and with no
                // flag set the toast gets an empty code.
                String str = redeemCartFragment.isEnglish ? "eng" : redeemCartFragment.isUnicode ? "uni" : redeemCartFragment.isZawgyi ? "zawgyi" : "";
                UiUtilsKt.showResendOtpToast(redeemCartFragment.requireContext(), str);
            } else {
                RewardCartBinding messageBinding = this.fragment.binding;
                if (messageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                UserMessageResponse errorData = (UserMessageResponse) resource.getData();
                // Duration -1 is Snackbar.LENGTH_SHORT; a null message shows as the text "null".
                Snackbar.make(messageBinding.getRoot(), String.valueOf(errorData != null ? errorData.getMessage() : null), -1).show();
            }
        } else if (ordinal == 1) {
            RewardCartBinding rewardCartBinding2 = this.fragment.binding;
            if (rewardCartBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            rewardCartBinding2.viewPodOTP.resendOtpImage.clearAnimation();
            RewardCartBinding errorBinding = this.fragment.binding;
            if (errorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Snackbar.make(errorBinding.getRoot(), String.valueOf(resource.getErrorMsg()), -1).show();
        } else if (ordinal == 2) {
            RewardCartFragment redeemCartFragment = this.fragment;
            RewardCartBinding rewardCartBinding3 = redeemCartFragment.binding;
            if (rewardCartBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The rotate animation keeps running until one of the two branches above clears it.
            rewardCartBinding3.viewPodOTP.resendOtpImage.startAnimation(AnimationUtils.loadAnimation(redeemCartFragment.getContext(), R.anim.rotate));
        }
        return Unit.INSTANCE;
    }
}
