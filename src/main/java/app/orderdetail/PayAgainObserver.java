/*
 * Applies Resource updates to the pay-again screen: type 0 fills in the payment account details,
 * and any other type follows the payment submission. For type 0 only status ordinal 0 does
 * anything: it reads the PaymentServiceDetail, picks between a phone layout and a merchant QR
 * layout from the account type, stores the QR code URL in the fragment's paymentKey for QR
 * accounts, and writes one line of text into accountNumberText. For other types, ordinal 0 closes
 * the imageStorageHelper dialog and calls showOrderCompleteDialog, while ordinal 1 only closes the
 * dialog.
 */
package app.orderdetail;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import animation.notification.LoadingDialog;
import app.binding.PaymentOrderBinding;
import com.jalroza.centrailized.model.response.PaymentServiceDetail;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.orderdetail.PayAgainFragment;

import java.util.Locale;

public final class PayAgainObserver implements Observer {
    public final int type;
    public final PayAgainFragment fragment;

    public PayAgainObserver(PayAgainFragment payAgainFragment, int type) {
        this.type = type;
        this.fragment = payAgainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                PayAgainFragment payAgainFragment = this.fragment;
                Resource resource = (Resource) obj;
                if (resource.getStatus().ordinal() == 0) {
                    PaymentServiceDetail data = (PaymentServiceDetail) resource.getData();
                    // The data may be null; each later read calls getData again and null-checks
                    // the result, so a missing detail never throws here.
                    String accountNo = data != null ? data.getAccountNo() : null;
                    // One empty default serves either the QR code URL or the holder name,
                    // depending on which branch runs.
                    String fallback = "";
                    TextView textView;
                    StringBuilder builder;
                    // An empty or missing account number skips the account-type check and falls to
                    // the final else, which writes only the number and holder text and does not
                    // touch the QR layout.
                    if (accountNo != null && accountNo.length() != 0) {
                        PaymentServiceDetail data1 = (PaymentServiceDetail) resource.getData();
                        String accountType;
                        // A missing account type counts as phone, so without one the QR layout is
                        // hidden.
                        if (data1 == null || (accountType = data1.getAccountType()) == null) {
                            accountType = "phone";
                        }
                        // Lower-casing with Locale.ROOT keeps the match independent of the device
                        // locale, so "PHONE" and "Phone" both equal "phone".
                        String lowerAccountType = accountType.toLowerCase(Locale.ROOT);
                        if (!lowerAccountType.equals("phone")) {
                            // Non-phone accounts are paid through the merchant QR code.
                            PaymentOrderBinding paymentOrderBinding = payAgainFragment.binding;
                            View qrCodeLayout = paymentOrderBinding.qrCodeLayout;
                            PaymentServiceDetail data2 = (PaymentServiceDetail) resource.getData();
                            String qrCodeUrl = data2 != null ? data2.getQrCodeUrl() : null;
                            // The QR layout is shown (0) only for a non-empty URL, otherwise
                            // removed (8).
                            qrCodeLayout.setVisibility(qrCodeUrl != null && qrCodeUrl.length() != 0 ? 0 : 8);
                            PaymentServiceDetail data3 = (PaymentServiceDetail) resource.getData();
                            if (data3 != null) {
                                String qrCodeUrl1 = data3.getQrCodeUrl();
                                if (qrCodeUrl1 != null) {
                                    fallback = qrCodeUrl1;
                                }
                            }
                            // paymentKey is set even when there is no URL, in which case it
                            // becomes the empty string.
                            payAgainFragment.paymentKey = fallback;
                            PaymentOrderBinding paymentOrderBinding2 = payAgainFragment.binding;
                            textView = paymentOrderBinding2.accountNumberText;
                            // For example, account 123 and holder Shop give "Scan > Manual > Pay
                            // to Merchant > 123 Shop".
                            builder = new StringBuilder("Scan > Manual > Pay to Merchant > ");
                            PaymentServiceDetail data4 = (PaymentServiceDetail) resource.getData();
                            builder.append(data4 != null ? data4.getAccountNo() : null);
                            builder.append(' ');
                            PaymentServiceDetail data5 = (PaymentServiceDetail) resource.getData();
                            // A null holder name is appended as the text "null", since
                            // StringBuilder.append writes null that way; this branch does not use
                            // the empty default for it.
                            builder.append(data5 != null ? data5.getHolderName() : null);
                        } else {
                            PaymentOrderBinding paymentOrderBinding3 = payAgainFragment.binding;
                            View qrCodeLayout2 = paymentOrderBinding3.qrCodeLayout;
                            // Phone accounts never show the QR layout, and paymentKey keeps its
                            // earlier value.
                            qrCodeLayout2.setVisibility(8);
                            PaymentOrderBinding paymentOrderBinding4 = payAgainFragment.binding;
                            textView = paymentOrderBinding4.accountNumberText;
                            // Builds "number (holder)", so account 123 with holder Shop gives "123
                            // (Shop)", and a missing holder gives "123 ()".
                            builder = new StringBuilder();
                            PaymentServiceDetail data2 = (PaymentServiceDetail) resource.getData();
                            String accountNo1;
                            if (data2 == null || (accountNo1 = data2.getAccountNo()) == null) {
                                accountNo1 = "";
                            }
                            builder.append(accountNo1);
                            builder.append(" (");
                            PaymentServiceDetail data3 = (PaymentServiceDetail) resource.getData();
                            if (data3 != null) {
                                String holderName = data3.getHolderName();
                                if (holderName != null) {
                                    fallback = holderName;
                                }
                            }
                            builder.append(fallback);
                            builder.append(')');
                        }
                    } else {
                        // Here the account number is null or empty, so the text starts with
                        // nothing; a holder Shop gives " (Shop)". The QR layout and paymentKey are
                        // left untouched.
                        PaymentOrderBinding paymentOrderBinding5 = payAgainFragment.binding;
                        textView = paymentOrderBinding5.accountNumberText;
                        builder = new StringBuilder();
                        PaymentServiceDetail data1 = (PaymentServiceDetail) resource.getData();
                        String accountNo2;
                        if (data1 == null || (accountNo2 = data1.getAccountNo()) == null) {
                            accountNo2 = "";
                        }
                        builder.append(accountNo2);
                        builder.append(" (");
                        PaymentServiceDetail data2 = (PaymentServiceDetail) resource.getData();
                        if (data2 != null) {
                            String holderName2 = data2.getHolderName();
                            if (holderName2 != null) {
                                fallback = holderName2;
                            }
                        }
                        builder.append(fallback);
                        builder.append(')');
                    }
                    // Every path through the status-0 branch assigns both textView and builder
                    // before this point.
                    textView.setText(builder.toString());
                }
                return;
            }
            default: {
                PayAgainFragment payAgainFragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                int ordinal = resource2.getStatus().ordinal();
                // Only ordinals 0 and 1 are handled, and both only close the dialog; this observer
                // never shows it.
                if (ordinal == 0) {
                    LoadingDialog loadingDialog = payAgainFragment2.imageStorageHelper;
                    loadingDialog.dismiss();
                    payAgainFragment2.showOrderCompleteDialog();
                } else if (ordinal == 1) {
                    LoadingDialog loadingDialog2 = payAgainFragment2.imageStorageHelper;
                    loadingDialog2.dismiss();
                }
                return;
            }
        }
    }
}
