/*
 * Holds typed references to the views of three different layouts in one class, and layoutType
 * records which constructor filled the fields. The constructor is chosen by the static type of its
 * first argument: LinearLayout gives layout 2, ConstraintLayout gives layout 0 and
 * NestedScrollView gives layout 1. These are unrelated classes, so each first-argument type fits
 * only one constructor. The same field holds different widget kinds in different layouts, so a
 * caller checks layoutType before casting a field to anything narrower than View. getRoot reads
 * layoutType to pick the root field and cast it.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for three layouts. The root is rootContainer in layouts 0 and 1, and primaryButton in
 * layout 2. imageFive is typed Object because layout 1 stores an MixedLayoutBinding there rather
 * than a View.
 */
public final class AddressFormBinding implements ViewBinding {
    // Tells which of the layouts sharing this binding class the fields come from.
    public final int layoutType;
    /**
     * Field types are the widest type that fits every layout. For example, primaryButton is a
     * LinearLayout in layout 2, an ExtendedFloatingActionButton in layout 0 and a CheckBox in
     * layout 1.
     */
    @androidx.annotation.NonNull
    public final View primaryButton;
    @androidx.annotation.NonNull
    public final View imageOne;
    @androidx.annotation.NonNull
    public final View imageTwo;
    @androidx.annotation.NonNull
    public final View imageThree;
    @androidx.annotation.NonNull
    public final View imageFour;
    @androidx.annotation.NonNull
    public final Object imageFive;
    @androidx.annotation.NonNull
    public final View imageSix;
    @androidx.annotation.NonNull
    public final View imageSeven;
    /**
     * Typed ViewGroup so it can hold the ConstraintLayout of layouts 0 and 2 as well as the
     * NestedScrollView of layout 1.
     */
    @androidx.annotation.NonNull
    public final ViewGroup rootContainer;
    @androidx.annotation.NonNull
    public final View sectionOne;
    @androidx.annotation.NonNull
    public final View sectionTwo;
    @androidx.annotation.NonNull
    public final View sectionThree;
    /**
     * titleText and subtitleText are TextViews in every layout. Together with rootContainer, they
     * are the only view fields declared narrower than View or Object.
     */
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final View footerLayout;
    @androidx.annotation.NonNull
    public final TextView subtitleText;

    /**
     * Layout 2 constructor. getRoot's default branch casts primaryButton to LinearLayout, which
     * matches the type this constructor takes.
     */
    public AddressFormBinding(LinearLayout primaryButton, ImageView imageOne, ImageView imageTwo,
            ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven,
            ConstraintLayout rootContainer, ConstraintLayout sectionOne, ConstraintLayout sectionTwo,
            ConstraintLayout sectionThree, TextView titleText, LinearLayout footerLayout, TextView subtitleText) {
        // layoutType is final, and each constructor assigns a fixed 0, 1 or 2, so the value never
        // changes after construction.
        layoutType = 2;
        this.primaryButton = primaryButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.rootContainer = rootContainer;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
    }

    @Override
    @androidx.annotation.NonNull
    public final android.view.View getRoot() {
        // Each branch casts to the root type of its layout. All three constructors set 0, 1 or 2,
        // so the default branch is reached only for layout 2. For example, a binding built by the
        // NestedScrollView constructor has layoutType 1 and returns rootContainer.
        switch (layoutType) {
            case 0:
                return (androidx.constraintlayout.widget.ConstraintLayout) rootContainer;
            case 1:
                return (androidx.core.widget.NestedScrollView) rootContainer;
            default:
                return (android.widget.LinearLayout) primaryButton;
        }
    }

    /**
     * Layout 0 constructor, with the root first. Its parameter order differs from the field order,
     * so arguments match by position to these parameter names, not to the field list.
     */
    public AddressFormBinding(ConstraintLayout rootContainer, ExtendedFloatingActionButton primaryButton,
            FloatingActionButton imageThree, ImageView imageOne, ImageView imageTwo, RelativeLayout imageFour,
            RelativeLayout imageFive, RelativeLayout imageSix, RelativeLayout imageSeven, RecyclerView sectionOne,
            TextView titleText, TextView subtitleText, TextView sectionTwo, TextView sectionThree,
            TextView footerLayout) {
        layoutType = 0;
        this.rootContainer = rootContainer;
        this.primaryButton = primaryButton;
        // Here imageThree is a FloatingActionButton and imageFour through imageSeven are
        // RelativeLayouts, so imageFive is a View in this layout.
        this.imageThree = imageThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.sectionOne = sectionOne;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.footerLayout = footerLayout;
    }

    /**
     * Layout 1. Here primaryButton is a CheckBox, imageThree a Button and footerLayout a
     * TextInputLayout. imageFive holds an MixedLayoutBinding, not a View.
     */
    public AddressFormBinding(NestedScrollView rootContainer, CheckBox primaryButton, Button imageThree,
            LinearLayout imageOne, TextInputEditText imageTwo, TextInputLayout imageFour,
            MixedLayoutBinding imageFive, TextInputEditText imageSix, TextInputLayout imageSeven,
            TextInputEditText sectionOne, TextInputLayout footerLayout, TextView titleText, TextView subtitleText,
            TextView sectionTwo, TextView sectionThree) {
        layoutType = 1;
        this.rootContainer = rootContainer;
        this.primaryButton = primaryButton;
        this.imageThree = imageThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.sectionOne = sectionOne;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
    }
}
