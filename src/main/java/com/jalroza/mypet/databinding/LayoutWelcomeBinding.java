/*
 * Holds the four views of the layout_welcome layout under a ConstraintLayout root. There is no
 * inflate method. bind takes a root that already exists and checks each child id in turn. It then
 * either builds the binding or throws a NullPointerException naming the id that is missing.
 */
package com.jalroza.mypet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.mypet.R;

/**
 * Binding for layout_welcome (the welcome overlays of MainActivity).
 */
public final class LayoutWelcomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgLoad;
    public final ImageView imgLogo;
    public final TextView txtNote;
    public final TextView txtSkip;

    public LayoutWelcomeBinding(ConstraintLayout rootView, ImageView imgLoad, ImageView imgLogo, TextView txtNote, TextView txtSkip) {
        this.rootView = rootView;
        this.imgLoad = imgLoad;
        this.imgLogo = imgLogo;
        this.txtNote = txtNote;
        this.txtSkip = txtSkip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The lookups go imgLoad, imgLogo, txtNote, txtSkip, and id holds the last one tried; if only
     * txtSkip is absent, the message names txtSkip.
     */
    public static LayoutWelcomeBinding bind(View rootView) {
        int id = R.id.imgLoad;
        ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
        if (imgLoad != null) {
            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo != null) {
                id = R.id.txtNote;
                TextView txtNote = ViewBindings.findChildViewById(rootView, id);
                if (txtNote != null) {
                    id = R.id.txtSkip;
                    TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
                    if (txtSkip != null) {
                        // The root must be a ConstraintLayout; any other root makes this cast
                        // throw.
                        return new LayoutWelcomeBinding((ConstraintLayout) rootView, imgLoad, imgLogo, txtNote, txtSkip);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
