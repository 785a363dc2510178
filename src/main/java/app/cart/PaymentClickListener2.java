/*
 * Routes taps on the payment screen's views to PaymentFragment actions, with the action number
 * fixed at construction choosing one of five behaviours: hiding the keyboard, calling
 * checkPermissionAndPick, opening the QR screen, submitting the order, or opening the app's system
 * settings page. Submission copies the phone and remark inputs into the cart or reward view model
 * and picks the flow from the fragment's callFrom value. It then validates the fragment's
 * phoneNumber and the order note or bank name, and only then starts a request whose LiveData
 * result is handed to PaymentResultObserver. The loading dialog shown at submission is dismissed
 * here on every validation failure and is otherwise left to that observer.
 */
package app.cart;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.centrailized.ui.cart.PaymentFragment;
import com.jalroza.mypet.R;

import animation.notification.AppUtilsKt;
import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;
import app.binding.PaymentOrderBinding;
import app.viewmodel2.CartCheckoutViewModel;
import app.viewmodel2.RedeemRewardViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Objects;
import androidx.navigation.fragment.NavHostFragment;

/**
 * One instance is made per view and action; it keeps the fragment reference, so each tap reads the
 * fragment's state as it is at tap time, not at construction.
 */
public final class PaymentClickListener2 implements View.OnClickListener {
    /**
     * 0 hides the keyboard, 1 calls checkPermissionAndPick, 2 opens the QR screen, 3 submits, and
     * any other value opens the app settings page.
     */
    public final int action;
    public final PaymentFragment fragment;

