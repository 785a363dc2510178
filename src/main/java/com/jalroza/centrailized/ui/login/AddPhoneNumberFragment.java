/*
 * Turns the forgot-password layout into a screen for adding a phone number. onCreateView inflates
 * the binding, builds the dialog and preference helpers, reads the stored user id and relabels the
 * views. onViewCreated relies on all of these: it reads the language flags, sets the prompt,
 * validates the input on every edit and wires Confirm. A debounced Confirm checks connectivity,
 * then sends an UpdatePhoneNumber request through the SessionViewModel repository and hands the
 * LiveData result to AddPhoneResultHandler. Both view models are created lazily and scoped to the
 * host activity through the six small supplier classes at the end.
 */
package com.jalroza.centrailized.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.model.response.UpdatePhoneNumber;
import com.jalroza.mypet.R;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import animation.notification.NetworkChecker;
import animation.notification.UiUtilsKt;

import app.auth.AddPhoneResultHandler;
import app.binding.ForgotPasswordBinding;
import app.startup.ValueForwarder;
import app.ui.listeners.ViewClickListener;
import app.viewmodel2.OtpViewModel;
import app.viewmodel2.SessionViewModel;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AddPhoneNumberFragment extends Fragment {
    /**
     * A SessionViewModel taken from the activity's store, so it is shared with other fragments of
     * the same activity; it is resolved only on the first getValue, inside the Confirm handler.
     */
    public final ViewModelLazy phoneViewModel;

    /**
     * An OtpViewModel, scoped to the activity in the same way.
     */
    public final ViewModelLazy userViewModel;

    /**
     * Set by the text watcher on every edit and read by Confirm; it stays null until the first
     * edit.
     */
    public String phoneNumber;
    /**
     * Language flags read in onViewCreated. English is checked first, then Unicode, then Zawgyi;
     * when none is set, neither the prompt nor an error message is written.
     */
    public boolean unicodeEnabled;
    public boolean zawgyiEnabled;
    public boolean englishEnabled;
    public ForgotPasswordBinding binding;
    public DataPrefs sharedPreference;
    public LanguagePrefs langSharedPref;
    public LoadingDialog networkHelper;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Reads as 0 when no id is stored under the key.
     */
    public int userId;

    public AddPhoneNumberFragment() {
        // The three suppliers give the activity's store, creation extras and factory. Each calls
        // requireActivity only when the lazy value is first read, which must happen while the
        // fragment is attached.
        ViewModelLazy lazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SessionViewModel.class), new ActivityStoreSupplier(this),
                new FragmentOwnerSupplier(this), new ActivityFactorySupplier(this));
        this.phoneViewModel = lazy;

        lazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OtpViewModel.class), new ActivityStoreLookup(this),
                new FragmentOwnerLookup(this), new ActivityFactoryLookup(this));
        this.userViewModel = lazy;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        // The layout's scroll view is returned as the root, and binding stays set for
        // onViewCreated and the text watcher.
        this.binding = ForgotPasswordBinding.inflate(inflater, container);

        this.networkHelper = new LoadingDialog(this.requireActivity());
        this.sharedPreference = new DataPrefs(this.requireContext());
        this.langSharedPref = new LanguagePrefs(this.requireContext());

