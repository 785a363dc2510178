/*
 * Handles taps on the reward redemption cart screen through one listener, where the action code
 * given to the constructor selects the branch in onClick. Each branch works on the shared
 * RewardCartFragment: its binding, view model, bottom sheet dialog and OTP timer. Branches open
 * the delivery service dialog or navigate, hide the keyboard, dismiss the sheet, request phone
 * verification, switch to the OTP panel, restart the OTP timer and resend the code, and toggle the
 * COD checkbox.
 */
package app.cart;

import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import animation.notification.AppUtilsKt;
import animation.notification.NetworkChecker;
import animation.notification.UiUtilsKt;
import app.binding.RewardCartBinding;
import app.ui.listeners.FunctionObserver;
import app.viewmodel2.RedeemRewardViewModel;
import com.jalroza.centrailized.model.request.PhoneNumberVerify;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.mypet.R;
import com.mukesh.OtpView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class RedeemCartClickListener implements View.OnClickListener {
    /**
     * Chooses the branch: 0 to 6 each have their own branch, and any other value toggles the COD
     * checkbox.
     */
    public final int action;
    /**
     * The fragment that every branch reads and changes; each branch checks it for null before use.
     */
    public final RewardCartFragment fragment;

    public RedeemCartClickListener(RewardCartFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                RewardCartFragment redeemCartFragment = fragment;
                int defaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(redeemCartFragment, "this$0");
                redeemCartFragment.showDeliveryServiceDialog();
                return;
            }
            case 1: {
                RewardCartFragment redeemCartFragment = fragment;
                int defaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(redeemCartFragment, "this$0");
                NavHostFragment.findNavController(redeemCartFragment).f(R.id.selectAddressFragment, null);
                return;
            }
            case 2: {
                RewardCartFragment redeemCartFragment = fragment;
                int defaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(redeemCartFragment, "this$0");
                AppUtilsKt.hideKeyboardForFragment(redeemCartFragment);
                return;
            }
            case 3: {
                RewardCartFragment redeemCartFragment = fragment;
                int defaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(redeemCartFragment, "this$0");
                g.k_2 bottomSheetDialog = redeemCartFragment.bottomSheetDialog;
                // Throws UninitializedPropertyAccessException if bottomSheetDialog has not been
                // assigned yet, so this action must only be reachable once the sheet exists.
                if (bottomSheetDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                }
                bottomSheetDialog.dismiss();
                return;
            }
            case 4: {
                RewardCartFragment redeemCartFragment = fragment;
                int defaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(redeemCartFragment, "this$0");
                // When offline, only the connection-timeout toast appears and no request is sent.
                if (NetworkChecker.isConnected(redeemCartFragment.requireContext())) {
                    // Unlike the main cart, the second argument here is the fragment's remarkText.
                    // The user id and phone number come from cartDetail's delivery info, and 45 is
                    // passed as given.
                    PhoneNumberVerify phoneNumberVerify = new PhoneNumberVerify(redeemCartFragment.getViewModel().cartDetail.getDeliveryInfo().getUserId(), redeemCartFragment.remarkText, redeemCartFragment.getViewModel().cartDetail.getDeliveryInfo().getPhoNo(), 45);
                    RedeemRewardViewModel viewModel = redeemCartFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    LiveData requestVerification = viewModel.repository.requestVerification(phoneNumberVerify);
                    LifecycleOwner viewLifecycleOwner = redeemCartFragment.getViewLifecycleOwner();
                    RedeemCartPaymentObserver paymentObserver = new RedeemCartPaymentObserver(redeemCartFragment);
                    // The response is observed for the view's lifecycle and passed to
                    // RedeemCartPaymentObserver through a FunctionObserver with code 12.
                    requestVerification.observe(viewLifecycleOwner, new FunctionObserver(paymentObserver, 12));
                } else {
                    UiUtilsKt.showConnectionTimeoutToast(redeemCartFragment.requireContext());
                }
                return;
            }
            case 5: {
                RewardCartFragment redeemCartFragment = fragment;
                int defaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(redeemCartFragment, "this$0");
                RewardCartBinding rewardCartBinding = redeemCartFragment.binding;
                if (rewardCartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Shows the OTP panel and hides the phone-number editor. Unlike the main cart, the
                // rest of the screen is not disabled here.
                View root = rewardCartBinding.podOtp.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.viewPodOTP.root");
                root.setVisibility(0);
                RewardCartBinding rewardCartBinding2 = redeemCartFragment.binding;
                if (rewardCartBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root2 = rewardCartBinding2.podEditPhoneNumber.getRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "binding.viewPodEditPhoneNumber.root");
                root2.setVisibility(8);
                return;
            }
            case 6: {
                RewardCartFragment redeemCartFragment = fragment;
                int defaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(redeemCartFragment, "this$0");
                (redeemCartFragment.otpTimer = new RedeemResendTimer(redeemCartFragment)).start();
                RewardCartBinding rewardCartBinding = redeemCartFragment.binding;
                if (rewardCartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = ((OtpView) rewardCartBinding.podOtp.otpView).getText();
                // Unlike the main cart's resend, a null OTP text makes checkNotNull throw instead
                // of being skipped.
                Intrinsics.checkNotNull(text);
                text.clear();
                RewardCartBinding rewardCartBinding2 = redeemCartFragment.binding;
                if (rewardCartBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View otpErrorTextView = rewardCartBinding2.podOtp.otpErrorTextView;
                Intrinsics.checkNotNullExpressionValue(otpErrorTextView, "binding.viewPodOTP.otpErrorTextView");
                otpErrorTextView.setVisibility(8);
                // The field is cleared and the error label hidden before sendOtp runs, so a new
                // code is typed into an empty field with no error showing.
                redeemCartFragment.sendOtp();
                return;
            }
            // Any action code outside 0 to 6 lands here and flips the COD checkbox to its opposite
            // state.
            default: {
                RewardCartFragment redeemCartFragment = fragment;
                int defaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(redeemCartFragment, "this$0");
                RewardCartBinding rewardCartBinding = redeemCartFragment.binding;
                if (rewardCartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CompoundButton codCheckBox = rewardCartBinding.codCheckBox;
                codCheckBox.setChecked(!codCheckBox.isChecked());
                return;
            }
        }
    }

}