    public PaymentClickListener2(PaymentFragment paymentFragment, int action) {
        this.action = action;
        this.fragment = paymentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PaymentFragment paymentFragment = this.fragment;
                int i = PaymentFragment.DEFAULT_INDEX;
                // Throws at tap time if the listener was built with a null fragment; every branch
                // repeats this check.
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                AppUtilsKt.hideKeyboardForFragment(paymentFragment);
                break;
            case 1:
                PaymentFragment paymentFragment2 = this.fragment;
                int i2 = PaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(paymentFragment2, "this$0");
                paymentFragment2.checkPermissionAndPick();
                break;
            case 2:
                PaymentFragment paymentFragment3 = this.fragment;
                int i3 = PaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(paymentFragment3, "this$0");
                Bundle bundle = new Bundle();
                // pendingValue is filled by PaymentResultObserver kind 0 with the QR code URL, or
                // an empty string when the service has none; until that result arrives it holds
                // the fragment's own initial value.
                bundle.putString("Url", paymentFragment3.pendingValue);
                // Navigation goes through the fragment's NavController, so this throws if the
                // fragment is not hosted in a navigation graph.
                NavHostFragment.findNavController(paymentFragment3).navigate(R.id.action_paymentFragment_to_view_Kbz_QrFragment, bundle);
                break;
            case 3:
                PaymentFragment paymentFragment4 = this.fragment;
                int i4 = PaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(paymentFragment4, "this$0");
                // When the cart view model flags that approval is required, nothing is submitted
                // and only the English toast at the end of this case is shown; the loading dialog
                // is never opened on that path.
                if (!paymentFragment4.getCartViewModel().approvalRequired) {
                    // mediaHelper holds the fragment's LoadingDialog; null means it was never set
                    // and raises the uninitialized-property exception named loadingDialog.
                    LoadingDialog loadingDialog = paymentFragment4.mediaHelper;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    // The dialog is shown before any validation, so each failure branch below has
                    // to dismiss it again before showing its toast.
                    loadingDialog.show();
                    // callFrom selects between the cart checkout and the reward redemption flow;
                    // null raises the uninitialized-property error at the end of this case, and
                    // any other string does nothing more, leaving the loading dialog showing.
                    String callFrom = paymentFragment4.callFrom;
                    if (callFrom != null) {
                        if (Intrinsics.areEqual(callFrom, "cart")) {
                            CartCheckoutViewModel cartViewModel = paymentFragment4.getCartViewModel();
                            PaymentOrderBinding paymentOrderBinding = paymentFragment4.binding;
                            if (paymentOrderBinding != null) {
                                // The typed phone text is stored in the view model before any
                                // check runs, so it is kept even when a check below fails;
                                // String.valueOf turns a null Editable into the text null.
                                String phoneInput = String.valueOf(((TextInputEditText) paymentOrderBinding.paymentPhoneInput).getText());
                                Objects.requireNonNull(cartViewModel);
                                cartViewModel.paymentPhoneNo = phoneInput;
                                CartCheckoutViewModel cartViewModel2 = paymentFragment4.getCartViewModel();
                                PaymentOrderBinding paymentOrderBinding2 = paymentFragment4.binding;
                                if (paymentOrderBinding2 != null) {
                                    // The remark is copied the same way, except that toString is
                                    // called directly on getText.
                                    cartViewModel2.setPaymentRemark(((EditText) paymentOrderBinding2.remarkInput).getText().toString());
                                    // Submission goes on only if the fragment's phoneNumber or the
                                    // view model's orderNote is non-empty; with both null or
                                    // empty, the toast in the final else of this block is shown.
                                    String phoneNumber = paymentFragment4.phoneNumber;
                                    String orderNote;
                                    // the order note is only looked at when no phone number was given
                                    if ((phoneNumber != null && phoneNumber.length() != 0) || ((orderNote = paymentFragment4.getCartViewModel().orderNote) != null && orderNote.length() != 0)) {
                                        PaymentOrderBinding paymentOrderBinding3 = paymentFragment4.binding;
                                        if (paymentOrderBinding3 != null) {
                                            // This checks the input field rather than phoneNumber,
                                            // so an empty field stops here with a toast even when
                                            // phoneNumber is set.
                                            if (String.valueOf(((TextInputEditText) paymentOrderBinding3.paymentPhoneInput).getText()).length() == 0) {
                                                LoadingDialog loadingDialog2 = paymentFragment4.mediaHelper;
                                                if (loadingDialog2 != null) {
                                                    loadingDialog2.dismiss();
                                                    UiUtilsKt.showToast(paymentFragment4.requireContext(), "\u1004\u103d\u1031\u101c\u103d\u103e\u1032\u1011\u102c\u1038\u101e\u1031\u102c \u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1011\u1032\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b");
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                                    throw null;
                                                }
                                            } else {
                                                // The format rules apply to the fragment's
                                                // phoneNumber: at least 8 characters and a leading 9
                                                // or 09. For example 0912345678 passes, 91234 fails
                                                // on length, and 812345678 fails on the prefix.
                                                String phone = paymentFragment4.phoneNumber;
                                                if (phone.length() < 8 || (!StringsKt.startsWith(paymentFragment4.phoneNumber, "9", false) && !StringsKt.startsWith(paymentFragment4.phoneNumber, "09", false))) {
                                                    LoadingDialog loadingDialog3 = paymentFragment4.mediaHelper;
                                                    if (loadingDialog3 != null) {
                                                        loadingDialog3.dismiss();
                                                        UiUtilsKt.showToast(paymentFragment4.requireContext(), "\u1019\u103e\u1014\u103a\u1000\u1014\u103a\u101e\u1031\u102c \u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1000\u102d\u102f \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b");
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                                        throw null;
                                                    }
                                                } else {
                                                    // Even after the phone passes, the order note is
                                                    // still required; an empty note stops with its own
                                                    // toast.
                                                    String currentNote = paymentFragment4.getCartViewModel().orderNote;
                                                    if (currentNote != null && currentNote.length() != 0) {
                                                        // The submit button is disabled before the request
                                                        // so that further taps do not start another order
                                                        // while this one runs; PaymentResultObserver
                                                        // re-enables it only when the request reports an
                                                        // error.
                                                        PaymentOrderBinding paymentOrderBinding4 = paymentFragment4.binding;
                                                        if (paymentOrderBinding4 != null) {
                                                            ((Button) paymentOrderBinding4.submitButton).setEnabled(false);
                                                            // createOrder is called with four false flags, and
                                                            // its LiveData is observed for the view's lifetime
                                                            // by PaymentResultObserver kind 2, which lands in
                                                            // that observer's default branch.
                                                            paymentFragment4.getCartViewModel().createOrder(false, false, false, false).observe(paymentFragment4.getViewLifecycleOwner(), new PaymentResultObserver(paymentFragment4, 2));
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        LoadingDialog loadingDialog4 = paymentFragment4.mediaHelper;
                                                        if (loadingDialog4 != null) {
                                                            loadingDialog4.dismiss();
                                                            UiUtilsKt.showToast(paymentFragment4.requireContext(), "\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1015\u103c\u1031\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b");
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                                            throw null;
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        // Reached when both phoneNumber and orderNote are null or
                                        // empty.
                                        LoadingDialog loadingDialog5 = paymentFragment4.mediaHelper;
                                        if (loadingDialog5 != null) {
                                            loadingDialog5.dismiss();
                                            UiUtilsKt.showToast(paymentFragment4.requireContext(), "\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a\u1019\u103b\u102c\u1038 \u1016\u103c\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b");
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else if (Intrinsics.areEqual(callFrom, "rewardCart")) {
                            // The reward flow mirrors the cart flow, but the phone input is stored
                            // as the reward view model's bankAccountNo and the bank name takes the
                            // place of the order note.
                            RedeemRewardViewModel rewardViewModel = paymentFragment4.getRewardViewModel();
                            PaymentOrderBinding paymentOrderBinding5 = paymentFragment4.binding;
                            if (paymentOrderBinding5 != null) {
                                String rewardPhoneInput = String.valueOf(((TextInputEditText) paymentOrderBinding5.paymentPhoneInput).getText());
                                Objects.requireNonNull(rewardViewModel);
                                rewardViewModel.bankAccountNo = rewardPhoneInput;
                                RedeemRewardViewModel rewardViewModel2 = paymentFragment4.getRewardViewModel();
                                PaymentOrderBinding paymentOrderBinding6 = paymentFragment4.binding;
                                if (paymentOrderBinding6 != null) {
                                    rewardViewModel2.setPaymentRemark(((EditText) paymentOrderBinding6.remarkInput).getText().toString());
                                    String rewardPhoneNumber = paymentFragment4.phoneNumber;
                                    String bankName;
                                    // the bank name is only looked at when no phone number was given
                                    if ((rewardPhoneNumber == null || rewardPhoneNumber.length() == 0) && ((bankName = paymentFragment4.getRewardViewModel().bankName) == null || bankName.length() == 0)) {
                                        // This uses the loadingDialog read at the start of the
                                        // case, which is the same mediaHelper object already
                                        // checked for null there.
                                        loadingDialog.dismiss();
                                        UiUtilsKt.showToast(paymentFragment4.requireContext(), "\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a\u1019\u103b\u102c\u1038 \u1016\u103c\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b");
                                    } else {
                                        // Unlike the cart flow, the reward flow requires
                                        // phoneNumber itself to be non-empty and never checks
                                        // whether the input field is empty.
                                        String rewardPhone = paymentFragment4.phoneNumber;
                                        if (rewardPhone == null || rewardPhone.length() == 0) {
                                            LoadingDialog loadingDialog6 = paymentFragment4.mediaHelper;
                                            if (loadingDialog6 != null) {
                                                loadingDialog6.dismiss();
                                                UiUtilsKt.showToast(paymentFragment4.requireContext(), "\u1004\u103d\u1031\u101c\u103d\u103e\u1032\u1011\u102c\u1038\u101e\u1031\u102c \u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1011\u1032\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                                throw null;
                                            }
                                        } else {
                                            String rewardPhoneToCheck = paymentFragment4.phoneNumber;
                                            // Same rule as the cart flow: under 8 characters, or a
                                            // start other than 9 or 09, is rejected.
                                            if (rewardPhoneToCheck.length() < 8 || (!StringsKt.startsWith(paymentFragment4.phoneNumber, "9", false) && !StringsKt.startsWith(paymentFragment4.phoneNumber, "09", false))) {
                                                LoadingDialog loadingDialog7 = paymentFragment4.mediaHelper;
                                                if (loadingDialog7 != null) {
                                                    loadingDialog7.dismiss();
                                                    UiUtilsKt.showToast(paymentFragment4.requireContext(), "\u1019\u103e\u1014\u103a\u1000\u1014\u103a\u101e\u1031\u102c \u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1000\u102d\u102f \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b");
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                                    throw null;
                                                }
                                            } else {
                                                String currentBankName = paymentFragment4.getRewardViewModel().bankName;
                                                if (currentBankName != null && currentBankName.length() != 0) {
                                                    PaymentOrderBinding paymentOrderBinding7 = paymentFragment4.binding;
                                                    if (paymentOrderBinding7 != null) {
                                                        ((Button) paymentOrderBinding7.submitButton).setEnabled(false);
                                                        // submitRedeemOrder is observed by
                                                        // PaymentResultObserver kind 1, which handles the
                                                        // result without requesting the order message that
                                                        // the cart result triggers.
                                                        paymentFragment4.getRewardViewModel().submitRedeemOrder(false, false).observe(paymentFragment4.getViewLifecycleOwner(), new PaymentResultObserver(paymentFragment4, 1));
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    // Reached when the phone is valid but the reward
                                                    // view model has no bank name.
                                                    LoadingDialog loadingDialog8 = paymentFragment4.mediaHelper;
                                                    if (loadingDialog8 != null) {
                                                        loadingDialog8.dismiss();
                                                        UiUtilsKt.showToast(paymentFragment4.requireContext(), "\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1015\u103c\u1031\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b");
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                                        throw null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                        throw null;
                    }
                } else {
                    UiUtilsKt.showToast(paymentFragment4.requireContext(), "Please update your cart.");
                }
                break;
            default:
                // Any action value outside 0 to 3 opens the system app-details screen for this
                // package.
                Fragment hostFragment = this.fragment;
                int i5 = PaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI built from the fragment's own package name tells the settings
                // screen which app to show.
                intent.setData(Uri.fromParts("package", hostFragment.requireContext().getPackageName(), null));
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the settings screen starts in its own
                // task.
                intent.setFlags(268435456);
                hostFragment.startActivity(intent);
                break;
        }
    }
}
