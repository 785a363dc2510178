/*
 * Handles clicks on the cart screen, with a fixed integer given at construction choosing one
 * branch, so one class can serve many views of the same CartFragment. Every branch works on that
 * fragment: its view binding, its cart view model, flags such as isAutoApplyEnabled and
 * isAddressMissing, the timer held in cartSummaryAdapter, and its own helper methods. Branches 4
 * and 5 switch between the main and the other delivery choice and rewrite the cart's delivery fee
 * and net amount. Branch 10 locks the cart controls around the viewPodOTP and
 * viewPodEditPhoneNumber pods, and branch 11 unlocks them. Any action outside 0 to 11 reaches the
 * default branch, which dismisses the fragment's bottom sheet.
 */
package app.cart;

import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import animation.notification.AppUtilsKt;
import animation.notification.UiUtilsKt;
import app.binding.DetailScreenBinding;
import app.ui.listeners.DialogClickListener;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.mypet.R;
import com.mukesh.OtpView;
import java.util.Collection;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are final, so a listener never changes which branch it runs or which fragment it
 * drives; create one instance per action.
 */
public final class CartClickListener2 implements View.OnClickListener {
    public final int action;
    public final CartFragment fragment;

    /**
     * Stores the arguments as given with no check; a null fragment only fails later, at the
     * checkNotNullParameter call at the start of each branch.
     */
    public CartClickListener2(CartFragment cartFragment, int action) {
        this.action = action;
        this.fragment = cartFragment;
    }

