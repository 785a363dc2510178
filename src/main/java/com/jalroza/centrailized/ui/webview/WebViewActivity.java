/*
 * Hosts a WebView that opens the page given by the intent extra link, under the title given by the
 * extra title, behind a loading dialog shown in onCreate. PageClient steers navigation: a URL
 * containing android closes the screen, one fixed site root signs the user out and opens
 * LoginActivity, and any other URL loads in the same WebView. When a page starts on one of two
 * https hosts, stored tokens, user info and the user id are copied into its localStorage. The
 * dialog is dismissed once a finished page reports enough progress, and file chooser results
 * return through onActivityResult to filePathCallback.
 */
package com.jalroza.centrailized.ui.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import animation.notification.DataPrefs;
import animation.notification.LoadingDialog;

import app.binding.OrderActionsBinding;

import app.clicklisteners.DispatchClickListener;

import address.ViewClickListener;


import com.google.firebase.messaging.FirebaseMessaging;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.mypet.R;

import compat.AppResources;



import com.facebook.login.LoginManager;

import org.json.JSONObject;

import strings.StringExtensions;

import webchrome.ActivityChromeClient;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class WebViewActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned in onCreate before PageClient is installed. The casts used on it show that
     * proceedCard holds the WebView, voucherCard the title TextView and cancelOrderCard the back
     * ImageButton.
     */
    public OrderActionsBinding binding;
    /**
     * Pending file chooser answer. onActivityResult answers it once, for request code 1, and then
     * sets it to null.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Used as the chosen file when a successful result arrives with no intent.
     */
    public String cameraPhotoPath;
    /**
     * Created on the first getPreferences call and reused after that for the life of the activity.
     */
    public final Lazy preferencesLazy = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new DataPrefs(WebViewActivity.this);
        }
    });
    /**
     * Created when onCreate first shows it; onPageFinished dismisses that same instance.
     */
    public final Lazy loaderLazy = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return new LoadingDialog(WebViewActivity.this);
        }
    });

    public final class PageClient extends WebViewClient {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            StringBuilder builder = new StringBuilder("shouldOverrideUrlLoading: ");
            Log.d("TASDFASFSADFAS", builder.append(webResourceRequest != null ? webResourceRequest.getUrl() : null).toString());
            // Any URL whose text contains android ends the activity. A null request becomes the
            // text null through String.valueOf.
            if (StringExtensions.contains(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null), "android", false)) {
                WebViewActivity.this.finish();
            } else if (String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null).equals("https://shop.example/")) {
                WebViewActivity activity = WebViewActivity.this;
                activity.getPreferences().clear();
                FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                DataPrefs prefs = activity.getPreferences();
                String userIdKey = activity.getString(R.string.key_user_id);
                messaging.unsubscribeFromTopic(String.valueOf(prefs.getInt(userIdKey)));
                DataPrefs prefs1 = activity.getPreferences();
                String facebookKey = activity.getString(R.string.key_is_facebook_register);
                if (prefs1.getBoolean(facebookKey, false)) {
                    LoginManager.Companion.getInstance().logOut();
                }
                activity.getPreferences().clear();
                // LoginActivity receives main=profile, and finishing afterwards removes this
                // screen from the back stack.
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("main", "profile");
                activity.startActivity(intent);
                activity.finish();
            } else if (webView != null) {
                // Every other URL loads in this same WebView instead of being handed to another
                // app.
                webView.loadUrl(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null));
            }
            // Returning true for every URL means the WebView never navigates on its own; the
            // branches above decide what happens.
            return true;
        }

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            Log.d("TASDFASFSADFAS", "onPageStarted: " + url);
            // A null url becomes the text null, which has no scheme, so the check below returns
            // early.
            Uri pageUri = Uri.parse(String.valueOf(url));
            // Values are written only for https pages on the two listed hosts. Any other scheme or
            // host leaves localStorage untouched.
            if (!"https".equals(pageUri.getScheme()) || !("shop.example".equals(pageUri.getHost()) || "app.example".equals(pageUri.getHost()))) {
                return;
            }
            // Values are written as escaped JavaScript string literals
            ((WebView) WebViewActivity.this.binding.proceedCard)
                    .evaluateJavascript(new StringBuilder("window.localStorage.setItem('AccessToken',")
                    .append(JSONObject.quote(String.valueOf(WebViewActivity.this.getPreferences().preferences.getString("token", null)))).append(");").toString(), null);
            ((WebView) WebViewActivity.this.binding.proceedCard)
                    .evaluateJavascript(new StringBuilder("window.localStorage.setItem('UserInfo',")
                    .append(JSONObject.quote(String.valueOf(WebViewActivity.this.getPreferences().preferences.getString("web_info", null)))).append(");").toString(), null);
            // The user id is an int placed directly between single quotes, so it needs no
            // escaping. An id of 42 gives setItem('UserId','42'), and a missing key gives 0.
            WebView pageView = (WebView) WebViewActivity.this.binding.proceedCard;
            StringBuilder builder = new StringBuilder("window.localStorage.setItem('UserId','");
            DataPrefs prefs = WebViewActivity.this.getPreferences();
            String userIdKey = WebViewActivity.this.getString(R.string.key_user_id);
            pageView.evaluateJavascript(builder.append(prefs.preferences.getInt(userIdKey, 0)).append("');").toString(), null);
            ((WebView) WebViewActivity.this.binding.proceedCard)
                    .evaluateJavascript(new StringBuilder("window.localStorage.setItem('RefreshToken',")
                    .append(JSONObject.quote(String.valueOf(WebViewActivity.this.getPreferences().preferences.getString("refresh_token", null)))).append(");").toString(),
                    null);
        }

        @Override
        public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            // Duration 1 is Toast.LENGTH_LONG; the message shows the error code and its
            // description.
            Toast.makeText(WebViewActivity.this, "Failed to load " + errorCode + " " + description, 1).show();
        }

        @Override
        public final void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            String tag = "TASDFASFSADFAS";
            Log.d(tag, "onPageFinished: " + url);
            Integer progress = webView != null ? webView.getProgress() : null;
            // The dialog closes only when the finished page reports at least 80 percent progress.
            // A finish at 100 dismisses it, while one at 60 leaves it showing.
            if (progress.intValue() >= 80) {
                ((LoadingDialog) WebViewActivity.this.loaderLazy.getValue()).dismiss();
            }
        }
    }

    /**
     * Exposed to page scripts under the name Android in onCreate. Its one method, marked
     * JavascriptInterface, only logs the URL it receives.
     */
    public static final class JsBridge {
        @JavascriptInterface
        public final void onPageChanged(String url) {
            Log.d("TASFASDFAASF", "onPageChanged: " + url);
        }
    }

    /**
     * This no-argument method returns the lazily built DataPrefs. It is separate from the
     * platform's getPreferences(int).
     */
    public final DataPrefs getPreferences() {
        return (DataPrefs) this.preferencesLazy.getValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 1 with a pending callback is handled here; every other result goes to
        // super.
        if (requestCode == 1 && this.filePathCallback != null) {
            Uri[] uriArr = null;
            // -1 is RESULT_OK. A null intent is taken as a camera capture and uses
            // cameraPhotoPath; otherwise the intent's data string is used. A cancelled or empty
            // result still answers the callback, with null.
            if (resultCode == -1) {
                if (intent == null) {
                    String str = this.cameraPhotoPath;
                    if (str != null) {
                        uriArr = new Uri[]{Uri.parse(str)};
                    }
                } else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        uriArr = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            ValueCallback<Uri[]> valueCallback = this.filePathCallback;
            valueCallback.onReceiveValue(uriArr);
            // Cleared after answering so that a later result cannot reach the same callback again.
            this.filePathCallback = null;
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onBackPressed() {
        // Back closes the screen at once instead of stepping back through the WebView's history.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        // Same nested lookup as in the adapters: missingId names the first of the four views that
        // is absent.
        int missingId = R.id.imgBtnBack;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.imgBtnBack);
        if (imageButton != null) {
            missingId = R.id.tb_product;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.tb_product);
            if (toolbar != null) {
                missingId = R.id.tv_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                if (textView != null) {
                    missingId = R.id.web_view;
                    WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.web_view);
                    if (webView != null) {
                        this.binding = new OrderActionsBinding((ConstraintLayout) inflate, imageButton, toolbar, textView, webView, 0);
                        setContentView(this.binding.getRoot());
                        // Integer.MIN_VALUE equals FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the
                        // window needs before the status bar colour set next can take effect.
                        getWindow().addFlags(Integer.MIN_VALUE);
                        getWindow().setStatusBarColor(AppResources.ContextColors.getColor(this, R.color.colorPrimary));
                        ((LoadingDialog) this.loaderLazy.getValue()).show();
                        final WebSettings settings = ((WebView) this.binding.proceedCard).getSettings();
                        // Scripts loaded from file URLs may not read other files or other origins.
                        settings.setAllowFileAccessFromFileURLs(false);
                        settings.setAllowUniversalAccessFromFileURLs(false);
                        settings.setJavaScriptCanOpenWindowsAutomatically(true);
                        settings.setLoadsImagesAutomatically(true);
                        settings.setJavaScriptEnabled(true);
                        settings.setAllowContentAccess(true);
                        ((WebView) this.binding.proceedCard).addJavascriptInterface(new JsBridge(), "Android");
                        ((WebView) this.binding.proceedCard).loadUrl(String.valueOf(getIntent().getStringExtra("link")));
                        ((TextView) this.binding.voucherCard).setText(String.valueOf(getIntent().getStringExtra("title")));
                        ((ImageButton) this.binding.cancelOrderCard).setOnClickListener(new DispatchClickListener(this, 7));
                        // The localStorage writes in onPageStarted depend on DOM storage being
                        // enabled.
                        settings.setDomStorageEnabled(true);
                        settings.setJavaScriptCanOpenWindowsAutomatically(true);
                        settings.setAllowFileAccess(true);
                        // Replaces the whole user agent, so servers see only this fixed string.
                        settings.setUserAgentString("android_web_view");
                        // An https page may not load any http resources.
                        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                        ((WebView) this.binding.proceedCard).setLayerType(2, null);
                        ((WebView) this.binding.proceedCard).setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
                        getApplicationContext();
                        ((WebView) this.binding.proceedCard).setWebViewClient(new PageClient());
                        ((WebView) this.binding.proceedCard).setWebChromeClient(new ActivityChromeClient(this));
                        ((ImageButton) this.binding.cancelOrderCard).setOnClickListener(new ViewClickListener(this, 11));
                        return;
                    }
                }
            }
        }
        // Reached only if one of the four lookups failed; the message gives that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 1000, each denied result (-1 is PERMISSION_DENIED) shows its own toast, so
        // two denied permissions give two toasts.
        if (requestCode == 1000) {
            for (int result : grantResults) {
                if (result == -1) {
                    Toast.makeText(this, "Please Allowed Permission", 1).show();
                }
            }
        }
    }
}