// Fetch user ID
        String userIdStr = getString(R.string.key_user_id);
        this.userId = this.sharedPreference.preferences.getInt(userIdStr, 0);
        ((Button) binding.rlForgetPasswordButton).setText("Confirm");
        // INVISIBLE keeps the label's space, so the layout does not shift.
        binding.tvPassword.setVisibility(View.INVISIBLE);
        binding.tvSecondLabel.setText("Enter Your Phone Number");
        binding.ivLock.setImageResource(R.drawable.ic_change_phone_number);
        // Return the root view
        return binding.scrollView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.imgArrowBack.setOnClickListener(
                new ViewClickListener(this, 10));
        // Missing preferences read as false.
        this.unicodeEnabled = this.langSharedPref.preferences.getBoolean("unicode", false);
        this.zawgyiEnabled = this.langSharedPref.preferences.getBoolean("zawgyi", false);
        this.englishEnabled = this.langSharedPref.preferences.getBoolean("english", false);

        if (this.englishEnabled) {
            binding.tvPhoneCode.setText("Please add your phone number.");
        } else if (this.unicodeEnabled) {
            binding.tvPhoneCode.setText("\u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b");
        } else if (this.zawgyiEnabled) {
            binding.tvPhoneCode.setText("\u1016\u102f\u1014\u1039\u1038\u1014\u1036\u1015\u102b\u1010\u1039 \u1011\u100a\u1037\u1039\u101e\u103c\u1004\u1039\u1038\u1015\u102b");
        }

        ((TextInputEditText) binding.emailOrPhoneEditText).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after onTextChanged for the same edit, so the error state
                // checked below already reflects the new text.
                AddPhoneNumberFragment.this.phoneNumber = s.toString();

                Button confirmButton = (Button) binding.rlForgetPasswordButton;
                boolean enabled;
                // Confirm is enabled only when no error is shown and the number is non-empty. For
                // example, "0912" raises the error and disables Confirm, while "091234567" passes
                // and enables it.
                if (!((TextInputLayout) binding.emailOrPhoneLayout).isErrorEnabled()) {
                    AddPhoneNumberFragment fragment = AddPhoneNumberFragment.this;
                    String number = fragment.phoneNumber;

                    boolean isEmpty = number.length() == 0;

                    if (!isEmpty) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }

                confirmButton.setEnabled(enabled);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text with any non-digit fails, as an invalid number does. A
                // number is accepted when the startsWith check against "09" passes and its length
                // is 9 to 15 inclusive. For example, 10 digits pass the length test and 8 do not.
                // setError also turns the error on, which disables Confirm.
                    if (!(UiUtilsKt.isNumericString(s.toString()) && StringsKt.startsWith(s, "09", false) && s.length() >= 9 && s.length() <= 15)) {
                        // The message follows the chosen language, and only one setError runs.
                        String message;
                        AddPhoneNumberFragment fragment = AddPhoneNumberFragment.this;
                        if (fragment.englishEnabled) {
                            message = fragment.getString(R.string.phone_check_eng);
                            ((TextInputLayout) binding.emailOrPhoneLayout).setError(message);
                        } else if (fragment.unicodeEnabled) {
                            message = fragment.getString(R.string.phone_check_uni);
                            ((TextInputLayout) binding.emailOrPhoneLayout).setError(message);
                        } else if (fragment.zawgyiEnabled) {
                            message = fragment.getString(R.string.phone_check_zg);
                            ((TextInputLayout) binding.emailOrPhoneLayout).setError(message);
                        }

                    } else {
                        ((TextInputLayout) binding.emailOrPhoneLayout).setErrorEnabled(false);
                    }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        Button confirmButton = (Button) binding.rlForgetPasswordButton;
        // A one-argument function for the debounced listener; it ignores the clicked view it
        // receives and returns Unit.
        final class ConfirmClickHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object clicked) {
                AddPhoneNumberFragment fragment = AddPhoneNumberFragment.this;

                // When offline, only a toast is shown and no request is made.
                boolean connected = NetworkChecker.isConnected(fragment.requireContext());
                if (connected) {
                    UpdatePhoneNumber updateRequest = new UpdatePhoneNumber(fragment.phoneNumber, 0);

                    {
                        // The first read here creates or fetches the activity-scoped view model.
                        SessionViewModel viewModel = (SessionViewModel) fragment.phoneViewModel.getValue();

                        // Each click starts a new request with its own LiveData and observer, and
                        // the debounced listener limits how often that can happen.
                        LiveData result = viewModel.repository.updatePhoneNumber(updateRequest);

                        // The view lifecycle owner stops delivery once the view is destroyed, even
                        // if the fragment itself survives.
                        LifecycleOwner owner = fragment.getViewLifecycleOwner();
                        AddPhoneResultHandler handler = new AddPhoneResultHandler(fragment);
                        result.observe(owner, new ValueForwarder(handler, 28));
                    }
                } else {
                    UiUtilsKt.showConnectionTimeoutToast(fragment.requireContext());
                }

                return Unit.INSTANCE;
            }

            ConfirmClickHandler() {
                super(1);
            }
        }

        UiUtilsKt.setDebouncedClickListener(confirmButton, new ConfirmClickHandler());
    }

    /**
     * Gives the activity's ViewModelStore. It is read on each call, so requireActivity throws if
     * the fragment is detached at that time.
     */
    public static final class ActivityStoreSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getViewModelStore();
        }

        public ActivityStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Gives the activity's default creation extras.
     */
    public static final class FragmentOwnerSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }

        public FragmentOwnerSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Gives the activity's default factory, so the view model is built as the activity would build
     * it.
     */
    public static final class ActivityFactorySupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }

        public ActivityFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Performs the same store lookup as ActivityStoreSupplier, for the OtpViewModel lazy.
     */
    public static final class ActivityStoreLookup extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getViewModelStore();
        }

        public ActivityStoreLookup(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Performs the same extras lookup, for OtpViewModel.
     */
    public static final class FragmentOwnerLookup extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }

        public FragmentOwnerLookup(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Performs the same factory lookup, for OtpViewModel.
     */
    public static final class ActivityFactoryLookup extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }

        public ActivityFactoryLookup(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
