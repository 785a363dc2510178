/*
 * Lets the user request a password reset by email or phone number. onCreateView creates the
 * binding, loading dialog and preference readers and sets the button's starting state.
 * onViewCreated then reads the language flags and attaches two handlers: a TextWatcher that checks
 * phone-style input and enables or disables the button, and a click handler that sends
 * ForgotPasswordData through the repository's forgotPassword call and observes the reply.
 * emailOrPhoneNumber is the shared state, written by the watcher on every edit and read by the
 * click, while the language flags choose both the error text and the language id sent.
 */
package com.jalroza.centrailized.ui.login.forgot;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import kotlin.text.StringsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.model.ForgotPasswordData;
import com.jalroza.centrailized.model.response.UserTokenMessageResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;

import app.binding.ForgotPasswordBinding;

import app.listeners.ViewClickListener;

import app.observer.ResourceObserver;

import app.viewmodel.AppViewModel;

import app.repository.ApiCalls;
import app.repository.ShopRepository;



import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import animation.notification.NetworkChecker;
import animation.notification.UiUtilsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ForgotPasswordFragment extends Fragment {
    public ForgotPasswordBinding binding;
    public LoadingDialog loadingDialog;
    /**
     * Read in onViewCreated. isEnglish also picks language id 1 over 2, and the three flags
     * together pick which error string the watcher shows.
     */
    public boolean isEnglish;
    public boolean isUnicode;
    public boolean isZawgyi;
    public DataPrefs sharedPreference;
    public LanguagePrefs langSharedPref;
    /**
     * Assigned only by afterTextChanged and stored untrimmed; the click handler throws
     * UninitializedPropertyAccessException if no edit has happened yet.
     */
    public String emailOrPhoneNumber;
    /**
     * AppViewModel built lazily with the activity's store, factory and creation extras, so it is
     * tied to the activity and created on the first click that reaches getValue.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppViewModel.class),
            new ViewModelStoreProvider(this), new ActivityStoreProvider(this), new ViewModelFactoryProvider(this));
    public static final int INITIAL_VALUE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = ForgotPasswordBinding.inflate(inflater, container);
        this.loadingDialog = new LoadingDialog(requireActivity());
        sharedPreference = new DataPrefs(requireContext());
        langSharedPref = new LanguagePrefs(requireContext());
        ForgotPasswordBinding forgotPasswordBinding = this.binding;
        if (forgotPasswordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            forgotPasswordBinding = null;
        }
        Button bRlForgetPasswordButton = (Button) forgotPasswordBinding.rlForgetPasswordButton;
        TextInputEditText textInputEditText = (TextInputEditText) forgotPasswordBinding.emailOrPhoneEditText;
        // This initial rule differs from the watcher's: the button is enabled only when the text
        // after trim is longer than 9 characters, so 10 characters enable it and 9 don't. Later
        // edits replace it with the non-empty, no-error rule.
        bRlForgetPasswordButton.setEnabled(StringsKt.trim(String.valueOf(textInputEditText.getText())).toString().length() > 9);
        ForgotPasswordBinding forgotPasswordBinding2 = this.binding;
        if (forgotPasswordBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            forgotPasswordBinding2 = null;
        }
        NestedScrollView nestedScrollViewRoot = (NestedScrollView) forgotPasswordBinding2.scrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollViewRoot, "binding.root");
        return nestedScrollViewRoot;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ForgotPasswordBinding forgotPasswordBinding = this.binding;
        if (forgotPasswordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            forgotPasswordBinding = null;
        }
        forgotPasswordBinding.imgArrowBack.setOnClickListener(new ViewClickListener(this, 12));
        LanguagePrefs languagePrefs = this.langSharedPref;
        LanguagePrefs languagePrefs2 = null;
        if (languagePrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            languagePrefs = null;
        }
        // The flags are read here, after onCreateView has created langSharedPref, and each
        // defaults to false when unset.
        this.isUnicode = languagePrefs.preferences.getBoolean("unicode", false);
        LanguagePrefs languagePrefs3 = this.langSharedPref;
        if (languagePrefs3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            languagePrefs3 = null;
        }
        this.isZawgyi = languagePrefs3.preferences.getBoolean("zawgyi", false);
        LanguagePrefs languagePrefs4 = this.langSharedPref;
        if (languagePrefs4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
        } else {
            languagePrefs2 = languagePrefs4;
        }
        this.isEnglish = languagePrefs2.preferences.getBoolean("english", false);
        ForgotPasswordBinding forgotPasswordBinding2 = this.binding;
        if (forgotPasswordBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            forgotPasswordBinding2 = null;
        }
        ((TextInputEditText) forgotPasswordBinding2.emailOrPhoneEditText).addTextChangedListener(new TextWatcher() {
            // Android calls onTextChanged before afterTextChanged for the same edit, so the error
            // state set there is already in place when this method decides the button. Example, if
            // isNumericString accepts digits and English is on: "0912" sets an error, so the
            // button is disabled here, while "091234567" clears the error and, being non-empty,
            // enables it.
            @Override
            public void afterTextChanged(Editable s) {
                boolean isEmpty;
                Intrinsics.checkNotNullParameter(s, "s");
                ForgotPasswordFragment forgotPasswordFragment = ForgotPasswordFragment.this;
                // The raw text is stored without trimming, so leading or trailing spaces reach the
                // request unchanged.
                forgotPasswordFragment.emailOrPhoneNumber = s.toString();
                ForgotPasswordBinding forgotPasswordBinding3 = ForgotPasswordFragment.this.binding;
                if (forgotPasswordBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    forgotPasswordBinding3 = null;
                }
                Button button = (Button) forgotPasswordBinding3.rlForgetPasswordButton;
                ForgotPasswordBinding forgotPasswordBinding4 = ForgotPasswordFragment.this.binding;
                if (forgotPasswordBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    forgotPasswordBinding4 = null;
                }
                // The button is enabled only when there is no error and the text is non-empty;
                // empty text gives false even without an error.
                boolean enabled = false;
                // the button stays disabled while the layout shows an error
                if (!((TextInputLayout) forgotPasswordBinding4.emailOrPhoneLayout).isErrorEnabled()) {
                    String contact = ForgotPasswordFragment.this.emailOrPhoneNumber;
                    if (contact == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emailOrPhoneNumber");
                        contact = null;
                    }
                    if (contact.length() == 0) {
                        isEmpty = true;
                    } else {
                        isEmpty = false;
                    }
                    if (!isEmpty) {
                        enabled = true;
                    }
                }
                button.setEnabled(enabled);
            }

            // Only the Kotlin null check runs here, and nothing depends on the state before the
            // change.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            // Each branch either clears the error or sets one, and setError with text also turns
            // the error on, which is what afterTextChanged reads. An empty field takes the first
            // branch, so deleting everything clears the message.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                // Only text that isNumericString accepts is checked. Any other text, such as an
                // email, clears an earlier error and returns here.
                if (s.length() <= 0 || !UiUtilsKt.isNumericString(s.toString())) {
                    ForgotPasswordBinding forgotPasswordBinding8 = ForgotPasswordFragment.this.binding;
                    if (forgotPasswordBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        forgotPasswordBinding8 = null;
                    }
                    ((TextInputLayout) forgotPasswordBinding8.emailOrPhoneLayout).setErrorEnabled(false);
                    return;
                }
                // Length must be 9 to 11 once startsWith matches "09", so 8 characters fail, 9 and 11
                // pass, and 12 fail.
                if ((StringsKt.startsWith(s, "09", false) && s.length() >= 9) && s.length() <= 11) {
                    // For text that isNumericString accepted, "09123456789" (11 characters) clears
                    // the error here, while "0812345678" fails startsWith and falls through to the
                    // error branch despite its valid length.
                    ForgotPasswordBinding forgotPasswordBinding3 = ForgotPasswordFragment.this.binding;
                    if (forgotPasswordBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        forgotPasswordBinding3 = null;
                    }
                    TextInputLayout emailOrPhoneLayout = (TextInputLayout) forgotPasswordBinding3.emailOrPhoneLayout;
                    emailOrPhoneLayout.setErrorEnabled(false);
                    return;
                }
                // Reused as the local for whichever language branch runs; each branch throws
                // before reading it if binding is unassigned.
                ForgotPasswordBinding forgotPasswordBinding4 = null;
                // English takes priority over Unicode and Unicode over Zawgyi, so with english and
                // unicode both true the English string is shown.
                if (ForgotPasswordFragment.this.isEnglish) {
                    ForgotPasswordBinding forgotPasswordBinding5 = ForgotPasswordFragment.this.binding;
                    if (forgotPasswordBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        forgotPasswordBinding4 = forgotPasswordBinding5;
                    }
                    TextInputLayout textInputLayout = (TextInputLayout) forgotPasswordBinding4.emailOrPhoneLayout;
                    String string = ForgotPasswordFragment.this.getString(com.jalroza.mypet.R.string.phone_check_eng);
                    textInputLayout.setError(string);
                } else if (ForgotPasswordFragment.this.isUnicode) {
                    ForgotPasswordBinding forgotPasswordBinding6 = ForgotPasswordFragment.this.binding;
                    if (forgotPasswordBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        forgotPasswordBinding4 = forgotPasswordBinding6;
                    }
                    TextInputLayout textInputLayout2 = (TextInputLayout) forgotPasswordBinding4.emailOrPhoneLayout;
                    String string2 = ForgotPasswordFragment.this.getString(com.jalroza.mypet.R.string.phone_check_uni);
                    textInputLayout2.setError(string2);
                } else if (!ForgotPasswordFragment.this.isZawgyi) {
                } else {
                    // Reached only when isZawgyi is true. With all three flags false no error is
                    // set, so the layout keeps whatever error state the previous edit left, and
                    // afterTextChanged may then enable the button.
                    ForgotPasswordBinding forgotPasswordBinding7 = ForgotPasswordFragment.this.binding;
                    if (forgotPasswordBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        forgotPasswordBinding4 = forgotPasswordBinding7;
                    }
                    TextInputLayout textInputLayout3 = (TextInputLayout) forgotPasswordBinding4.emailOrPhoneLayout;
                    String string3 = ForgotPasswordFragment.this.getString(com.jalroza.mypet.R.string.phone_check_zg);
                    textInputLayout3.setError(string3);
                }
            }
        });
        ForgotPasswordBinding forgotPasswordBinding3 = this.binding;
        if (forgotPasswordBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            forgotPasswordBinding3 = null;
        }
        Button rlForgetPasswordButton = (Button) forgotPasswordBinding3.rlForgetPasswordButton;
        Intrinsics.checkNotNullExpressionValue(rlForgetPasswordButton, "binding.rlForgetPasswordButton");
        // setDebouncedClickListener takes a Function1, so the handler returns Unit.INSTANCE.
        UiUtilsKt.setDebouncedClickListener(rlForgetPasswordButton, new Function1() {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                ForgotPasswordFragment forgotPasswordFragment = ForgotPasswordFragment.this;
                // When offline, only a timeout toast appears and no request is built.
                if (NetworkChecker.isConnected(forgotPasswordFragment.requireContext())) {
                    // language id: 1 for English, otherwise 2
                    int languageId = forgotPasswordFragment.isEnglish ? 1 : 2;
                    // Reads the text as the watcher last stored it, so the value sent matches the
                    // field only if afterTextChanged has run.
                    String contact = forgotPasswordFragment.emailOrPhoneNumber;
                    if (contact == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emailOrPhoneNumber");
                        contact = null;
                    }
                    // Example: contact "091234567" with English off gives
                    // ForgotPasswordData("091234567", 45, 2). Here 45 is the second argument,
                    // whereas OtpData takes it third.
                    ForgotPasswordData data = new ForgotPasswordData(contact, 45, languageId);
                    AppViewModel appViewModel = (AppViewModel) forgotPasswordFragment.viewModel.getValue();
                    ShopRepository repository = appViewModel.repository;
                    // The request is wired step by step here instead of through a view-model
                    // method: build the call, wrap it in a NetworkCallback, enqueue it, then
                    // observe callback.result.
                    retrofit2.Call<UserTokenMessageResponse> call = repository.authApiSecond.forgotPassword(data);
                    // The same result LiveData taken from this callback is passed to enqueue and
                    // then observed below.
                    NetworkCallback callback = ApiCalls.newCallback(call, "call");
                    androidx.lifecycle.MutableLiveData liveData = callback.result;
                    ApiCalls.enqueue(Resource.Companion, liveData, call, callback);
                    // Observing with the view's lifecycle owner stops delivery once the view is
                    // destroyed, and each click repeats the whole chain and adds another observer.
                    callback.result.observe(forgotPasswordFragment.getViewLifecycleOwner(), new ResourceObserver(forgotPasswordFragment, 15));
                } else {
                    UiUtilsKt.showConnectionTimeoutToast(forgotPasswordFragment.requireContext());
                }
                return Unit.INSTANCE;
            }
        });
    }

}
