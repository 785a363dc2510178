/*
 * Runs the one-time-code screen. onCreateView creates the binding, loading dialog and preference
 * readers and loads userId, and onViewCreated depends on them: it reads the phone number and
 * language flags, starts a countdown, and wires the back arrow, code view, verify button and
 * resend link. Verification sends OtpData through OtpViewModel and observes the result with
 * OtpFragmentObserver, the same class given to the code view as its completion listener. Resend
 * clears the entry and error, restarts the countdown and calls the repository again, while
 * onDestroyView cancels whichever timer countDownTimer holds by then.
 */
package com.jalroza.centrailized.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.jalroza.centrailized.model.request.OtpResendData;
import com.jalroza.centrailized.model.response.OtpData;
import com.mukesh.OtpView;

import app.binding.MixedLayoutBinding;
import app.binding.OtpViewBinding;

import app.observer.ResourceObserver;

import app.auth.OtpClickListener;
import otp.OtpCountDownTimer;
import app.auth.OtpFragmentObserver;


import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import animation.notification.NetworkChecker;
import animation.notification.UiUtilsKt;

import app.viewmodel2.OtpViewModel;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OtpFragment extends Fragment {
    public OtpViewBinding binding;
    public boolean isEnglish;
    public boolean isUnicode;
    public boolean isZawgyi;
    public LanguagePrefs langSharedPref;
    public LoadingDialog loadingDialog;
    public DataPrefs sharedPreference;
    /**
     * Null until onViewCreated. Resend swaps in a new instance, so only the timer currently held
     * here can be cancelled by onDestroyView.
     */
    public OtpCountDownTimer countDownTimer;
    /**
     * Never assigned in this class, so it must be set before the verify button is clicked, or the
     * click throws UninitializedPropertyAccessException.
     */
    public String otpCode;
    /**
     * Loaded once in onCreateView from DataPrefs, falling back to 0 when the key is absent, and
     * sent with both verify and resend requests.
     */
    public int userId;

    /**
     * Resolved lazily on the first getValue call using the activity's default factory and creation
     * extras, so the OtpViewModel is first built by a click handler rather than at fragment
     * construction.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OtpViewModel.class),
            new ViewModelStoreProvider(this), new ActivityStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Starts empty and is replaced in onViewCreated; resend sends whatever it holds at click time.
     */
    public String phoneNumber = "";
    public static final int INITIAL_VALUE = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = OtpViewBinding.inflate(layoutInflater, container);
        // onPause dismisses this dialog and relies on it having been assigned here.
        this.loadingDialog = new LoadingDialog(requireActivity());
        this.sharedPreference = new DataPrefs(requireContext());
        this.langSharedPref = new LanguagePrefs(requireContext());
        DataPrefs dataPrefs = this.sharedPreference;
        if (dataPrefs == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it never runs; the same guard repeats for every late-set field below.
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            dataPrefs = null;
        }
        String userIdKey = getString(com.jalroza.mypet.R.string.key_user_id);
        Intrinsics.checkNotNullExpressionValue(userIdKey, "getString(R.string.key_user_id)");
        // A missing key gives 0, so with no stored id both requests carry user id 0.
        this.userId = dataPrefs.preferences.getInt(userIdKey, 0);
        OtpViewBinding otpViewBinding = this.binding;
        if (otpViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            otpViewBinding = null;
        }
        NestedScrollView nestedScrollViewRoot = otpViewBinding.getNestedScrollRoot();
        Intrinsics.checkNotNullExpressionValue(nestedScrollViewRoot, "binding.root");
        return nestedScrollViewRoot;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // requireArguments throws IllegalStateException when the fragment has no arguments. A
        // missing phone key still passes, because String.valueOf turns the null into the text
        // "null", which resend would then send.
        String phone = String.valueOf(requireArguments().getString(getString(com.jalroza.mypet.R.string.key_phNum)));
        this.phoneNumber = phone;
        OtpViewBinding otpViewBinding = this.binding;
        if (otpViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            otpViewBinding = null;
        }
        ImageView imgArrowBack = (ImageView) ((MixedLayoutBinding) otpViewBinding.titleLayout).secondaryView;
        Intrinsics.checkNotNullExpressionValue(imgArrowBack, "binding.includeBack.imgArrowBack");
        UiUtilsKt.applyStatusBarTopMargin(imgArrowBack);
        OtpViewBinding otpViewBinding2 = this.binding;
        if (otpViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            otpViewBinding2 = null;
        }
        ((ImageView) ((MixedLayoutBinding) otpViewBinding2.titleLayout).secondaryView).setOnClickListener(new OtpClickListener(this, 0));
        LanguagePrefs languagePrefs = this.langSharedPref;
        if (languagePrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            languagePrefs = null;
        }
        // Each language flag defaults to false; with all of them unset, verify sends language id 2
        // because isEnglish is false.
        this.isEnglish = languagePrefs.preferences.getBoolean("english", false);
        LanguagePrefs languagePrefs2 = this.langSharedPref;
        if (languagePrefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            languagePrefs2 = null;
        }
        this.isUnicode = languagePrefs2.preferences.getBoolean("unicode", false);
        LanguagePrefs languagePrefs3 = this.langSharedPref;
        if (languagePrefs3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            languagePrefs3 = null;
        }
        this.isZawgyi = languagePrefs3.preferences.getBoolean("zawgyi", false);
        ((OtpView) view.findViewById(com.jalroza.mypet.R.id.otpView)).setOtpCompletionListener(new OtpFragmentObserver(this));
        // The countdown starts as soon as the view exists, and onDestroyView below cancels it.
        OtpCountDownTimer otpCountDownTimer = new OtpCountDownTimer(this);
        this.countDownTimer = otpCountDownTimer;
        otpCountDownTimer.start();
        OtpViewBinding otpViewBinding3 = this.binding;
        if (otpViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            otpViewBinding3 = null;
        }
        Button otpButton = (Button) otpViewBinding3.buttonView;
        Intrinsics.checkNotNullExpressionValue(otpButton, "binding.otpButton");
        // setDebouncedClickListener takes a Kotlin Function1, so the handler has to return a value
        // and returns Unit.INSTANCE.
        UiUtilsKt.setDebouncedClickListener(otpButton, new Function1() {
            @Override
            public final Object invoke(Object view) {
                return OtpFragment.onOtpButtonClicked(OtpFragment.this, (View) view);
            }
        });
        OtpViewBinding otpViewBinding4 = this.binding;
        if (otpViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            otpViewBinding4 = null;
        }
        otpViewBinding4.sendText.setOnClickListener(new OtpClickListener(this, 1));
        OtpViewBinding otpViewBinding5 = this.binding;
        if (otpViewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            otpViewBinding5 = null;
        }
        LinearLayout resendOtp = (LinearLayout) otpViewBinding5.resendImageLayout;
        Intrinsics.checkNotNullExpressionValue(resendOtp, "binding.resendOtp");
        UiUtilsKt.setDebouncedClickListener(resendOtp, new Function1() {
            @Override
            public final Object invoke(Object view) {
                return OtpFragment.onResendOtpClicked(OtpFragment.this, (View) view);
            }
        });
    }

    /**
     * When offline, only a timeout toast appears. Otherwise it sends OtpData(userId, otpCode, 45,
     * language id) and observes the returned LiveData with the view's lifecycle owner, so delivery
     * stops once the view is destroyed. Example: userId 7 with English off gives OtpData(7, code,
     * 45, 2).
     */
    private static Object onOtpButtonClicked(OtpFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (NetworkChecker.isConnected(fragment.requireContext())) {
            String code = fragment.otpCode;
            // An unset otpCode throws here instead of sending a null code.
            if (code == null) {
                Intrinsics.throwUninitializedPropertyAccessException("otpCode");
                code = null;
            }
            // language id: 1 for English, otherwise 2
            ((OtpViewModel) fragment.viewModel.getValue()).verifyOtp(new OtpData(fragment.userId, code, 45, fragment.isEnglish ? 1 : 2)).observe(fragment.getViewLifecycleOwner(), new OtpFragmentObserver(fragment));
        } else {
            UiUtilsKt.showConnectionTimeoutToast(fragment.requireContext());
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs every local reset before the connectivity check, so even offline the entry is cleared,
     * the error hidden and the countdown restarted; only the network request depends on being
     * connected.
     */
    private static Object onResendOtpClicked(OtpFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        OtpViewBinding otpViewBinding = fragment.binding;
        if (otpViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            otpViewBinding = null;
        }
        Editable text = ((OtpView) otpViewBinding.otpCodeView).getText();
        // checkNotNull throws NullPointerException if the OtpView returns no Editable, which stops
        // the reset before the timer restarts.
        Intrinsics.checkNotNull(text);
        text.clear();
        OtpViewBinding otpViewBinding2 = fragment.binding;
        if (otpViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            otpViewBinding2 = null;
        }
        View otpErrorTextView = otpViewBinding2.errorText;
        Intrinsics.checkNotNullExpressionValue(otpErrorTextView, "binding.otpErrorTextView");
        otpErrorTextView.setVisibility(View.GONE);
        // The old timer is cancelled before its reference is overwritten, because afterwards
        // nothing here could reach it to stop it.
        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.cancel();
        }
        fragment.countDownTimer = new OtpCountDownTimer(fragment);
        OtpCountDownTimer otpCountDownTimer = fragment.countDownTimer;
        if (otpCountDownTimer != null) {
            otpCountDownTimer.start();
        }
        if (NetworkChecker.isConnected(fragment.requireContext())) {
            OtpViewModel otpViewModel = (OtpViewModel) fragment.viewModel.getValue();
            // OtpResendData takes 45 first, then phoneNumber and userId, which is a different
            // order from OtpData's.
            OtpResendData data = new OtpResendData(45, fragment.phoneNumber, fragment.userId);
            // This call goes straight to the view model's repository rather than through a
            // view-model method, and its result goes to a ResourceObserver built with the fragment
            // and 14.
            otpViewModel.repository.resendOtp(data).observe(fragment.getViewLifecycleOwner(), new ResourceObserver(fragment, 14));
        } else {
            UiUtilsKt.showConnectionTimeoutToast(fragment.requireContext());
        }
        return Unit.INSTANCE;
    }

    /**
     * Dismisses the dialog on every pause, so it does not stay on screen when the fragment leaves
     * the foreground mid-request.
     */
    @Override
    public final void onPause() {
        super.onPause();
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            loadingDialog = null;
        }
        loadingDialog.dismiss();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        OtpCountDownTimer otpCountDownTimer = this.countDownTimer;
        // The null check covers a view destroyed before onViewCreated created a timer.
        if (otpCountDownTimer != null) {
            otpCountDownTimer.cancel();
        }
    }
}
