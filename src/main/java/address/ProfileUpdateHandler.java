/*
 * Handles the result of a profile update request. Loading shows the inline loading layout. An
 * error dismisses the loading dialog, hides the inline layout and shows an error snackbar. Success
 * switches the name editor back to display mode, reloads the profile and records the
 * profileUploaded flag on the fragment and in DataPrefs. When that flag is false, it also toasts
 * that the name was updated and requests fresh tokens from the stored token pair, observed with
 * TokenSaveHandler so the returned tokens replace the stored ones.
 */
package address;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jalroza.centrailized.model.request.RefreshTokenAccess;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ProfileFragment;

import animation.notification.DataPrefs;
import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;
import app.binding.ProfileBinding2;
import app.productdetail.ObserverCallbackAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileUpdateHandler extends Lambda implements Function1 {
    public final ProfileFragment fragment;
    /**
     * Copied to the fragment and preferences on success; false also triggers the toast and the
     * token refresh.
     */
    public final boolean profileUploaded;

    public ProfileUpdateHandler(ProfileFragment profileFragment, boolean profileUploaded) {
        super(1);
        this.fragment = profileFragment;
        this.profileUploaded = profileUploaded;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        // status ordinal: 0 success, 1 error, 2 loading
        int ordinal = resource.getStatus().ordinal();
        // Error path: loadingDialog and binding must both be initialised, or
        // UninitializedPropertyAccessException is thrown after whichever steps already ran.
        if (ordinal == 1) {
            LoadingDialog loadingDialog = this.fragment.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                ProfileBinding2 profileBinding = this.fragment.binding;
                if (profileBinding != null) {
                    View view = profileBinding.layoutLoading;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.layoutLoading");
                    view.setVisibility(8);
                    ProfileBinding2 profileBinding2 = this.fragment.binding;
                    if (profileBinding2 != null) {
                        LinearLayout linearLayout = profileBinding2.parentLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.parentLayout");
                        // A null error message is shown as the text "null".
                        UiUtilsKt.showErrorSnackbar(linearLayout, String.valueOf(resource.getErrorMsg()), this.fragment.requireContext());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        } else if (ordinal != 0) {
            // Loading shows only the inline layout and does not open loadingDialog, although the
            // error and success paths dismiss it.
            if (ordinal == 2) {
                ProfileBinding2 profileBinding3 = this.fragment.binding;
                if (profileBinding3 != null) {
                    View view2 = profileBinding3.layoutLoading;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.layoutLoading");
                    view2.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            LoadingDialog loadingDialog2 = this.fragment.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                ProfileBinding2 profileBinding4 = this.fragment.binding;
                if (profileBinding4 != null) {
                    // Hides the edit row, shows the display row and empties the input, so the next
                    // edit starts blank.
                    profileBinding4.layoutEditName.setVisibility(8);
                    ProfileBinding2 profileBinding5 = this.fragment.binding;
                    if (profileBinding5 != null) {
                        profileBinding5.layoutShowName.setVisibility(0);
                        ProfileBinding2 profileBinding6 = this.fragment.binding;
                        if (profileBinding6 != null) {
                            profileBinding6.etName.setText("");
                            // The profile reloads before the flag is saved and whatever its value.
                            this.fragment.loadProfile();
                            ProfileFragment profileFragment = this.fragment;
                            boolean profileUploaded = this.profileUploaded;
                            profileFragment.isProfileUploaded = profileUploaded;
                            DataPrefs dataPrefs = profileFragment.sharedPreference;
                            if (dataPrefs != null) {
                                // Saved under "IsUploadProfile" so the flag is still available
                                // after the fragment is recreated.
                                dataPrefs.putBoolean("IsUploadProfile", profileUploaded);
                                if (!this.profileUploaded) {
                                    // Toast language is checked in order English, Unicode, Zawgyi;
                                    // with no match there is no toast, but the token refresh below
                                    // still runs.
                                    if (this.fragment.isEnglish2()) {
                                        UiUtilsKt.showToast(this.fragment.requireContext(), "Successfully update your name");
                                    } else if (this.fragment.isUnicode2()) {
                                        UiUtilsKt.showToast(this.fragment.requireContext(), "\u1021\u1019\u100a\u103a \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1005\u103d\u102c\u1015\u103c\u1031\u102c\u1004\u103a\u1038\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e");
                                    } else if (this.fragment.isZawgyi2()) {
                                        UiUtilsKt.showToast(this.fragment.requireContext(), "\u1021\u1019\u100a\u1039 \u1031\u1021\u102c\u1004\u1039\u103b\u1019\u1004\u1039\u1005\u103c\u102c\u1031\u103b\u1015\u102c\u1004\u1039\u1038\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e");
                                    }
                                    ProfileFragment profileFragment2 = this.fragment;
                                    DataPrefs dataPrefs2 = profileFragment2.sharedPreference;
                                    if (dataPrefs2 != null) {
                                        // String.valueOf turns a missing stored value into the
                                        // text "null", which is then sent in the request.
                                        String refreshToken = String.valueOf(dataPrefs2.getString("refresh_token"));
                                        DataPrefs dataPrefs3 = profileFragment2.sharedPreference;
                                        if (dataPrefs3 != null) {
                                            String token = String.valueOf(dataPrefs3.getString("token"));
                                            // The current access token and refresh token are sent
                                            // together; the call below starts the refresh.
                                            RefreshTokenAccess refreshTokenAccess = new RefreshTokenAccess(token, refreshToken, 45);
                                            LiveData liveData = profileFragment2.getProfileViewModel().refreshTokenAccess(refreshTokenAccess);
                                            LifecycleOwner owner = profileFragment2.getViewLifecycleOwner();
                                            // Observed with the view's lifecycle owner, so
                                            // LiveData stops delivering once the fragment's view
                                            // is destroyed.
                                            liveData.observe(owner, new ObserverCallbackAdapter(new TokenSaveHandler(profileFragment2), 6));
                                            return Unit.INSTANCE;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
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
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
