/*
 * Runs the sign-in screen. onCreate inflates the layout, checks that each required child view
 * exists, wraps them in a ToggleFormBinding, and wires listeners for back navigation, field
 * validation and the two login buttons. Text watchers keep the error state of both input layouts
 * current and, through updateLoginButton, cache the typed values and enable the login button. A
 * login click posts those cached values through the lazily created LoginViewModel's repository and
 * observes the returned LiveData. On the Facebook path, LoginManager signs in, a token tracker
 * fetches the Graph profile, and loginWithFacebook posts profile data to the backend.
 */
package com.jalroza.centrailized.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.FacebookUserData;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.UserImage;
import com.jalroza.centrailized.model.response.FacebookUserTokenResponse;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.mypet.R;

import app.auth.FacebookLoginHandler;
import app.auth.LoginClickListener;
import auth.LoginResultHandler;
import app.auth.LoginViewModel;

import app.repository.ApiCalls;

import app.ui.observers.ResourceObserver;

import app.binding.ToggleFormBinding;

import app.listeners.ViewClickListener;

import app.startup.ValueForwarder;

import app.repository.ShopRepository;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import animation.notification.NetworkChecker;
import animation.notification.UiUtilsKt;

import java.util.Collection;
import java.util.Arrays;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import util.StatusBarHelper;


public final class LoginActivity extends AppCompatActivity {
    /**
     * Created in onCreate and dismissed there, in onStart, onResume and onPause, and whenever the
     * tracked Facebook token changes.
     */
    public LoadingDialog loadingDialog;
    public DataPrefs sharedPreference;
    /**
     * These language flags are read once from LanguagePrefs in onCreate and choose the localized
     * error text the watchers show: English first, then Unicode, then Zawgyi. When none is set, no
     * error text is set at all. englishEnabled also selects language code 1 instead of 2 for the
     * login request.
     */
    public boolean unicodeEnabled;
    public boolean zawgyiEnabled;
    public boolean englishEnabled;
    public LanguagePrefs langSharedPref;


