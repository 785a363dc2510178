/*
 * Reacts to each status update of a change-password request for ChangePasswordFragment, reading
 * and using the fragment's fields directly. Status ordinal 2 shows the fragment's loading dialog.
 * Ordinal 1 hides it and shows the error text in a short snackbar. Ordinal 0 hides it, toasts a
 * message in the chosen script, and returns the new password to the calling activity before
 * closing it. Any other ordinal is ignored. The fragment's activityHelper, binding and newPassword
 * must already be set, or the branch that reads them throws UninitializedPropertyAccessException.
 */
package address;

import android.app.Activity;
import android.content.Intent;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ChangePasswordFragment;
import com.jalroza.mypet.R;
import app.binding.AddressFormBinding;
import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangePasswordResultHandler extends Lambda implements Function1 {
    public final ChangePasswordFragment fragment;

    public ChangePasswordResultHandler(ChangePasswordFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object resources) {
        // The argument is cast to Resource without a check, so an object of any other type throws
        // ClassCastException here.
        Resource resource = (Resource) resources;
        switch (resource.getStatus().ordinal()) {
            case 0:
                LoadingDialog loadingDialog = this.fragment.activityHelper;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    boolean englishEnabled = this.fragment.englishEnabled;
                    // The three language flags are checked in the order english, unicode, zawgyi.
                    // If none is true, no toast is shown, but the result is still returned below.
                    if (englishEnabled) {
                        UiUtilsKt.showToast(this.fragment.requireContext(), this.fragment.getString(R.string.successChangePassword_eng));
                    } else if (this.fragment.unicodeEnabled) {
                        UiUtilsKt.showToast(this.fragment.requireContext(), this.fragment.getString(R.string.successChangePassword_uni));
                    } else if (this.fragment.zawgyiEnabled) {
                        UiUtilsKt.showToast(this.fragment.requireContext(), this.fragment.getString(R.string.successChangePassword_zg));
                    }
                    Intent intent = new Intent();
                    // The new password is sent back under the R.string.key_password string with
                    // result code -1, which is Activity.RESULT_OK, so the caller reads it from the
                    // result intent.
                    String string = this.fragment.getString(R.string.key_password);
                    String str = this.fragment.newPassword;
                    if (str != null) {
                        intent.putExtra(string, str);
                        Activity activity = this.fragment.getActivity();
                        if (activity != null) {
                            activity.setResult(-1, intent);
                        }
                        Activity activity2 = this.fragment.getActivity();
                        if (activity2 != null) {
                            activity2.finish();
                        }
                    } else {
                        // The dialog is already dismissed and the toast shown by this point, so a
                        // missing newPassword throws and leaves the activity open.
                        Intrinsics.throwUninitializedPropertyAccessException("new_password");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                break;
            case 1:
                LoadingDialog loadingDialog2 = this.fragment.activityHelper;
                if (loadingDialog2 != null) {
                    loadingDialog2.dismiss();
                    AddressFormBinding addressFormBinding = this.fragment.binding;
                    if (addressFormBinding != null) {
                        // String.valueOf turns a null error message into the text "null" instead
                        // of failing; -1 is Snackbar.LENGTH_SHORT.
                        Snackbar.make((NestedScrollView) addressFormBinding.rootContainer, String.valueOf(resource.getErrorMsg()), -1).show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                break;
            case 2:
                LoadingDialog loadingDialog3 = this.fragment.activityHelper;
                if (loadingDialog3 != null) {
                    loadingDialog3.show();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            default:
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
