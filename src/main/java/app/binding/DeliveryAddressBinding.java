/*
 * Holds the views of a delivery-address form under three layouts, chosen by variant: inflate
 * builds variant 0 from fragment_delivery_address, and two further constructors fill the same
 * fields with differently typed views as variants 1 and 2. Each constructor assigns the
 * twenty-eight view fields and then calls aliasViews, which copies them into a second set of
 * public fields under other names. getRoot returns container, a NestedScrollView, for every
 * variant except 1, where containerSpinner is the root. inflate looks the children up one at a
 * time and, when one is absent, throws naming that view's id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jalroza.mypet.R;

import pl.droidsonroids.gif.GifImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so getRoot is the one entry point shared with other bindings. The view
 * fields are public and final, so which views a binding refers to is fixed once its constructor
 * returns.
 */
public final class DeliveryAddressBinding implements ViewBinding {
    // Selects which of the shared layouts this binding holds; fields are named after variant 0.
    public final int variant;
    /**
     * A LinearLayout in all three constructors. It is the root in variant 1; in variants 0 and 2
     * it is only one child among the others, and getRoot ignores it.
     */
    public final LinearLayout containerSpinner;
    /**
     * Fields typed View or ViewGroup, rather than a widget class, take different widget types per
     * variant. tvLandMark, for example, receives a TextView in variant 0, a Chip in variant 1 and
     * an ImageView in variant 2. Callers must cast before calling widget methods, and the cast
     * must suit the variant they hold.
     */
    public final View tvLandMark;
    public final ImageView ivBackDeliAddress;
    public final ImageView ivHome;
    public final ImageView ivOther;
    public final ImageView ivWork;
    public final View tvOther;
    public final View tvWork;
    public final ConstraintLayout layoutBackPress2;
    /**
     * A MaterialButton in variant 0, a ConstraintLayout in variant 1 and an ImageView in variant
     * 2. Click listeners work on all three, but button-specific calls need a variant-0 cast.
     */
    public final View btnSaveAddress;
    /**
     * The three label containers are typed ViewGroup because variant 0 passes LinearLayouts,
     * variant 2 passes ConstraintLayouts and variant 1 mixes them (labelHome a LinearLayout,
     * labelOther and labelWork ConstraintLayouts).
     */
    public final ViewGroup labelOther;
    public final ViewGroup labelWork;
    public final ViewGroup labelHome;
    /**
     * Present in every variant. getRoot returns it for variants 0 and 2; in variant 1 it is a
     * scroll view that sits under the root.
     */
    public final NestedScrollView container;
    public final View layoutAddressNewFeature;
    public final RecyclerView rvLabel;
    /**
     * A LinearLayout in variant 0 but a RecyclerView in variants 1 and 2, hence the ViewGroup
     * type.
     */
    public final ViewGroup parentLayout;
    /**
     * The three input fields are EditTexts only in variant 0. In variant 1 they are a FrameLayout,
     * an AppCompatSpinner and a ChipGroup; in variant 2 two RecyclerViews and an
     * AutoCompleteTextView.
     */
    public final View etAddress;
    public final View etLandMark;
    public final View etNote;
    /**
     * From btnOk through tvDeliveryCode every constructor passes a TextView, so these five can be
     * used for text without a cast whatever the variant.
     */
    public final TextView btnOk;
    public final TextView tvAddAddress;
    public final TextView tvChooseCity;
    public final TextView tvChooseTownship;
    public final TextView tvDeliveryCode;
    /**
     * Typed Object because variant 0 stores a MixedLayoutBinding here, while the other variants
     * store a view.
     */
    public final Object includeAddAddressBack;
    /**
     * A TextView in variants 0 and 1 but an ImageView in variant 2, so homeText and homeLabel are
     * typed View as well.
     */
    public final View tvHome;
    /**
     * A RelativeLayout in variants 0 and 2. The variant 1 constructor accepts any View here.
     */
    public final View layoutBackPress1;

