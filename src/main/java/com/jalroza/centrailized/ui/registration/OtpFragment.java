/*
 * Runs the OTP entry screen. It reads the stored user id and the language flags from preferences,
 * takes the phone number from the fragment arguments, and wires the back arrow, the OTP input, the
 * verify button and the resend area. onCreateView must run before onViewCreated, because it
 * creates the binding and the preference helpers that onViewCreated reads. Verify sends an OtpData
 * to OtpViewModel and hands the result to OtpResultHandler. Resend clears the input and sends an
 * OtpResendData through the view model's repository. Both actions check connectivity first and
 * show a timeout toast when offline.
 */
package com.jalroza.centrailized.ui.registration;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.binding.MixedLayoutBinding;
import app.binding.OtpViewBinding;
import app.ui.observers.ResourceObserver;
import app.registration.OtpNavigateListener;
import app.registration.OtpResultHandler;
import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import animation.notification.NetworkChecker;
import animation.notification.UiUtilsKt;
import app.viewmodel2.OtpViewModel;

import com.jalroza.centrailized.model.request.OtpResendData;
import com.jalroza.centrailized.model.response.OtpData;
import com.jalroza.mypet.R;
import com.mukesh.OtpView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class OtpFragment extends Fragment {

    /**
     * The store producer returns the host activity's ViewModelStore, so this OtpViewModel lives in
     * the activity's scope, not the fragment's.
     */
    public final ViewModelLazy viewModel;
    /**
     * Starts as an empty string so it is never null before onViewCreated replaces it with the
     * argument value.
     */
    public String phoneNumber;
    /**
     * Loaded in onCreateView from DataPrefs, and 0 when no id is stored under key_user_id; it goes
     * into both the verify and resend requests.
     */
    public int userId;
    /**
     * Must be set before the verify button is pressed, because the verify action throws an
     * uninitialized-property exception while this is null.
     */
    public String otpCode;
    public OtpViewBinding binding;
    public static final int DEFAULT_INDEX = 0;

    public LoadingDialog loadingDialog;
    public LanguagePrefs langSharedPref;
    public DataPrefs userPrefs;
    /**
     * The three language flags are read in onViewCreated; of them, only englishEnabled changes the
     * verify request.
     */
    public boolean zawgyiEnabled;
    public boolean englishEnabled;
    public boolean unicodeEnabled;


    public OtpFragment() {
        // Each provider lambda calls requireActivity() only when invoked, so building the lazy
        // here with no attached activity works; the first getValue() must come after the fragment
        // is attached.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(OtpViewModel.class),
                new ViewModelStoreProvider(this),
                new ViewModelStoreOwnerProvider(this),
                new ViewModelFactoryProvider(this)
        );
        this.phoneNumber = "";
    }


    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
          // The binding has to exist before onViewCreated, which dereferences its views directly.
          binding = OtpViewBinding.inflate(inflater, container);
          loadingDialog = new LoadingDialog(this.requireActivity());
         langSharedPref = new LanguagePrefs(requireContext());
         userPrefs = new DataPrefs(requireContext());
         final String userIdKey = getString(R.string.key_user_id);
         // Falls back to 0 when no user id has been saved.
         final int storedUserId = userPrefs.preferences.getInt(userIdKey, 0);
         userId = storedUserId;
         // The OTP layout starts hidden each time the view is created.
         binding.otpLayout.setVisibility(View.GONE);
        binding.imageView.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBlueLight)));
         binding.resendText.setTextColor(getResources().getColor(R.color.colorBlueLight));
        return binding.getNestedScrollRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The back arrow is the title layout's secondaryView; it gets the status-bar top margin
        // and then the OtpNavigateListener in mode 0.
        final ImageView imgView = (ImageView) ((MixedLayoutBinding) binding.titleLayout).secondaryView;
        Intrinsics.checkNotNullExpressionValue(imgView, "binding.includeBack.imgArrowBack");
        UiUtilsKt.applyStatusBarTopMargin(imgView);
        ((ImageView) ((MixedLayoutBinding) binding.titleLayout).secondaryView).setOnClickListener(new OtpNavigateListener(this, 0));
        englishEnabled = langSharedPref.preferences.getBoolean("english", false);
        unicodeEnabled = langSharedPref.preferences.getBoolean("unicode", false);
        zawgyiEnabled = langSharedPref.preferences.getBoolean("zawgyi", false);

        // requireArguments() throws when no arguments bundle was supplied; String.valueOf turns a
        // missing phone-number entry into the text "null" rather than leaving the field null.
        phoneNumber = String.valueOf(requireArguments().getString(getString(R.string.key_phNum)));
        ((OtpView)view.findViewById(R.id.otpView)).setOtpCompletionListener(new OtpResultHandler(this));

        // The verify button uses a debounced listener, so rapid repeated taps do not each send a
        // verify request.
        final Button btnOtp = (Button) binding.buttonView;
        Intrinsics.checkNotNullExpressionValue(btnOtp, "binding.otpButton");
        final class VerifyClickAction extends Lambda implements Function1 {
            public VerifyClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                if (NetworkChecker.isConnected(requireContext())) {
                    // Gives 1 when English is selected and 2 otherwise, including when no language
                    // flag is set; for example, unicodeEnabled alone still gives 2.
                    int languageType = englishEnabled ? 1 : 2;
                    OtpViewModel viewModel = (OtpViewModel) OtpFragment.this.viewModel.getValue();
                    int id = userId;
                    String code = otpCode;
                    if (code == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("otpCode");
                        throw null;
                    }
                    // Observing with the view lifecycle owner removes the result observer when the
                    // view is destroyed, even if the request finishes later.
                    viewModel.verifyOtp(
                            new OtpData(id, code, 45, languageType)
                    ).observe(getViewLifecycleOwner(),
                            new OtpResultHandler(OtpFragment.this));
                } else {
                    UiUtilsKt.showConnectionTimeoutToast(requireContext());
                }
                return Unit.INSTANCE;
            }
        }
        UiUtilsKt.setDebouncedClickListener(btnOtp, new VerifyClickAction());
        binding.sendText.setOnClickListener(
                new OtpNavigateListener(this, 1));
        // The resend area is a LinearLayout and, like the verify button, uses a debounced click
        // listener.
        final LinearLayout resendLayout = (LinearLayout) binding.resendImageLayout;
        Intrinsics.checkNotNullExpressionValue(resendLayout, "binding.resendOtp");
        final class ResendClickAction extends Lambda implements Function1 {
            public ResendClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                View otpErrorTextView = binding.errorText;
                Intrinsics.checkNotNullExpressionValue(otpErrorTextView, "binding.otpErrorTextView");
                // The error text and the entered digits are cleared before the request is sent, so
                // neither is left from the previous code.
                otpErrorTextView.setVisibility(View.GONE);
                Editable text = ((OtpView)binding.otpCodeView).getText();
                // Throws if the OTP view's text is null, so text.clear() never runs on null.
                Intrinsics.checkNotNull(text);
                text.clear();
                if (NetworkChecker.isConnected(requireContext())) {
                    OtpViewModel otpViewModel = (OtpViewModel) OtpFragment.this.viewModel.getValue();
                    // Argument order differs from OtpData: here the constant 45 comes first and
                    // userId last.
                    OtpResendData data = new OtpResendData(45, phoneNumber, userId);
                    // Goes straight to the view model's repository and observes the reply with
                    // ResourceObserver in mode 20, not with OtpResultHandler.
                    otpViewModel.repository.resendOtp(data).observe(getViewLifecycleOwner(), new ResourceObserver(
                            OtpFragment.this,
                            20));
                } else {
                    UiUtilsKt.showConnectionTimeoutToast(requireContext());
                }
                return Unit.INSTANCE;
            }
        }
        UiUtilsKt.setDebouncedClickListener(resendLayout, new ResendClickAction());


    }
}