    /**
     * The clicked view is ignored: the outcome depends only on action and on the fragment's state
     * at the moment of the click.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CartFragment fragment = this.fragment;
                boolean codEnabled = CartFragment.isCodEnabled;
                // Each branch opens with this check, which throws before any UI work is done if
                // the fragment is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only hides the soft keyboard for the fragment; no other state changes.
                AppUtilsKt.hideKeyboardForFragment(fragment);
                return;
            }
            case 1: {
                CartFragment fragment = this.fragment;
                boolean codEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An order is started only when the cart holds at least one product; with an empty
                // product list the user gets a toast instead, and no order call is made.
                if (!fragment.getCartViewModel().cart.getProductInfo().isEmpty()) {
                    CartFragment.createOrder$default(fragment, false, false, 6);
                    return;
                } else {
                    UiUtilsKt.showToast(fragment.requireActivity(), "\u1005\u103b\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u1010\u103d\u1004\u103a \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1011\u102c\u1038\u101e\u1031\u102c \u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b\u104b");
                    return;
                }
            }
            case 2: {
                CartFragment fragment = this.fragment;
                boolean codEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Actions 2 and 3 do exactly the same thing, so two different views can open the
                // same delivery service bottom sheet.
                fragment.showDeliveryServiceBottomSheet();
                return;
            }
            case 3: {
                CartFragment fragment = this.fragment;
                boolean codEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showDeliveryServiceBottomSheet();
                return;
            }
            case 4: {
                CartFragment fragment = this.fragment;
                boolean codEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The flag is set before the visibility below is computed, so in this branch
                // selectionDeliService always ends up visible (0) and selectionOtherOption gone
                // (8).
                fragment.isAutoApplyEnabled = true;
                DetailScreenBinding binding = fragment.binding;
                // Every read of binding is checked again. On null the handler never goes on: Intrinsics.throwUninitializedPropertyAccessException
                // is called, and if it returns, throw null raises a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View topDivider = binding.selectionDeliService;
                Intrinsics.checkNotNullExpressionValue(topDivider, "binding.selectionDeliService");
                topDivider.setVisibility(fragment.isAutoApplyEnabled ? 0 : 8);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View bottomDivider = binding.selectionOtherOption;
                Intrinsics.checkNotNullExpressionValue(bottomDivider, "binding.selectionOtherOption");
                bottomDivider.setVisibility(8);
                // The layout depends on whether the delivery info lists any main delivery service;
                // both null and an empty collection take the else path, which shows the
                // no-delivery layouts.
                Collection<?> mainDeliveryService = fragment.getCartViewModel().cart.getDeliveryInfo().getMainDeliveryService();
                if (mainDeliveryService != null && !mainDeliveryService.isEmpty()) {
                    // With services present, bindDeliveryInfo runs first, then the no-delivery
                    // notice is hidden, the payment section shown and the contact number label
                    // hidden.
                    fragment.bindDeliveryInfo();
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View footerLayout = binding.layoutNoDeliveryService;
                    Intrinsics.checkNotNullExpressionValue(footerLayout, "binding.layoutNoDeliveryService");
                    footerLayout.setVisibility(8);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View detailsLayout = binding.layoutPayment;
                    Intrinsics.checkNotNullExpressionValue(detailsLayout, "binding.layoutPayment");
                    detailsLayout.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View labelText5 = binding.tvContactNumber;
                    Intrinsics.checkNotNullExpressionValue(labelText5, "binding.tvContactNumber");
                    labelText5.setVisibility(8);
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With no main service, both the delivery service layout and the no-delivery
                    // layout are shown while the payment section is hidden.
                    View sixthRowLayout = binding.layoutDeliveryService;
                    Intrinsics.checkNotNullExpressionValue(sixthRowLayout, "binding.layoutDeliveryService");
                    sixthRowLayout.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View footerLayout = binding.layoutNoDeliveryService;
                    Intrinsics.checkNotNullExpressionValue(footerLayout, "binding.layoutNoDeliveryService");
                    footerLayout.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View detailsLayout = binding.layoutPayment;
                    Intrinsics.checkNotNullExpressionValue(detailsLayout, "binding.layoutPayment");
                    detailsLayout.setVisibility(8);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View labelText5 = binding.tvContactNumber;
                    Intrinsics.checkNotNullExpressionValue(labelText5, "binding.tvContactNumber");
                    String contactNumber = fragment.contactNumber;
                    // The label shows only for a non-null, non-empty contactNumber: null or ""
                    // gives 8 (gone), while any string of one or more characters gives 0
                    // (visible).
                    labelText5.setVisibility(contactNumber != null && contactNumber.length() != 0 ? 0 : 8);
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // On both paths above, the other-option list is hidden and the included delivery
                // service view shown; case 5 does the reverse.
                View itemsRecycler = binding.rvOtherOptionServiceList;
                Intrinsics.checkNotNullExpressionValue(itemsRecycler, "binding.rvOtherOptionServiceList");
                itemsRecycler.setVisibility(8);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View includeRoot = binding.includeDeliService.getRoot();
                Intrinsics.checkNotNullExpressionValue(includeRoot, "binding.includeDeliService.getRoot()");
                includeRoot.setVisibility(0);
                // The fee comes from mainDelivery, not from the cart, and is read again for the
                // sum. With totalAmt 12000.0 and a main fee of 1500.0, deliveryFee becomes 1500.0
                // and netAmt 13500.0. netAmt is recomputed from totalAmt each time, not adjusted
                // from its previous value.
                fragment.getCartViewModel().cart.setDeliveryFee(fragment.getCartViewModel().mainDelivery.getDeliveryFee());
                double totalAmt = fragment.getCartViewModel().cart.getTotalAmt();
                fragment.getCartViewModel().cart.setNetAmt(fragment.getCartViewModel().mainDelivery.getDeliveryFee() + totalAmt);
                // updateDeliveryViews runs last, so it sees the fee and net amount just stored.
                fragment.updateDeliveryViews();
                return;
            }
            case 5: {
                CartFragment fragment = this.fragment;
                boolean codEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Mirror of case 4: the flag is cleared, then selectionDeliService is hidden and
                // selectionOtherOption shown.
                fragment.isAutoApplyEnabled = false;
                DetailScreenBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View topDivider = binding.selectionDeliService;
                Intrinsics.checkNotNullExpressionValue(topDivider, "binding.selectionDeliService");
                topDivider.setVisibility(8);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View bottomDivider = binding.selectionOtherOption;
                Intrinsics.checkNotNullExpressionValue(bottomDivider, "binding.selectionOtherOption");
                bottomDivider.setVisibility(0);
                // The same test as case 4, but on the other option services; a non-empty list is
                // first handed to setupOtherOptionList before the layouts change.
                Collection<?> otherOptionService = fragment.getCartViewModel().cart.getDeliveryInfo().getOtherOptionService();
                if (otherOptionService != null && !otherOptionService.isEmpty()) {
                    fragment.setupOtherOptionList();
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View footerLayout = binding.layoutNoDeliveryService;
                    Intrinsics.checkNotNullExpressionValue(footerLayout, "binding.layoutNoDeliveryService");
                    footerLayout.setVisibility(8);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View detailsLayout = binding.layoutPayment;
                    Intrinsics.checkNotNullExpressionValue(detailsLayout, "binding.layoutPayment");
                    detailsLayout.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View labelText5 = binding.tvContactNumber;
                    Intrinsics.checkNotNullExpressionValue(labelText5, "binding.tvContactNumber");
                    labelText5.setVisibility(8);
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View sixthRowLayout = binding.layoutDeliveryService;
                    Intrinsics.checkNotNullExpressionValue(sixthRowLayout, "binding.layoutDeliveryService");
                    sixthRowLayout.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View footerLayout = binding.layoutNoDeliveryService;
                    Intrinsics.checkNotNullExpressionValue(footerLayout, "binding.layoutNoDeliveryService");
                    footerLayout.setVisibility(0);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View detailsLayout = binding.layoutPayment;
                    Intrinsics.checkNotNullExpressionValue(detailsLayout, "binding.layoutPayment");
                    detailsLayout.setVisibility(8);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View labelText5 = binding.tvContactNumber;
                    Intrinsics.checkNotNullExpressionValue(labelText5, "binding.tvContactNumber");
                    String contactNumber = fragment.contactNumber;
                    labelText5.setVisibility(contactNumber != null && contactNumber.length() != 0 ? 0 : 8);
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The reverse of case 4: the included delivery service view is hidden and the
                // other-option list shown.
                View includeRoot = binding.includeDeliService.getRoot();
                Intrinsics.checkNotNullExpressionValue(includeRoot, "binding.includeDeliService.getRoot()");
                includeRoot.setVisibility(8);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View itemsRecycler = binding.rvOtherOptionServiceList;
                Intrinsics.checkNotNullExpressionValue(itemsRecycler, "binding.rvOtherOptionServiceList");
                itemsRecycler.setVisibility(0);
                // The fee and net amount follow the same rule as case 4, using
                // selectedOtherOptionService, which must also be non-null. updateDeliveryViews
                // runs only after both amounts are stored, as in case 4.
                fragment.getCartViewModel().cart.setDeliveryFee(fragment.getCartViewModel().secondaryDelivery.getDeliveryFee());
                double totalAmt = fragment.getCartViewModel().cart.getTotalAmt();
                // For example, totalAmt 12000.0 with a secondary fee of 2000.0 stores deliveryFee
                // 2000.0 and netAmt 14000.0.
                fragment.getCartViewModel().cart.setNetAmt(fragment.getCartViewModel().secondaryDelivery.getDeliveryFee() + totalAmt);
                fragment.updateDeliveryViews();
                return;
            }
            case 6: {
                Fragment fragment = this.fragment;
                boolean codEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Closes the whole host activity, not just this fragment.
                fragment.requireActivity().finish();
                return;
            }
            case 7: {
                CartFragment fragment = this.fragment;
                boolean codEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The cart reload is requested first, then the navigation to the address selection
                // destination, with null for the arguments bundle.
                fragment.loadCart(false, false);
                NavHostFragment.findNavController(fragment).navigate(R.id.selectAddressFragment, null);
                return;
            }
            case 8: {
                CartFragment fragment = this.fragment;
                boolean codEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                AlertDialog.Builder params = builder;
                params.setTitle("Clear all items form cart? ");
                // The message comes from the first true flag, in the order isAddressMissing,
                // isDeliveryPending, isDeliveryServiceInvalid. When all three are false, no
                // message is set and only the title shows.
                if (fragment.isAddressMissing) {
                    params.setMessage("Are you sure ?");
                } else if (fragment.isDeliveryPending) {
                    params.setMessage("\u101e\u1031\u1001\u103b\u102c\u1015\u102b\u101e\u101c\u102c\u1038 ?");
                } else if (fragment.isDeliveryServiceInvalid) {
                    params.setMessage("\u1031\u101e\u1001\u103a\u102c\u1015\u102b\u101e\u101c\u102c\u1038 ?");
                }
                // setCancelable(false) means a back press or an outside tap does not close the
                // dialog; only its buttons do.
                params.setIcon(R.drawable.ic_info);
                params.setCancelable(false);
                // Button labels follow the same order of flags and fall back to the _eng strings
                // when none is set. For example, isAddressMissing false and isDeliveryPending true
                // picks ok_uni here and cancel_uni below.
                String okText = fragment.getString(fragment.isAddressMissing ? R.string.ok_eng : fragment.isDeliveryPending ? R.string.ok_uni : fragment.isDeliveryServiceInvalid ? R.string.ok_zg : R.string.ok_eng);
                Intrinsics.checkNotNullExpressionValue(okText, "when {\n            isEng\u2026.string.ok_eng)\n        }");
                // The positive button hands off to DialogClickListener with action 1. The negative
                // button only closes the dialog.
                builder.setPositiveButton(okText, new DialogClickListener(fragment, 1));
                String cancelText = fragment.getString(fragment.isAddressMissing ? R.string.cancel_eng : fragment.isDeliveryPending ? R.string.cancel_uni : fragment.isDeliveryServiceInvalid ? R.string.cancel_zg : R.string.cancel_eng);
                Intrinsics.checkNotNullExpressionValue(cancelText, "when {\n            isEng\u2026ing.cancel_eng)\n        }");
                builder.setNegativeButton(cancelText, null);
                AlertDialog dialog = builder.create();
                dialog.show();
                // The buttons are looked up only after show(), because an AlertDialog creates its
                // buttons while it is being shown. -2 and -1 are the negative and positive button
                // ids, and both get the same colour.
                dialog.getButton(-2).setTextColor(Color.parseColor("#D3950B"));
                dialog.getButton(-1).setTextColor(Color.parseColor("#D3950B"));
                return;
            }
            case 9: {
                CartFragment fragment = this.fragment;
                boolean codEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DetailScreenBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each click flips rdCod. For example, an unchecked rdCod becomes checked, and
                // rdPick is then unchecked from rdCod's new state.
                CompoundButton agreeCheckBox = binding.rdCod;
                agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
                binding = fragment.binding;
                if (binding != null) {
                    // the second box always takes the opposite state of the first
                    binding.rdPick.setChecked(!binding.rdCod.isChecked());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 10: {
                CartFragment fragment = this.fragment;
                boolean codEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DetailScreenBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View otpRoot = binding.viewPodOTP.getRoot();
                Intrinsics.checkNotNullExpressionValue(otpRoot, "binding.viewPodOTP.root");
                // Hides the OTP pod and shows the edit phone pod, then disables tvClearCart,
                // rlCartContainer (and its clicks) and nsvCart; case 11 undoes each of these.
                otpRoot.setVisibility(8);
                // Any earlier countdown held in cartSummaryAdapter is cancelled before a new one
                // replaces it, so the old timer stops before the new one starts.
                if (fragment.cartSummaryAdapter != null) {
                    fragment.cartSummaryAdapter.cancel();
                }
                (fragment.cartSummaryAdapter = new OtpCountDownTimer2(fragment, fragment.lastUpdateTime)).start();
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View editPhoneRoot = binding.viewPodEditPhoneNumber.getRoot();
                Intrinsics.checkNotNullExpressionValue(editPhoneRoot, "binding.viewPodEditPhoneNumber.root");
                editPhoneRoot.setVisibility(0);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvClearCart.setEnabled(false);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rlCartContainer.setEnabled(false);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rlCartContainer.setClickable(false);
                binding = fragment.binding;
                if (binding != null) {
                    binding.nsvCart.setEnabled(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 11: {
                CartFragment fragment = this.fragment;
                boolean codEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // enableControls runs first. Then the views case 10 changed are restored: both
                // pods hidden, the OTP input cleared, and the cart controls enabled and clickable
                // again.
                fragment.enableControls();
                DetailScreenBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View otpRoot = binding.viewPodOTP.getRoot();
                Intrinsics.checkNotNullExpressionValue(otpRoot, "binding.viewPodOTP.root");
                otpRoot.setVisibility(8);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View editPhoneRoot = binding.viewPodEditPhoneNumber.getRoot();
                Intrinsics.checkNotNullExpressionValue(editPhoneRoot, "binding.viewPodEditPhoneNumber.root");
                editPhoneRoot.setVisibility(8);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = ((OtpView) binding.viewPodOTP.otpView).getText();
                // getText may return null, so the clear is guarded; when text is present, clearing
                // the Editable empties the field in place.
                if (text != null) {
                    text.clear();
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvClearCart.setEnabled(true);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rlCartContainer.setEnabled(true);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rlCartContainer.setClickable(true);
                binding = fragment.binding;
                if (binding != null) {
                    binding.nsvCart.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                CartFragment fragment = this.fragment;
                boolean codEnabled = CartFragment.isCodEnabled;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The bottom sheet is dismissed only if it exists. If it was never assigned, this
                // branch never continues: Intrinsics.throwUninitializedPropertyAccessException runs, and if it returns, throw null raises a
                // NullPointerException.
                BottomSheetDialog bottomSheetDialog = fragment.bottomSheetDialog;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                }
            }
        }
    }
}
