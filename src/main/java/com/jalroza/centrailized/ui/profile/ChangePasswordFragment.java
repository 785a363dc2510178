/*
 * Shows a change-password form, validates the three password fields as the user types, and sends
 * the change request to the server. onCreateView looks up every required child view, wraps them in
 * an AddressFormBinding, and reads the stored user id and saved password from preferences.
 * onViewCreated reads the language flags, then attaches a TextWatcher to each field: onTextChanged
 * sets or clears that field's error, and afterTextChanged calls updateButtonState, which reads
 * those error flags. The submit action trims the fields again and either shows a same-password
 * toast or builds a ChangePasswordData request through DataViewModel's repository, observing the
 * result on the view lifecycle. binding must be set by onCreateView before any other method runs,
 * and messages choose the English flag first, then Unicode, then Zawgyi.
 */
package com.jalroza.centrailized.ui.profile;

import address.ChangePasswordClickListener;
import address.ChangePasswordResultHandler;
import animation.notification.AppUtilsKt;
import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;
import app.binding.AddressFormBinding;
import app.binding.MixedLayoutBinding;
import app.cart.CheckedChangeListener;
import app.observers.CallbackForwarder;
import app.repository.ApiCalls;
import app.repository.ShopRepository;
import app.viewmodel2.DataViewModel;
import app.viewmodel2.ProfileViewModel;
import retrofit2.Call;
import compat.AppResources;
import requests.ViewInflater;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.model.response.ChangePasswordData;
import com.jalroza.centrailized.model.response.UserTokenMessageResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class ChangePasswordFragment extends Fragment {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_TYPE = 0;
    public static final int DEFAULT_STATE = 0;
    /**
     * DataViewModel whose store, creation extras and factory all come from the hosting activity,
     * so it is shared at activity scope; it is only created when getValue is first called in the
     * submit action.
     */
    public final ViewModelLazy changePasswordViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(DataViewModel.class), new DataStoreProvider(this), new DataStoreGetter(this),
            new DataFactoryProvider(this));
    /**
     * Starts as an empty string so the new-password watcher can check its length before
     * updateButtonState has ever run; afterwards it holds the trimmed confirmation text.
     */
    public String confirmPassword = "";
    /**
     * Read from preferences in onCreateView, with 0 when the key is absent; sent with the request
     * as is.
     */
    public int userId;
    /**
     * Stays null until updateButtonState or the submit action first reads the field; every read
     * before that throws through the uninitialized-property check.
     */
    public String oldPassword;
    /**
     * Holds the trimmed new-password text from the last updateButtonState or submit; the
     * confirmation watcher compares against it.
     */
    public String newPassword = "";
    /**
     * Saved password from preferences, replaced by an empty string when the key is missing so the
     * old-password watcher can call length() on it.
     */
    public String password;
    /**
     * The three language flags are set in onViewCreated, and each message choice tests english
     * first, then unicode, then zawgyi.
     */
    public boolean unicodeEnabled;
    public boolean zawgyiEnabled;
    public boolean englishEnabled;
    /**
     * Set once in onCreateView; every access checks for null and throws an uninitialized-property
     * exception.
     */
    public AddressFormBinding binding;
    public LoadingDialog activityHelper;
    public LanguagePrefs langSharedPref;
    public DataPrefs sharedPreference;
    /**
     * ProfileViewModel built from the hosting activity's store, extras and factory, so it has the
     * same scope as changePasswordViewModel.
     */
    public final ViewModelLazy profileViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ProfileStoreProvider(this),
            new ProfileStoreGetter(this), new ProfileFactoryProvider(this));

    /**
     * Only forwards to updateButtonState.
     */
    public final void updateSubmitButton(Button button) {
        updateButtonState(button);
    }

    // Enables the button only when every field is valid and the terms box is checked.
    public final void updateButtonState(Button button) {
        // Each call reads all three fields again and trims them, so the stored passwords match
        // what is on screen at that moment rather than earlier values.
        AddressFormBinding addressFormBinding = this.binding;
        if (addressFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.oldPassword = StringsKt.trim(String.valueOf(((TextInputEditText) addressFormBinding.sectionOne).getText())).toString();
        addressFormBinding = this.binding;
        if (addressFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.newPassword = StringsKt.trim(String.valueOf(((TextInputEditText) addressFormBinding.imageSix).getText())).toString();
        addressFormBinding = this.binding;
        if (addressFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.confirmPassword = StringsKt.trim(String.valueOf(((TextInputEditText) addressFormBinding.imageTwo).getText())).toString();
        String newPass = this.newPassword;
        if (newPass == null) {
            Intrinsics.throwUninitializedPropertyAccessException("new_password");
            throw null;
        }
        // Enabling needs, in order: a non-empty new password, a non-empty old password, no error
        // on footerLayout, a non-empty confirmation, a new password of at least 6 characters, no
        // error on imageFour, and a checked box. Example: old "abc123", new "abcde", confirm
        // "abcde" reaches the length test and is disabled because 5 < 6.
        boolean enabled = true;
        // An empty new password disables the button at once and skips every other check.
        if (newPass.length() == 0) {
            button.setEnabled(false);
        } else {
            String oldPass = this.oldPassword;
            if (oldPass == null) {
                Intrinsics.throwUninitializedPropertyAccessException("old_password");
                throw null;
            }
            if (oldPass.length() != 0) {
                addressFormBinding = this.binding;
                if (addressFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // footerLayout's error is turned on by the old-password watcher's onTextChanged,
                // which runs before afterTextChanged calls this method.
                if (!((TextInputLayout) addressFormBinding.footerLayout).isErrorEnabled()) {
                    newPass = this.newPassword;
                    if (newPass == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("new_password");
                        throw null;
                    }
                    if (newPass.length() != 0) {
                        String confirmPass = this.confirmPassword;
                        if (confirmPass != null && confirmPass.length() != 0) {
                            newPass = this.newPassword;
                            if (newPass == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("new_password");
                                throw null;
                            }
                            // The same 6-character minimum is shown to the user by the
                            // new-password watcher's status text.
                            if (newPass.length() >= 6) {
                                addressFormBinding = this.binding;
                                if (addressFormBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // imageFour carries the confirmation-mismatch error; primaryButton
                                // is the agreement checkbox.
                                if (((TextInputLayout) addressFormBinding.imageFour).isErrorEnabled()
                                        || !((CheckBox) addressFormBinding.primaryButton).isChecked()) {
                                    enabled = false;
                                }
                            } else {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            button.setEnabled(enabled);
        }
        // The white text color is only set on the enabled path; the disabled path leaves the color
        // as it was.
        if (button.isEnabled()) {
            addressFormBinding = this.binding;
            if (addressFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // imageThree is the same button every shown caller passes in, so the color lands on
            // the button that was just enabled.
            TextView textView = (Button) addressFormBinding.imageThree;
            Context context = button.getContext();
            textView.setTextColor(AppResources.ColorAccess.getColor(context, R.color.colorWhite));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching, so the parent only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.fragment_change_password, viewGroup, false);
        // missingId always holds the last id that was looked up, so if any lookup returns null,
        // control falls to the end and the exception names that view. Example: if newPasswordTIL
        // is absent, the message ends with that resource's name.
        int missingId = R.id.agreeCheckBox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, missingId);
        if (checkBox != null) {
            missingId = R.id.changePasswordButton;
            Button button = (Button) ViewBindings.findChildViewById(inflate, missingId);
            if (button != null) {
                missingId = R.id.changePasswordLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, missingId);
                if (linearLayout != null) {
                    missingId = R.id.confirmPasswordEditText;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, missingId);
                    if (textInputEditText != null) {
                        missingId = R.id.confirmPasswordTIL;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, missingId);
                        if (textInputLayout != null) {
                            missingId = R.id.includeBack;
                            // The included back layout is itself an ImageView, so the same view is
                            // passed as both arguments of MixedLayoutBinding.
                            View includeBack = ViewBindings.findChildViewById(inflate, missingId);
                            if (includeBack != null) {
                                ImageView imageView = (ImageView) includeBack;
                                MixedLayoutBinding mixedLayoutBinding = new MixedLayoutBinding(imageView, imageView, 2);
                                missingId = R.id.llTitleGp;
                                // llTitleGp, passwordConstrain2TextView and
                                // passwordConstrain3TextView are only checked for presence and are
                                // not kept in the binding.
                                if ((LinearLayout) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                    missingId = R.id.newPasswordEditText;
                                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, missingId);
                                    if (textInputEditText2 != null) {
                                        missingId = R.id.newPasswordTIL;
                                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, missingId);
                                        if (textInputLayout2 != null) {
                                            missingId = R.id.oldPasswordEditText;
                                            TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(inflate, missingId);
                                            if (textInputEditText3 != null) {
                                                missingId = R.id.oldPasswordTIL;
                                                TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(inflate, missingId);
                                                if (textInputLayout3 != null) {
                                                    missingId = R.id.passwordConstrain1TextView;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                                    if (textView != null) {
                                                        missingId = R.id.passwordConstrain2TextView;
                                                        if ((TextView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                            missingId = R.id.passwordConstrain3TextView;
                                                            if ((TextView) ViewBindings.findChildViewById(inflate, missingId) != null) {
                                                                missingId = R.id.tvPhoneCode;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                                                if (textView4 != null) {
                                                                    missingId = R.id.tvSecondLbl;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                                                    if (textView5 != null) {
                                                                        missingId = R.id.tvTermPrivacy;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                                                        if (textView6 != null) {
                                                                            // The root view must be a NestedScrollView, because
                                                                            // the cast here and at the return both depend on it.
                                                                            this.binding = new AddressFormBinding((NestedScrollView) inflate, checkBox, button, linearLayout, textInputEditText, textInputLayout, mixedLayoutBinding, textInputEditText2, textInputLayout2, textInputEditText3, textInputLayout3, textView, textView4, textView5, textView6);
                                                                            // The helpers need requireActivity and
                                                                            // requireContext, which throw if the fragment is not
                                                                            // attached.
                                                                            this.activityHelper = new LoadingDialog(requireActivity());
                                                                            this.sharedPreference = new DataPrefs(requireContext());
                                                                            this.langSharedPref = new LanguagePrefs(requireContext());
                                                                            DataPrefs dataPrefs = this.sharedPreference;
                                                                            if (dataPrefs == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                                                                throw null;
                                                                            }
                                                                            String userIdKey = getString(R.string.key_user_id);
                                                                            Intrinsics.checkNotNullExpressionValue(userIdKey, "getString(R.string.key_user_id)");
                                                                            // A missing user id gives 0.
                                                                            this.userId = dataPrefs.preferences.getInt(userIdKey, 0);
                                                                            DataPrefs dataPrefs2 = this.sharedPreference;
                                                                            if (dataPrefs2 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                                                                throw null;
                                                                            }
                                                                            String passwordKey = getString(R.string.key_password);
                                                                            Intrinsics.checkNotNullExpressionValue(passwordKey, "getString(R.string.key_password)");
                                                                            // getString's default is null here, and the next
                                                                            // line turns that into an empty string.
                                                                            String savedPassword = dataPrefs2.preferences.getString(passwordKey, null);
                                                                            this.password = savedPassword == null ? "" : savedPassword;
                                                                            AddressFormBinding addressFormBinding = this.binding;
                                                                            if (addressFormBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            return (NestedScrollView) addressFormBinding.rootContainer;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Depends on binding having been set by onCreateView, which the fragment lifecycle calls
        // first.
        Intrinsics.checkNotNullParameter(view, "view");
        AddressFormBinding addressFormBinding = this.binding;
        if (addressFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) ((MixedLayoutBinding) addressFormBinding.imageFive).secondaryView)
                .setOnClickListener(new ChangePasswordClickListener(this, 0));
        LanguagePrefs languagePrefs = this.langSharedPref;
        if (languagePrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            throw null;
        }
        // The flags are read again each time the view is created, and each defaults to false.
        this.unicodeEnabled = languagePrefs.preferences.getBoolean("unicode", false);
        LanguagePrefs languagePrefs2 = this.langSharedPref;
        if (languagePrefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            throw null;
        }
        this.zawgyiEnabled = languagePrefs2.preferences.getBoolean("zawgyi", false);
        languagePrefs2 = this.langSharedPref;
        if (languagePrefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            throw null;
        }
        String appName = "MyPet";
        String agreeText;
        // The english flag is stored and tested in one step. If neither english nor unicode is
        // set, the Zawgyi string is used even when the zawgyi flag is also false.
        if (this.englishEnabled = languagePrefs2.preferences.getBoolean("english", false)) {
            agreeText = getString(R.string.agree_eng, appName);
        } else if (this.unicodeEnabled) {
            agreeText = getString(R.string.agree_uni, appName);
        } else {
            agreeText = getString(R.string.agree_zg, appName);
        }
        Intrinsics.checkNotNullExpressionValue(agreeText, "when{\n            isEngl\u2026)\n            }\n        }");
        // Html.fromHtml with flag 0 renders the markup inside the string resource into styled text
        // for the agreement TextView.
        Spanned spanned = Html.fromHtml(agreeText, 0);
        addressFormBinding = this.binding;
        if (addressFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) addressFormBinding.sectionThree).setText(spanned);
        addressFormBinding = this.binding;
        if (addressFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) addressFormBinding.sectionOne).addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                ChangePasswordFragment changePasswordFragment = ChangePasswordFragment.this;
                AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                if (addressFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button button = (Button) addressFormBinding.imageThree;
                Intrinsics.checkNotNullExpressionValue(button, "binding.changePasswordButton");
                changePasswordFragment.updateButtonState(button);
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                ChangePasswordFragment changePasswordFragment;
                TextInputLayout textInputLayout;
                int resId;
                // Example with saved password "secret12": "sec" is shorter and clears the error;
                // "secret12" matches and clears it; "secret13" or "secret123" sets the mismatch
                // message.
                if (s.length() > 0) {
                    String savedPassword = ChangePasswordFragment.this.password;
                    if (savedPassword == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("password");
                        throw null;
                    }
                    // No error while the typed text is still shorter than the saved password.
                    if (savedPassword.length() > s.length()) {
                        AddressFormBinding addressFormBinding = ChangePasswordFragment.this.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) addressFormBinding.footerLayout).setErrorEnabled(false);
                        return;
                    }
                    String typed = s.toString();
                    String savedPassword2 = ChangePasswordFragment.this.password;
                    if (savedPassword2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("password");
                        throw null;
                    }
                    if (Intrinsics.areEqual(typed, savedPassword2)) {
                        AddressFormBinding addressFormBinding = ChangePasswordFragment.this.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) addressFormBinding.footerLayout).setErrorEnabled(false);
                        return;
                    }
                    changePasswordFragment = ChangePasswordFragment.this;
                    if (changePasswordFragment.englishEnabled) {
                        AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textInputLayout = (TextInputLayout) addressFormBinding.footerLayout;
                        resId = R.string.old_password_check_eng;
                    } else if (changePasswordFragment.unicodeEnabled) {
                        AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textInputLayout = (TextInputLayout) addressFormBinding.footerLayout;
                        resId = R.string.old_password_check_uni;
                    } else {
                        // With no language flag set, nothing is written and the field keeps its
                        // previous error state.
                        if (!changePasswordFragment.zawgyiEnabled) {
                            return;
                        }
                        AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textInputLayout = (TextInputLayout) addressFormBinding.footerLayout;
                        resId = R.string.old_password_check_zg;
                    }
                } else {
                    changePasswordFragment = ChangePasswordFragment.this;
                    if (changePasswordFragment.englishEnabled) {
                        AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textInputLayout = (TextInputLayout) addressFormBinding.footerLayout;
                        resId = R.string.empty_old_password_eng;
                    } else if (changePasswordFragment.unicodeEnabled) {
                        AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textInputLayout = (TextInputLayout) addressFormBinding.footerLayout;
                        resId = R.string.empty_old_password_uni;
                    } else {
                        if (!changePasswordFragment.zawgyiEnabled) {
                            return;
                        }
                        AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textInputLayout = (TextInputLayout) addressFormBinding.footerLayout;
                        resId = R.string.empty_old_password_zg;
                    }
                }
                // TextInputLayout.setError with a non-null message turns the error on, which is
                // what updateButtonState tests with isErrorEnabled.
                textInputLayout.setError(changePasswordFragment.getString(resId));
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        });
        addressFormBinding = this.binding;
        if (addressFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) addressFormBinding.imageSix).addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                ChangePasswordFragment changePasswordFragment = ChangePasswordFragment.this;
                AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                if (addressFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button button = (Button) addressFormBinding.imageThree;
                Intrinsics.checkNotNullExpressionValue(button, "binding.changePasswordButton");
                changePasswordFragment.updateButtonState(button);
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                if (s.length() > 0) {
                    // setStatusTextStyle marks the length rule as met at 6 or more characters and
                    // as unmet below that; getContext is asserted non-null, so a detached fragment
                    // throws here.
                    if (s.length() >= 6) {
                        AddressFormBinding addressFormBinding = ChangePasswordFragment.this.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = addressFormBinding.titleText;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.passwordConstrain1TextView");
                        Context context = ChangePasswordFragment.this.getContext();
                        Intrinsics.checkNotNull(context);
                        UiUtilsKt.setStatusTextStyle(textView, context, true);
                    } else {
                        AddressFormBinding addressFormBinding = ChangePasswordFragment.this.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = addressFormBinding.titleText;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.passwordConstrain1TextView");
                        Context context = ChangePasswordFragment.this.getContext();
                        Intrinsics.checkNotNull(context);
                        UiUtilsKt.setStatusTextStyle(textView, context, false);
                    }
                    AddressFormBinding addressFormBinding = ChangePasswordFragment.this.binding;
                    if (addressFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) addressFormBinding.imageSeven).setErrorEnabled(false);
                    // confirmPassword holds the trimmed confirmation from the last
                    // updateButtonState call. Example: with confirmation "abcdef", typing new
                    // "abcde" sets the retype error on imageFour, and "abcdef" clears it.
                    if (ChangePasswordFragment.this.confirmPassword.length() > 0) {
                        if (!Intrinsics.areEqual(ChangePasswordFragment.this.confirmPassword, s.toString())) {
                            ChangePasswordFragment changePasswordFragment = ChangePasswordFragment.this;
                            TextInputLayout textInputLayout;
                            int resId;
                            if (changePasswordFragment.englishEnabled) {
                                AddressFormBinding addressFormBinding2 = changePasswordFragment.binding;
                                if (addressFormBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textInputLayout = (TextInputLayout) addressFormBinding2.imageFour;
                                resId = R.string.retypePassword_eng;
                            } else if (changePasswordFragment.unicodeEnabled) {
                                AddressFormBinding addressFormBinding2 = changePasswordFragment.binding;
                                if (addressFormBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textInputLayout = (TextInputLayout) addressFormBinding2.imageFour;
                                resId = R.string.retypePassword_uni;
                            } else {
                                // With no language flag set, the mismatch is left unreported and
                                // the method returns.
                                if (!changePasswordFragment.zawgyiEnabled) {
                                    return;
                                }
                                AddressFormBinding addressFormBinding2 = changePasswordFragment.binding;
                                if (addressFormBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textInputLayout = (TextInputLayout) addressFormBinding2.imageFour;
                                resId = R.string.retypePassword_zg;
                            }
                            textInputLayout.setError(changePasswordFragment.getString(resId));
                        } else {
                            AddressFormBinding addressFormBinding2 = ChangePasswordFragment.this.binding;
                            if (addressFormBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextInputLayout) addressFormBinding2.imageFour).setErrorEnabled(false);
                        }
                    }
                } else {
                    // When the new password becomes empty, the enter-password error is set only if
                    // a language flag is on, but the length rule is always marked unmet.
                    ChangePasswordFragment changePasswordFragment = ChangePasswordFragment.this;
                    if (changePasswordFragment.englishEnabled) {
                        AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) addressFormBinding.imageSeven).setError(changePasswordFragment.getString(R.string.enter_pw_eng));
                    } else if (changePasswordFragment.unicodeEnabled) {
                        AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) addressFormBinding.imageSeven).setError(changePasswordFragment.getString(R.string.enter_pw_uni));
                    } else if (changePasswordFragment.zawgyiEnabled) {
                        AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) addressFormBinding.imageSeven).setError(changePasswordFragment.getString(R.string.enter_pw_zg));
                    }
                    AddressFormBinding addressFormBinding = ChangePasswordFragment.this.binding;
                    if (addressFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView3 = addressFormBinding.titleText;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.passwordConstrain1TextView");
                    Context context = ChangePasswordFragment.this.getContext();
                    Intrinsics.checkNotNull(context);
                    UiUtilsKt.setStatusTextStyle(textView3, context, false);
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        });
        addressFormBinding = this.binding;
        if (addressFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) addressFormBinding.imageTwo).addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                ChangePasswordFragment changePasswordFragment = ChangePasswordFragment.this;
                AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                if (addressFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button button = (Button) addressFormBinding.imageThree;
                Intrinsics.checkNotNullExpressionValue(button, "binding.changePasswordButton");
                changePasswordFragment.updateButtonState(button);
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                ChangePasswordFragment changePasswordFragment;
                TextInputLayout textInputLayout;
                String message;
                if (s.length() > 0) {
                    // The raw typed text is compared with newPassword, which the new field's
                    // afterTextChanged refreshes. Example: new "abcdef" with typed "abcde" shows
                    // the retype message, and "abcdef" clears it.
                    String typed = s.toString();
                    String newPw = ChangePasswordFragment.this.newPassword;
                    if (newPw == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("new_password");
                        throw null;
                    }
                    if (Intrinsics.areEqual(typed, newPw)) {
                        AddressFormBinding addressFormBinding = ChangePasswordFragment.this.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) addressFormBinding.imageFour).setErrorEnabled(false);
                        return;
                    }
                    changePasswordFragment = ChangePasswordFragment.this;
                    if (changePasswordFragment.englishEnabled) {
                        AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textInputLayout = (TextInputLayout) addressFormBinding.imageFour;
                        message = changePasswordFragment.getString(R.string.retypePassword_eng);
                    } else if (!changePasswordFragment.unicodeEnabled) {
                        if (!changePasswordFragment.zawgyiEnabled) {
                            return;
                        }
                        AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textInputLayout = (TextInputLayout) addressFormBinding.imageFour;
                        message = changePasswordFragment.getString(R.string.retypePassword_zg);
                    } else {
                        AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textInputLayout = (TextInputLayout) addressFormBinding.imageFour;
                        message = changePasswordFragment.getString(R.string.retypePassword_uni);
                    }
                } else {
                    // An empty confirmation gets the retype-again message, which keeps imageFour
                    // in error and the button disabled.
                    changePasswordFragment = ChangePasswordFragment.this;
                    if (changePasswordFragment.englishEnabled) {
                        AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textInputLayout = (TextInputLayout) addressFormBinding.imageFour;
                        message = changePasswordFragment.getString(R.string.retypePasswordAgain_eng);
                    } else if (!changePasswordFragment.unicodeEnabled) {
                        if (!changePasswordFragment.zawgyiEnabled) {
                            return;
                        }
                        AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textInputLayout = (TextInputLayout) addressFormBinding.imageFour;
                        message = changePasswordFragment.getString(R.string.retypePasswordAgain_zg);
                    } else {
                        AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                        if (addressFormBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textInputLayout = (TextInputLayout) addressFormBinding.imageFour;
                        message = changePasswordFragment.getString(R.string.retypePasswordAgain_uni);
                    }
                }
                textInputLayout.setError(message);
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        });
        addressFormBinding = this.binding;
        if (addressFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CheckBox) addressFormBinding.primaryButton).setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        addressFormBinding = this.binding;
        if (addressFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) addressFormBinding.sectionThree).setOnClickListener(new ChangePasswordClickListener(this, 1));
        addressFormBinding = this.binding;
        if (addressFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The submit action is attached last, after the watchers and listeners above.
        Button button = (Button) addressFormBinding.imageThree;
        Intrinsics.checkNotNullExpressionValue(button, "binding.changePasswordButton");
        // The submit handler is a Function1 over the clicked View, registered through
        // setDebouncedClickListener at the end of this method.
        final class SubmitClickAction extends Lambda implements Function1 {

            SubmitClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                ChangePasswordFragment changePasswordFragment = ChangePasswordFragment.this;
                AddressFormBinding addressFormBinding = changePasswordFragment.binding;
                if (addressFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The fields are read and trimmed again so the request uses the current text
                // rather than values left by an earlier watcher call.
                changePasswordFragment.oldPassword = StringsKt.trim(
                        String.valueOf(((TextInputEditText) addressFormBinding.sectionOne).getText())).toString();
                AddressFormBinding addressFormBinding2 = changePasswordFragment.binding;
                if (addressFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                changePasswordFragment.newPassword = StringsKt.trim(
                        String.valueOf(((TextInputEditText) addressFormBinding2.imageSix).getText())).toString();
                AddressFormBinding addressFormBinding3 = changePasswordFragment.binding;
                if (addressFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                changePasswordFragment.confirmPassword = StringsKt.trim(
                        String.valueOf(((TextInputEditText) addressFormBinding3.imageTwo).getText())).toString();
                String oldPass = changePasswordFragment.oldPassword;
                if (oldPass == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("old_password");
                    throw null;
                }
                String newPass = changePasswordFragment.newPassword;
                if (newPass == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("new_password");
                    throw null;
                }
                // The same-password toast appears only when old, new and confirmation are all
                // equal. Example: old, new and confirm all "abc123" stops here; with confirm
                // "abc124" control falls through and the request is sent.
                if (Intrinsics.areEqual(oldPass, newPass)) {
                    String oldPassAgain = changePasswordFragment.oldPassword;
                    if (oldPassAgain == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("old_password");
                        throw null;
                    }
                    if (Intrinsics.areEqual(oldPassAgain, changePasswordFragment.confirmPassword)) {
                        Context context;
                        String message;
                        String expression;
                        if (changePasswordFragment.englishEnabled) {
                            context = changePasswordFragment.requireContext();
                            message = changePasswordFragment.getString(R.string.same_password_eng);
                            expression = "getString(R.string.same_password_eng)";
                        } else if (changePasswordFragment.unicodeEnabled) {
                            context = changePasswordFragment.requireContext();
                            message = changePasswordFragment.getString(R.string.same_password_uni);
                            expression = "getString(R.string.same_password_uni)";
                        } else {
                            // With no language flag set, no toast is shown, the keyboard is hidden
                            // and no request is made.
                            if (!changePasswordFragment.zawgyiEnabled) {
                                AppUtilsKt.hideKeyboardForFragment(ChangePasswordFragment.this);
                                return Unit.INSTANCE;
                            }
                            context = changePasswordFragment.requireContext();
                            message = changePasswordFragment.getString(R.string.same_password_zg);
                            expression = "getString(R.string.same_password_zg)";
                        }
                        Intrinsics.checkNotNullExpressionValue(message, expression);
                        UiUtilsKt.showToast(context, message);
                        AppUtilsKt.hideKeyboardForFragment(ChangePasswordFragment.this);
                        return Unit.INSTANCE;
                    }
                }
                // 1 for English, 2 otherwise
                int language = changePasswordFragment.englishEnabled ? 1 : 2;
                String newPw = changePasswordFragment.newPassword;
                if (newPw == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("new_password");
                    throw null;
                }
                String oldPw = changePasswordFragment.oldPassword;
                if (oldPw == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("old_password");
                    throw null;
                }
                int id = changePasswordFragment.userId;
                // The constructor takes the new password first, then the old one, the user id, the
                // constant 45 and the language code.
                ChangePasswordData data = new ChangePasswordData(newPw, oldPw, id, 45, language);
                // The first getValue creates the activity-scoped DataViewModel through the three
                // provider lambdas.
                DataViewModel viewModel = (DataViewModel) changePasswordFragment.changePasswordViewModel.getValue();
                ShopRepository repository = viewModel.repository;
                // Each click builds a new Retrofit call and a new NetworkCallback, whose liveData
                // receives the outcome once startCall has run.
                Call<UserTokenMessageResponse> call = repository.api.changePassword(data);
                NetworkCallback callback = ApiCalls.newCallback(call, "call");
                MutableLiveData result = callback.liveData;
                ViewInflater.startCall(Resource.Companion, result, call, callback);
                LiveData liveData = callback.liveData;
                // Observing with the view lifecycle owner means the observer is removed when the
                // view is destroyed. Every submit adds a fresh observer forwarding to
                // ChangePasswordResultHandler.
                LifecycleOwner owner = changePasswordFragment.getViewLifecycleOwner();
                ChangePasswordResultHandler handler = new ChangePasswordResultHandler(changePasswordFragment);
                liveData.observe(owner, new CallbackForwarder(handler, 8));
                // The keyboard is hidden on every path that ends the click, whether or not a
                // request was sent.
                AppUtilsKt.hideKeyboardForFragment(ChangePasswordFragment.this);
                return Unit.INSTANCE;
            }
        }
        // A new SubmitClickAction is created per view, and it reads the fragment's current binding
        // each time it runs.
        UiUtilsKt.setDebouncedClickListener(button, new SubmitClickAction());
    }
}
