/*
 * Shows the user's delivery addresses from a CartCheckoutViewModel shared with the host activity
 * and submits the one picked. onViewCreated loads the stored user id into the view model, observes
 * the repository's address and city lists on the view lifecycle, and wires two icons and the
 * system back button. Choosing a row fills changeAddressData and selectedAddressId, clears
 * pointsEnabled, rebuilds the list and calls confirmAddress, which sends a confirm request and,
 * when its status ordinal is 0, sends changeAddressData as a second request. A system back press
 * with pointsEnabled set resubmits the view model's stored change data instead of navigating up.
 * sharedPref and loadingDialog are set in onViewCreated and must exist before any selection, back
 * press or request status arrives.
 */
package com.jalroza.centrailized.ui.cart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animation.notification.DataPrefs;
import animation.notification.LoadingDialog;

import app.binding.SelectAddressBinding;

import app.cart.CityListObserver;
import app.cart.DismissDialogListener;
import app.cart.SelectAddressClickListener;
import app.cart.SelectAddressObserver;

import app.cart2.AddressAdapter;

import app.listeners.ViewClickListener;

import app.observer.ResourceObserver;

import app.startup.ValueForwarder;

import app.cart.AddressListObserver;

import app.viewmodel2.CartCheckoutViewModel;

import com.jalroza.centrailized.model.request.ConfirmAddressReq;
import com.jalroza.centrailized.model.request.ProductCart;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.network.Resource;



import androidx.core.os.BundleKt;

import androidx.activity.OnBackPressedDispatcherKt;



