/*
 * Holds the three views of the layout_app_downloader layout under its LinearLayout root. Only
 * inflate builds it. It inflates without a parent, so the root gets no parent-based layout
 * parameters and is left unattached for the caller to place.
 */
package com.jalroza.mypet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.mypet.R;

/**
 * Binding for layout_app_downloader (the app-update dialog).
 */
public final class LayoutAppDownloaderBinding implements ViewBinding {
    /**
     * Public here, so callers may read the root directly as well as through getRoot.
     */
    public final LinearLayout rootView;
    public final Button btnGotoPlayStore;
    public final Button btnUpdateFromLink;
    public final TextView tvNewVersion;

    public LayoutAppDownloaderBinding(LinearLayout rootView, Button btnGotoPlayStore, Button btnUpdateFromLink, TextView tvNewVersion) {
        this.rootView = rootView;
        this.btnGotoPlayStore = btnGotoPlayStore;
        this.btnUpdateFromLink = btnUpdateFromLink;
        this.tvNewVersion = tvNewVersion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutAppDownloaderBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.layout_app_downloader, null, false);
        // The nested checks run in field order. id is reassigned before each lookup, so the throw
        // below names the first view missing, for example R.id.tvNewVersion when both buttons were
        // found.
        int id = R.id.btnGotoPlayStore;
        Button btnGotoPlayStore = ViewBindings.findChildViewById(rootView, id);
        if (btnGotoPlayStore != null) {
            id = R.id.btnUpdateFromLink;
            Button btnUpdateFromLink = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateFromLink != null) {
                id = R.id.tvNewVersion;
                TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
                if (tvNewVersion != null) {
                    return new LayoutAppDownloaderBinding((LinearLayout) rootView, btnGotoPlayStore, btnUpdateFromLink, tvNewVersion);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
