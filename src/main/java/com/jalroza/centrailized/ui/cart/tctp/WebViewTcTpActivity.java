/*
 * Shows a web page in a WebView and watches where it navigates, turning the app's own deep links
 * into actions. The activity loads the URL from the "tctpLink" extra. UrlOverrideClient intercepts
 * each navigation: an order-detail link yields an order id and opens the shop order screen, and a
 * cart-detail link records a cancelled transaction and closes. The client and the back handling
 * both write to the DataPrefs instance reached through sessionLazy.
 */
package com.jalroza.centrailized.ui.cart.tctp;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ViewClickListener;


import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.mypet.R;

import animation.notification.DataPrefs;

import helpers.HashUtils;

import kotlin.Lazy;

import java.util.List;

import shop.ShopLauncher;
import kotlin.text.StringsKt;

//Activity to display tctp Page with webview
public final class WebViewTcTpActivity extends AppCompatActivity {
    public WebView webView;
    public String appName = "";
    public String coinsColor = "";
    /**
     * Holds the DataPrefs built by the constructor's lambda; Kotlin's lazy runs that lambda once,
     * on the first getDataPrefs call, which comes after onCreate has run.
     */
    public final Lazy sessionLazy;

    public WebViewTcTpActivity() {
        // preferences are created on first use
        sessionLazy = kotlin.LazyKt.lazy(() -> new DataPrefs(WebViewTcTpActivity.this));
    }

    public final DataPrefs getDataPrefs() {
        return (DataPrefs) sessionLazy.getValue();
    }

    //go back when press phone back button
    @Override
    public final void onBackPressed() {
        // Back first walks the WebView's own history; only when none is left is
        // "cancel_transaction" set to true and the screen closed.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getDataPrefs().putBoolean("cancel_transaction", true);
            finish();
            super.onBackPressed();
        }
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "ResourceType"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web_view_tc_tp);

        //bind view
        webView = (WebView) findViewById(R.id.webViewTcTp);

        appName = getString(R.string.app_name);
        // The colour resource is read as text through getString, which is why ResourceType lint is
        // suppressed; this text goes into the order data the client builds.
        coinsColor = getString(R.color.coinsColorHome);

        //show the path segments of the app link
        Uri data = getIntent().getData();
        if (data != null) {
            List<String> orderList = data.getPathSegments();
            Toast.makeText(this, String.valueOf(orderList), Toast.LENGTH_SHORT).show();
        }

        //go back when press back button
        ((ImageButton) findViewById(R.id.imgBack)).setOnClickListener(new ViewClickListener(this, 9));

        webView.setWebViewClient(new UrlOverrideClient(this));

        //get clicked page link
        String link = String.valueOf(getIntent().getStringExtra("tctpLink"));
        // If the extra is absent, String.valueOf turns null into the text "null", and that text is
        // what gets loaded.
        webView.loadUrl(link);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    // handles the app's deep links that the web page redirects to
    public final class UrlOverrideClient extends WebViewClient {

        public final WebViewTcTpActivity activity;

        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest reqBuilder) {

            // A null request becomes the text "null" here, which matches neither deep link below.
            String url = String.valueOf(reqBuilder != null ? reqBuilder.getUrl() : null);
            if (webView != null) {
                // Every intercepted URL is loaded explicitly here because the method returns true,
                // which tells the WebView not to load it on its own.
                webView.loadUrl(url);
            }
            String deepLink = activity.getString(R.string.deep_link);
            String uri = deepLink + "://orderdetail";
            // There are three outcomes: an orderdetail link opens the order screen, a cartdetail
            // link cancels and closes, and any other URL only gets the load above.
            if (!StringsKt.contains(url, uri, false)) {

                //cancel the transaction and close this screen
                if (StringsKt.contains(url, deepLink + "://cartdetail", false)) {
                    activity.getDataPrefs().putBoolean("cancel_transaction", true);
                    activity.finish();
                }
            } else {
                //Get Order Id from url
                int orderId = 0;
                List urlParts = StringsKt.split(url, new String[]{"/"}, false, 0);
                //Parse and String to Int
                if (!urlParts.isEmpty()) {
                    try {
                        orderId = Integer.parseInt((String) urlParts.get(urlParts.size() - 1));
                    } catch (NumberFormatException e) {
                        orderId = 0;
                    }
                }
                // The "Paws" preference falls back to "Points" when unset; the order data is
                // serialized by HashUtils and handed to the launcher as one value.
                String typeAmount = activity.getDataPrefs().preferences.getString("Paws", null);
                OrderDataForShopDoora orderData = new OrderDataForShopDoora(1, typeAmount == null ? "Points" : typeAmount,
                        activity.coinsColor, 45, activity.appName, 1, false, 64, null);

                //navigate to orderdetail screen
                ShopLauncher.launch(
                        activity,
                        String.valueOf(activity.getDataPrefs().preferences.getString("token", null)),
                        activity.getPackageName(),
                        orderId,
                        HashUtils.serialize(orderData),
                        false,
                        3584
                );
                // Finishing after the launch leaves the order screen in place of this page on the
                // back stack.
                activity.finish();
            }

            return true;
        }

        public UrlOverrideClient(WebViewTcTpActivity webViewTcTpActivity) {
            super();
            this.activity = webViewTcTpActivity;
        }
    }
}
