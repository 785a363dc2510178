/*
 * Applies Resource updates to the bank payment screen: type 0 handles the bank list load, and any
 * other type follows the payment submission. On status ordinal 0 of the list load, it shows the
 * root view, stores the list on the view model, selects the first bank through setBankInfo and
 * bankId, then calls setupBankList. For either type, ordinal 2 shows the fragment's helper dialog
 * and ordinal 1 closes it. For the submission, ordinal 0 also calls showOrderCompleteDialog.
 */
package app.orderdetail;

import android.view.View;

import androidx.lifecycle.Observer;

import animation.notification.LoadingDialog;
import app.binding.FragmentBankPaymentBinding;
import app.viewmodel2.OrderViewModel;
import com.jalroza.centrailized.model.response.BankResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment;

import java.util.List;
import java.util.Objects;

public final class PayAgainWithBankObserver implements Observer {
    public final int type;
    public final PayAgainWithBankPaymentFragment fragment;

    public PayAgainWithBankObserver(PayAgainWithBankPaymentFragment payAgainWithBankPaymentFragment, int type) {
        this.type = type;
        this.fragment = payAgainWithBankPaymentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                PayAgainWithBankPaymentFragment payAgainWithBankPaymentFragment = this.fragment;
                Resource resource = (Resource) obj;
                int ordinal = resource.getStatus().ordinal();
                if (ordinal == 0) {
                    LoadingDialog loadingDialog = payAgainWithBankPaymentFragment.helper;
                    loadingDialog.dismiss();
                    FragmentBankPaymentBinding fragmentBankPaymentBinding = payAgainWithBankPaymentFragment.binding;
                    View rootView = fragmentBankPaymentBinding.rootView;
                    // Visibility 0 shows the root view; no branch in this observer hides it again.
                    rootView.setVisibility(0);
                    OrderViewModel viewModel = payAgainWithBankPaymentFragment.getViewModel();
                    Object data = resource.getData();
                    // A status-0 resource without data throws NullPointerException here, before
                    // the view model changes.
                    Objects.requireNonNull(data);
                    // The list is stored before its first element is read, so an empty list still
                    // reaches the view model even though get(0) below then throws
                    // IndexOutOfBoundsException.
                    viewModel.bankList = (List) data;
                    // The first bank is selected by default.
                    payAgainWithBankPaymentFragment.setBankInfo((BankResponse) ((List) resource.getData()).get(0));
                    payAgainWithBankPaymentFragment.bankId = ((BankResponse) ((List) resource.getData()).get(0)).getId();
                    // Runs last, once bankList and bankId hold the new values.
                    payAgainWithBankPaymentFragment.setupBankList();
                } else if (ordinal == 1) {
                    LoadingDialog loadingDialog2 = payAgainWithBankPaymentFragment.helper;
                    loadingDialog2.dismiss();
                } else if (ordinal == 2) {
                    LoadingDialog loadingDialog3 = payAgainWithBankPaymentFragment.helper;
                    loadingDialog3.show();
                }
                return;
            }
            default: {
                PayAgainWithBankPaymentFragment payAgainWithBankPaymentFragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                int ordinal2 = resource2.getStatus().ordinal();
                if (ordinal2 == 0) {
                    LoadingDialog loadingDialog4 = payAgainWithBankPaymentFragment2.helper;
                    loadingDialog4.dismiss();
                    payAgainWithBankPaymentFragment2.showOrderCompleteDialog();
                } else if (ordinal2 == 1) {
                    LoadingDialog loadingDialog5 = payAgainWithBankPaymentFragment2.helper;
                    loadingDialog5.dismiss();
                }
                return;
            }
        }
    }
}
