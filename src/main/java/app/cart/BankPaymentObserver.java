/*
 * Handles two kinds of network result on the bank-payment screen, picking the behaviour by the
 * mode given at construction: mode 0 handles the result of placing an order, and any other mode
 * handles the list of banks. Each branch reads the Resource status by enum ordinal, where 0 is
 * success, 1 is error and, for the bank list, 2 is loading. For a placed order it starts observing
 * the order's message and opens a non-cancellable completion dialog whose controls get listeners
 * bound to the order id. For a bank list it stores the list in the payment view model and
 * preselects the first bank in both view models.
 */
package app.cart;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import animation.notification.UiUtilsKt;
import app.ui.observers.OrderObserver;
import app.viewmodel2.CartCheckoutViewModel;
import app.viewmodel2.RedeemRewardViewModel;
import com.jalroza.centrailized.model.response.BankResponse;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.BankPaymentFragment;
import com.jalroza.mypet.R;

import java.util.List;
import java.util.Objects;

public final class BankPaymentObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 for the order result, any other value for the bank list.
     */
    public final int mode;
    public final BankPaymentFragment fragment;

    public BankPaymentObserver(BankPaymentFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                // result of placing the order
                Resource resource = (Resource) o;
                // The ordinal numbers tie this switch to the declaration order of the status enum.
                // Loading, ordinal 2, has no case here, so the loading dialog is left as it was.
                switch (resource.getStatus().ordinal()) {
                    case 0: { // success
                        fragment.loadingDialog.dismiss();
                        Object data = resource.getData();
                        // A success with no data throws NullPointerException here instead of going
                        // on without an order id.
                        Objects.requireNonNull(data);
                        int orderId = ((PostOrderResponse) data).getOrderId();
                        fragment.getPaymentViewModel().getMessage(orderId).observe(fragment.getViewLifecycleOwner(), OrderObserver.INSTANCE);
                        View dialogView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.dialog_for_order_complete, null);
                        AlertDialog dialog = new AlertDialog.Builder(fragment.getContext()).setView(dialogView).create();
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        Window window = dialog.getWindow();
                        // copyFrom starts from the window's current attributes, so only the width
                        // and height set next differ from the dialog's defaults.
                        lp.copyFrom(window != null ? window.getAttributes() : null);
                        // LayoutParams sizes are in pixels, so the dialog is 600 by 800 pixels
                        // whatever the screen density.
                        lp.width = 600;
                        lp.height = 800;
                        // Back presses and outside touches do not close the dialog, so the user
                        // has to use the dialog's own controls.
                        dialog.setCancelable(false);
                        Window backgroundWindow = dialog.getWindow();
                        if (backgroundWindow != null) {
                            backgroundWindow.setBackgroundDrawableResource(R.drawable.dialog_margin);
                        }
                        Window attributesWindow = dialog.getWindow();
                        if (attributesWindow != null) {
                            // The attributes are applied before show(), so the dialog opens at the
                            // fixed size.
                            attributesWindow.setAttributes(lp);
                        }
                        dialog.show();
                        // The English success text is set only when English is enabled; otherwise
                        // the layout's own text stays.
                        if (fragment.englishEnabled) {
                            ((TextView) dialogView.findViewById(R.id.successTxt))
                                    .setText(fragment.getString(R.string.successBuyingMessage_eng, "Sample Shop"));
                        }
                        ((RelativeLayout) dialogView.findViewById(R.id.tvOkDialogPaymentComplete))
                                .setOnClickListener(new BankPaymentClickListener(dialog, fragment, orderId, 1));
                        ((ImageView) dialogView.findViewById(R.id.dialogClose))
                                .setOnClickListener(new BankPaymentConfirmClickListener(dialog, fragment, orderId, 1));
                        break;
                    }
                    case 1: { // error
                        // On failure the loading dialog closes, the button bound as tvTitle is
                        // enabled again and the error goes to a snackbar. String.valueOf turns a
                        // missing message into the text "null".
                        fragment.loadingDialog.dismiss();
                        ((Button) fragment.binding.tvTitle).setEnabled(true);
                        LinearLayout root = (LinearLayout) fragment.binding.mConstraint;
                        UiUtilsKt.showErrorSnackbar(root, String.valueOf(resource.getErrorMsg()), fragment.requireContext());
                        break;
                    }
                }
                return;
            }
            default: {
                // list of banks
                Resource resource = (Resource) o;
                switch (resource.getStatus().ordinal()) {
                    case 0: { // success
                        fragment.loadingDialog.dismiss();
                        View root = (LinearLayout) fragment.binding.mConstraint;
                        // Shows the content again that the loading branch hid.
                        root.setVisibility(View.VISIBLE);
                        CartCheckoutViewModel viewModel = fragment.getPaymentViewModel();
                        Object data = resource.getData();
                        Objects.requireNonNull(data);
                        List list = (List) data;
                        // The list is stored before the empty check, so an empty result still
                        // replaces any earlier list.
                        viewModel.banks = list;
                        // With no banks nothing is preselected and the bank views are not
                        // refreshed.
                        if (list.isEmpty()) {
                            break;
                        }
                        // The first bank becomes the default: it is displayed, stored as
                        // selectedBank and given to the reward view model, and then
                        // updateBankViews redraws from that state.
                        fragment.showBankInfo((BankResponse) ((List) resource.getData()).get(0));
                        CartCheckoutViewModel paymentViewModel = fragment.getPaymentViewModel();
                        BankResponse bank = (BankResponse) ((List) resource.getData()).get(0);
                        paymentViewModel.selectedBank = bank;
                        RedeemRewardViewModel rewardViewModel = fragment.getRewardViewModel();
                        BankResponse firstBank = (BankResponse) ((List) resource.getData()).get(0);
                        rewardViewModel.setBankResponse(firstBank);
                        fragment.updateBankViews();
                        break;
                    }
                    case 1: // error
                        fragment.loadingDialog.dismiss();
                        UiUtilsKt.showErrorSnackbar((LinearLayout) fragment.binding.mConstraint, String.valueOf(resource.getErrorMsg()), fragment.requireContext());
                        break;
                    // Loading hides the content and shows the loading dialog; the success and
                    // error branches dismiss it again.
                    case 2: { // loading
                        View root = (LinearLayout) fragment.binding.mConstraint;
                        root.setVisibility(View.GONE);
                        fragment.loadingDialog.show();
                        break;
                    }
                }
                return;
            }
        }
    }
}
