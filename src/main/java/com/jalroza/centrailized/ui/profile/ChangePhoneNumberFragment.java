/*
 * Shows a screen where the user enters a new phone number and submits it through a
 * SessionViewModel shared with the host activity. The screen reuses the layout bound by
 * ForgotPasswordBinding, with its texts and icon replaced. onCreateView creates the binding and
 * the preference helpers, and onViewCreated then reads them, so the fragment lifecycle order
 * between the two matters. A text watcher checks each edit and enables the confirm button only
 * while the layout shows no error and the field is non-empty. A confirm click sends an update
 * request when online and observes the result for the view's lifetime.
 */
package com.jalroza.centrailized.ui.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.jalroza.centrailized.model.response.UpdatePhoneNumber;
import com.jalroza.mypet.R;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import animation.notification.NetworkChecker;
import animation.notification.UiUtilsKt;

import app.observers.CallbackForwarder;
import app.ui.listeners.ViewClickListener;
import app.binding.ForgotPasswordBinding;
import app.viewmodel2.SessionViewModel;
import address.ChangePhoneNumberResultHandler;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class ChangePhoneNumberFragment extends Fragment {
    public ForgotPasswordBinding binding;
    public DataPrefs userPrefs;

    public boolean isEnglish;

    public boolean isZawgyi;

    public boolean isUnicode;
    public LanguagePrefs langSharedPref;

    public LoadingDialog langHelper;
    /**
     * Holds the latest field text, written by afterTextChanged; it stays null until the first
     * edit, and the confirm handler throws if it is still null.
     */
    public String phoneNumber;
    /**
     * Resolved on the first getValue call, not at construction; the store comes from the activity,
     * so the same SessionViewModel instance is shared with the activity and with any fragment that
     * uses that store.
     */
    public final ViewModelLazy viewModel;

    public ChangePhoneNumberFragment() {
        final ViewModelStoreLambda store = new ViewModelStoreLambda(this);
        // The three lambdas supply the store, the creation extras and the factory; none runs until
        // the lazy is first read, which needs the fragment attached because each calls
        // requireActivity.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy((Fragment) this, Reflection.getOrCreateKotlinClass(SessionViewModel.class), store, new ActivityStoreLambda(this), new FactoryLambda(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding and both preference helpers assigned here are read later in onViewCreated
        // and the click handler.
        binding = ForgotPasswordBinding.inflate(inflater, container);
        this.langHelper = new LoadingDialog(requireActivity());
        this.langSharedPref = new LanguagePrefs(requireContext());
        this.userPrefs = new DataPrefs(requireContext());
        String string = getString(R.string.key_user_id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.key_user_id)");
        // Reads the stored user id; the value is not used here.
        this.userPrefs.preferences.getInt(string, 0);
        binding.tvPhoneCode.setText("Change");
        binding.tvPassword.setText("Phone Number");
        binding.tvSecondLabel.setText("Enter yfour new mobile number to continue ");
        binding.tvSecondLabel.setVisibility(View.VISIBLE);
        binding.confirmedButton.setVisibility(View.VISIBLE);
        // Off until the field holds a valid number; the watcher below turns it on.
        binding.confirmedButton.setEnabled(false);
        binding.rlForgetPasswordButton.setVisibility(View.GONE);
        binding.ivLock.setImageResource(R.drawable.ic_change_phone_number);

        // The scroll view is returned as the fragment's root view.
        NestedScrollView nestedScrollView = (NestedScrollView) binding.scrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.root");
        return nestedScrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        binding.imgArrowBack.setOnClickListener(new ViewClickListener(this, 27));
        // These flags choose which localized error text the watcher shows; each defaults to false
        // when its key is absent.
        this.isUnicode = this.langSharedPref.preferences.getBoolean("unicode", false);
        this.isZawgyi = langSharedPref.preferences.getBoolean("zawgyi", false);
        this.isEnglish = langSharedPref.preferences.getBoolean("english", false);
        ((TextInputEditText) binding.emailOrPhoneEditText).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                phoneNumber = s.toString();
                // For a single edit, onTextChanged runs before this callback, so the error state
                // tested here already reflects the new text.
                binding.confirmedButton.setEnabled(!((TextInputLayout) binding.emailOrPhoneLayout).isErrorEnabled() && !phoneNumber.isEmpty());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                // Non-empty text is checked; any non-digit fails. Empty text leaves the previous
                // error state unchanged.
                if (s.length() > 0) {
                    // The text must be all digits, start with 09 and be 9 to 15 characters long:
                    // 091234567 passes and clears the error, while 0912345 (7 characters) or
                    // 08123456789 (wrong prefix) sets one.
                    if (!UiUtilsKt.isNumericString(s.toString()) || !StringsKt.startsWith(s, "09", false) || s.length() < 9 || s.length() > 15) {
                        if (isEnglish) {
                            ((TextInputLayout) binding.emailOrPhoneLayout).setError(getString(R.string.phone_check_eng));
                        } else if (isUnicode) {
                            ((TextInputLayout) binding.emailOrPhoneLayout).setError(getString(R.string.phone_check_uni));
                        } else if (isZawgyi) {
                            ((TextInputLayout) binding.emailOrPhoneLayout).setError(getString(R.string.phone_check_zg));
                        } else {
                            // With no language flag set, an invalid number gets no error, so
                            // afterTextChanged can still enable the button.
                            return;
                        }
                    } else {
                        ((TextInputLayout) binding.emailOrPhoneLayout).setErrorEnabled(false);
                    }
                }
            }
        });
        Button button = (Button) binding.confirmedButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.confirmedButton");
        UiUtilsKt.setDebouncedClickListener(button, new ConfirmClickListener());
    }
    public static final int DEFAULT_MODE = 0;

    /**
     * Handles a confirm click: offline it only shows a connection toast; online it wraps the
     * number with language code 1 for English or 2 otherwise, sends it through the view model's
     * repository, and observes the reply.
     */
    private final class ConfirmClickListener extends Lambda implements Function1 {
        public ConfirmClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object view) {
            Intrinsics.checkNotNullParameter((View) view, "it");

            if (NetworkChecker.isConnected(requireContext())) {
                int i = isEnglish ? 1 : 2;
                final String phone = phoneNumber;
                // Because the button is enabled only after afterTextChanged has run, the number is
                // normally set by the time a click arrives.
                if (phone == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber");
                    throw null;
                }
                final UpdatePhoneNumber updatePhoneNumber = new UpdatePhoneNumber(phone, i);

                final SessionViewModel sessionViewModel = (SessionViewModel) viewModel.getValue();
                Objects.requireNonNull(sessionViewModel);

                // Each click starts a new request and registers a new observer; using the view
                // lifecycle owner detaches the observer when the view is destroyed.
                final LiveData verifyPhone = sessionViewModel.repository.updatePhoneNumber(updatePhoneNumber);
                LifecycleOwner viewLifecycleOwner = ChangePhoneNumberFragment.this.getViewLifecycleOwner();
                final ChangePhoneNumberResultHandler changePhoneNumberObserver = new ChangePhoneNumberResultHandler(ChangePhoneNumberFragment.this);
                verifyPhone.observe(viewLifecycleOwner, new CallbackForwarder(changePhoneNumberObserver, 9));
            } else {
                UiUtilsKt.showConnectionTimeoutToast(requireContext());
            }
            return Unit.INSTANCE;
        }
    }
}
