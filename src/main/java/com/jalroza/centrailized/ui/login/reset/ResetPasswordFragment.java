/*
 * Validates the two password fields locally and, only if the device is connected, sends the stored
 * phone number and new password, then tracks the reply through LiveData. The loading dialog and
 * both preference readers are created in onCreateView, so onViewCreated and resetPassword rely on
 * it having run first. The Retrofit call comes from the repository of a lazily created
 * AppViewModel. On success the Password_Reset flag is set to false and the hosting activity
 * finishes. On failure the error text shows in a snackbar and the user stays on the screen.
 */
package com.jalroza.centrailized.ui.login.reset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.model.response.ResetPasswordData;
import com.jalroza.centrailized.model.response.UserTokenMessageResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.login.forgot.ActivityStoreProvider;
import com.jalroza.centrailized.ui.login.forgot.ViewModelFactoryProvider;
import com.jalroza.centrailized.ui.login.forgot.ViewModelStoreProvider;
import com.jalroza.mypet.R;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import animation.notification.NetworkChecker;
import animation.notification.UiUtilsKt;
import app.listeners.ViewClickListener;
import app.repository.ApiCalls;
import app.viewmodel.AppViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Last step of the forgot-password flow: sets a new password (at least 6 characters, typed twice)
 * for the phone number verified by the OTP screen, through POST Auth/passwordreset.
 */
public final class ResetPasswordFragment extends Fragment {
    public LoadingDialog loadingDialog;
    public DataPrefs sharedPreference;
    public boolean isEnglish;
    public View rootView;

    /**
     * Lazy, so AppViewModel is created only when resetPassword first calls getValue; the three
     * provider objects, each built with this fragment, supply what createViewModelLazy needs.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppViewModel.class),
            new ViewModelStoreProvider(this), new ActivityStoreProvider(this), new ViewModelFactoryProvider(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_reset_password, container, false);
        this.loadingDialog = new LoadingDialog(requireActivity());
        this.sharedPreference = new DataPrefs(requireContext());
        // The language choice is read once per view creation and defaults to false; it later
        // decides whether 1 or 2 is sent with the request.
        this.isEnglish = new LanguagePrefs(requireContext()).preferences.getBoolean("english", false);
        return this.rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.ivResetBack).setOnClickListener(new ViewClickListener(this, 13));
        Button resetButton = view.findViewById(R.id.resetPasswordButton);
        // The lambda returns Unit.INSTANCE because the listener is a Kotlin function type called
        // from Java.
        UiUtilsKt.setDebouncedClickListener(resetButton, clicked -> {
            resetPassword(view);
            return Unit.INSTANCE;
        });
    }

    public final void resetPassword(View view) {
        TextInputLayout passwordLayout = view.findViewById(R.id.newPasswordTIL);
        TextInputLayout confirmLayout = view.findViewById(R.id.confirmNewPasswordTIL);
        String password = String.valueOf(((TextInputEditText) view.findViewById(R.id.newPasswordEditText)).getText());
        String confirm = String.valueOf(((TextInputEditText) view.findViewById(R.id.confirmNewPasswordEditText)).getText());
        // Both errors are cleared first, so a message from an earlier attempt does not linger once
        // that check passes.
        passwordLayout.setErrorEnabled(false);
        confirmLayout.setErrorEnabled(false);
        // The length check comes first. With "abc" typed and "abd" confirmed, only the length
        // error shows and the match check is never reached.
        if (password.length() < 6) {
            passwordLayout.setError(getString(R.string.password_constrain1_eng));
            return;
        }
        // Exact, case-sensitive comparison: "Secret1" against "secret1" fails and puts the error
        // on the confirm field.
        if (!password.equals(confirm)) {
            confirmLayout.setError(getString(R.string.confirm_password_eng));
            return;
        }
        // Connectivity is checked after validation, so field errors still appear offline; with no
        // connection nothing is sent and no dialog opens.
        if (!NetworkChecker.isConnected(requireContext())) {
            UiUtilsKt.showConnectionTimeoutToast(requireContext());
            return;
        }
        // The phone number is read from DataPrefs under the key that the key_phNum string resource
        // names.
        String phone = String.valueOf(this.sharedPreference.getString(getString(R.string.key_phNum)));
        // isEnglish true sends 1 and false sends 2; the 45 is passed as it stands.
        ResetPasswordData data = new ResetPasswordData(phone, password, 45, this.isEnglish ? 1 : 2);
        retrofit2.Call<UserTokenMessageResponse> call = ((AppViewModel) this.viewModel.getValue()).repository.authApiSecond.resetPassword(data);
        // The callback owns the result LiveData, and enqueue posts to that same object, which is
        // why callback.result is observed just below.
        NetworkCallback callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        // Observed with the view's lifecycle, so updates stop once the view is destroyed; each
        // accepted press creates a new call, LiveData and observer.
        callback.result.observe(getViewLifecycleOwner(), obj -> {
            Resource resource = (Resource) obj;
            int ordinal = resource.getStatus().ordinal();
            // The code treats ordinal 2 as loading and only shows the dialog; every other status
            // dismisses it before the branches below.
            if (ordinal == 2) {
                this.loadingDialog.show();
                return;
            }
            this.loadingDialog.dismiss();
            // Ordinal 1 is the error branch: the message goes into a snackbar on this view, and
            // the fields keep their text so the user can retry.
            if (ordinal == 1) {
                UiUtilsKt.showErrorSnackbar(view, String.valueOf(resource.getErrorMsg()), requireContext());
            } else if (ordinal == 0) {
                // Ordinal 0 is the success branch: the Password_Reset flag is cleared and the
                // server message is toasted before the activity finishes, so the whole host
                // activity closes, not only this fragment.
                this.sharedPreference.putBoolean("Password_Reset", false);
                UiUtilsKt.showToast(requireContext(), ((UserTokenMessageResponse) resource.getData()).getMessage());
                requireActivity().finish();
            }
        });
    }
}