import kotlin.collections.CollectionsKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SelectAddressFragment extends Fragment implements AddressAdapter.AddressClickListener {
    public static final int DEFAULT_VALUE = 0;
    // The names the address dialog listeners read.
    public static final int DEFAULT_INDEX = DEFAULT_VALUE;
    public static final int NO_POSITION = DEFAULT_VALUE;
    /**
     * Set in onCreateView; every later read checks it and throws
     * UninitializedPropertyAccessException if it is null.
     */
    public SelectAddressBinding binding;
    public LoadingDialog loadingDialog;
    /**
     * Created in onViewCreated; onSelectAddress and the back handler both read the user id from it
     * and throw if it is not yet set.
     */
    public DataPrefs sharedPref;
    /**
     * Replaced by a new AddressAdapter on every setupAddressList call.
     */
    public AddressAdapter adapter;
    /**
     * Stays 0 until onSelectAddress runs; confirmAddress sends whatever it holds, so a back press
     * that resubmits before any row is picked sends address id 0.
     */
    public int selectedAddressId;

    /**
     * Same arrangement as DeliveryDateFragment: store, extras and factory all come from the host
     * activity, so both fragments share one CartCheckoutViewModel, including its address list and
     * pointsEnabled flag.
     */
    public final ViewModelLazy viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CartCheckoutViewModel.class), new SelectAddressViewModelStoreProvider(this), new SelectAddressCreationExtrasProvider(this), new SelectAddressFactoryProvider(this));
    /**
     * Starts as an empty ChangeAddressData; onSelectAddress fills it from the chosen row, the back
     * handler replaces it with the view model's stored one, and confirmAddress sends it as the
     * second request.
     */
    public ChangeAddressData changeAddressData = new ChangeAddressData();

    public final CartCheckoutViewModel getViewModel() {
        return (CartCheckoutViewModel) this.viewModelDelegate.getValue();
    }

    public final CartCheckoutViewModel getCheckoutViewModel() {
        return getViewModel();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        SelectAddressBinding inflate = SelectAddressBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Created first because the user id read below and the later handlers depend on it.
        this.sharedPref = new DataPrefs(requireContext());
        CartCheckoutViewModel viewModel = getViewModel();
        DataPrefs dataPrefs = this.sharedPref;
        if (dataPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        // Falls back to 0 when no user_id is stored.
        viewModel.userId = (dataPrefs.preferences.getInt("user_id", 0));
        this.loadingDialog = new LoadingDialog(requireActivity());
        // Observing on getViewLifecycleOwner ties the observer to this view, so it is removed when
        // the view is destroyed and added again on the next onViewCreated.
        getViewModel().getRepository().getDeliveryAddresses().observe(getViewLifecycleOwner(), new ValueForwarder(new AddressListObserver(this), 14));
        SelectAddressBinding selectAddressBinding = this.binding;
        if (selectAddressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) selectAddressBinding.backIcon).setOnClickListener(new ViewClickListener(this, 8));
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // With a pending address change, back re-submits the stored change; otherwise it navigates back
        final class BackPressedHandler extends Lambda implements Function1 {
            BackPressedHandler() {
                super(1);
            }

            /**
             * Called by the dispatcher on each system back press while the callback is enabled; it
             * returns Unit as Function1 requires.
             */
            @Override // Function1
            public final Object invoke(Object callback) {
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addCallback");
                SelectAddressFragment selectAddressFragment = SelectAddressFragment.this;
                // onSelectAddress sets pointsEnabled to false, so once a row is picked a back
                // press just navigates up; only with the flag set does it take the resubmit path.
                if (selectAddressFragment.getViewModel().getPointsEnabled()) {
                    SelectAddressFragment selectAddressFragment2 = SelectAddressFragment.this;
                    ChangeAddressData storedChangeAddressData = selectAddressFragment2.getViewModel().getChangeAddressData();
                    Intrinsics.checkNotNullParameter(storedChangeAddressData, "<set-?>");
                    // The field now holds the object the view model returned, so the user id set
                    // next is written onto that object.
                    selectAddressFragment2.changeAddressData = storedChangeAddressData;
                    SelectAddressFragment selectAddressFragment3 = SelectAddressFragment.this;
                    ChangeAddressData changeAddressData = selectAddressFragment3.changeAddressData;
                    DataPrefs dataPrefs = selectAddressFragment3.sharedPref;
                    if (dataPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    // Stamps the current user id onto the change data before it is sent.
                    changeAddressData.setUserId(dataPrefs.getInt("user_id"));
                    // Submits with the current selectedAddressId, which is still 0 if no row was
                    // picked in this view.
                    SelectAddressFragment.this.confirmAddress();
                } else {
                    NavHostFragment.findNavController(SelectAddressFragment.this).navigateUp();
                }
                return Unit.INSTANCE;
            }
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher calls it only while
        // the fragment is at least STARTED and drops it when the fragment is destroyed; true makes
        // it enabled at once.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new BackPressedHandler());
        SelectAddressBinding selectAddressBinding2 = this.binding;
        if (selectAddressBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) selectAddressBinding2.emailOrPhoneInput).setOnClickListener(new app.ui.listeners.ViewClickListener(this, 6));
        // Cities are observed last, after the view model's user id has been set.
        observeCities();
    }

    public final void observeCities() {
        // Like the address list, the city observer is tied to the view lifecycle and stops when
        // the view goes away.
        getViewModel().getRepository().getCities().observe(getViewLifecycleOwner(), new ValueForwarder(new CityListObserver(this), 13));
    }

    /**
     * Runs two requests in sequence: first a ConfirmAddressReq built from selectedAddressId, then,
     * from inside its status observer, changeAddressData. For example, after picking a row whose
     * id is 17, the first request carries delivery address id 17 and a product cart list holding
     * one default ProductCart.
     */
    public final void confirmAddress() {
        ConfirmAddressReq confirmAddressReq = new ConfirmAddressReq();
        confirmAddressReq.setDeliveryAddressId(this.selectedAddressId);
        confirmAddressReq.setProductCarts(CollectionsKt.listOf(new ProductCart()));
        LiveData submitConfirmAddress = getViewModel().getRepository().confirmAddress(confirmAddressReq);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class ResourceStatusObserver extends Lambda implements Function1 {
            ResourceStatusObserver() {
                super(1);
            }

            @Override // Function1
            public final Object invoke(Object resource) {
                // Ordinal 0 goes on to change the address, 1 hides and 2 shows the loading dialog
                int ordinal = ((Resource) resource).getStatus().ordinal();
                // Ordinals follow the declaration order of the status enum, so reordering its
                // constants changes which branch runs; any ordinal other than 0, 1 or 2 is
                // ignored.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            LoadingDialog loadingDialog = SelectAddressFragment.this.loadingDialog;
                            if (loadingDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            loadingDialog.show();
                        }
                    } else {
                        LoadingDialog loadingDialog2 = SelectAddressFragment.this.loadingDialog;
                        if (loadingDialog2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        loadingDialog2.dismiss();
                    }
                } else {
                    // The second request reads changeAddressData when this branch runs, not when
                    // confirmAddress was called, so changes made in between are sent.
                    SelectAddressFragment selectAddressFragment = SelectAddressFragment.this;
                    CartCheckoutViewModel viewModel = selectAddressFragment.getViewModel();
                    ChangeAddressData changeAddressData = selectAddressFragment.changeAddressData;
                    Intrinsics.checkNotNullParameter(changeAddressData, "changeAddressData");
                    LiveData changeAddress = viewModel.getRepository().changeAddress(changeAddressData);
                    LifecycleOwner viewLifecycleOwner2 = selectAddressFragment.getViewLifecycleOwner();
                    SelectAddressObserver selectAddressObserver = new SelectAddressObserver(selectAddressFragment);
                    // Its result goes to SelectAddressObserver, again bound to the view lifecycle.
                    changeAddress.observe(viewLifecycleOwner2, new ValueForwarder(selectAddressObserver, 12));
                }
                return Unit.INSTANCE;
            }
        }
        // Both observers use getViewLifecycleOwner, so no callbacks arrive once the view is
        // destroyed, even if the requests are still running.
        submitConfirmAddress.observe(viewLifecycleOwner, new ValueForwarder(new ResourceStatusObserver(), 15));
    }

    /**
     * Keeps a single selection: every row's selected flag is cleared, then only the tapped row is
     * marked. For example, with three addresses and row 0 selected, tapping position 2 clears row
     * 0, marks row 2 and copies row 2's id and address fields into selectedAddressId and
     * changeAddressData. A position outside the list throws from get.
     */
    @Override // app.cart2.AddressAdapter.AddressClickListener
    public final void onSelectAddress(int position) {
        int size = getViewModel().getAddressList().size();
        for (int index = 0; index < size; index++) {
            if (getViewModel().getAddressList().get(index).getSelected()) {
                getViewModel().getAddressList().get(index).setSelected(false);
            }
        }
        this.selectedAddressId = getViewModel().getAddressList().get(position).getId();
        this.changeAddressData.setAddress(getViewModel().getAddressList().get(position).getAddress());
        this.changeAddressData.setCityId(getViewModel().getAddressList().get(position).getCityId());
        this.changeAddressData.setTownId(getViewModel().getAddressList().get(position).getTownshipId());
        ChangeAddressData changeAddressData = this.changeAddressData;
        DataPrefs dataPrefs = this.sharedPref;
        if (dataPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        changeAddressData.setUserId(dataPrefs.preferences.getInt("user_id", 0));
        // The application config id is set to 45 on every selection.
        this.changeAddressData.setApplicationConfigId(45);
        this.changeAddressData.setLabelName(getViewModel().getAddressList().get(position).getLabelName());
        this.changeAddressData.setLandMark(getViewModel().getAddressList().get(position).getLandmark());
        getViewModel().getAddressList().get(position).setSelected(true);
        // Clearing pointsEnabled makes a later system back press navigate up instead of
        // resubmitting; setupAddressList(true) then redraws the list and calls confirmAddress.
        getViewModel().setPointsEnabled(false);
        setupAddressList(true);
    }

    @Override // app.cart2.AddressAdapter.AddressClickListener
    public final void onDeleteAddress(int position) {
        // The id is read before the dialog opens, so the OK listener acts on that address id even
        // if the list changes meanwhile.
        int id = getViewModel().getAddressList().get(position).getId();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Clear Address? ");
        builder.setMessage("Are you sure ?");
        builder.setIcon(com.jalroza.mypet.R.drawable.ic_info);
        // Not cancelable, so only the two buttons close the dialog.
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new SelectAddressClickListener(this, id));
        builder.setNegativeButton("Cancel", DismissDialogListener.addressDismiss);
        final AlertDialog create = builder.create();
        create.show();
        // getButton returns null until the dialog is shown, so the colors are set after show; -2
        // and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE.
        create.getButton(-2).setTextColor(Color.parseColor("#D3950B"));
        create.getButton(-1).setTextColor(Color.parseColor("#D3950B"));
    }

    @Override // app.cart2.AddressAdapter.AddressClickListener
    public final void onEditAddress(int position) {
        // The view model's selected town is reset to an empty Town and the row's address is stored
        // in it before navigating, so the destination reads both from the shared view model; the
        // bundle carries callFor set to "edit".
        CartCheckoutViewModel viewModel = getViewModel();
        viewModel.setSelectedTown(new Town());
        getViewModel().setDeliveryAddress(getViewModel().getAddressList().get(position));
        Bundle createBundle = BundleKt.bundleOf(new Pair<>("callFor", "edit"));
        NavHostFragment.findNavController(this).navigate(com.jalroza.mypet.R.id.deliveryAddressFragment, createBundle);
    }

    /**
     * Builds a new adapter on every call and requires binding. With confirm true it also calls
     * confirmAddress, which starts a network submit.
     */
    public final void setupAddressList(boolean confirm) {
        // The adapter gets the list the view model returns, so the selected flags set in
        // onSelectAddress show in the redrawn rows.
        this.adapter = new AddressAdapter(getViewModel().getAddressList(), this);
        SelectAddressBinding selectAddressBinding = this.binding;
        if (selectAddressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) selectAddressBinding.emailOrPhoneLayout).setLayoutManager(new LinearLayoutManager(requireContext()));
        SelectAddressBinding selectAddressBinding2 = this.binding;
        if (selectAddressBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) selectAddressBinding2.emailOrPhoneLayout;
        AddressAdapter addressAdapter = this.adapter;
        if (addressAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(addressAdapter);
        if (confirm) {
            confirmAddress();
        }
    }
}
