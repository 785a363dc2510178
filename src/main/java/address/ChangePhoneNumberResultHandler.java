/*
 * Handles status updates of a change-phone-number request for ChangePhoneNumberFragment. Ordinal 2
 * shows the loading dialog held in langHelper, and ordinals 0 and 1 dismiss it first. On ordinal
 * 0, the body's message is compared with "success". A match stores the new number in the user
 * preferences and moves to the code screen, while any other message, or no body, shows an error
 * snackbar. Ordinal 1 shows the request's error message, other ordinals do nothing, and every path
 * that returns gives Unit.
 */
package address;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;

import androidx.core.widget.NestedScrollView;

import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ChangePhoneNumberFragment;
import com.jalroza.mypet.R;
import app.binding.ForgotPasswordBinding;
import animation.notification.DataPrefs;
import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangePhoneNumberResultHandler extends Lambda implements Function1 {
    public final ChangePhoneNumberFragment fragment;

    public ChangePhoneNumberResultHandler(ChangePhoneNumberFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object resources) {
        String str;
        Resource resource = (Resource) resources;
        // The status is compared by ordinal, so the branches depend on the declaration order of
        // the status enum.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            LoadingDialog loadingDialog = this.fragment.langHelper;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                MessageResponse messageResponse = (MessageResponse) resource.getData();
                // The safe call yields null for a missing body, which never equals "success", so a
                // null body falls to the error branch. The match is exact and case-sensitive.
                if (Intrinsics.areEqual(messageResponse != null ? messageResponse.getMessage() : null, "success")) {
                    DataPrefs dataPrefs = this.fragment.userPrefs;
                    if (dataPrefs != null) {
                        // The value under key_emailOrPhoneNo is replaced with the new number
                        // before the code screen opens. If the preferences or the number are unset, it
                        // throws instead and the screen stays open.
                        String string = this.fragment.getString(R.string.key_emailOrPhoneNo);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.key_emailOrPhoneNo)");
                        String str2 = this.fragment.phoneNumber;
                        if (str2 != null) {
                            dataPrefs.putString(string, str2);
                            // The same number just written to the preferences is passed to
                            // otpFragment in a bundle, under the R.string.key_phNum string.
                            NavHostFragment.findNavController(this.fragment).navigate(R.id.otpFragment, BundleKt.bundleOf(new Pair(this.fragment.getString(R.string.key_phNum), str2)));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                } else {
                    ForgotPasswordBinding forgotPasswordBinding = this.fragment.binding;
                    if (forgotPasswordBinding != null) {
                        NestedScrollView nestedScrollView2 = (NestedScrollView) forgotPasswordBinding.scrollView;
                        Intrinsics.checkNotNullExpressionValue(nestedScrollView2, "binding.root");
                        MessageResponse messageResponse2 = (MessageResponse) resource.getData();
                        // The fallback text is used only when the body or its message is null. A
                        // non-null message such as "failed" is shown as it is.
                        if (messageResponse2 == null || (str = messageResponse2.getMessage()) == null) {
                            str = "Already Created Account With This Number.";
                        }
                        // showErrorSnackbar receives the context from requireContext, which throws
                        // IllegalStateException if the fragment is detached.
                        UiUtilsKt.showErrorSnackbar(nestedScrollView2, str, this.fragment.requireContext());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        } else if (ordinal == 1) {
            LoadingDialog loadingDialog2 = this.fragment.langHelper;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                ForgotPasswordBinding forgotPasswordBinding2 = this.fragment.binding;
                if (forgotPasswordBinding2 != null) {
                    NestedScrollView nestedScrollView3 = (NestedScrollView) forgotPasswordBinding2.scrollView;
                    Intrinsics.checkNotNullExpressionValue(nestedScrollView3, "binding.root");
                    // Unlike ordinal 0, no fallback text is applied here, so a null error message
                    // becomes the literal text "null".
                    UiUtilsKt.showErrorSnackbar(nestedScrollView3, String.valueOf(resource.getErrorMsg()), this.fragment.requireContext());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        } else if (ordinal == 2) {
            LoadingDialog loadingDialog3 = this.fragment.langHelper;
            if (loadingDialog3 != null) {
                // The dialog is shown without dismissing anything first, so repeated ordinal 2
                // updates call show again on the same dialog.
                loadingDialog3.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
