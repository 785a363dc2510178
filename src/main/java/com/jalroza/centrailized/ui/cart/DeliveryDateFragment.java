/*
 * Lets the user pick a delivery date and time slot, keeping the choice in a CartCheckoutViewModel
 * scoped to the host activity so other fragments on that activity see it. onCreateView inflates
 * the layout, looks up every required child by id, builds the binding by hand and attaches the OK
 * listener; onViewCreated adds the listeners for the two week labels and the back icon. When the
 * slot adapter reports a choice through onSlotChosen, the date and times go into the view model,
 * the summary label is updated and setupSlotAdapter replaces the list's adapter with a new one.
 * The binding must be set by onCreateView before any other method runs, or each access throws
 * UninitializedPropertyAccessException.
 */
package com.jalroza.centrailized.ui.cart;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;

import app.binding.DeliveryDateBinding;

import app.cart.DeliveryDateOptionListener;
import app.cart.DeliveryDateSaveListener;

import app.cart2.DeliverySlotAdapter;

import app.viewmodel2.CartCheckoutViewModel;

import com.jalroza.centrailized.model.response.DeliverySerivceTime;


import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


public final class DeliveryDateFragment extends Fragment implements DeliverySlotAdapter.SlotChooseListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned only in onCreateView, after every required child view is found; each read below
     * checks it and throws UninitializedPropertyAccessException naming "binding" if it is still
     * null.
     */
    public DeliveryDateBinding binding;
    /**
     * Built in onCreateView from the host activity, so a new one is made with each new view.
     */
    public LoadingDialog loadingDialog;
    /**
     * Replaced by a fresh adapter on every setupSlotAdapter call; onSlotChosen reads it right
     * after that call to refresh the rows.
     */
    public DeliverySlotAdapter slotListAdapter;

    /**
     * The store and factory come from the host activity, not the fragment, so every fragment on
     * that activity that asks for CartCheckoutViewModel this way, SelectAddressFragment included,
     * gets the same instance and shares its state. The producers go in the order
     * createViewModelLazy takes them: store, creation extras, then factory.
     */
    public final ViewModelLazy viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CartCheckoutViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityStoreSupplier(this), new ActivityFactoryProvider(this));

    /**
     * The view model is created on the first call. Calling this before the fragment is attached
     * fails inside the providers at requireActivity().
     */
    // The name the date listeners call.
    public final CartCheckoutViewModel getCheckoutViewModel() {
        return getViewModel();
    }

    /**
     * The lazy delegate keeps the instance after its first access, so the repeated calls in
     * onSlotChosen and setupSlotAdapter all reach the same object.
     */
    public final CartCheckoutViewModel getViewModel() {
        return (CartCheckoutViewModel) this.viewModelDelegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the layout's root must be a LinearLayout, since the binding
        // constructor below casts it.
        View view = layoutInflater.inflate(com.jalroza.mypet.R.layout.fragment_delivery_date, viewGroup, false);
        // Each required child view is looked up in turn; the first one missing is reported by its id
        int missingId = com.jalroza.mypet.R.id.btn_ok;
        // Each cast must match the view's real type in the layout; a mismatch throws
        // ClassCastException here instead of the missing-view message, and textView4 and tvShopLbl
        // are looked up as RelativeLayouts.
        TextView btnOk = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.btn_ok);
        if (btnOk != null) {
            missingId = com.jalroza.mypet.R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.divider2);
            if (divider2 != null) {
                missingId = com.jalroza.mypet.R.id.iconBackShoppingCart;
                ImageView iconBackShoppingCart = (ImageView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.iconBackShoppingCart);
                if (iconBackShoppingCart != null) {
                    missingId = com.jalroza.mypet.R.id.rvDeliverySlotList;
                    RecyclerView rvDeliverySlotList = (RecyclerView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.rvDeliverySlotList);
                    if (rvDeliverySlotList != null) {
                        missingId = com.jalroza.mypet.R.id.textView;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.textView);
                        if (textView != null) {
                            missingId = com.jalroza.mypet.R.id.textView3;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.textView3);
                            if (textView3 != null) {
                                missingId = com.jalroza.mypet.R.id.textView4;
                                RelativeLayout textView4 = (RelativeLayout) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.textView4);
                                if (textView4 != null) {
                                    missingId = com.jalroza.mypet.R.id.tvD1;
                                    TextView tvD1 = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.tvD1);
                                    if (tvD1 != null) {
                                        missingId = com.jalroza.mypet.R.id.tvD2;
                                        TextView tvD2 = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.tvD2);
                                        if (tvD2 != null) {
                                            missingId = com.jalroza.mypet.R.id.tvD3;
                                            TextView tvD3 = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.tvD3);
                                            if (tvD3 != null) {
                                                missingId = com.jalroza.mypet.R.id.tvD4;
                                                TextView tvD4 = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.tvD4);
                                                if (tvD4 != null) {
                                                    missingId = com.jalroza.mypet.R.id.tvD5;
                                                    TextView tvD5 = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.tvD5);
                                                    if (tvD5 != null) {
                                                        missingId = com.jalroza.mypet.R.id.tvD6;
                                                        TextView tvD6 = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.tvD6);
                                                        if (tvD6 != null) {
                                                            missingId = com.jalroza.mypet.R.id.tvD7;
                                                            TextView tvD7 = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.tvD7);
                                                            if (tvD7 != null) {
                                                                missingId = com.jalroza.mypet.R.id.tvSelectedDeliDate;
                                                                TextView tvSelectedDeliDate = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.tvSelectedDeliDate);
                                                                if (tvSelectedDeliDate != null) {
                                                                    missingId = com.jalroza.mypet.R.id.tvShopLbl;
                                                                    RelativeLayout tvShopLbl = (RelativeLayout) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.tvShopLbl);
                                                                    if (tvShopLbl != null) {
                                                                        missingId = com.jalroza.mypet.R.id.tvWeek1;
                                                                        TextView tvWeek1 = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.tvWeek1);
                                                                        if (tvWeek1 != null) {
                                                                            missingId = com.jalroza.mypet.R.id.tvWeek2;
                                                                            TextView tvWeek2 = (TextView) ViewBindings.findChildViewById(view, com.jalroza.mypet.R.id.tvWeek2);
                                                                            if (tvWeek2 != null) {
                                                                                // Reached only when all eighteen lookups succeeded;
                                                                                // the views go to the DeliveryDateBinding
                                                                                // constructor in the order it takes them.
                                                                                this.binding = new DeliveryDateBinding((LinearLayout) view, btnOk,
                                                                                        divider2, iconBackShoppingCart, rvDeliverySlotList, textView, textView3,
                                                                                        textView4, tvD1, tvD2, tvD3, tvD4,
                                                                                        tvD5, tvD6, tvD7, tvSelectedDeliDate, tvShopLbl,
                                                                                        tvWeek1, tvWeek2);
                                                                                this.loadingDialog = new LoadingDialog(requireActivity());
                                                                                // The field was just set, so this check passes here;
                                                                                // the same guard is repeated before every binding
                                                                                // read in the class.
                                                                                DeliveryDateBinding alarmBottomSheetBinding = this.binding;
                                                                                if (alarmBottomSheetBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // The OK button gets DeliveryDateOptionListener with
                                                                                // argument 1, while onViewCreated gives tvWeek2 the
                                                                                // same class with argument 0.
                                                                                alarmBottomSheetBinding.btnOk.setOnClickListener(new DeliveryDateOptionListener(this, 1));
                                                                                DeliveryDateBinding alarmBottomSheetBinding2 = this.binding;
                                                                                if (alarmBottomSheetBinding2 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // This root is the view that onViewCreated later
                                                                                // receives.
                                                                                LinearLayout root = (LinearLayout) alarmBottomSheetBinding2.root;
                                                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                return root;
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
        // Control falls through to here when any lookup returned null; missingId still holds that
        // view's id, and getResourceName turns it into a "package:id/name" string, ending in
        // "id/tvD3" when only tvD3 is absent, so the fragment fails at once instead of running
        // with an incomplete layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Relies on onCreateView having set binding; since onCreateView either sets it or throws,
        // this guard passes in the normal lifecycle.
        DeliveryDateBinding alarmBottomSheetBinding = this.binding;
        if (alarmBottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) alarmBottomSheetBinding.tvWeek1).setOnClickListener(new DeliveryDateSaveListener(this, 0));
        DeliveryDateBinding alarmBottomSheetBinding2 = this.binding;
        if (alarmBottomSheetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) alarmBottomSheetBinding2.tvWeek2).setOnClickListener(new DeliveryDateOptionListener(this, 0));
        DeliveryDateBinding alarmBottomSheetBinding3 = this.binding;
        if (alarmBottomSheetBinding3 != null) {
            alarmBottomSheetBinding3.iconBackShoppingCart.setOnClickListener(new DeliveryDateSaveListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // app.cart2.DeliverySlotAdapter.SlotChooseListener
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public final void onSlotChosen(String deliFromTime, String deliToTime, String date, String pickUpDate) {
        // Any null argument throws NullPointerException here, before the view model or views are
        // touched.
        Intrinsics.checkNotNullParameter(deliFromTime, "deliFromTime");
        Intrinsics.checkNotNullParameter(deliToTime, "deliToTime");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(pickUpDate, "pickUpDate");
        // The view model is updated before the adapter is rebuilt, so the new adapter is handed a
        // view model that already holds the chosen date and times.
        getViewModel().setDeliverySelectedDate(date);
        getViewModel().setDeliFromTime(deliFromTime);
        getViewModel().setDeliToTime(deliToTime);
        DeliveryDateBinding alarmBottomSheetBinding = this.binding;
        DeliverySlotAdapter deliverySlotAdapter = null;
        if (alarmBottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) alarmBottomSheetBinding.tvSelectedDeliDate).setText(UiUtilsKt.formatDateForDisplay(date) + " (" + deliFromTime + " - " + deliToTime + ")");
        // The ticket flag picks the second list for the new adapter: sort option items when true,
        // recent search items when false; the category list, pickUpDate and pickUpEnabled true are
        // the same in both branches.
        if (getViewModel().getTiketCheck()) {
            setupSlotAdapter(getViewModel().getCategoryList(), getViewModel().getSortOptionItem(), pickUpDate, true);
            // setupSlotAdapter has just assigned the field, so this guard passes and the branch
            // serves to read the new adapter.
            DeliverySlotAdapter deliverySlotAdapter2 = this.slotListAdapter;
            if (deliverySlotAdapter2 != null) {
                deliverySlotAdapter = deliverySlotAdapter2;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("slotListAdapter");
                throw null;
            }
        } else {
            setupSlotAdapter(getViewModel().getCategoryList(), getViewModel().getRecentSearchItem(), pickUpDate, true);
            DeliverySlotAdapter deliverySlotAdapter3 = this.slotListAdapter;
            if (deliverySlotAdapter3 != null) {
                deliverySlotAdapter = deliverySlotAdapter3;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("slotListAdapter");
                throw null;
            }
        }
        // Runs on the new adapter whichever branch was taken; the NotifyDataSetChanged lint
        // warning is suppressed on this method for this call.
        deliverySlotAdapter.notifyDataSetChanged();
    }

    /**
     * Creates a new adapter on every call and installs it with a new LinearLayoutManager, dropping
     * the previous adapter; this fragment is passed as the choose listener, which is how row
     * choices come back to onSlotChosen.
     */
    public final void setupSlotAdapter(List<DeliverySerivceTime> list, List<String> wDateList, String pickUpDate, boolean pickUpEnabled) {
        this.slotListAdapter = new DeliverySlotAdapter(list, wDateList, getViewModel(), this, pickUpDate, pickUpEnabled);
        DeliveryDateBinding alarmBottomSheetBinding = this.binding;
        if (alarmBottomSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) alarmBottomSheetBinding.rvDeliverySlotList).setLayoutManager(new LinearLayoutManager(getContext()));
        DeliveryDateBinding alarmBottomSheetBinding2 = this.binding;
        if (alarmBottomSheetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) alarmBottomSheetBinding2.rvDeliverySlotList;
        DeliverySlotAdapter deliverySlotAdapter = this.slotListAdapter;
        if (deliverySlotAdapter != null) {
            recyclerView.setAdapter(deliverySlotAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("slotListAdapter");
            throw null;
        }
    }
}