    // The names the delivery-address screen and its listeners use for the views above.
    public View homeLayout;
    public View workLayout;
    public View otherLayout;
    public View homeIcon;
    public View workIcon;
    public View otherIcon;
    public View homeText;
    public View workText;
    public View otherText;
    public View homeLabel;
    public View workLabel;
    public View otherLabel;
    /**
     * Typed TextView, unlike most aliases, because its source tvChooseCity is a TextView in every
     * variant.
     */
    public TextView tvCity;
    public View etRemark;
    public View etLandmark;
    public View landmarkInput;
    public View addressInput;
    public View saveButton;
    public View backIcon;
    public TextView addAddressText;
    /**
     * Object like includeAddAddressBack, which it copies: a MixedLayoutBinding in variant 0, a
     * view in variants 1 and 2.
     */
    public Object contentBinding;
    // The included save-and-back header under the change-address screen's name.
    public Object mixedLayout;

    /**
     * Copies references, not live links: each alias holds whatever its source field held when this
     * ran. It therefore has to run after every source field is assigned; a final field read
     * earlier in a constructor is still null. The alias fields are not final, so reassigning one
     * later leaves its source field and the other aliases unchanged.
     */
    private void aliasViews() {
        this.homeLayout = this.labelHome;
        this.workLayout = this.labelWork;
        this.otherLayout = this.labelOther;
        this.homeIcon = this.ivHome;
        this.workIcon = this.ivWork;
        this.otherIcon = this.ivOther;
        this.homeText = this.tvHome;
        this.workText = this.tvWork;
        this.otherText = this.tvOther;
        // Several sources feed two aliases each: tvHome fills homeText and homeLabel, etLandMark
        // fills etLandmark and landmarkInput, and includeAddAddressBack fills contentBinding and
        // mixedLayout. tvWork and tvOther likewise fill both a text alias and a label alias.
        this.homeLabel = this.tvHome;
        this.workLabel = this.tvWork;
        this.otherLabel = this.tvOther;
        this.tvCity = this.tvChooseCity;
        this.etRemark = this.etNote;
        this.etLandmark = this.etLandMark;
        this.landmarkInput = this.etLandMark;
        this.addressInput = this.etAddress;
        this.saveButton = this.btnSaveAddress;
        this.backIcon = this.ivBackDeliAddress;
        this.addAddressText = this.tvAddAddress;
        // Both aliases keep the Object type, so code reading them must check or cast to
        // MixedLayoutBinding for variant 0 and to View otherwise.
        this.contentBinding = this.includeAddAddressBack;
        this.mixedLayout = this.includeAddAddressBack;
    }

    /**
     * Variant 1: the root is the LinearLayout in containerSpinner, which getRoot() returns. container
     * holds a NestedScrollView that is not the root in this variant.
     */
    public DeliveryAddressBinding(LinearLayout containerSpinner, Chip tvLandMark, ImageView ivBackDeliAddress,
            ImageView ivHome, ImageView ivOther, ImageView ivWork, ImageView tvOther, ImageView tvWork,
            ConstraintLayout layoutBackPress2, ConstraintLayout btnSaveAddress, ConstraintLayout labelOther,
            ConstraintLayout labelWork, LinearLayout labelHome, NestedScrollView container,
            GifImageView layoutAddressNewFeature, RecyclerView rvLabel, RecyclerView parentLayout,
            FrameLayout etAddress, AppCompatSpinner etLandMark, ChipGroup etNote, TextView btnOk,
            TextView tvAddAddress, TextView tvChooseCity, TextView tvChooseTownship, TextView tvDeliveryCode,
            AutoCompleteTextView includeAddAddressBack, TextView tvHome, View layoutBackPress1) {
        // Many parameters here have widget types unlike their names, for example tvOther as an
        // ImageView, etNote as a ChipGroup and includeAddAddressBack as an AutoCompleteTextView.
        // The fields accept them because they are typed View, ViewGroup or Object.
        this.variant = 1;
        this.containerSpinner = containerSpinner;
        this.tvLandMark = tvLandMark;
        this.ivBackDeliAddress = ivBackDeliAddress;
        this.ivHome = ivHome;
        this.ivOther = ivOther;
        this.ivWork = ivWork;
        this.tvOther = tvOther;
        this.tvWork = tvWork;
        this.layoutBackPress2 = layoutBackPress2;
        this.btnSaveAddress = btnSaveAddress;
        this.labelOther = labelOther;
        this.labelWork = labelWork;
        this.labelHome = labelHome;
        this.container = container;
        this.layoutAddressNewFeature = layoutAddressNewFeature;
        this.rvLabel = rvLabel;
        this.parentLayout = parentLayout;
        this.etAddress = etAddress;
        this.etLandMark = etLandMark;
        this.etNote = etNote;
        this.btnOk = btnOk;
        this.tvAddAddress = tvAddAddress;
        this.tvChooseCity = tvChooseCity;
        this.tvChooseTownship = tvChooseTownship;
        this.tvDeliveryCode = tvDeliveryCode;
        this.includeAddAddressBack = includeAddAddressBack;
        this.tvHome = tvHome;
        this.layoutBackPress1 = layoutBackPress1;
        // Called last so that every alias sees an assigned source; moved above any assignment, it
        // would copy null for that field.
        aliasViews();
    }

