/*
 * Shows store locations in a WebView. onCreateView inflates fragment_shop_locations and binds five
 * required child views by hand, failing with the missing view's resource name. onViewCreated then
 * loads a fixed page with a plain WebViewClient and JavaScript turned on, and sends leftView
 * clicks to ViewClickListener with code 29.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.viewbinding.ViewBindings;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding2;
import app.listeners.ViewClickListener;


import com.jalroza.mypet.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ShopLocationsFragment extends Fragment {
    public static final int method = 0;
    /**
     * Assigned in onCreateView. onViewCreated throws naming the field if it is still null.
     */
    public MultiLayoutBinding2 binding;

    public ShopLocationsFragment() {
        new ArrayList();
    }

    /**
     * A plain WebViewClient keeps link navigation inside the WebView instead of passing it to
     * another app. SuppressLint silences the lint warning for enabling JavaScript.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is assigned in onCreateView. A null here throws before any view is touched.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((WebView) this.binding.extraView).setWebViewClient(new WebViewClient());
        ((WebView) this.binding.extraView).loadUrl("https://stores.example/");
        // Clicks on leftView go to ViewClickListener with code 29.
        this.binding.leftView.setOnClickListener(new ViewClickListener(this, 29));
        ((WebView) this.binding.extraView).getSettings().setJavaScriptEnabled(true);
        }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the fragment manager attaches the returned view.
        View view2 = inflater.inflate(R.layout.fragment_shop_locations, container, false);
        // id tracks the lookup in progress, so a failure names that view. For example, a missing
        // tvLocationLbl leaves id at R.id.tvLocationLbl for the exception text.
        int id = R.id.ivBackShopLocation;
        ImageView iv = (ImageView) ViewBindings.findChildViewById(view2, R.id.ivBackShopLocation);
        if (iv != null) {
            id = R.id.rvShopLocation;
            RecyclerView rvShopLoc = (RecyclerView) ViewBindings.findChildViewById(view2, R.id.rvShopLocation);
            if (rvShopLoc != null) {
                id = R.id.tvLocationLbl;
                TextView tvLoc = (TextView) ViewBindings.findChildViewById(view2, R.id.tvLocationLbl);
                if (tvLoc != null) {
                    id = R.id.tvShopLbl;
                    TextView tvShop = (TextView) ViewBindings.findChildViewById(view2, R.id.tvShopLbl);
                    if (tvShop != null) {
                        id = R.id.webViewShop;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view2, R.id.webViewShop);
                        if (webView != null) {
                            // The layout's root must be a ConstraintLayout. binding is assigned
                            // and its root returned in one expression.
                            ConstraintLayout root = (binding = new MultiLayoutBinding2((ConstraintLayout) view2, iv, rvShopLoc, tvLoc, tvShop, webView, 0)).asConstraintLayout();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a required child was not found.
        String resourceName = view2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
