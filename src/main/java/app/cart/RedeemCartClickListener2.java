/*
 * Handles clicks on the reward cart screen, with a fixed integer action choosing one branch, and
 * every branch acting on one RewardCartFragment. The branches share the fragment's binding, its
 * view model and two CountDownTimer fields: branch 4 starts resendTimer, and branch 0 cancels both
 * otpTimer and resendTimer before finishing the activity. Branch 3 disables the redeem button,
 * checks the phone verification, the payment choice and the products, then either submits the cart
 * or calls showOtpView. The default branch calls resetOtpState, hides both pods and enables the
 * cart container again.
 */
package app.cart;

import android.os.CountDownTimer;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import animation.notification.UiUtilsKt;
import app.binding.RewardCartBinding;
import app.viewmodel2.RedeemRewardViewModel;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.mypet.R;
import com.mukesh.OtpView;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RedeemCartClickListener2 implements View.OnClickListener {
    public final int action;
    public final RewardCartFragment fragment;

    /**
     * Stores the action and fragment without checks; a null fragment fails only at
     * checkNotNullParameter in onClick. Values 0 to 4 have their own branch, and any other value
     * runs default.
     */
    public RedeemCartClickListener2(RewardCartFragment redeemCartFragment, int i) {
        this.action = i;
        this.fragment = redeemCartFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                RewardCartFragment fragment = this.fragment;
                int defaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both timers are cancelled before finish(), so neither goes on counting after the
                // activity is asked to finish. Either may be null if it was never started.
                CountDownTimer otpTimer = fragment.otpTimer;
                if (otpTimer != null) {
                    otpTimer.cancel();
                }
                CountDownTimer resendTimer = fragment.resendTimer;
                if (resendTimer != null) {
                    resendTimer.cancel();
                }
                fragment.requireActivity().finish();
                return;
            }
            case 1: {
                RewardCartFragment fragment = this.fragment;
                int defaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showDeliveryServiceDialog();
                return;
            }
            case 2: {
                RewardCartFragment fragment = this.fragment;
                int defaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).f(R.id.deliveryDateFragment, null);
                return;
            }
            case 3: {
                RewardCartFragment fragment = this.fragment;
                int defaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RewardCartBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Disabled first to block repeated taps. It is enabled again only on the two
                // validation failures below, and stays disabled on the submit and showOtpView
                // paths.
                binding.btnRedeemPoint.setEnabled(false);
                RedeemRewardViewModel viewModel = fragment.getViewModel();
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The remark is trimmed of leading and trailing whitespace before it is stored;
                // for example, "  leave at door  " becomes "leave at door".
                viewModel.setPaymentRemark(StringsKt.trim(binding.paymentRemark.getText().toString()).toString());
                Log.d("TASDFADSFASFAS", "onViewCreated: " + fragment.isFreeDelivery);
                // An unverified phone number never submits from here. It goes to showOtpView with
                // 7, and the second argument is false only for free delivery with a subtotal of
                // 0.0 or less.
                if (fragment.getViewModel().cartDetail.getDeliveryInfo().isPhoneNoVerified()) {
                    // Free delivery with a subtotal <= 0.0 (for example 0.0) submits with false
                    // and skips the payment and product checks; a subtotal of 250.0 falls through
                    // to those checks.
                    if (fragment.isFreeDelivery && fragment.getViewModel().subtotalAmount <= 0.0d) {
                        fragment.submitCart(false);
                        return;
                    }
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The payment check runs before the product check, so with codCheckBox
                    // unchecked and an empty cart, only the payment toast is shown.
                    if (!binding.codCheckBox.isChecked()) {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.btnRedeemPoint.setEnabled(true);
                        UiUtilsKt.showToast(fragment.requireActivity(), "please select Payment Method!");
                        return;
                    } else if (fragment.getViewModel().cartDetail.getProductInfo().isEmpty()) {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.btnRedeemPoint.setEnabled(true);
                        UiUtilsKt.showToast(fragment.requireActivity(), "\u1005\u103b\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u1010\u103d\u1004\u103a \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1011\u102c\u1038\u101e\u1031\u102c \u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b\u104b");
                        return;
                    } else {
                        fragment.submitCart(true);
                        return;
                    }
                } else if (fragment.isFreeDelivery && fragment.getViewModel().subtotalAmount <= 0.0d) {
                    fragment.showOtpView(7, false);
                } else {
                    fragment.showOtpView(7, true);
                }
                return;
            }
            case 4: {
                RewardCartFragment fragment = this.fragment;
                int defaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RewardCartBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View otpRoot = binding.podOtp.getRoot();
                Intrinsics.checkNotNullExpressionValue(otpRoot, "binding.viewPodOTP.root");
                otpRoot.setVisibility(8);
                // The wait is pendingCode seconds turned into milliseconds; for example, 60 gives
                // 60000.
                long millis = fragment.pendingCode * 1000;
                (fragment.resendTimer = new OtpRequestTimer(millis, fragment)).start();
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Shows the edit phone pod in place of the OTP pod that was just hidden.
                View editPhoneRoot = binding.podEditPhoneNumber.getRoot();
                Intrinsics.checkNotNullExpressionValue(editPhoneRoot, "binding.viewPodEditPhoneNumber.root");
                editPhoneRoot.setVisibility(0);
                return;
            }
            default: {
                RewardCartFragment fragment = this.fragment;
                int defaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // resetOtpState runs before any view changes. Then both pods are hidden, the typed
                // OTP is cleared when getText is non-null, and cartContainer is enabled and
                // clickable again.
                fragment.resetOtpState();
                RewardCartBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View otpRoot = binding.podOtp.getRoot();
                Intrinsics.checkNotNullExpressionValue(otpRoot, "binding.viewPodOTP.root");
                otpRoot.setVisibility(8);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View editPhoneRoot = binding.podEditPhoneNumber.getRoot();
                Intrinsics.checkNotNullExpressionValue(editPhoneRoot, "binding.viewPodEditPhoneNumber.root");
                editPhoneRoot.setVisibility(8);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = ((OtpView) binding.podOtp.otpView).getText();
                if (text != null) {
                    text.clear();
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.cartContainer.setEnabled(true);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.cartContainer.setClickable(true);
                return;
            }
        }
    }
}
