/*
 * Presents a dialog where the user enters how many member points to spend on the current cart.
 * Cart and amounts come from a CartCheckoutViewModel held in the hosting activity's store, so the
 * dialog reads the same checkout state as the screens around it. onCreateView builds the binding
 * and reads language and unit settings. onViewCreated then derives the largest useful point count,
 * fills the labels and wires the amount watcher and buttons, while updateButtonState gates the OK
 * button. Every method that touches binding needs onCreateView to have run first.
 */
package com.jalroza.centrailized.ui.cart;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.binding.StatusRowBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.mypet.R;


import kotlin.Lazy;

import app.listeners.ViewClickListener;

import app.cart.CartDismissAction;
import points.PointAmountWatcher;


import helpers.HashUtils;

import animation.notification.LanguagePrefs;
import animation.notification.UiUtilsKt;

import app.viewmodel2.CartCheckoutViewModel;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MemberPointDialogFragment extends DialogFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Starts at 0, equal to DEFAULT_INDEX, so the OK button begins disabled; this class never
     * assigns it, so any change must come from outside code holding the fragment.
     */
    public int selectedPointCount;

    public final PointSelectionListener pointListener;

    public final String pointUnit;

    /**
     * Highest point count worth spending, computed in onViewCreated; it stays 0 when the exchange
     * rate is 0.
     */
    public int maxPoints;

    public final ViewModelLazy viewModel;

    /**
     * Assigned only in onCreateView; every read checks for null first and throws
     * UninitializedPropertyAccessException, so any use before view creation fails immediately.
     */
    public StatusRowBinding binding;

    public boolean isUnicode;

    public boolean isEnglish;

    public final Lazy preferences;

    /**
     * Replaced in onCreateView with the stored unit name; if that preference is absent,
     * String.valueOf turns the null into the text "null".
     */
    public String unitName;

    public MemberPointDialogFragment(
            PointSelectionListener pointListener,
            String pointUnit
    ) {
        Intrinsics.checkNotNullParameter(pointUnit, "pointUnit");
        this.pointListener = pointListener;
        this.pointUnit = pointUnit;
        // The view model is resolved lazily from the activity's ViewModelStore with the activity's
        // default factory, so it is shared with the activity's other fragments and must not be
        // read before this fragment is attached.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CartCheckoutViewModel.class),
                new FragmentViewModelStoreProvider(this),
                new ActivityStoreSupplier(this),
                new ViewModelFactoryProvider(this));

        // Defers LanguagePrefs creation to the first getPreferences call, because requireContext
        // throws until the fragment is attached; the lazy then keeps that one instance.
        final class LanguagePrefsProvider extends Lambda implements Function0 {
            public LanguagePrefsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new LanguagePrefs(MemberPointDialogFragment.this.requireContext());
            }
        }
        LanguagePrefsProvider languagePrefsProvider = new LanguagePrefsProvider();
        this.preferences = kotlin.LazyKt.lazy(languagePrefsProvider);
        this.unitName = "";
    }

    /**
     * Enabled only when the selected count differs from DEFAULT_INDEX, the amount layout shows no
     * error and the exchange rate is non-zero; for example count 3, no error and rate 1000 enables
     * it, while any error disables it whatever the count.
     */
    public final void updateButtonState(RelativeLayout button) {
        boolean enabled;
        RelativeLayout rlEnterMemberPointOkBtn;
        int drawable;
        if (selectedPointCount != DEFAULT_INDEX) {
            StatusRowBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (!((TextInputLayout) binding.fifthView).isErrorEnabled() &&
                    getViewModel().cart.getMyOwnPoint().getUnitQty() != 0) {
                enabled = true;
            } else {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        button.setEnabled(enabled);
        if (button.isEnabled()) {
            StatusRowBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            rlEnterMemberPointOkBtn = (RelativeLayout) binding.firstView;
            drawable = R.drawable.bg_okay_btn_active;
        } else {
            StatusRowBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            rlEnterMemberPointOkBtn = (RelativeLayout) binding2.firstView;
            drawable = R.drawable.bg_okay_btn_un_active;
        }
        // The background goes on the bound OK button rather than on the argument, so state and
        // look match only when the caller passes that view, as onViewCreated does.
        rlEnterMemberPointOkBtn
                .setBackground(ContextCompat.getDrawable(
                        requireContext(), drawable));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Required children are looked up one by one; each nested check falls through on the first
        // null, leaving viewId at that missing view's id for the exception at the end.
        View view = inflater.inflate(R.layout.dialog_purchase_with_member_point, container, false);
        int viewId = R.id.dia_tv_title;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (titleText != null) {
            viewId = R.id.ivCloseMemberPointEnter;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (closeIcon != null) {
                viewId = R.id.rlEnterMemberPointOkBtn;
                RelativeLayout okButton = (RelativeLayout) ViewBindings.findChildViewById(view, viewId);
                if (okButton != null) {
                    viewId = R.id.tIEdtAmount;
                    TextInputEditText amountEdit = (TextInputEditText) ViewBindings.findChildViewById(view, viewId);
                    if (amountEdit != null) {
                        viewId = R.id.tILAmount;
                        TextInputLayout amountLayout = (TextInputLayout) ViewBindings.findChildViewById(view, viewId);
                        if (amountLayout != null) {
                            viewId = R.id.tv_max_point_note;
                            TextView maxPointNote = (TextView) ViewBindings.findChildViewById(view, viewId);
                            if (maxPointNote != null) {
                                viewId = R.id.tv_point;
                                TextView pointText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (pointText != null) {
                                    viewId = R.id.tv_pointRate;
                                    TextView pointRateText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                    if (pointRateText != null) {
                                        viewId = R.id.tv_your_point;
                                        TextView yourPointText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                        if (yourPointText != null) {
                                            binding = new StatusRowBinding((RelativeLayout) view, titleText, closeIcon, okButton, amountEdit, amountLayout, maxPointNote, pointText, pointRateText, yourPointText);

                                            // Each language flag defaults to false when its key is
                                            // absent.
                                            isUnicode = getPreferences().preferences.getBoolean("unicode", false);
                                            getPreferences().preferences.getBoolean("zawgyi", false);
                                            isEnglish = getPreferences().preferences.getBoolean("english", false);
                                            SharedPreferences prefs =
                                                    requireContext().getSharedPreferences("DATA", Context.MODE_PRIVATE);
                                            Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
                                            unitName = String.valueOf(prefs.getString("one_point_unit", null));
                                            // The note is the max_point_note string resource
                                            // formatted with pointUnit.
                                            binding.subtitleText.setText(getString(R.string.max_point_note, pointUnit));

                                            RelativeLayout rootLayout = binding.getRootLayout();
                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                            return rootLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; the message names it by resource name.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog can be null, for example when the fragment is not shown as a dialog, so each
        // step is guarded; clearing the window background leaves only the inflated layout drawing
        // one.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // This local shadows the field and is re-read from it before each later use, with the same
        // uninitialized check each time.
        StatusRowBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.titleText.setText(new StringBuilder("Purchase with Member ")
                .append(pointUnit).toString());

        double netValue;
        // Base amount is netAmount when the view model's minAmount exceeds 10.0, otherwise the
        // cart total; minAmount 5, for example, selects getTotalAmt().
        if (getViewModel().minAmount > 10.0) {
            netValue = getViewModel().netAmount;
        } else {
            netValue = getViewModel().cart.getTotalAmt();
        }

        // With a rate of 0 the double modulo yields NaN instead of throwing, so computing it
        // before the zero check is harmless; the zero branch never uses it.
        double remainderVal =
                netValue % (double) getViewModel().cart.getMyOwnPoint().getUnitQty();
        // A zero rate sets maxPoints to 0 and puts an error on the amount layout, and
        // updateButtonState then keeps the OK button disabled.
        if (getViewModel().cart.getMyOwnPoint().getUnitQty() == 0) {
            maxPoints = 0;
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextInputLayout) binding.fifthView).setError(pointUnit + " Exchange Price is 0 Ks.");
        } else {
            // Example: base 2500 at rate 1000 leaves remainder 500, so maxPoints is 2 + 1 = 3;
            // base 3000 divides exactly and also gives 3. The int cast truncates before the
            // increment.
            boolean remainderIsZero = remainderVal == 0.0;
            CartCheckoutViewModel viewModel = getViewModel();
            // Points needed to cover the amount, rounded up to a whole point
            maxPoints = remainderIsZero
                    ? (int) (netValue / (double) viewModel.cart.getMyOwnPoint().getUnitQty())
                    : ((int) (netValue / (double) viewModel.cart.getMyOwnPoint().getUnitQty()) + 1);
        }

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // detailText shows the computed maximum.
        binding.detailText.setText(String.valueOf(maxPoints));

        // The rate line reads "1 <unitName> = <rate> Ks", using the unit name loaded in
        // onCreateView.
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView) binding.secondView)
                .setText(new StringBuilder("1 ").append(unitName).append(" = ")
                .append(getViewModel().cart.getMyOwnPoint().getUnitQty()).append(" Ks")
                .toString());

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The helper receives the "Your <unit>: <formatted total> " prefix, the unit and this
        // TextView from thirdView.
        TextView yourPointTextView = (TextView) binding.thirdView;

        HashUtils.appendAndSetText(
                new StringBuilder("Your ").append(pointUnit).append(": ")
                        .append(UiUtilsKt.formatAmount(getViewModel().cart.getMyOwnPoint().getTotalPoint())).append(' '),
                pointUnit,
                yourPointTextView);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) binding.fourthView).addTextChangedListener(new PointAmountWatcher(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The icon view's clicks go to the shared ViewClickListener built with this fragment.
        binding.iconView.setOnClickListener(new ViewClickListener(this, 5));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RelativeLayout rlEnterMemberPointOkBtn = (RelativeLayout) binding.firstView;
        Intrinsics.checkNotNullExpressionValue(rlEnterMemberPointOkBtn, "binding.rlEnterMemberPointOkBtn");
        // Sets the starting enabled state and background before any input; while
        // selectedPointCount is still 0, this disables the button.
        updateButtonState(rlEnterMemberPointOkBtn);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RelativeLayout rlEnterMemberPointOkBtn1 = (RelativeLayout) binding.firstView;
        Intrinsics.checkNotNullExpressionValue(rlEnterMemberPointOkBtn1, "binding.rlEnterMemberPointOkBtn");
        // Clicks on the OK button run CartDismissAction with this fragment.
        UiUtilsKt.setClickAction(rlEnterMemberPointOkBtn1, new CartDismissAction(this));
    }

    /**
     * The first call builds LanguagePrefs through the lazy provider, and later calls return that
     * cached instance.
     */
    public final LanguagePrefs getPreferences() {
        return (LanguagePrefs) preferences.getValue();
    }

    /**
     * ViewModelLazy resolves the view model on first access and returns the same instance
     * afterwards.
     */
    public final CartCheckoutViewModel getViewModel() {
        return (CartCheckoutViewModel) viewModel.getValue();
    }

    /**
     * Callback taking a point count; the constructor stores an implementation in pointListener.
     */
    public interface PointSelectionListener {
        void onPointSelected(int point);
    }
}