    /**
     * Inflates with attachToRoot false, so the new views are not added to viewGroup. viewGroup
     * supplies only layout parameters, and the caller attaches getRoot() itself.
     */
    public static DeliveryAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.fragment_delivery_address, viewGroup, false);
        // id always names the lookup in progress, because it is set just before each
        // findChildViewById. When a lookup returns null, control drops out through every enclosing
        // if to the single throw at the end, which reports that id. Example: if tvChooseCity is
        // absent, id is R.id.tvChooseCity when the throw runs, and the lookups nested below it
        // never run.
        int id = R.id.btn_ok;
        // Each lookup casts its result, so a view that exists but has another type throws
        // ClassCastException here rather than the NullPointerException used for absent views.
        TextView btnOk = (TextView) ViewBindings.findChildViewById(root, R.id.btn_ok);
        if (btnOk != null) {
            id = R.id.btnSaveAddress;
            MaterialButton btnSaveAddress = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btnSaveAddress);
            if (btnSaveAddress != null) {
                id = R.id.container_spinner;
                LinearLayout containerSpinner = (LinearLayout) ViewBindings.findChildViewById(root, R.id.container_spinner);
                if (containerSpinner != null) {
                    id = R.id.et_address;
                    EditText etAddress = (EditText) ViewBindings.findChildViewById(root, R.id.et_address);
                    if (etAddress != null) {
                        id = R.id.etLandMark;
                        EditText etLandMark = (EditText) ViewBindings.findChildViewById(root, R.id.etLandMark);
                        if (etLandMark != null) {
                            id = R.id.et_note;
                            EditText etNote = (EditText) ViewBindings.findChildViewById(root, R.id.et_note);
                            if (etNote != null) {
                                id = R.id.includeAddAddressBack;
                                // The include's root is itself the ImageView, so it serves as both
                                // arguments of the MixedLayoutBinding, which is built as variant
                                // 2.
                                View includeView = ViewBindings.findChildViewById(root, R.id.includeAddAddressBack);
                                if (includeView != null) {
                                    // The cast comes before any later lookup, so an include whose
                                    // root is not an ImageView stops inflate with a
                                    // ClassCastException even if ivBackDeliAddress and the views
                                    // after it exist.
                                    ImageView includeImage = (ImageView) includeView;
                                    MixedLayoutBinding includeAddAddressBack = new MixedLayoutBinding(includeImage,
                                            includeImage, 2);
                                    id = R.id.ivBackDeliAddress;
                                    ImageView ivBackDeliAddress = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBackDeliAddress);
                                    if (ivBackDeliAddress != null) {
                                        id = R.id.ivHome;
                                        ImageView ivHome = (ImageView) ViewBindings.findChildViewById(root, R.id.ivHome);
                                        if (ivHome != null) {
                                            id = R.id.ivOther;
                                            ImageView ivOther = (ImageView) ViewBindings.findChildViewById(root, R.id.ivOther);
                                            if (ivOther != null) {
                                                id = R.id.ivWork;
                                                ImageView ivWork = (ImageView) ViewBindings.findChildViewById(root, R.id.ivWork);
                                                if (ivWork != null) {
                                                    id = R.id.labelHome;
                                                    // The three label containers are looked up as
                                                    // LinearLayouts, which the variant 0 constructor
                                                    // requires, even though the fields are typed
                                                    // ViewGroup.
                                                    LinearLayout labelHome = (LinearLayout) ViewBindings.findChildViewById(root, R.id.labelHome);
                                                    if (labelHome != null) {
                                                        id = R.id.labelOther;
                                                        LinearLayout labelOther = (LinearLayout) ViewBindings.findChildViewById(root, R.id.labelOther);
                                                        if (labelOther != null) {
                                                            id = R.id.labelWork;
                                                            LinearLayout labelWork = (LinearLayout) ViewBindings.findChildViewById(root, R.id.labelWork);
                                                            if (labelWork != null) {
                                                                id = R.id.layoutAddressNewFeature;
                                                                LinearLayout layoutAddressNewFeature = (LinearLayout) ViewBindings.findChildViewById(root,
                                                                        R.id.layoutAddressNewFeature);
                                                                if (layoutAddressNewFeature != null) {
                                                                    id = R.id.layoutBackPress1;
                                                                    // Looked up as a RelativeLayout, while
                                                                    // layoutBackPress2 just below must be a
                                                                    // ConstraintLayout. The two back-press containers
                                                                    // differ in type.
                                                                    RelativeLayout layoutBackPress1 = (RelativeLayout) ViewBindings.findChildViewById(root,
                                                                            R.id.layoutBackPress1);
                                                                    if (layoutBackPress1 != null) {
                                                                        id = R.id.layoutBackPress2;
                                                                        ConstraintLayout layoutBackPress2 = (ConstraintLayout) ViewBindings.findChildViewById(root,
                                                                                R.id.layoutBackPress2);
                                                                        if (layoutBackPress2 != null) {
                                                                            id = R.id.parentLayout;
                                                                            LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(root,
                                                                                    R.id.parentLayout);
                                                                            if (parentLayout != null) {
                                                                                id = R.id.rvLabel;
                                                                                RecyclerView rvLabel = (RecyclerView) ViewBindings.findChildViewById(root,
                                                                                        R.id.rvLabel);
                                                                                if (rvLabel != null) {
                                                                                    id = R.id.tv_add_address;
                                                                                    TextView tvAddAddress = (TextView) ViewBindings.findChildViewById(root,
                                                                                            R.id.tv_add_address);
                                                                                    if (tvAddAddress != null) {
                                                                                        id = R.id.tvChooseCity;
                                                                                        TextView tvChooseCity = (TextView) ViewBindings.findChildViewById(root,
                                                                                                R.id.tvChooseCity);
                                                                                        if (tvChooseCity != null) {
                                                                                            id = R.id.tvChooseTownship;
                                                                                            TextView tvChooseTownship = (TextView) ViewBindings.findChildViewById(root,
                                                                                                    R.id.tvChooseTownship);
                                                                                            if (tvChooseTownship != null) {
                                                                                                id = R.id.tvDeliveryCode;
                                                                                                TextView tvDeliveryCode = (TextView) ViewBindings.findChildViewById(root,
                                                                                                        R.id.tvDeliveryCode);
                                                                                                if (tvDeliveryCode != null) {
                                                                                                    id = R.id.tvHome;
                                                                                                    TextView tvHome = (TextView) ViewBindings.findChildViewById(root,
                                                                                                            R.id.tvHome);
                                                                                                    if (tvHome != null) {
                                                                                                        id = R.id.tv_land_mark;
                                                                                                        TextView tvLandMark = (TextView) ViewBindings.findChildViewById(root,
                                                                                                                R.id.tv_land_mark);
                                                                                                        if (tvLandMark != null) {
                                                                                                            id = R.id.tvOther;
                                                                                                            TextView tvOther = (TextView) ViewBindings.findChildViewById(root,
                                                                                                                    R.id.tvOther);
                                                                                                            if (tvOther != null) {
                                                                                                                id = R.id.tvWork;
                                                                                                                TextView tvWork = (TextView) ViewBindings.findChildViewById(root,
                                                                                                                        R.id.tvWork);
                                                                                                                // tvWork is the last of the twenty-seven lookups.
                                                                                                                // Only when all of them succeed does control reach
                                                                                                                // the constructor call; a new required view must add
                                                                                                                // another nesting level with its own id assignment,
                                                                                                                // or a miss would report the wrong id.
                                                                                                                if (tvWork != null) {
                                                                                                                    // The root must be a NestedScrollView; it becomes
                                                                                                                    // container, which getRoot() returns for variant 0.
                                                                                                                    // Arguments follow the variant 0 constructor, which
                                                                                                                    // lists the children in alphabetical order of field
                                                                                                                    // name rather than declaration order.
                                                                                                                    return new DeliveryAddressBinding((NestedScrollView) root,
                                                                                                                            btnOk, btnSaveAddress, containerSpinner,
                                                                                                                            etAddress, etLandMark, etNote,
                                                                                                                            includeAddAddressBack, ivBackDeliAddress,
                                                                                                                            ivHome, ivOther, ivWork, labelHome,
                                                                                                                            labelOther, labelWork,
                                                                                                                            layoutAddressNewFeature, layoutBackPress1,
                                                                                                                            layoutBackPress2, parentLayout, rvLabel,
                                                                                                                            tvAddAddress, tvChooseCity,
                                                                                                                            tvChooseTownship, tvDeliveryCode, tvHome,
                                                                                                                            tvLandMark, tvOther, tvWork);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName gives the full name for id
        // (package, type and entry), so the message names the first missing view, and the inflated
        // hierarchy is dropped.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Both branches return container, so the result does not depend on the variant. In variant 1
     * it is a scroll view inside the hierarchy, not the root.
     */
    public final NestedScrollView getScrollView() {
        switch (this.variant) {
            case 0:
                return this.container;
            default:
                return this.container;
        }
    }

    @Override
    public final View getRoot() {
        // Only variant 1 departs, returning containerSpinner. Variants 0 and 2 fall to
        // getScrollView; the constructors set variant to 0, 1 or 2 only, so the default branch is
        // not reached.
        switch (this.variant) {
            case 0:
                return getScrollView();
            case 1:
                return this.containerSpinner;
            default:
                return getScrollView();
        }
    }

    /**
     * Variant 2 keeps container as the root, but the children take yet other types: tvHome,
     * tvOther, tvWork and tvLandMark are ImageViews, etAddress and etLandMark RecyclerViews and
     * etNote an AutoCompleteTextView. includeAddAddressBack is a plain View here, not a nested
     * binding.
     */
    public DeliveryAddressBinding(NestedScrollView container, ImageView ivBackDeliAddress, ImageView ivHome,
            ImageView ivOther, ImageView ivWork, ImageView tvHome, ImageView tvLandMark, ImageView tvOther,
            ImageView tvWork, ImageView btnSaveAddress, ConstraintLayout layoutBackPress2, ConstraintLayout labelHome,
            ConstraintLayout labelOther, ConstraintLayout labelWork, LinearLayout containerSpinner,
            RelativeLayout layoutBackPress1, RelativeLayout layoutAddressNewFeature, RecyclerView rvLabel,
            RecyclerView parentLayout, RecyclerView etAddress, RecyclerView etLandMark, TextView btnOk,
            TextView tvAddAddress, TextView tvChooseCity, AutoCompleteTextView etNote, TextView tvChooseTownship,
            TextView tvDeliveryCode, View includeAddAddressBack) {
        this.variant = 2;
        this.container = container;
        this.ivBackDeliAddress = ivBackDeliAddress;
        this.ivHome = ivHome;
        this.ivOther = ivOther;
        this.ivWork = ivWork;
        this.tvHome = tvHome;
        this.tvLandMark = tvLandMark;
        this.tvOther = tvOther;
        this.tvWork = tvWork;
        this.btnSaveAddress = btnSaveAddress;
        this.layoutBackPress2 = layoutBackPress2;
        this.labelHome = labelHome;
        this.labelOther = labelOther;
        this.labelWork = labelWork;
        this.containerSpinner = containerSpinner;
        this.layoutBackPress1 = layoutBackPress1;
        this.layoutAddressNewFeature = layoutAddressNewFeature;
        this.rvLabel = rvLabel;
        this.parentLayout = parentLayout;
        this.etAddress = etAddress;
        this.etLandMark = etLandMark;
        this.btnOk = btnOk;
        this.tvAddAddress = tvAddAddress;
        this.tvChooseCity = tvChooseCity;
        this.etNote = etNote;
        this.tvChooseTownship = tvChooseTownship;
        this.tvDeliveryCode = tvDeliveryCode;
        this.includeAddAddressBack = includeAddAddressBack;
        // Runs after the last assignment, as in the other constructors; the order of the
        // assignments above it does not matter.
        aliasViews();
    }

    /**
     * Variant 0, the only one inflate builds: every parameter carries the layout's own widget
     * type. includeAddAddressBack arrives as a MixedLayoutBinding, so in this variant its aliases
     * hold a binding rather than a view.
     */
    public DeliveryAddressBinding(NestedScrollView container, TextView btnOk, MaterialButton btnSaveAddress,
            LinearLayout containerSpinner, EditText etAddress, EditText etLandMark, EditText etNote,
            MixedLayoutBinding includeAddAddressBack, ImageView ivBackDeliAddress, ImageView ivHome,
            ImageView ivOther, ImageView ivWork, LinearLayout labelHome, LinearLayout labelOther,
            LinearLayout labelWork, LinearLayout layoutAddressNewFeature, RelativeLayout layoutBackPress1,
            ConstraintLayout layoutBackPress2, LinearLayout parentLayout, RecyclerView rvLabel, TextView tvAddAddress,
            TextView tvChooseCity, TextView tvChooseTownship, TextView tvDeliveryCode, TextView tvHome,
            TextView tvLandMark, TextView tvOther, TextView tvWork) {
        this.variant = 0;
        this.container = container;
        this.btnOk = btnOk;
        this.btnSaveAddress = btnSaveAddress;
        this.containerSpinner = containerSpinner;
        this.etAddress = etAddress;
        this.etLandMark = etLandMark;
        this.etNote = etNote;
        // Stores the binding object itself; its views are reached through that binding's fields,
        // not through this class.
        this.includeAddAddressBack = includeAddAddressBack;
        this.ivBackDeliAddress = ivBackDeliAddress;
        this.ivHome = ivHome;
        this.ivOther = ivOther;
        this.ivWork = ivWork;
        this.labelHome = labelHome;
        this.labelOther = labelOther;
        this.labelWork = labelWork;
        this.layoutAddressNewFeature = layoutAddressNewFeature;
        this.layoutBackPress1 = layoutBackPress1;
        this.layoutBackPress2 = layoutBackPress2;
        this.parentLayout = parentLayout;
        this.rvLabel = rvLabel;
        this.tvAddAddress = tvAddAddress;
        this.tvChooseCity = tvChooseCity;
        this.tvChooseTownship = tvChooseTownship;
        this.tvDeliveryCode = tvDeliveryCode;
        this.tvHome = tvHome;
        this.tvLandMark = tvLandMark;
        this.tvOther = tvOther;
        this.tvWork = tvWork;
        // Runs last so that every alias, including both copies of includeAddAddressBack, sees the
        // value just assigned.
        aliasViews();
    }
}
