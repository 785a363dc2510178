/*
 * Reacts to payment LiveData results for PaymentFragment, with the kind fixed at construction
 * choosing the handler. Kind 0 takes a payment service detail, fills the account text and QR code
 * row, and stores the QR URL in the fragment's pendingValue for the QR button. Kind 1 handles a
 * reward redemption result and every other kind a cart order result. On the status with ordinal 0
 * these two dismiss the loading dialog and show a non-cancelable completion dialog; on ordinal 1
 * they dismiss it, re-enable the submit button and show the error message; other statuses change
 * nothing. The cart handler also requests the order message before building its dialog.
 */
package app.cart;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.PaymentServiceDetail;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.PaymentFragment;
import com.jalroza.mypet.R;

import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;
import app.binding.PaymentOrderBinding;
import app.ui.observers.OrderObserver;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Implements the raw Observer type, so each value arrives as Object and is cast to Resource inside
 * each branch.
 */
public final class PaymentResultObserver implements Observer {
    /**
     * 0 handles the payment service detail, 1 the reward redemption result, and any other value,
     * such as the 2 passed for cart orders, the cart order result.
     */
    public final int kind;
    public final PaymentFragment fragment;

    public PaymentResultObserver(PaymentFragment paymentFragment, int kind) {
        this.kind = kind;
        this.fragment = paymentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // These locals are shared by the kind 0 branches, so the single setText at the end of that
        // case writes whichever text was built; layoutParams is reused by both dialog branches.
        TextView accountText;
        StringBuilder builder;
        String str;
        WindowManager.LayoutParams layoutParams;
        switch (this.kind) {
            case 0:
                // shows the account the payment has to be sent to
                PaymentFragment paymentFragment = this.fragment;
                Resource resource = (Resource) obj;
                int i = PaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                // Only the first status updates the view; any other status leaves the account text
                // and QR row as they were.
                if (resource.getStatus().ordinal() == 0) {
                    PaymentServiceDetail paymentServiceDetail = (PaymentServiceDetail) resource.getData();
                    String accountNo = paymentServiceDetail != null ? paymentServiceDetail.getAccountNo() : null;
                    // length serves as a flag here: 1 when the account number is null or empty, 0
                    // otherwise.
                    int length = 0;
                    if (accountNo == null || accountNo.length() == 0) {
                        length = 1;
                    }
                    if (length == 0) {
                        PaymentServiceDetail paymentServiceDetail2 = (PaymentServiceDetail) resource.getData();
                        String accountType = paymentServiceDetail2 != null ? paymentServiceDetail2.getAccountType() : null;
                        // A missing account type is treated as phone, and lower-casing with
                        // Locale.ROOT keeps the comparison independent of the device language, so
                        // PHONE and Phone both take the phone layout.
                        if (accountType == null) {
                            accountType = "phone";
                        }
                        String lowerCase = accountType.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        if (Intrinsics.areEqual(lowerCase, "phone")) {
                            PaymentOrderBinding paymentOrderBinding = paymentFragment.binding;
                            if (paymentOrderBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout linearLayout = (LinearLayout) paymentOrderBinding.QrCodeLy;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.QrCodeLy");
                            // 8 is View.GONE, so phone accounts never show the QR row.
                            linearLayout.setVisibility(8);
                            PaymentOrderBinding paymentOrderBinding2 = paymentFragment.binding;
                            if (paymentOrderBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            accountText = paymentOrderBinding2.accountInfoText;
                            // Builds the account number followed by the holder name in
                            // parentheses, with null parts written as empty strings; for account
                            // 0912345678 and holder Shop the text is 0912345678 (Shop).
                            builder = new StringBuilder();
                            PaymentServiceDetail paymentServiceDetail3 = (PaymentServiceDetail) resource.getData();
                            String accountNo2 = paymentServiceDetail3 != null ? paymentServiceDetail3.getAccountNo() : null;
                            if (accountNo2 == null) {
                                accountNo2 = "";
                            }
                            builder.append(accountNo2);
                            builder.append(" (");
                            PaymentServiceDetail paymentServiceDetail4 = (PaymentServiceDetail) resource.getData();
                            String holderName = paymentServiceDetail4 != null ? paymentServiceDetail4.getHolderName() : null;
                            if (holderName == null) {
                                holderName = "";
                            }
                            builder.append(holderName);
                            builder.append(')');
                            str = builder.toString();
                        } else {
                            PaymentOrderBinding paymentOrderBinding3 = paymentFragment.binding;
                            if (paymentOrderBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout linearLayout2 = (LinearLayout) paymentOrderBinding3.QrCodeLy;
                            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.QrCodeLy");
                            PaymentServiceDetail paymentServiceDetail5 = (PaymentServiceDetail) resource.getData();
                            // The data is non-null here because the account number read from it
                            // was non-empty, so the direct getData call two lines below cannot
                            // return null.
                            Intrinsics.checkNotNull(paymentServiceDetail5);
                            String qrCodeUrl = paymentServiceDetail5.getQrCodeUrl();
                            // the QR code row is only shown when there is a QR code URL
                            linearLayout2.setVisibility(qrCodeUrl == null || qrCodeUrl.length() == 0 ? 8 : 0);
                            String qrCodeUrl2 = ((PaymentServiceDetail) resource.getData()).getQrCodeUrl();
                            if (qrCodeUrl2 == null) {
                                qrCodeUrl2 = "";
                            }
                            // pendingValue is what PaymentClickListener2 action 2 passes to the QR
                            // screen under the key Url; a missing URL is stored as an empty
                            // string.
                            paymentFragment.pendingValue = qrCodeUrl2;
                            PaymentOrderBinding paymentOrderBinding4 = paymentFragment.binding;
                            if (paymentOrderBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            accountText = paymentOrderBinding4.accountInfoText;
                            // Non-phone accounts get step-by-step text, and here a null account
                            // number or holder name is appended as the text null rather than left
                            // empty; for account 123 and holder Shop the text reads Scan > Manual
                            // > Pay to Merchant > 123 > Shop.
                            builder = new StringBuilder("Scan > Manual > Pay to Merchant > ");
                            PaymentServiceDetail paymentServiceDetail7 = (PaymentServiceDetail) resource.getData();
                            builder.append(paymentServiceDetail7 != null ? paymentServiceDetail7.getAccountNo() : null);
                            builder.append(" > ");
                            PaymentServiceDetail paymentServiceDetail8 = (PaymentServiceDetail) resource.getData();
                            builder.append(paymentServiceDetail8 != null ? paymentServiceDetail8.getHolderName() : null);
                            str = builder.toString();
                        }
                    } else {
                        // With no account number the number (holder) format is still used, so with
                        // both parts missing the text is a space followed by empty parentheses.
                        PaymentOrderBinding paymentOrderBinding5 = paymentFragment.binding;
                        if (paymentOrderBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        accountText = paymentOrderBinding5.accountInfoText;
                        builder = new StringBuilder();
                        PaymentServiceDetail paymentServiceDetail9 = (PaymentServiceDetail) resource.getData();
                        String accountNo3 = paymentServiceDetail9 != null ? paymentServiceDetail9.getAccountNo() : null;
                        if (accountNo3 == null) {
                            accountNo3 = "";
                        }
                        builder.append(accountNo3);
                        builder.append(" (");
                        PaymentServiceDetail paymentServiceDetail10 = (PaymentServiceDetail) resource.getData();
                        String holderName2 = paymentServiceDetail10 != null ? paymentServiceDetail10.getHolderName() : null;
                        if (holderName2 == null) {
                            holderName2 = "";
                        }
                        builder.append(holderName2);
                        builder.append(')');
                        str = builder.toString();
                    }
                    accountText.setText(str);
                }
                break;
            case 1:
                PaymentFragment paymentFragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                int i2 = PaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(paymentFragment2, "this$0");
                // Ordinal 0 is the status carrying data and ordinal 1 the one carrying an error
                // message; any other status leaves the loading dialog showing.
                int ordinal = resource2.getStatus().ordinal();
                if (ordinal == 0) {
                    LoadingDialog loadingDialog = paymentFragment2.mediaHelper;
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    // The loading dialog opened by PaymentClickListener2 on submit is closed
                    // before the completion dialog is built.
                    loadingDialog.dismiss();
                    Object data = resource2.getData();
                    // A successful result without a PostOrderResponse throws here, before any
                    // dialog is built.
                    Intrinsics.checkNotNull(data);
                    int orderId = ((PostOrderResponse) data).getOrderId();
                    // Inflated with no parent, so the layout's root layout parameters are not
                    // applied.
                    View dialogView = LayoutInflater.from(paymentFragment2.getContext()).inflate(R.layout.dialog_for_order_complete, (ViewGroup) null);
                    AlertDialog dialog = new AlertDialog.Builder(paymentFragment2.getContext()).setView(dialogView).create();
                    // A fresh LayoutParams copies the window's current attributes and then
                    // overrides the size to 600 by 800 pixels; it is applied with setAttributes
                    // just before show.
                    WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        layoutParams = window.getAttributes();
                    } else {
                        layoutParams = null;
                    }
                    windowParams.copyFrom(layoutParams);
                    windowParams.width = 600;
                    windowParams.height = 800;
                    // Back presses and taps outside the dialog do not close it.
                    dialog.setCancelable(false);
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawableResource(R.drawable.dialog_margin);
                    }
                    Window window3 = dialog.getWindow();
                    if (window3 != null) {
                        window3.setAttributes(windowParams);
                    }
                    dialog.show();
                    // The layout's default success text is replaced only for English, formatted
                    // from the successBuyingMessage_eng string; both close controls receive the
                    // order id with listener kind 0, where the cart branch passes 1.
                    if (paymentFragment2.isEnglish) {
                        ((TextView) dialogView.findViewById(R.id.successTxt)).setText(paymentFragment2.getString(R.string.successBuyingMessage_eng, "MyPet"));
                    }
                    ((RelativeLayout) dialogView.findViewById(R.id.tvOkDialogPaymentComplete)).setOnClickListener(new PaymentConfirmListener(dialog, paymentFragment2, orderId, 0));
                    ((ImageView) dialogView.findViewById(R.id.dialogClose)).setOnClickListener(new PaymentConfirmListener2(dialog, paymentFragment2, orderId, 0));
                } else if (ordinal == 1) {
                    LoadingDialog loadingDialog2 = paymentFragment2.mediaHelper;
                    if (loadingDialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog2.dismiss();
                    // The submit button disabled by PaymentClickListener2 before the request is
                    // re-enabled so the user can retry, and the error message, or the text null
                    // when there is none, is shown in a snackbar on the root view.
                    PaymentOrderBinding paymentOrderBinding6 = paymentFragment2.binding;
                    if (paymentOrderBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) paymentOrderBinding6.submitButton).setEnabled(true);
                    PaymentOrderBinding paymentOrderBinding7 = paymentFragment2.binding;
                    if (paymentOrderBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout3 = paymentOrderBinding7.rootView;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.root");
                    UiUtilsKt.showErrorSnackbar(linearLayout3, String.valueOf(resource2.getErrorMsg()), paymentFragment2.requireContext());
                }
                break;
            default:
                // Cart order results follow the reward handling, except for the order message
                // request below and listener kind 1.
                PaymentFragment paymentFragment3 = this.fragment;
                Resource resource3 = (Resource) obj;
                int i3 = PaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(paymentFragment3, "this$0");
                int ordinal2 = resource3.getStatus().ordinal();
                if (ordinal2 == 0) {
                    LoadingDialog loadingDialog3 = paymentFragment3.mediaHelper;
                    if (loadingDialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog3.dismiss();
                    Object data2 = resource3.getData();
                    Intrinsics.checkNotNull(data2);
                    int orderId2 = ((PostOrderResponse) data2).getOrderId();
                    // Requests the message for the new order id and observes it with the shared
                    // OrderObserver.INSTANCE for the view's lifetime, before the completion dialog
                    // is built.
                    paymentFragment3.getCartViewModel().getMessage(orderId2).observe(paymentFragment3.getViewLifecycleOwner(), OrderObserver.INSTANCE);
                    View dialogView2 = LayoutInflater.from(paymentFragment3.getContext()).inflate(R.layout.dialog_for_order_complete, (ViewGroup) null);
                    AlertDialog dialog2 = new AlertDialog.Builder(paymentFragment3.getContext()).setView(dialogView2).create();
                    WindowManager.LayoutParams windowParams2 = new WindowManager.LayoutParams();
                    Window window4 = dialog2.getWindow();
                    if (window4 != null) {
                        layoutParams = window4.getAttributes();
                    } else {
                        layoutParams = null;
                    }
                    // Same window setup as the reward branch: the current attributes are copied,
                    // the size is forced to 600 by 800 pixels, and the result is applied before
                    // show.
                    windowParams2.copyFrom(layoutParams);
                    windowParams2.width = 600;
                    windowParams2.height = 800;
                    dialog2.setCancelable(false);
                    Window window5 = dialog2.getWindow();
                    if (window5 != null) {
                        window5.setBackgroundDrawableResource(R.drawable.dialog_margin);
                    }
                    Window window6 = dialog2.getWindow();
                    if (window6 != null) {
                        window6.setAttributes(windowParams2);
                    }
                    dialog2.show();
                    // Listener kind 1 marks this as the cart completion, while the reward branch
                    // passes 0.
                    if (paymentFragment3.isEnglish) {
                        ((TextView) dialogView2.findViewById(R.id.successTxt)).setText(paymentFragment3.getString(R.string.successBuyingMessage_eng, "MyPet"));
                    }
                    ((RelativeLayout) dialogView2.findViewById(R.id.tvOkDialogPaymentComplete)).setOnClickListener(new PaymentConfirmListener(dialog2, paymentFragment3, orderId2, 1));
                    ((ImageView) dialogView2.findViewById(R.id.dialogClose)).setOnClickListener(new PaymentConfirmListener2(dialog2, paymentFragment3, orderId2, 1));
                } else if (ordinal2 == 1) {
                    LoadingDialog loadingDialog4 = paymentFragment3.mediaHelper;
                    if (loadingDialog4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog4.dismiss();
                    // As in the reward branch, the submit button is re-enabled for a retry and the
                    // error text is shown in a snackbar.
                    PaymentOrderBinding paymentOrderBinding8 = paymentFragment3.binding;
                    if (paymentOrderBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) paymentOrderBinding8.submitButton).setEnabled(true);
                    PaymentOrderBinding paymentOrderBinding9 = paymentFragment3.binding;
                    if (paymentOrderBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout4 = paymentOrderBinding9.rootView;
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.root");
                    UiUtilsKt.showErrorSnackbar(linearLayout4, String.valueOf(resource3.getErrorMsg()), paymentFragment3.requireContext());
                }
                break;
        }
    }
}
