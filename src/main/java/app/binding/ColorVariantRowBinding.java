/*
 * Wraps the views of several row layouts in four fields, and layoutType records the layout so
 * getRoot can choose and cast the root field. Two static factories inflate a row layout, look up
 * each required child by id and build the binding through the matching layout constructor. The
 * generic constructor takes layoutType from the caller instead. Layouts 1 to 3 use containerView
 * as root, layout 0 uses rootGroup as a RelativeLayout, and layout 4 or any other value uses
 * rootGroup as a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalroza.mypet.R;

public final class ColorVariantRowBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class the fields come from.
    public final int layoutType;
    @androidx.annotation.NonNull
    public final ViewGroup rootGroup;
    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final View containerView;
    /**
     * Typed View because it holds a TextView in layouts 1 and 2 and a PhotoView in layout 3.
     */
    @androidx.annotation.NonNull
    public final View valueText;

    /**
     * Unlike the other constructors, this one takes layoutType as given. getRoot casts by that
     * value, so a mismatch throws ClassCastException when the root is read; for example, 0 with a
     * LinearLayout rootGroup.
     */
    public ColorVariantRowBinding(ViewGroup rootGroup, ImageView imageView, View containerView, TextView valueText,
            int layoutType) {
        this.layoutType = layoutType;
        this.rootGroup = rootGroup;
        this.imageView = imageView;
        this.containerView = containerView;
        this.valueText = valueText;
    }

    @Override
    @androidx.annotation.NonNull
    public final android.view.View getRoot() {
        // Layouts 1, 2 and 3 share getLinearRoot, and layout 4 shares getConstraintRoot with every
        // unlisted value. So layoutType 7, for example, returns rootGroup as a ConstraintLayout.
        switch (layoutType) {
            case 0:
                return (android.widget.RelativeLayout) rootGroup;
            case 1:
                return getLinearRoot();
            case 2:
                return getLinearRoot();
            case 3:
                return getLinearRoot();
            case 4:
                return getConstraintRoot();
            default:
                return getConstraintRoot();
        }
    }

    /**
     * Every branch returns containerView cast to LinearLayout, whatever layoutType holds.
     */
    public final android.widget.LinearLayout getLinearRoot() {
        switch (layoutType) {
            case 1:
                return (android.widget.LinearLayout) containerView;
            case 2:
                return (android.widget.LinearLayout) containerView;
            default:
                return (android.widget.LinearLayout) containerView;
        }
    }

    /**
     * Every branch casts rootGroup, so a rootGroup that is not a ConstraintLayout throws
     * ClassCastException here.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout getConstraintRoot() {
        switch (layoutType) {
            case 4:
                return (androidx.constraintlayout.widget.ConstraintLayout) rootGroup;
            default:
                return (androidx.constraintlayout.widget.ConstraintLayout) rootGroup;
        }
    }

    /**
     * Layout 1: the root LinearLayout is containerView and the FrameLayout child is rootGroup, so
     * getRoot returns containerView, not rootGroup.
     */
    public ColorVariantRowBinding(LinearLayout containerView, ImageView imageView, FrameLayout rootGroup,
            TextView valueText) {
        layoutType = 1;
        this.containerView = containerView;
        this.imageView = imageView;
        this.rootGroup = rootGroup;
        this.valueText = valueText;
    }

    /**
     * Layout 2: inflateOtherVariant passes the same root LinearLayout as both containerView and
     * rootGroup.
     */
    public ColorVariantRowBinding(LinearLayout containerView, ImageView imageView, TextView valueText,
            LinearLayout rootGroup) {
        layoutType = 2;
        this.containerView = containerView;
        this.imageView = imageView;
        this.valueText = valueText;
        this.rootGroup = rootGroup;
    }

    public ColorVariantRowBinding(LinearLayout containerView, RelativeLayout rootGroup, ImageView imageView,
            PhotoView valueText) {
        layoutType = 3;
        this.containerView = containerView;
        this.rootGroup = rootGroup;
        this.imageView = imageView;
        this.valueText = valueText;
    }

    @NonNull
    public static ColorVariantRowBinding inflateColorVariant(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the row is not added to parent and the caller must attach it.
        // parent only supplies layout params for the root.
        View inflate = inflater.inflate(R.layout.row_color_variant, parent, false);
        // i holds the id about to be looked up and is updated before each lookup, so the exception
        // names the first missing view. If ivVariantImage is found but layoutFrame is not, i is
        // R.id.layoutFrame when the throw runs.
        int i = R.id.ivVariantImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivVariantImage);
        if (imageView != null) {
            i = R.id.layoutFrame;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layoutFrame);
            if (frameLayout != null) {
                i = R.id.tvVariantValue;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvVariantValue);
                if (textView != null) {
                    // The cast assumes the inflated root is a LinearLayout; any other root throws
                    // ClassCastException instead of the missing-view error.
                    return new ColorVariantRowBinding((LinearLayout) inflate, imageView, frameLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @NonNull
    public static ColorVariantRowBinding inflateOtherVariant(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.row_other_variant, parent, false);
        int i = R.id.ivVariantImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivVariantImage);
        if (imageView != null) {
            i = R.id.tvVariantValue;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvVariantValue);
            if (textView != null) {
                // The inflated root is passed twice, giving a layout 2 binding whose containerView
                // and rootGroup are the same object.
                return new ColorVariantRowBinding((LinearLayout) inflate, imageView, textView, (LinearLayout) inflate);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
