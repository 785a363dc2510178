/*
 * Builds the screen where a member types a promo code to redeem and wires up its input.
 * onCreateView inflates the layout and binds its six required views into a VariantViewBinding. It
 * then reads the stored user id and "Paws" value from DataPrefs, copies that value into the shared
 * MemberViewModel's filterText and puts it into the heading. onViewCreated then attaches the back,
 * text-change and redeem listeners. The binding field is written in onCreateView and read by every
 * later step and by RedeemResultObserver, so none of them may run before onCreateView has
 * returned.
 */
package com.jalroza.centrailized.ui.profile.exchangeCoupon;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import animation.notification.DataPrefs;

import app.binding.VariantViewBinding;

import app.clicklisteners.FinishFragmentListener;

import app.viewmodel2.MemberViewModel;

import address.ViewClickListener;

import helpers.HashUtils;


import com.jalroza.mypet.R;

import java.util.Objects;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;



public final class CouponMemberPointFragment extends Fragment {
    /**
     * Fixed at 0 by the static initializer; RedeemResultObserver reads it into a local.
     */
    public static final int BASE_CODE;
    /**
     * Set only in onCreateView; each reader checks it for null and throws an
     * uninitialized-property exception rather than continuing.
     */
    public VariantViewBinding binding;
    public DataPrefs preferences;
    public String pawsCode;
    /**
     * User id from preferences, 0 when the key is absent.
     */
    public int userId;
    /**
     * Lazy delegate whose producers call requireActivity on first access, so the model must not be
     * read before the fragment is attached.
     */
    public final ViewModelLazy viewModel$delegate;

    static {
        BASE_CODE = 0;
    }

    public CouponMemberPointFragment() {
        super();
        // Starts empty so the field is never null before onCreateView loads the stored value.
        this.pawsCode = "";
        // The view model is shared with the host activity
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MemberViewModel.class), new StoreProducer(this), new OwnerProducer(this), new FactoryProducer(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_coupon_member_point, container, false);
        // missingId always holds the id of the view about to be looked up, so a null lookup lets
        // the exception at the end name exactly that view; with btnRedeem present and
        // et_coupon_code absent, the message ends in "id/et_coupon_code".
        int missingId = R.id.btnRedeem;
        TextView redeemButton = (TextView) ViewBindings.findChildViewById(root, R.id.btnRedeem);
        if(redeemButton != null) {
            missingId = R.id.et_coupon_code;
            EditText couponCode = (EditText) ViewBindings.findChildViewById(root, R.id.et_coupon_code);
            if(couponCode != null) {
                missingId = R.id.img_back;
                ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(root, R.id.img_back);
                if(backButton != null) {
                    missingId = R.id.img_correct;
                    ImageView correctIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.img_correct);
                    if(correctIcon != null) {
                        missingId = R.id.tv_title;
                        TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.tv_title);
                        if(title != null) {
                            missingId = R.id.txtError;
                            TextView errorText = (TextView) ViewBindings.findChildViewById(root, R.id.txtError);
                            if(errorText != null) {
                                this.binding = new VariantViewBinding(((ConstraintLayout)root), redeemButton, couponCode, backButton, correctIcon, title, errorText);
                                // Preferences are recreated on each view creation, and the user id
                                // falls back to 0 when the key_user_id entry is missing.
                                DataPrefs createdPrefs = this.preferences = new DataPrefs(this.requireContext());
                                String userIdKey = this.getString(R.string.key_user_id);
                                Intrinsics.checkNotNullExpressionValue(userIdKey, "getString(R.string.key_user_id)");
                                this.userId = createdPrefs.preferences.getInt(userIdKey, 0);
                                DataPrefs savedPrefs = this.preferences;
                                if(savedPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharePreference");
                                    throw null;
                                }

                                // A missing "Paws" entry gives an empty string rather than the text
                                // "null", so pawsCode and filterText are never a null reference.
                                this.pawsCode = String.valueOf(savedPrefs.preferences.getString("Paws", ""));
                                String code = this.pawsCode;
                                // Writing the code into the activity-scoped model makes the same
                                // filterText visible to every fragment that shares that model.
                                MemberViewModel model = this.getViewModel();
                                Objects.requireNonNull(model);
                                Intrinsics.checkNotNullParameter(code, "<set-?>");
                                model.filterText = code;
                                VariantViewBinding titleBinding = this.binding;
                                if(titleBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                TextView titleView = titleBinding.subtitleText;
                                // With code "Gold" the builder holds "Redeem Member Gold with "
                                // followed by the app name, and HashUtils.appendText receives it
                                // together with the " Promo Code" suffix and the subtitleText
                                // view.
                                HashUtils.appendText(new StringBuilder("Redeem Member ").append(this.pawsCode).append(" with ").append(this.getString(R.string.app_name)), " Promo Code", titleView);
                                VariantViewBinding backBinding = this.binding;
                                // The back button gets a FinishFragmentListener with argument 1
                                // here; onViewCreated later sets one with argument 0, and because
                                // a view keeps a single click listener, the later one is the one
                                // in effect.
                                if(backBinding != null) {
                                    ((ImageButton)backBinding.secondaryView).setOnClickListener(new FinishFragmentListener(this, 1));
                                    VariantViewBinding rootBinding = this.binding;
                                    if(rootBinding != null) {
                                        // The binding's ConstraintLayout root is the same view
                                        // inflated above, returned as the fragment's view.
                                        ConstraintLayout layout = rootBinding.getConstraintRoot();
                                        Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
                                        return layout;
                                    }
                                }

                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required child view is absent; getResourceName expands the id into
        // its package:id/name form for the message.
        String id = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + id);
    }

    /**
     * The first call creates or fetches the model from the activity's store, and later calls
     * return that same instance.
     */
    public final MemberViewModel getViewModel() {
        return (MemberViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        VariantViewBinding current = this.binding;
        if(current != null) {
            ((ImageButton)current.secondaryView).setOnClickListener(new FinishFragmentListener(this, 0));
            current = this.binding;
            if(current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The coupon field is the EditText bound as contentView; watching it keeps the enabled
            // state of the view in titleText in step with the typed length.
            TextView couponCode = (EditText) current.contentView;
            Intrinsics.checkNotNullExpressionValue(couponCode, "binding.etCouponCode");
            couponCode.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable s) {
                    VariantViewBinding watched = CouponMemberPointFragment.this.binding;
                    if(watched == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Redeeming is only possible once more than three characters are entered
                    watched.titleText.setEnabled(String.valueOf(s).length() > 3);
                }

                @Override
                public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
            VariantViewBinding redeemBinding = this.binding;
            if(redeemBinding != null) {
                // Redeem clicks are handled by a ViewClickListener holding this fragment.
                redeemBinding.titleText.setOnClickListener(new ViewClickListener(this, 1));
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
