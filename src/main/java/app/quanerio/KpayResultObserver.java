/*
 * Observes Resource updates for KBZPay calls, and the branch number given to the constructor
 * decides how each update is handled. Branches 0 and 13 handle a payment-status check: on ordinal
 * 0 they clear the stored transaction id, confirm the order and open the shop screen through
 * ShopLauncher with an encoded order-data payload and the saved token. Any other branch number
 * handles a reward order: on ordinal 0 it stores the precreated order's details on the fragment,
 * the redeem view model and the helper, then starts KBZPay if a payment app is installed. In every
 * branch, ordinal 2 shows the loading dialog and the other handled ordinals dismiss it.
 */
package app.quanerio;

import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torvivel.payment.KBZPay;
import com.jalroza.centrailized.model.response.CheckKBZPayResponse;
import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.payment.KpayFragment;
import com.jalroza.mypet.R;

import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;
import animation.notification.ToastCalls;

import app.binding.PaymentServiceBinding;
import app.viewmodel2.CartCheckoutViewModel;
import app.viewmodel2.RedeemRewardViewModel;

import helpers.HashUtils;

import shop.ShopLauncher;

/**
 * Raw Observer, so onChanged casts its argument to Resource itself.
 */
public final class KpayResultObserver implements Observer {
    /**
     * Fixed at construction; only 0 and 13 are special, and any other value, e.g. 5, takes the
     * default path.
     */
    public final int branch;
    public final KpayFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (this.branch) {
            // Branch 0 reads the data as a CheckKBZPayResponse.
            // Branch 13 reads the KBZPay status of a reward order the same way and clears the reward's
            // transaction id instead of the cart's.
            case 13:
            case 0: {
                KpayFragment fragment = this.fragment;
                Resource resource = (Resource) o;
                switch (resource.getStatus().ordinal()) {
                    case 0: {
                        LoadingDialog loadingDialog = fragment.loadingDialog;
                        loadingDialog.dismiss();
                        CartCheckoutViewModel cartViewModel = fragment.getCartViewModel();
                        // These are the same fields that KpayPaymentResultHandler and this class's
                        // default branch set to the transaction id, so clearing them together with
                        // the helper entry undoes that state.
                        if (this.branch == 0) cartViewModel.addressName = ""; else fragment.getRedeemViewModel().bankBranch = "";
                        fragment.getHelper().put("TransactionKpay", "");
                        // The order is confirmed with the id from the check response before the
                        // shop screen is launched.
                        fragment.onOrderConfirmed(((CheckKBZPayResponse) resource.getData()).getOrderId());
                        String paws = fragment.getHelper().preferences.getString("Paws", null);
                        // Falls back to "Points" when no "Paws" preference is stored.
                        String pointsName = paws == null ? "Points" : paws;
                        String coinsColor = fragment.getString(R.color.coinsColorHome);
                        String appName = fragment.getString(R.string.app_name);
                        String data = HashUtils.encode(
                                new OrderDataForShopDoora(1, pointsName, coinsColor, 45, appName, 1, false, 64, null));
                        // String.valueOf turns a missing token into the text "null" rather than a
                        // null reference.
                        String token = String.valueOf(fragment.getHelper().preferences.getString("token", null));
                        FragmentActivity activity = fragment.requireActivity();
                        int orderId = ((CheckKBZPayResponse) resource.getData()).getOrderId();
                        String packageName = fragment.requireActivity().getPackageName();
                        ShopLauncher.launch(activity, token, packageName, orderId, data, false, 3584);
                        break;
                    }
                    case 1: {
                        LoadingDialog loadingDialog = fragment.loadingDialog;
                        loadingDialog.dismiss();
                        // Here ordinal 1 shows a fixed toast instead of the server's error
                        // message.
                        ToastCalls.showToast(fragment.requireContext(), "Incomplete payment transaction!");
                        break;
                    }
                    case 2: {
                        LoadingDialog loadingDialog = fragment.loadingDialog;
                        loadingDialog.show();
                        break;
                    }
                }
                // The case block has no break, so this return keeps branches 0 and 13 from falling
                // through into default.
                return;
            }
            default: {
                KpayFragment fragment = this.fragment;
                Resource resource = (Resource) o;
                switch (resource.getStatus().ordinal()) {
                    case 0: {
                        LoadingDialog loadingDialog = fragment.loadingDialog;
                        loadingDialog.dismiss();
                        // Payment starts only when either app is installed. Otherwise the dialog
                        // closes and nothing else happens.
                        if (fragment.isPackageInstalled("com.torvivel.kpaycustomer.uat")
                                || fragment.isPackageInstalled("com.torvivel.kpaycustomer")) {
                            // Unlike KpayPaymentResultHandler, this path does not check the data
                            // for null, and it tests fixed package names instead of a name taken
                            // from the response.
                            fragment.pendingAmount = ((PostOrderResponse) resource.getData()).getPrecreate().getResponse().getOrderInfo();
                            fragment.pendingCode = ((PostOrderResponse) resource.getData()).getPrecreate().getResponse().getMSign();
                            RedeemRewardViewModel redeemViewModel = fragment.getRedeemViewModel();
                            String transactionId = ((PostOrderResponse) resource.getData()).getTransactionId();
                            redeemViewModel.bankBranch = transactionId;
                            fragment.getHelper().put("TransactionKpay", ((PostOrderResponse) resource.getData()).getTransactionId());
                            // The redeem view model's bankBranch and selfPickup are both set just
                            // before the payment app is opened.
                            fragment.getRedeemViewModel().selfPickup = true;
                            KBZPay.startPay(fragment.requireActivity(), fragment.pendingAmount, fragment.pendingCode,
                                    ((PostOrderResponse) resource.getData()).getPrecreate().getResponse().getSign_type());
                        }
                        break;
                    }
                    case 1: {
                        LoadingDialog loadingDialog = fragment.loadingDialog;
                        loadingDialog.dismiss();
                        PaymentServiceBinding binding = fragment.binding;
                        RelativeLayout root = binding.getRelativeRoot();
                        // Same snackbar error path as ordinal 1 in KpayPaymentResultHandler.
                        UiUtilsKt.showErrorSnackbar(root, String.valueOf(resource.getErrorMsg()), fragment.requireContext());
                        break;
                    }
                    case 2: {
                        LoadingDialog loadingDialog = fragment.loadingDialog;
                        loadingDialog.show();
                        break;
                    }
                }
                return;
            }
        }
    }

    /**
     * Both fields are final, so an observer's branch can't change after it is created.
     */
    public KpayResultObserver(KpayFragment kpayFragment, int i10) {
        this.branch = i10;
        this.fragment = kpayFragment;
    }
}
