/*
 * Reacts to each Resource emitted for an order paid through KBZPay by driving the fragment's
 * loading dialog. Status ordinal 2 shows the dialog, ordinal 1 dismisses it and shows the error
 * message in a snackbar, and ordinal 0 dismisses it and may start payment. Before calling
 * KBZPay.startPay it writes the order info, signature and transaction id into the fragment, the
 * cart view model and the helper's "TransactionKpay" entry. KpayResultObserver's branch 0 later
 * clears the same addressName and helper entry once an order is confirmed.
 */
package app.quanerio;

import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.torvivel.payment.KBZPay;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.payment.KpayFragment;

import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;

import app.binding.PaymentServiceBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin function of one argument: invoke takes the Resource and always returns Unit.INSTANCE.
 */
public final class KpayPaymentResultHandler extends Lambda implements Function1 {
    /**
     * Every branch reads the dialog or binding from this fragment or writes its pending payment
     * fields.
     */
    public final KpayFragment fragment;

    public KpayPaymentResultHandler(KpayFragment kpayFragment) {
        // The arity of 1 matches Function1.
        super(1);
        this.fragment = kpayFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String androidPackageName;
        Resource resource = (Resource) obj;
        // Only ordinals 0, 1 and 2 are handled; any other status leaves the UI unchanged and still
        // returns Unit.
        switch (resource.getStatus().ordinal()) {
            case 0:
                LoadingDialog loadingDialog = this.fragment.loadingDialog;
                loadingDialog.dismiss();
                PostOrderResponse postOrderResponse = (PostOrderResponse) resource.getData();
                // The package to look for comes from the response. It falls back to
                // "com.torvivel.kpaycustomer" when there is no data or no package name.
                if (postOrderResponse == null || (androidPackageName = postOrderResponse.getAndroidPackageName()) == null) {
                    androidPackageName = "com.torvivel.kpaycustomer";
                }
                // Payment starts only when there is data and the package is installed, so a
                // response with a null package name is checked against the fallback package;
                // otherwise the dialog just closes.
                if (postOrderResponse != null && this.fragment.isPackageInstalled(androidPackageName)) {
                    KpayFragment kpayFragment = this.fragment;
                    // pendingAmount and pendingCode are stored on the fragment first, and startPay
                    // below reads them back from it.
                    kpayFragment.pendingAmount = ((PostOrderResponse) resource.getData()).getPrecreate().getResponse().getOrderInfo();
                    this.fragment.pendingCode = ((PostOrderResponse) resource.getData()).getPrecreate().getResponse().getMSign();
                    this.fragment.getCartViewModel().addressName = ((PostOrderResponse) resource.getData()).getTransactionId();
                    this.fragment.getHelper().put("TransactionKpay", ((PostOrderResponse) resource.getData()).getTransactionId());
                    this.fragment.getCartViewModel().cartLoaded = true;
                    FragmentActivity activity = this.fragment.requireActivity();
                    KpayFragment kpayFragment2 = this.fragment;
                    // The sign type comes from the same precreate response as the order info and
                    // signature, so all three describe one order.
                    KBZPay.startPay(activity, kpayFragment2.pendingAmount, kpayFragment2.pendingCode, ((PostOrderResponse) resource.getData()).getPrecreate().getResponse().getSign_type());
                    break;
                }
                break;
            case 1:
                LoadingDialog loadingDialog2 = this.fragment.loadingDialog;
                loadingDialog2.dismiss();
                PaymentServiceBinding paymentServiceBinding = this.fragment.binding;
                RelativeLayout root = paymentServiceBinding.getRelativeRoot();
                UiUtilsKt.showErrorSnackbar(root, String.valueOf(resource.getErrorMsg()), this.fragment.requireContext());
                break;
            case 2:
                LoadingDialog loadingDialog3 = this.fragment.loadingDialog;
                loadingDialog3.show();
                break;
        }
        return Unit.INSTANCE;
    }
}
