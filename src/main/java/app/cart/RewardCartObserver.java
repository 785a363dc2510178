/*
 * Reacts to LiveData emissions of a Resource for a reward cart screen, with the constructor's kind
 * choosing between an order-placement result and an OTP verification result. Both paths switch on
 * the status ordinal: 2 shows the fragment's loading dialog, 1 hides it and reports the error, 0
 * hides it and proceeds, and any other ordinal is ignored. A placed order plays a chime, starts
 * observing the order's message, and opens a completion dialog whose buttons get listeners
 * carrying the order id. A verified OTP hides the OTP and phone-edit pods, resets OTP state, and
 * then navigates or reloads the cart according to the fragment's otpTargetId. Both paths read the
 * fragment's loadingDialog and binding, which must be set before any emission arrives.
 */
package app.cart;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.mypet.R;

import app.binding.RewardCartBinding;
import app.ui.observers.OrderObserver;
import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 handles the order result, any other kind the OTP verification result.
 */
public final class RewardCartObserver implements Observer {
    public final int kind;
    /**
     * Fragment whose dialogs, binding, view model and navigation state both handlers read and
     * change.
     */
    public final RewardCartFragment fragment;

    public RewardCartObserver(RewardCartFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        RewardCartFragment rewardCartFragment = fragment;
        switch (kind) {
            case 0:
                RewardCartFragment orderFragment = rewardCartFragment;
                // The cast assumes every emission is a Resource; any other type throws
                // ClassCastException.
                Resource resource = (Resource) value;
                int defaultValue = RewardCartFragment.defaultValue;
                // Throws NullPointerException if the observer was built without a fragment.
                Intrinsics.checkNotNullParameter(orderFragment, "this$0");
                // Ordinals are compared directly, so the declaration order of the status enum's
                // constants decides which branch runs.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Still in progress: show the loading dialog and wait for the next
                            // emission.
                            LoadingDialog loadingDialog = orderFragment.loadingDialog;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                                return;
                            } else {
                                // An unset loadingDialog throws
                                // UninitializedPropertyAccessException; the following throw is
                                // never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                        }
                        // Any ordinal above 2 leaves the screen unchanged.
                        return;
                    }
                    // Error: dismiss the loading dialog, then show the error message in a snackbar
                    // on the root layout.
                    LoadingDialog loadingOnError = orderFragment.loadingDialog;
                    if (loadingOnError == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingOnError.dismiss();
                    RewardCartBinding errorBinding = orderFragment.binding;
                    if (errorBinding != null) {
                        ConstraintLayout root = errorBinding.rootLayout;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        // String.valueOf turns a null error message into the text null rather than
                        // failing.
                        UiUtilsKt.showErrorSnackbar(root, String.valueOf(resource.getErrorMsg()), orderFragment.requireContext());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Ordinal 0 arrives here: the order request finished, so the loading dialog is
                // dismissed before the response is inspected.
                LoadingDialog loadingOnSuccess = orderFragment.loadingDialog;
                if (loadingOnSuccess == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingOnSuccess.dismiss();
                Log.d("TASDFAFAFAFD", "redeemPointAPICallV2: " + resource.getData());
                PostOrderResponse postOrderResponse = (PostOrderResponse) resource.getData();
                // A missing response body counts as order id 0; for example, a null
                // PostOrderResponse gives 0 and takes the short error snackbar path instead of the
                // completion dialog.
                int orderId = postOrderResponse != null ? postOrderResponse.getOrderId() : 0;
                if (orderId == 0) {
                    RewardCartBinding emptyOrderBinding = orderFragment.binding;
                    if (emptyOrderBinding != null) {
                        ConstraintLayout emptyOrderRoot = emptyOrderBinding.rootLayout;
                        Intrinsics.checkNotNullExpressionValue(emptyOrderRoot, "binding.root");
                        // -1 is Snackbar.LENGTH_SHORT.
                        Snackbar.make(emptyOrderRoot, "Error ", -1).show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MediaPlayer chime = MediaPlayer.create(orderFragment.getActivity(), R.raw.chime);
                // Releasing the player on completion frees its resources once the chime ends,
                // since no other reference to it is kept.
                chime.setOnCompletionListener(mp -> mp.release());
                chime.start();
                // Fetches the order's message from the repository and hands it to the shared
                // OrderObserver, scoped to the view lifecycle so the observation ends with the
                // view.
                orderFragment.getViewModel().repository.getMessage(orderId).observe(orderFragment.getViewLifecycleOwner(), OrderObserver.INSTANCE);
                View view = LayoutInflater.from(orderFragment.getContext()).inflate(R.layout.dialog_for_order_complete, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(orderFragment.requireContext());
                builder.setView(view);
                AlertDialog dialog = builder.create();
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                // Copies the window's current attributes so that only width and height differ from
                // the dialog's defaults.
                layoutParams.copyFrom(window != null ? window.getAttributes() : null);
                layoutParams.width = 600;
                layoutParams.height = 800;
                // Back presses and outside touches do not close this dialog.
                dialog.setCancelable(false);
                Window backgroundWindow = dialog.getWindow();
                if (backgroundWindow != null) {
                    backgroundWindow.setBackgroundDrawableResource(R.drawable.dialog_margin);
                }
                Window attributesWindow = dialog.getWindow();
                if (attributesWindow != null) {
                    // The custom size is applied before show, so the dialog opens at 600 by 800
                    // pixels.
                    attributesWindow.setAttributes(layoutParams);
                }
                // The views are looked up after show; both buttons get listeners built with the
                // dialog, the fragment, the order id and kind 2.
                dialog.show();
                ((TextView) view.findViewById(R.id.successTxt)).setText(orderFragment.getString(R.string.successBuyingMessage_eng, "MyPet"));
                ((RelativeLayout) view.findViewById(R.id.tvOkDialogPaymentComplete)).setOnClickListener(new OrderShareClickListener(dialog, orderFragment, orderId, 2));
                ((ImageView) view.findViewById(R.id.dialogClose)).setOnClickListener(new CartItemClickListener(dialog, orderFragment, orderId, 2));
                return;
            default:
                // OTP path: same status handling as the order path, but an error is shown in the
                // OTP pod's text view rather than in a snackbar.
                RewardCartFragment otpFragment = rewardCartFragment;
                Resource otpResource = (Resource) value;
                int otpDefaultValue = RewardCartFragment.defaultValue;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                int otpOrdinal = otpResource.getStatus().ordinal();
                if (otpOrdinal != 0) {
                    if (otpOrdinal != 1) {
                        if (otpOrdinal == 2) {
                            LoadingDialog otpLoading = otpFragment.loadingDialog;
                            if (otpLoading != null) {
                                otpLoading.show();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                        }
                        return;
                    }
                    LoadingDialog otpLoadingOnError = otpFragment.loadingDialog;
                    if (otpLoadingOnError == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    otpLoadingOnError.dismiss();
                    RewardCartBinding errorTextBinding = otpFragment.binding;
                    if (errorTextBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Writes the message first and then makes the text view visible (0 is
                    // View.VISIBLE), so it appears with the new text.
                    errorTextBinding.podOtp.otpErrorTextView.setText(String.valueOf(otpResource.getErrorMsg()));
                    RewardCartBinding errorVisibilityBinding = otpFragment.binding;
                    if (errorVisibilityBinding != null) {
                        errorVisibilityBinding.podOtp.otpErrorTextView.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                LoadingDialog otpLoadingOnSuccess = otpFragment.loadingDialog;
                if (otpLoadingOnSuccess == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                // Verified: dismiss the loading dialog, then hide both pods (8 is View.GONE)
                // before leaving the screen.
                otpLoadingOnSuccess.dismiss();
                RewardCartBinding otpPodBinding = otpFragment.binding;
                if (otpPodBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View otpPod = otpPodBinding.podOtp.getRoot();
                Intrinsics.checkNotNullExpressionValue(otpPod, "binding.viewPodOTP.root");
                otpPod.setVisibility(8);
                RewardCartBinding phonePodBinding = otpFragment.binding;
                if (phonePodBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View phonePod = phonePodBinding.podEditPhoneNumber.getRoot();
                Intrinsics.checkNotNullExpressionValue(phonePod, "binding.viewPodEditPhoneNumber.root");
                phonePod.setVisibility(8);
                // OTP state is cleared before any navigation or reload below.
                otpFragment.resetOtpState();
                // Chooses the destination by otpTargetId, defaulting to the payment screen: 1 and
                // any unlisted value go there, 2 goes to KPay when isOtpFromCheckout is set, 5
                // goes to bank payment, and 7 reloads the reward cart instead of navigating.
                int targetId = otpFragment.otpTargetId;
                int destinationId = R.id.paymentFragment;
                NavController controller;
                Bundle cartForm;
                if (targetId == 1) {
                    controller = NavHostFragment.findNavController(otpFragment);
                    cartForm = otpFragment.paymentBundle;
                } else if (targetId == 2) {
                    controller = NavHostFragment.findNavController(otpFragment);
                    if (otpFragment.isOtpFromCheckout) {
                        destinationId = R.id.KPayFragment;
                    }
                    cartForm = otpFragment.paymentBundle;
                } else if (targetId == 5) {
                    controller = NavHostFragment.findNavController(otpFragment);
                    destinationId = R.id.bankPaymentFragment;
                    cartForm = otpFragment.paymentBundle;
                } else if (targetId == 7) {
                    if (otpFragment.isOtpFromCheckout) {
                        // For 7 the reload flag is the inverse of isOtpFromCheckout; for example,
                        // true from checkout calls loadRewardCart(false).
                        otpFragment.loadRewardCart(false);
                        return;
                    } else {
                        otpFragment.loadRewardCart(true);
                        return;
                    }
                } else {
                    controller = NavHostFragment.findNavController(otpFragment);
                    cartForm = otpFragment.paymentBundle;
                }
                // Every navigating branch passes paymentBundle; if it was never set,
                // UninitializedPropertyAccessException is thrown and no navigation happens.
                if (cartForm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartForm");
                    throw null;
                }
                controller.navigate(destinationId, cartForm);
                return;
        }
    }
}
