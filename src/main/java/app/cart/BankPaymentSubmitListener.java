/*
 * Handles three actions of the bank payment screen, chosen by type. Type 0 navigates up and clears
 * the order note in the checkout view model and the bank name in the reward view model. Type 1
 * checks the form and submits: for a cart payment it checks orderNote and the phone field and then
 * creates an order, for a reward cart it checks bankName and the same field and then submits a
 * redeem order. Any other type opens this app's details page in the system settings. The
 * fragment's binding and loadingDialog must be set before a type 1 click, or it throws.
 */
package app.cart;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.centrailized.ui.cart.BankPaymentFragment;

import app.binding.FragmentBankPaymentBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.observers.ResourceObserver;
import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;
import app.viewmodel2.CartCheckoutViewModel;
import app.viewmodel2.RedeemRewardViewModel;

import java.util.Objects;
import androidx.navigation.fragment.NavHostFragment;

public final class BankPaymentSubmitListener implements View.OnClickListener {
    // 0: back, 1: submit payment, otherwise: open the app details settings
    public final int type;
    /**
     * Used as a plain Fragment for the settings intent in the default case.
     */
    public final BankPaymentFragment fragment;

    @Override
    public final void onClick(View view) {
        // Filled by several type 1 branches and used by the single toast call after the if/else;
        // branches that show their own toast return before reaching it.
        Context context;
        String message;
        switch (type) {
            case 0: {
                BankPaymentFragment bankPaymentFragment = this.fragment;
                int initialIndex = BankPaymentFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(bankPaymentFragment, "this$0");

                // Navigates up first and then empties orderNote and bankName, so a later payment
                // starts with both values empty.
                NavHostFragment.findNavController(bankPaymentFragment).navigateUp();
                CartCheckoutViewModel paymentViewModel = bankPaymentFragment.getPaymentViewModel();
                Objects.requireNonNull(paymentViewModel);
                paymentViewModel.orderNote = "";
                RedeemRewardViewModel rewardViewModel = bankPaymentFragment.getRewardViewModel();
                Objects.requireNonNull(rewardViewModel);
                rewardViewModel.bankName = "";
                return;
            }
            case 1: {
                BankPaymentFragment bankPaymentFragment = this.fragment;
                int initialIndex = BankPaymentFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(bankPaymentFragment, "this$0");
                // When approvalRequired is set, nothing is checked or sent; control drops to the
                // toast at the end with the "Please update your cart." message.
                if (!bankPaymentFragment.getPaymentViewModel().approvalRequired) {
                    LoadingDialog loadingDialog = bankPaymentFragment.loadingDialog;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    // Shown before the checks; each failed check below dismisses it again before
                    // its toast.
                    loadingDialog.show();
                    String callFrom = bankPaymentFragment.callFrom;
                    if (callFrom == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                        throw null;
                    }
                    // callFrom picks the view model the payment goes through: "cart" uses
                    // CartCheckoutViewModel and its orderNote, "rewardCart" uses
                    // RedeemRewardViewModel and its bankName; any other value returns with no
                    // toast.
                    if (Intrinsics.areEqual(callFrom, "cart")) {
                        String orderNote = bankPaymentFragment.getPaymentViewModel().orderNote;
                        // Example of the cart checks: note empty and phone empty give the first
                        // message and return here; note set and phone empty give the second; note
                        // empty and phone set give the third; both set create the order.
                        if (orderNote == null || orderNote.length() == 0) {
                            FragmentBankPaymentBinding binding = bankPaymentFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (String.valueOf(((TextInputEditText) binding.etPaymentPhone).getText()).length() == 0) {
                                LoadingDialog dialog = bankPaymentFragment.loadingDialog;
                                if (dialog == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                    throw null;
                                }
                                dialog.dismiss();
                                context = bankPaymentFragment.requireContext();
                                message = "\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a\u1019\u103b\u102c\u1038 \u1016\u103c\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b";
                                UiUtilsKt.showToast(context, message);
                                return;
                            }
                        }
                        FragmentBankPaymentBinding binding = bankPaymentFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Reached with at least one of note and phone filled, so an empty phone
                        // here means the note was set.
                        if (String.valueOf(((TextInputEditText) binding.etPaymentPhone).getText()).length() == 0) {
                            LoadingDialog dialog = bankPaymentFragment.loadingDialog;
                            if (dialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            dialog.dismiss();
                            context = bankPaymentFragment.requireContext();
                            message = "\u1018\u100f\u103a\u1021\u1000\u1031\u102c\u1004\u1037\u103a\u1014\u1036\u1015\u102b\u1010\u103a \u1011\u1032\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u102b";
                        } else {
                            String receipt = bankPaymentFragment.getPaymentViewModel().orderNote;
                            // Only a non-empty orderNote together with a non-empty phone reaches
                            // the order request.
                            if (!(receipt == null || receipt.length() == 0)) {
                                FragmentBankPaymentBinding payBinding = bankPaymentFragment.binding;
                                if (payBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((Button) payBinding.btnPay).setEnabled(false);
                                // The pay button is disabled before the request so a second tap
                                // cannot send another order; the phone text and remark are then
                                // copied into the view model before createOrder is called.
                                CartCheckoutViewModel paymentViewModel = bankPaymentFragment.getPaymentViewModel();
                                FragmentBankPaymentBinding phoneBinding = bankPaymentFragment.binding;
                                if (phoneBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String phone = String.valueOf(((TextInputEditText) phoneBinding.etPaymentPhone).getText());
                                Objects.requireNonNull(paymentViewModel);
                                paymentViewModel.paymentPhoneNo = phone;
                                CartCheckoutViewModel remarkViewModel = bankPaymentFragment.getPaymentViewModel();
                                FragmentBankPaymentBinding remarkBinding = bankPaymentFragment.binding;
                                if (remarkBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                remarkViewModel.setPaymentRemark(((EditText) remarkBinding.etPaymentRemark).getText().toString());
                                // This path returns with the loading dialog still shown, leaving
                                // the response to the ResourceObserver created with 6 and tied to
                                // the fragment's view lifecycle.
                                bankPaymentFragment.getPaymentViewModel().createOrder(false, true, false, false).observe(bankPaymentFragment.getViewLifecycleOwner(), new ResourceObserver(bankPaymentFragment, 6));
                                return;
                            }
                            // orderNote is empty while the phone is filled, which gives the third
                            // message.
                            LoadingDialog dialog = bankPaymentFragment.loadingDialog;
                            if (dialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            dialog.dismiss();
                            context = bankPaymentFragment.requireContext();
                            message = "\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1015\u103c\u1031\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b";
                        }
                    } else {
                        if (!Intrinsics.areEqual(callFrom, "rewardCart")) {
                            return;
                        }
                        // Same checks as the cart branch, with bankName in place of orderNote and
                        // the same three messages.
                        String bankName = bankPaymentFragment.getRewardViewModel().bankName;
                        if (bankName == null || bankName.length() == 0) {
                            FragmentBankPaymentBinding binding = bankPaymentFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (String.valueOf(((TextInputEditText) binding.etPaymentPhone).getText()).length() == 0) {
                                LoadingDialog dialog = bankPaymentFragment.loadingDialog;
                                if (dialog == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                    throw null;
                                }
                                dialog.dismiss();
                                context = bankPaymentFragment.requireContext();
                                message = "\u1021\u1001\u103b\u1000\u103a\u1021\u101c\u1000\u103a\u1019\u103b\u102c\u1038 \u1016\u103c\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b";
                                UiUtilsKt.showToast(context, message);
                                return;
                            }
                        }
                        FragmentBankPaymentBinding binding = bankPaymentFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text = ((TextInputEditText) binding.etPaymentPhone).getText();
                        // This check also treats a null Editable as empty.
                        if (text == null || text.length() == 0) {
                            LoadingDialog dialog = bankPaymentFragment.loadingDialog;
                            if (dialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            dialog.dismiss();
                            context = bankPaymentFragment.requireContext();
                            message = "\u1018\u100f\u103a\u1021\u1000\u1031\u102c\u1004\u1037\u103a\u1014\u1036\u1015\u102b\u1010\u103a \u1011\u1032\u1037\u101e\u103d\u1004\u103a\u1038\u1015\u102b";
                        } else {
                            String receipt = bankPaymentFragment.getRewardViewModel().bankName;
                            if (!(receipt == null || receipt.length() == 0)) {
                                FragmentBankPaymentBinding payBinding = bankPaymentFragment.binding;
                                if (payBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((Button) payBinding.btnPay).setEnabled(false);
                                // The phone field's text is stored as bankAccountNo and the remark
                                // is set before submitRedeemOrder; its result goes to a
                                // BankPaymentObserver built with 0 for this fragment.
                                RedeemRewardViewModel rewardViewModel = bankPaymentFragment.getRewardViewModel();
                                FragmentBankPaymentBinding accountBinding = bankPaymentFragment.binding;
                                if (accountBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String accountNo = String.valueOf(((TextInputEditText) accountBinding.etPaymentPhone).getText());
                                Objects.requireNonNull(rewardViewModel);
                                rewardViewModel.bankAccountNo = accountNo;
                                RedeemRewardViewModel remarkViewModel = bankPaymentFragment.getRewardViewModel();
                                FragmentBankPaymentBinding remarkBinding = bankPaymentFragment.binding;
                                if (remarkBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                remarkViewModel.setPaymentRemark(((EditText) remarkBinding.etPaymentRemark).getText().toString());
                                bankPaymentFragment.getRewardViewModel().submitRedeemOrder(false, true).observe(bankPaymentFragment.getViewLifecycleOwner(), new BankPaymentObserver(bankPaymentFragment, 0));
                                return;
                            }
                            // bankName is empty while the field is filled, which gives the third
                            // message.
                            LoadingDialog dialog = bankPaymentFragment.loadingDialog;
                            if (dialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            dialog.dismiss();
                            context = bankPaymentFragment.requireContext();
                            message = "\u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1015\u103c\u102f\u104d \u1015\u103c\u1031\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b\u104b";
                        }
                    }
                } else {
                    // Reached only when approvalRequired is true; the loading dialog was never
                    // shown on this path.
                    context = bankPaymentFragment.requireContext();
                    message = "Please update your cart.";
                }
                // One toast for every message chosen by the branches above that did not return
                // early.
                UiUtilsKt.showToast(context, message);
                return;
            }
            default: {
                // Any type other than 0 and 1 lands here.
                Fragment settingsFragment = this.fragment;
                int initialIndex = BankPaymentFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A "package" URI built from this app's package name makes the application details
                // settings action open the page for this app.
                intent.setData(Uri.fromParts("package", settingsFragment.requireContext().getPackageName(), null));
                intent.setFlags(268435456);
                settingsFragment.startActivity(intent);
                return;
            }
        }
    }

    /**
     * The int picks the action in onClick: 0 goes back, 1 submits, anything else opens settings.
     */
    public BankPaymentSubmitListener(BankPaymentFragment fragment, int i) {
        type = i;
        this.fragment = fragment;
    }
}
