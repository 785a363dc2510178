/*
 * Connects OtpFragment's code entry and its verification result to the screen. onOtpChanged runs
 * for each edit of the code. It stores the code in the fragment's otpCode, hides the error text,
 * and enables the confirm button only at six characters. onChanged receives status updates of the
 * verification request. Ordinal 2 shows the loading dialog, ordinal 1 hides it and reveals the
 * error text, and ordinal 0 hides it, toasts a success message and returns the verified phone
 * number to the calling activity before finishing it. The fragment's binding and langHelper must
 * be set before either callback runs.
 */
package address;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.OtpFragment;
import com.jalroza.mypet.R;
import app.binding.OtpViewBinding;
import otp.OtpInputListener;
import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class OtpInputObserver implements OtpInputListener, Observer {
   public final OtpFragment fragment;

    public OtpInputObserver(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOtpChanged(String str) {
        OtpFragment fragment0 = this.fragment;
        int i = OtpFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(fragment0, "this$0");
        // The check throws if the listener passes a null code, so otpCode is never set to null
        // here.
        Intrinsics.checkNotNullExpressionValue(str, "otp");
        fragment0.otpCode = str;
        OtpViewBinding otpViewBinding = fragment0.binding;
        if (otpViewBinding != null) {
            Button button = (Button) otpViewBinding.buttonView;
            Intrinsics.checkNotNullExpressionValue(button, "binding.otpButton");
            OtpViewBinding otpViewBinding2 = fragment0.binding;
            if (otpViewBinding2 != null) {
                boolean enabled = true;
                // Any new input hides the error text that a failed verification showed (8 is
                // View.GONE), so a stale error disappears as soon as the user edits.
                otpViewBinding2.errorText.setVisibility(8);
                String otpCode = fragment0.otpCode;
                if (otpCode != null) {
                    // The length test is exact. With "12345" or "1234567" the button is disabled,
                    // and with "123456" it is enabled. The characters are not checked to be
                    // digits.
                    if (otpCode.length() != 6) {
                        enabled = false;
                    }
                    button.setEnabled(enabled);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("otpCode");
                    throw null;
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

    @Override
    public final void onChanged(Object obj) {
        OtpFragment fragment0 = this.fragment;
        Resource resource = (Resource) obj;
        int i = OtpFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(fragment0, "this$0");
        switch (resource.getStatus().ordinal()) {
            case 0:
                LoadingDialog loadingDialog = fragment0.langHelper;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    Objects.requireNonNull(fragment0.getViewModel());
                    // The flags are tested in the order isEnglish, isUnicode, isZawgyi, each with
                    // its own hard-coded message. When none is set, no toast appears, but the
                    // activity still finishes.
                    if (fragment0.isEnglish) {
                        UiUtilsKt.showToast(fragment0.requireContext(), "Successfully changed new phone number.");
                    } else if (fragment0.isUnicode) {
                        UiUtilsKt.showToast(fragment0.requireContext(), "\u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a \u1021\u101e\u1005\u103a \u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101c\u1032\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e");
                    } else if (fragment0.isZawgyi) {
                        UiUtilsKt.showToast(fragment0.requireContext(), "\u1016\u102f\u1014\u1039\u1038\u1014\u1036\u1015\u102b\u1010\u1039 \u1021\u101e\u1005\u1039 \u1031\u103b\u1015\u102c\u1004\u1039\u1038\u101c\u1032\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e\u104b");
                    }
                    Activity requireActivity = fragment0.requireActivity();
                    String string = fragment0.getString(R.string.key_phNum);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.key_phNum)");
                    String str = fragment0.verifiedPhone;
                    if (str != null) {
                        Intent intent = new Intent();
                        // The phone number goes back under the R.string.key_phNum string with
                        // result code -1, which is Activity.RESULT_OK. Unlike getActivity in the
                        // other listeners, requireActivity throws if the fragment is detached
                        // instead of skipping.
                        intent.putExtra(string, str);
                        requireActivity.setResult(-1, intent);
                        requireActivity.finish();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("emailOrPhoneNo");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                return;
            case 1:
                LoadingDialog loadingDialog2 = fragment0.langHelper;
                if (loadingDialog2 != null) {
                    loadingDialog2.dismiss();
                    OtpViewBinding otpViewBinding = fragment0.binding;
                    if (otpViewBinding != null) {
                        // 0 is View.VISIBLE. The text stays shown until onOtpChanged hides it on
                        // the next edit.
                        otpViewBinding.errorText.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                return;
            case 2:
                LoadingDialog loadingDialog3 = fragment0.langHelper;
                if (loadingDialog3 != null) {
                    loadingDialog3.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                return;
            default:
                return;
        }
    }
}
