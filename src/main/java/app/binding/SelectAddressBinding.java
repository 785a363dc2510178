/*
 * Binds the views of several small screens, among them a phone-number editor and an address list,
 * into four View slots plus a root whose cast type depends on a variant. Two constructors fix the
 * variant themselves (1 and 5); the others take it from the caller, who must match it to the root
 * type. Every constructor ends by calling aliasPhonePod(), which copies the slots into the
 * phone-pod alias fields. bind() checks an existing view and inflate() inflates
 * fragment_select_address; each looks up its required children one by one and throws
 * NullPointerException naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.mypet.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectAddressBinding implements ViewBinding {
    public final ViewGroup root;
    public final int variant;
    public final View emailOrPhoneInput;
    public final View emailOrPhoneLayout;
    public final View backIcon;
    public final View otpButton;
    // The names the reward cart's edit-phone pod uses for the same views.
    public View ivClose;
    public View etPhone;
    public View btnConfirm;
    public View tilPhone;

    /**
     * Reads the final slots, so it must run after all four are assigned; if it ran earlier, the
     * aliases would stay null.
     */
    private void aliasPhonePod() {
        this.ivClose = this.backIcon;
        this.etPhone = this.emailOrPhoneInput;
        this.btnConfirm = this.otpButton;
        this.tilPhone = this.emailOrPhoneLayout;
    }

    /**
     * The caller chooses variant, so root must have the type getRoot() casts to for that variant, or getRoot()
     * throws a ClassCastException.
     */
    public SelectAddressBinding(ViewGroup root, ImageView backIcon, View emailOrPhoneInput, View emailOrPhoneLayout,
            View otpButton, int variant) {
        this.variant = variant;
        this.root = root;
        this.backIcon = backIcon;
        this.emailOrPhoneInput = emailOrPhoneInput;
        this.emailOrPhoneLayout = emailOrPhoneLayout;
        this.otpButton = otpButton;
        aliasPhonePod();
    }

    @Override
    public final View getRoot() {
        // Variants 1 and 5 need a LinearLayout root, variant 2 a NestedScrollView, and every other
        // value, listed or not, a ConstraintLayout. A mismatched root throws ClassCastException
        // here.
        switch (this.variant) {
            case 0:
                return getConstraintRoot();
            case 1:
                return getLinearRoot();
            case 2:
                return (NestedScrollView) this.root;
            case 3:
                return getConstraintRoot();
            case 4:
                return getConstraintRoot();
            case 5:
                return getLinearRoot();
            case 6:
                return getConstraintRoot();
            default:
                return getConstraintRoot();
        }
    }

    /**
     * Valid only when root is a LinearLayout, as getRoot() assumes for variants 1 and 5. Any other root
     * fails the cast.
     */
    public final LinearLayout getLinearRoot() {
        switch (this.variant) {
            case 1:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * Every branch performs the same cast, so only the real type of root decides whether it
     * succeeds.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            case 4:
                return (ConstraintLayout) this.root;
            case 6:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Variant 5: the input slot holds an ImageView, otpButton a CircularProgressIndicator and the
     * layout slot a TextView.
     */
    public SelectAddressBinding(LinearLayout root, ImageView backIcon, ImageView emailOrPhoneInput,
            CircularProgressIndicator otpButton, TextView emailOrPhoneLayout) {
        this.variant = 5;
        this.root = root;
        this.backIcon = backIcon;
        this.emailOrPhoneInput = emailOrPhoneInput;
        this.otpButton = otpButton;
        this.emailOrPhoneLayout = emailOrPhoneLayout;
        aliasPhonePod();
    }

    /**
     * Variant 1, the constructor bind() uses. Its parameter order puts the input and its layout
     * before backIcon, unlike the generic constructor.
     */
    public SelectAddressBinding(LinearLayout root, TextInputEditText emailOrPhoneInput,
            TextInputLayout emailOrPhoneLayout, ImageView backIcon, Button otpButton) {
        this.variant = 1;
        this.root = root;
        this.emailOrPhoneInput = emailOrPhoneInput;
        this.emailOrPhoneLayout = emailOrPhoneLayout;
        this.backIcon = backIcon;
        this.otpButton = otpButton;
        aliasPhonePod();
    }

    /**
     * Root is always a ConstraintLayout here, so variant must not be 1, 2 or 5, whose cases in getRoot()
     * cast to another type.
     */
    /**
     * The user-manual screen's call: a ConstraintLayout root with the back ImageView first, stored
     * in the order of the first constructor.
     */
    public SelectAddressBinding(ConstraintLayout root, ImageView backIcon, View emailOrPhoneInput, View emailOrPhoneLayout,
            View otpButton, int variant) {
        // The ViewGroup cast steers overload resolution to the generic constructor; without it,
        // the call would select this same constructor.
        this((ViewGroup) root, backIcon, emailOrPhoneInput, emailOrPhoneLayout, otpButton, variant);
    }

    /**
     * Differs from the constructor above only in the second parameter's type. A call whose second
     * argument is statically an ImageView resolves to the one above, so this one is reached only
     * with a plain View there; the input view then comes before backIcon.
     */
    public SelectAddressBinding(ConstraintLayout root, View emailOrPhoneInput, View backIcon, View emailOrPhoneLayout,
            View otpButton, int variant) {
        this.variant = variant;
        this.root = root;
        this.emailOrPhoneInput = emailOrPhoneInput;
        this.backIcon = backIcon;
        this.emailOrPhoneLayout = emailOrPhoneLayout;
        this.otpButton = otpButton;
        aliasPhonePod();
    }

    /**
     * Expects view to be a LinearLayout that contains emailOrPhoneNoEditText, emailOrPhoneNoTIL,
     * ivEditPhoneNumberBack and otpButton. id is updated before each lookup, so on failure it
     * names the first child not found.
     */
    public static SelectAddressBinding bind(View view) {
        int id = R.id.emailOrPhoneNoEditText;
        TextInputEditText emailOrPhoneInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.emailOrPhoneNoEditText);
        if (emailOrPhoneInput != null) {
            id = R.id.emailOrPhoneNoTIL;
            TextInputLayout emailOrPhoneLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.emailOrPhoneNoTIL);
            if (emailOrPhoneLayout != null) {
                id = R.id.ivEditPhoneNumberBack;
                ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEditPhoneNumberBack);
                if (backIcon != null) {
                    id = R.id.otpButton;
                    Button otpButton = (Button) ViewBindings.findChildViewById(view, R.id.otpButton);
                    if (otpButton != null) {
                        // A root that is not a LinearLayout fails this cast with
                        // ClassCastException rather than the NullPointerException below.
                        return new SelectAddressBinding((LinearLayout) view, emailOrPhoneInput, emailOrPhoneLayout,
                                backIcon, otpButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SelectAddressBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false: viewGroup only supplies layout parameters, and the caller must
        // add the returned root itself.
        View view = inflater.inflate(R.layout.fragment_select_address, viewGroup, false);
        int id = R.id.iconBackPD;
        ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iconBackPD);
        if (backIcon != null) {
            id = R.id.ivAddNewAddress;
            ImageView addNewAddressIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAddNewAddress);
            if (addNewAddressIcon != null) {
                id = R.id.rvAddressList;
                RecyclerView addressList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvAddressList);
                if (addressList != null) {
                    id = R.id.toolBar;
                    ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolBar);
                    // With all four found, the add-address icon fills the input slot (and so
                    // etPhone), the list fills the layout slot and the toolbar fills otpButton
                    // (and so btnConfirm). Variant 3 makes getRoot() cast the root to
                    // ConstraintLayout.
                    if (toolBar != null) {
                        // the ViewGroup cast selects the ViewGroup/ImageView constructor
                        return new SelectAddressBinding((ViewGroup) (ConstraintLayout) view, backIcon,
                                (View) addNewAddressIcon, (View) addressList, (View) toolBar, 3);
                    }
                }
            }
        }
        // id holds the lookup that returned null; for example, if only the toolbar is not found,
        // the message names toolBar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
