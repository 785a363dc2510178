/*
 * Runs code verification for a phone number. It reads the user id from the DATA preferences and
 * the phone number from the fragment arguments, then lets the user submit a code or ask for a new
 * one. onCreateView creates the binding and the preference helpers that onViewCreated reads, so
 * that order is required. The verify and resend clicks each check connectivity first, then call a
 * repository method on an activity-scoped OtpViewModel and observe the returned LiveData with the
 * view lifecycle owner. Both requests carry the same userId and the same value 45.
 */
package com.jalroza.centrailized.ui.profile;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.jalroza.centrailized.model.request.OtpResendData;
import com.jalroza.centrailized.model.request.PhoneNumberVerify;
import com.jalroza.mypet.R;
import com.mukesh.OtpView;

import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import animation.notification.NetworkChecker;
import animation.notification.UiUtilsKt;

import app.observer.ResourceObserver;
import app.binding.OtpViewBinding;
import app.viewmodel2.OtpViewModel;
import address.OtpInputObserver;
import handlers.OtpViewClickListener;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OtpFragment extends Fragment {
    /**
     * VerifyClickListener sends a request only once this is non-null; no method in this class
     * assigns it.
     */
    public String otpCode;
    public OtpViewBinding binding;
    public LoadingDialog langHelper;
    public LanguagePrefs langSharedPref;

    public boolean isUnicode;

    public boolean isEnglish;

    public boolean isZawgyi;

    public int userId;
    public String verifiedPhone;
    /**
     * Starts empty and is replaced in onViewCreated; the resend request uses this value.
     */
    public String phoneNumber = "";

    /**
     * The lambdas run only on the first getValue, so creating the lazy during construction is
     * fine; the resolved OtpViewModel lives in the activity's store.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy((Fragment) this, Reflection.getOrCreateKotlinClass(OtpViewModel.class), new OtpStoreLambda(this), new OtpExtrasLambda(this), new OtpFactoryLambda(this));

    @Override
    public void onViewCreated(View view, Bundle saveInstance) {
        Intrinsics.checkNotNullParameter(view, "view");
        binding.header.otpTvBackTitle.setOnClickListener(new OtpViewClickListener(this, 0));
        this.isEnglish = this.langSharedPref.preferences.getBoolean("english", false);
        this.isUnicode = this.langSharedPref.preferences.getBoolean("unicode", false);
        this.isZawgyi = this.langSharedPref.preferences.getBoolean("zawgyi", false);
        // requireArguments throws if the fragment has no arguments, and String.valueOf turns a
        // missing key into the text "null" instead of failing.
        this.phoneNumber = String.valueOf(requireArguments().getString(getString(R.string.key_phNum)));
        // The OtpView is looked up in the view hierarchy, not taken from the binding.
        OtpView otpView = view.findViewById(R.id.otpView);

        View layoutOtpTit = binding.layoutOtpTit;
        Intrinsics.checkNotNullExpressionValue(layoutOtpTit, "binding.layoutOtpTit");
        layoutOtpTit.setVisibility(View.GONE);

        binding.otpSubtitle.setVisibility(View.GONE);

        binding.imageView.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBlueLight)));

        binding.resendText.setTextColor(getResources().getColor(R.color.colorBlueLight));
        // The same OtpInputObserver type also observes the verify reply.
        otpView.setOtpCompletionListener(new OtpInputObserver(this));

        Button button = binding.otpButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.otpButton");
        UiUtilsKt.setDebouncedClickListener(button, new VerifyClickListener());
        binding.sendText.setOnClickListener(new OtpViewClickListener(this, 1));
        LinearLayout linearLayout = binding.resendOtp;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.resendOtp");
        UiUtilsKt.setDebouncedClickListener(linearLayout, new ResendClickListener());
    }

    public static final int DEFAULT_MODE = 0;

    /**
     * Handles a verify click: offline it shows a toast; online it rereads the phone from the
     * arguments, shows the error view if no code is set yet, and otherwise sends userId, code and
     * phone to verifyPhone.
     */
    private final class VerifyClickListener extends Lambda implements Function1 {
        public VerifyClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object view) {
            Intrinsics.checkNotNullParameter((View) view, "it");

            if (NetworkChecker.isConnected(requireContext())) {
                Bundle bundle = getArguments();
                // Unlike onViewCreated, this lookup tolerates missing arguments and falls back to
                // an empty string, which is also stored in verifiedPhone.
                String string = bundle != null ? bundle.getString(getString(R.string.key_phNum)) : null;
                if (string == null) {
                    string = "";
                }
                verifiedPhone = string;

                int i = userId;
                String str = otpCode;
                // A null code shows the error view instead of sending a request.
                if (str == null) {
                    binding.otpErrorTextView.setVisibility(View.VISIBLE);
                    return Unit.INSTANCE;
                }
                PhoneNumberVerify phoneNumberVerify = new PhoneNumberVerify(i, str, string, 45);

                OtpViewModel otpViewModel = getViewModel();
                Objects.requireNonNull(otpViewModel);
                LiveData verifyPhone = otpViewModel.repository.verifyPhone(phoneNumberVerify);

                // A new observer is added on each click and is removed when the view is destroyed.
                verifyPhone.observe(getViewLifecycleOwner(), new OtpInputObserver(OtpFragment.this));
            } else {
                UiUtilsKt.showConnectionTimeoutToast(requireContext());
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles a resend click: it hides the error and clears the entered code, then asks resendOtp
     * for a new code if the device is online.
     */
    private final class ResendClickListener extends Lambda implements Function1 {
        public ResendClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object view) {
            Intrinsics.checkNotNullParameter((View) view, "it");
            View errorView = binding.otpErrorTextView;
            Intrinsics.checkNotNullExpressionValue(errorView, "binding.otpErrorTextView");
            errorView.setVisibility(View.GONE);

            // The field is cleared before the connectivity check, so it empties even when offline;
            // checkNotNull throws if getText returns null.
            Editable text = ((android.widget.EditText) binding.otpCodeView).getText();

            Intrinsics.checkNotNull(text);
            text.clear();

            if (NetworkChecker.isConnected(requireContext())) {

                OtpViewModel viewModel = getViewModel();
                // Uses the phoneNumber field set in onViewCreated, not the arguments lookup that
                // verify repeats.
                OtpResendData observer = new OtpResendData(45, phoneNumber, userId);

                LiveData repeat = viewModel.repository.resendOtp(observer);

                repeat.observe(getViewLifecycleOwner(), new ResourceObserver(OtpFragment.this, 28));
            } else {
                UiUtilsKt.showConnectionTimeoutToast(requireContext());
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The first call resolves the lazy and needs the fragment attached; later calls return the
     * same activity-scoped instance.
     */
    public final OtpViewModel getViewModel() {
        return (OtpViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = OtpViewBinding.inflate(inflater, container);
        this.langHelper = new LoadingDialog(requireActivity());
        this.langSharedPref = new LanguagePrefs(requireContext());
        // Mode 0 is Context.MODE_PRIVATE; a missing user-id key leaves userId at 0, and both
        // requests still send that 0.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("DATA", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        String string = getString(R.string.key_user_id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.key_user_id)");
        this.userId = sharedPreferences.getInt(string, 0);
        Bundle arguments = getArguments();
        String string2 = arguments != null ? arguments.getString(getString(R.string.account_operation)) : null;

        // The scroll view from the binding becomes the fragment's root view.
        NestedScrollView nestedScrollView = binding.getScrollRoot();
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.root");
        return nestedScrollView;
    }
}
