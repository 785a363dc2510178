/*
 * Holds the four views of a single-row layout. getRoot returns rowLayout through getRowLayout for
 * every layoutType value.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SimpleRowBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class the fields come from.
    public final int layoutType;
    @androidx.annotation.NonNull
    public final LinearLayout rowLayout;
    @androidx.annotation.NonNull
    public final ImageView iconView;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;

    /**
     * Both branches return rowLayout unchanged, so layoutType has no effect on the result.
     */
    public final android.widget.LinearLayout getRowLayout() {
        switch (layoutType) {
            case 0:
                return rowLayout;
            default:
                return rowLayout;
        }
    }

    @Override
    @androidx.annotation.NonNull
    public final android.view.View getRoot() {
        switch (layoutType) {
            case 0:
                return getRowLayout();
            default:
                return getRowLayout();
        }
    }

    /**
     * Stores the caller's layoutType without checking it; no value changes which view getRoot
     * returns.
     */
    public SimpleRowBinding(LinearLayout rowLayout, ImageView iconView, TextView titleText, TextView subtitleText,
            int layoutType) {
        this.layoutType = layoutType;
        this.rowLayout = rowLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
