/*
 * Holds the views of three row layouts, all rooted at a RelativeLayout, and layoutType records
 * which constructor ran. The constructors differ in the type of their second parameter: ImageView
 * for layout 1, TextView for layout 0 and CardView for layout 2. These are unrelated classes, so
 * the argument types pick the layout. firstView through fifthView hold different widget kinds per
 * layout, so callers check layoutType before casting them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class StatusRowBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class the fields come from.
    public final int layoutType;
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final ImageView iconView;
    /**
     * For example, firstView is an ImageView in layout 1, a RelativeLayout in layout 0 and a
     * CardView in layout 2.
     */
    @androidx.annotation.NonNull
    public final View firstView;
    @androidx.annotation.NonNull
    public final View secondView;
    @androidx.annotation.NonNull
    public final View thirdView;
    @androidx.annotation.NonNull
    public final View fourthView;
    @androidx.annotation.NonNull
    public final View fifthView;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView detailText;

    /**
     * Layout 1 constructor; its parameters follow the field order.
     */
    public StatusRowBinding(RelativeLayout rootLayout, ImageView iconView, ImageView firstView, ImageView secondView,
            LinearLayout thirdView, LinearLayout fourthView, ImageView fifthView, TextView titleText,
            TextView subtitleText, TextView detailText) {
        layoutType = 1;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    /**
     * Every branch returns rootLayout, which is already typed RelativeLayout, so no cast happens
     * here.
     */
    public final android.widget.RelativeLayout getRootLayout() {
        switch (layoutType) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    @Override
    @androidx.annotation.NonNull
    public final android.view.View getRoot() {
        // Every layout resolves to rootLayout through getRootLayout, so getRoot returns the same
        // field whichever constructor ran.
        switch (layoutType) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * Layout 0 takes titleText second and secondView and thirdView last as TextViews, so arguments
     * follow this parameter order rather than the field order.
     */
    public StatusRowBinding(RelativeLayout rootLayout, TextView titleText, ImageView iconView, RelativeLayout firstView,
            TextInputEditText fourthView, TextInputLayout fifthView, TextView subtitleText, TextView detailText,
            TextView secondView, TextView thirdView) {
        layoutType = 0;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Layout 2: thirdView is a TextView and fourthView an ImageView here, while layout 1 gives
     * both LinearLayouts.
     */
    public StatusRowBinding(RelativeLayout rootLayout, CardView firstView, ImageView iconView, ImageView fourthView,
            LinearLayout fifthView, TextView titleText, TextView subtitleText, TextView detailText,
            TextView secondView, TextView thirdView) {
        layoutType = 2;
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.iconView = iconView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