    /**
     * Created on the first getValue() call. ViewModelStoreProvider scopes it to this activity's
     * store, and the other two providers supply the default factory and creation extras.
     */
    public final ViewModelLazy<LoginViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new CreationExtrasProvider(this));
    /**
     * Cached copies of the two fields' text, refreshed only by updateLoginButton after each edit;
     * the login click sends these values rather than re-reading the fields.
     */
    public String phoneOrEmail = "";
    public String password = "";
    /**
     * Null until the first Facebook button click, which replaces it with a fresh manager on each
     * click; onActivityResult forwards results to it.
     */
    public CallbackManager callbackManager;
    /**
     * Taken from the "main" extra through String.valueOf, so a missing extra becomes the text
     * "null" rather than null. The switch in onCreate can then test it without a
     * NullPointerException, and it maps to isMain false.
     */
    public String mainTarget = "";
    public static final int DEFAULT_PID = 0;
    public boolean isProfile;
    /**
     * On back press, isMain and isProfile decide whether MainActivity is started before this
     * activity finishes.
     */
    public boolean isMain;

    public ToggleFormBinding binding;

    /**
     * Sends Facebook profile data to the backend when the device is online; offline it only shows
     * a toast and sends nothing. The image string goes in as a png UserImage, and
     * FacebookPhotoCallback passes an empty string when the photo fails to load.
     */
    public static final void loginWithFacebook(LoginActivity activity, String facebook_id, String name, String email, String b64_img) {

        if (NetworkChecker.isConnected(activity)) {
            UserImage image = new UserImage(b64_img, "png");
            // The fixed date string and the value 45 go with every Facebook login; 45 is also sent
            // in the password login's UserData.
            FacebookUserData data = new FacebookUserData(facebook_id, name, email, "0001-01-01 00:00:00.0000000", image, 45);
            // getValue() creates the LoginViewModel on first use, scoped to this activity.
            LoginViewModel viewModelValue = activity.viewModel.getValue();
            ShopRepository repository = viewModelValue.repository;
            retrofit2.Call<FacebookUserTokenResponse> call = repository.authApiSecond.facebookLogin(data);
            NetworkCallback networkCallback = ApiCalls.newCallback(call, "call");
            // The request runs asynchronously and publishes its outcome on networkCallback.result,
            // which is why the observer is attached to that LiveData below.
            ApiCalls.enqueue(Resource.Companion, networkCallback.result, call, networkCallback);
            LiveData result = networkCallback.result;
            final FacebookLoginHandler loginWithFacebook = new FacebookLoginHandler(activity);
            // With the activity as lifecycle owner, the result is delivered only while the
            // activity is started, and the observer is removed when the activity is destroyed.
            result.observe(activity, new ValueForwarder(loginWithFacebook, 29));
        } else {
            UiUtilsKt.showConnectionTimeoutToast(activity);
        }
    }

    /**
     * Reads both fields into the cached phoneOrEmail and password, then enables the button only
     * when neither input layout has its error enabled and both texts are non-empty. For example, a
     * valid number with an empty password leaves the button disabled.
     */
    public final void updateLoginButton(Button button) {
        phoneOrEmail = String.valueOf(((TextInputEditText) binding.bottomDivider).getText());

        password = String.valueOf(((TextInputEditText) binding.separatorView).getText());

        boolean isEmailInvalid = ((TextInputLayout) binding.footerRow).isErrorEnabled();

        boolean isPasswordInvalid = ((TextInputLayout) binding.leftDivider).isErrorEnabled();

        boolean isEnable = !isEmailInvalid && !isPasswordInvalid && !phoneOrEmail.isEmpty() && !password.isEmpty();
        button.setEnabled(isEnable);
    }

    /**
     * Starts an asynchronous Graph "me" request for this token that asks only for the four named
     * fields; ResourceObserver(this, 9) receives the response.
     */
    public final void fetchFacebookProfile(AccessToken accessToken) {

        GraphRequest fbRequest = GraphRequest.newMeRequest(accessToken, new ResourceObserver(this, 9));
        Bundle bundle = new Bundle();
        bundle.putString("fields", "first_name,last_name,email,id");
        fbRequest.setParameters(bundle);
        fbRequest.executeAsync();
    }

    /**
     * The order of setup matters. The binding must exist before any listener touches its views,
     * and loadingDialog must exist before the lifecycle callbacks and the token tracker dismiss
     * it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.applyStatusBar(this);
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        ToggleFormBinding inflated = null;
        // missingId is set before each lookup, so when a break leaves the block early it still
        // names the view that was not found, and the exception below reports that first missing
        // view.
        int missingId;
        // Each required view must be present, otherwise the id of the missing one is reported
        lookup:
        {
            missingId = R.id.emailOrPhoneNoEditText;
            TextInputEditText emailOrPhoneNoEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.emailOrPhoneNoEditText);
            if (emailOrPhoneNoEditText == null) {
                break lookup;
            }
            missingId = R.id.emailOrPhoneNoTIL;
            TextInputLayout emailOrPhoneNoTIL = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.emailOrPhoneNoTIL);
            if (emailOrPhoneNoTIL == null) {
                break lookup;
            }
            missingId = R.id.facebookLoginButton;
            LinearLayout facebookLoginButton = (LinearLayout) ViewBindings.findChildViewById(root, R.id.facebookLoginButton);
            if (facebookLoginButton == null) {
                break lookup;
            }
            missingId = R.id.forgotPasswordTextView;
            TextView forgotPasswordTextView = (TextView) ViewBindings.findChildViewById(root, R.id.forgotPasswordTextView);
            if (forgotPasswordTextView == null) {
                break lookup;
            }
            missingId = R.id.hk_img;
            ImageView hkImg = (ImageView) ViewBindings.findChildViewById(root, R.id.hk_img);
            if (hkImg == null) {
                break lookup;
            }
            missingId = R.id.imgFBProfile;
            ImageView imgFBProfile = (ImageView) ViewBindings.findChildViewById(root, R.id.imgFBProfile);
            if (imgFBProfile == null) {
                break lookup;
            }
            missingId = R.id.imgFBProfileMc;
            ImageView imgFBProfileMc = (ImageView) ViewBindings.findChildViewById(root, R.id.imgFBProfileMc);
            if (imgFBProfileMc == null) {
                break lookup;
            }
            missingId = R.id.ivBackLogin;
            ImageView ivBackLogin = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBackLogin);
            if (ivBackLogin == null) {
                break lookup;
            }
            missingId = R.id.layoutLogoutBtn;
            FrameLayout layoutLogoutBtn = (FrameLayout) ViewBindings.findChildViewById(root, R.id.layoutLogoutBtn);
            if (layoutLogoutBtn == null) {
                break lookup;
            }
            missingId = R.id.layoutOne;
            // This view is only checked for presence and is not passed to the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutOne) == null) {
                break lookup;
            }
            missingId = R.id.loginButton;
            Button loginButton = (Button) ViewBindings.findChildViewById(root, R.id.loginButton);
            if (loginButton == null) {
                break lookup;
            }
            // The inflated root is passed to the binding twice: once as the root and once as a
            // view argument.
            NestedScrollView rootView = (NestedScrollView) root;
            missingId = R.id.parentLoginView;
            RelativeLayout parentLoginView = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.parentLoginView);
            if (parentLoginView == null) {
                break lookup;
            }
            missingId = R.id.passwordEditText;
            TextInputEditText passwordEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.passwordEditText);
            if (passwordEditText == null) {
                break lookup;
            }
            missingId = R.id.passwordTIL;
            TextInputLayout passwordTIL = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.passwordTIL);
            if (passwordTIL == null) {
                break lookup;
            }
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
            if (progressBar == null) {
                break lookup;
            }
            missingId = R.id.registerTextView;
            TextView registerTextView = (TextView) ViewBindings.findChildViewById(root, R.id.registerTextView);
            if (registerTextView == null) {
                break lookup;
            }
            missingId = R.id.tempDes;
            TextView tempDes = (TextView) ViewBindings.findChildViewById(root, R.id.tempDes);
            if (tempDes == null) {
                break lookup;
            }
            missingId = R.id.tempTitle;
            ImageView tempTitle = (ImageView) ViewBindings.findChildViewById(root, R.id.tempTitle);
            if (tempTitle == null) {
                break lookup;
            }
            missingId = R.id.tv_or;
            TextView tvOr = (TextView) ViewBindings.findChildViewById(root, R.id.tv_or);
            if (tvOr == null) {
                break lookup;
            }
            missingId = R.id.tvRegister;
            TextView tvRegister = (TextView) ViewBindings.findChildViewById(root, R.id.tvRegister);
            if (tvRegister == null) {
                break lookup;
            }
            missingId = R.id.txtLoginNote;
            TextView txtLoginNote = (TextView) ViewBindings.findChildViewById(root, R.id.txtLoginNote);
            if (txtLoginNote == null) {
                break lookup;
            }
            inflated = new ToggleFormBinding(rootView, emailOrPhoneNoEditText, emailOrPhoneNoTIL,
                    facebookLoginButton, forgotPasswordTextView, hkImg, imgFBProfile, imgFBProfileMc,
                    ivBackLogin, layoutLogoutBtn, loginButton, rootView, parentLoginView,
                    passwordEditText, passwordTIL, progressBar, registerTextView, tempDes,
                    tempTitle, tvOr, tvRegister, txtLoginNote);
        }
        // inflated stays null only when a break has left the lookup block.
        if (inflated == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflated;
        setContentView((NestedScrollView) root);
        loadingDialog = new LoadingDialog(this);
        sharedPreference = new DataPrefs(this);
        // Resets the Password_Reset flag to false on each creation of this screen.
        sharedPreference.putBoolean("Password_Reset", false);
        langSharedPref = new LanguagePrefs(this);

        loadingDialog.dismiss();
        binding.avatarImage.setImageResource(R.drawable.app_icon_manifest);
        // The device's ANDROID_ID is saved under "deviceID" on each creation.
        String deviceID = Settings.Secure.getString(this.getContentResolver(), "android_id");
        sharedPreference.putString("deviceID", deviceID);
        getIntent().getIntExtra("pID", DEFAULT_PID);
        mainTarget = String.valueOf(getIntent().getStringExtra("main"));
        isProfile = getIntent().getBooleanExtra("isProfile", false);

        boolean opensMain;
        String target = mainTarget;
        // Only these four targets count as coming from the main screen. For example, "home" gives
        // isMain true, while a missing extra (the text "null") gives false.
        switch (target) {
            case "profile":
            case "home":
            case "noti":
            case "order":
                opensMain = true;
                break;
            default:
                opensMain = false;
                break;
        }

        isMain = opensMain;

        View hkImage = binding.iconImage;
        // 8 is View.GONE, 4 is View.INVISIBLE and 0 is View.VISIBLE. INVISIBLE keeps the counter's
        // space in the layout, while GONE removes it.
        hkImage.setVisibility(8);
        binding.logoImage.setVisibility(8);
        binding.closeImage.setVisibility(8);
        binding.counterText.setVisibility(4);
        View backImage = binding.searchImage;
        backImage.setVisibility(0);
        binding.searchImage.setOnClickListener(new LoginClickListener(this, 0));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();

        class BackPressCallback extends Lambda implements Function1 {

            public BackPressCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object callback) {
                // finish() runs in both cases. MainActivity is started first, with des "home" and
                // the isMain flag, only when isMain or isProfile is set.
                if (isMain || isProfile) {
                    Intent intent1 = new Intent(LoginActivity.this, MainActivity.class);
                    intent1.putExtra("isMain", isMain);
                    intent1.putExtra("des", "home");
                    startActivity(intent1);
                }

                finish();
                return Unit.INSTANCE;
            }
        }

        // The callback is registered enabled with this activity as owner, so it replaces the
        // default back behaviour while the activity is started.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new BackPressCallback());
        // These flags are assigned only here, so a language change made elsewhere takes effect the
        // next time this screen is created.
        unicodeEnabled = langSharedPref.preferences.getBoolean("unicode", false);
        zawgyiEnabled = langSharedPref.preferences.getBoolean("zawgyi", false);
        englishEnabled = langSharedPref.preferences.getBoolean("english", false);
        // PHONE FIELD

        ((TextInputEditText) binding.bottomDivider).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only numeric input is validated, so an email address leaves the field's current
                // error state untouched. A numeric value is accepted when its length is 9 to 15
                // inclusive and the startsWith check against "09" passes. Example: "0912" fails on length.
                boolean hasText = s.length() > 0;
                if (hasText && UiUtilsKt.isNumericString(s.toString())) {
                    // Example: "0912345678" is numeric, starts with "09" and has 10 characters, so
                    // the error is turned off.
                    if (StringsKt.startsWith(s, "09", false) && s.length() >= 9 && s.length() <= 15) {
                        ((TextInputLayout) binding.footerRow).setErrorEnabled(false);
                    } else if (englishEnabled) {
                        ((TextInputLayout) binding.footerRow).setError(getString(R.string.phone_check_eng));
                    } else if (unicodeEnabled) {
                        ((TextInputLayout) binding.footerRow).setError(getString(R.string.phone_check_uni));
                    } else if (zawgyiEnabled) {
                        ((TextInputLayout) binding.footerRow).setError(getString(R.string.phone_check_zg));
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // onTextChanged has already updated the layout's error state when this runs, so
                // the button check sees the current state.
                Button loginButton = (Button) LoginActivity.this.binding.actionText;
                LoginActivity.this.updateLoginButton(loginButton);
            }
        });
        // PASSWORD FIELD

        ((TextInputEditText) binding.separatorView).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty password clears the error. An empty one sets a message, which also
                // turns the error state on and keeps the login button disabled. No length rule
                // applies here.
                boolean isEmpty = s.length() == 0;
                if (isEmpty) {
                    if (englishEnabled) {
                        ((TextInputLayout) binding.leftDivider).setError(getString(R.string.enter_pw_eng));
                    } else if (unicodeEnabled) {
                        ((TextInputLayout) binding.leftDivider).setError(getString(R.string.enter_pw_uni));
                    } else if (zawgyiEnabled) {
                        ((TextInputLayout) binding.leftDivider).setError(getString(R.string.enter_pw_zg));
                    }
                } else {
                    ((TextInputLayout) binding.leftDivider).setErrorEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                Button loginButton = (Button) LoginActivity.this.binding.actionText;
                LoginActivity.this.updateLoginButton(loginButton);
            }
        });

        binding.titleText.setOnClickListener(new ViewClickListener(this, 11));

        binding.subtitleText.setOnClickListener(new LoginClickListener(this, 1));

        // LOGIN BUTTON CLICK LISTENER

        LoginButtonClickHandler loginClickHandler = new LoginButtonClickHandler();
        Button loginButton = (Button) binding.actionText;

        // The handler is attached through setDebouncedClickListener rather than a plain
        // OnClickListener.
        UiUtilsKt.setDebouncedClickListener(loginButton, loginClickHandler);
        // FACEBOOK BUTTON CLICK LISTENER

        FacebookLoginClickHandler facebookClickHandler = new FacebookLoginClickHandler();
        LinearLayout facebookButton = binding.buttonRow;
        UiUtilsKt.setDebouncedClickListener(facebookButton, facebookClickHandler);

    }

    /**
     * Checks the fields in order (phone text empty, password empty, password shorter than 6
     * characters) and shows only the first failing message; for example, "abc12" has 5 characters
     * and gets "Enter Correct Password". When all checks pass and the device is online, it posts
     * the cached credentials. The phone format rule from the watcher is not checked again here.
     */
    public class LoginButtonClickHandler extends Lambda implements Function1 {

        public LoginButtonClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object clickedView) {
            boolean isPhoneEmpty = String.valueOf(((TextInputEditText) binding.bottomDivider).getText()).length() == 0;
            if (isPhoneEmpty) {
                ((TextInputLayout) binding.footerRow).setError("Enter Phone Number");
            } else if (String.valueOf(((TextInputEditText) binding.separatorView).getText()).length() == 0) {
                ((TextInputLayout) binding.leftDivider).setError("Enter Password");
            } else if (String.valueOf(((TextInputEditText) binding.separatorView).getText()).length() < 6) {
                ((TextInputLayout) binding.leftDivider).setError("Enter Correct Password");
            } else {
                if (NetworkChecker.isConnected(LoginActivity.this)) {
                    // 1 when English is enabled, and 2 for any other setting, including none.
                    int language = englishEnabled ? 1 : 2;
                    UserData loginData = new UserData(phoneOrEmail, password, "buyer", 45, language);
                    LoginViewModel viewModelValue = viewModel.getValue();
                    ShopRepository repository = viewModelValue.repository;
                    retrofit2.Call<UserTokenResponse> call = repository.authApiSecond.login(loginData);
                    NetworkCallback networkCallback = ApiCalls.newCallback(call, "call");
                    ApiCalls.enqueue(Resource.Companion, networkCallback.result, call, networkCallback);
                    LiveData result = networkCallback.result;
                    LoginResultHandler resultHandler = new LoginResultHandler(LoginActivity.this);
                    // As in loginWithFacebook, LoginResultHandler receives the result only while
                    // this activity is started.
                    result.observe(LoginActivity.this, new ValueForwarder(resultHandler, 21));

                } else {
                    UiUtilsKt.showConnectionTimeoutToast(LoginActivity.this);
                }


            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Each click starts a fresh Facebook login: a new CallbackManager, a logout of any current
     * session, then a login request for email and public profile.
     */
    public class FacebookLoginClickHandler extends Lambda implements Function1 {

        public FacebookLoginClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object clickedView) {
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().logOut();
            LoginManager loginManager = LoginManager.getInstance();
            Collection<String> permissions = Arrays.asList("email", "public_profile");
            // Throws FacebookException out of the click handler when FacebookActivity cannot be
            // started.
            loginManager.logIn(LoginActivity.this, permissions);
            // If a token is already present, the profile is fetched at once.
            loginCallback.startTracking();
            AccessToken token = AccessToken.getCurrentAccessToken();
            if (token != null) {
                fetchFacebookProfile(token);
            }
            // Registering after logIn still works, because the login result arrives later through
            // onActivityResult.
            LoginFacebookCallback facebookCallback = new LoginFacebookCallback(LoginActivity.this);
            // The result callback is stored on callbackManager and reached through onActivityResult.
            LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);
            return Unit.INSTANCE;
        }
    }

    public LoginActivity() {

        super();
        // Assigned in the constructor so it exists before any Facebook click calls startTracking(). It
        // dismisses the loading dialog and fetches the profile only for a non-null token.
        loginCallback = new AccessTokenTracker() {
            @Override
            public void onCurrentAccessTokenChanged(AccessToken oldToken, AccessToken token) {
                loadingDialog.dismiss();
                if (token != null) {
                    fetchFacebookProfile(token);
                }
            }
        };

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Any exception from forwarding is swallowed, including the NullPointerException raised
        // while callbackManager is still null because no Facebook click has happened yet.
        try {
            CallbackManager manager = this.callbackManager;
            manager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
        }
    }



    /**
     * Created in the constructor and started by the first Facebook click.
     */
    public AccessTokenTracker loginCallback;

    /**
     * onStart, onResume and onPause each dismiss the loading dialog, so it does not stay on screen
     * across these transitions.
     */
    @Override
    public final void onPause() {
        super.onPause();
        loadingDialog.dismiss();
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadingDialog.dismiss();
    }

    /**
     * Runs before onResume each time the screen becomes visible again; both dismiss the dialog.
     */
    @Override
    public final void onStart() {
        super.onStart();


        loadingDialog.dismiss();

    }


}
