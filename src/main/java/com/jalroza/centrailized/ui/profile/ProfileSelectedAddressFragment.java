/*
 * Lists the user's delivery addresses and lets them select, edit or delete one, confirming a
 * selection through the account repository. Both view models are resolved from the hosting
 * activity's store, so addressList, addressLoaded and the other fields written here are shared
 * with any fragment of that activity using the same classes. onCreateView inflates the binding.
 * onViewCreated then builds the prefs and loading dialog, observes cities, registers the back
 * handler and click listeners, and starts observing addresses. A tap reaches onSelectAddress,
 * which rewrites the selection flags, fills changeAddressData, rebuilds the adapter and calls
 * confirmAddress.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.DismissListener;
import app.cart2.AddressAdapter;
import app.binding.SelectAddressBinding;
import app.listeners.ViewClickListener;
import app.ui.listeners.FragmentClickListener;
import app.viewmodel2.AccountViewModel;
import app.viewmodel2.AddressViewModel;

import address.AddressChangeObserver;
import address.AddressLoadObserver;
import address.ChangeAddressClickListener;

import animation.notification.DataPrefs;
import animation.notification.LoadingDialog;

import backpress.BackPressHelper;

import bundles.BundleHelper;


import com.jalroza.centrailized.model.request.ConfirmAddressReq;
import com.jalroza.centrailized.model.request.ProductCart;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.mypet.R;



import lists.ListHelper;



import java.util.Objects;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileSelectedAddressFragment extends Fragment implements AddressAdapter.AddressClickListener {
    /**
     * Zero; INIT_FLAG and staticValue both take their value from it.
     */
    public static final int defaultCode = 0;
    // The name the address observers (address/*) read for the same constant.
    public static final int INIT_FLAG = defaultCode;
    // The name the dialog dismiss listener reads.
    public static final int staticValue = defaultCode;
    /**
     * Assigned in onCreateView. Every read below checks it and throws an uninitialized-property
     * exception naming the field when it is still null.
     */
    public SelectAddressBinding binding;
    /**
     * Created in onViewCreated. onSelectAddress and the back callback read the stored user_id from
     * it, so neither may run before onViewCreated.
     */
    public DataPrefs sharedPref;
    /**
     * Replaced by a new AddressAdapter on each setupAdapter call.
     */
    public AddressAdapter adapter;
    /**
     * Lazily resolves an AccountViewModel from the activity's ViewModelStore on first getValue,
     * using the Activity getters for store and extras and DefaultFactoryGetter for the factory.
     */
    public final ViewModelLazy addressViewModel;
    /**
     * Same pattern for AddressViewModel, using the getters whose names end in 2.
     */
    public final ViewModelLazy changeAddressViewModel;
    /**
     * Id of the address last tapped. It is 0 until onSelectAddress runs, and confirmAddress sends
     * whatever value it holds.
     */
    public int selectedAddressId;
    public LoadingDialog loadingDialog;
    /**
     * Filled field by field in onSelectAddress. The back callback replaces it with the view
     * model's own instance, after which setUserId writes into that shared object.
     */
    public ChangeAddressData changeAddressData;

    public ProfileSelectedAddressFragment() {
        // No view model is created here. Each lazy calls its getters on first access, which must
        // come after the fragment is attached because the getters call requireActivity.
        this.addressViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ActivityStoreGetter(this), new ActivityFactoryGetter(this), new DefaultFactoryGetter(this));
        this.changeAddressViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddressViewModel.class), new ActivityStoreGetter2(this), new ActivityFactoryGetter2(this), new DefaultFactoryGetter2(this));
        this.changeAddressData = new ChangeAddressData();
    }

    public final AccountViewModel getAddressViewModel() {
        // The first call creates or fetches the instance; later calls return the same cached one.
        return (AccountViewModel) this.addressViewModel.getValue();
    }

    public final AddressViewModel getChangeAddressViewModel() {
        return (AddressViewModel) this.changeAddressViewModel.getValue();
    }

    // The names the address observers and click listeners (address/*) call.
    public final AccountViewModel getAccountViewModel() {
        return getAddressViewModel();
    }

    public void loadAddressList() {
        // Delegates unchanged to loadAddresses.
        loadAddresses();
    }

    public void updateAddressList(boolean confirm) {
        // Delegates to setupAdapter; true also triggers confirmAddress.
        setupAdapter(confirm);
    }

    @Override
    public void onViewCreated(final View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both helpers are built here, before the back callback or a selection can read
        // sharedPref.
        this.sharedPref = new DataPrefs(requireContext());
        this.loadingDialog = new LoadingDialog(requireActivity());
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed. Mode 0 is passed to AddressLoadObserver here and 1 for addresses.
        getAddressViewModel().getRepository().getCities().observe(getViewLifecycleOwner(), new AddressLoadObserver(this, 0));
        final OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");
        // Back presses go to BackPressedCallback, registered against this fragment as owner.
        BackPressHelper.addCallback(onBackPressedDispatcher, this, new BackPressedCallback(), 2);
        // binding is assigned in onCreateView. If it is still null here, an uninitialized-property exception
        // names the field.
        final SelectAddressBinding selectAddressBinding = this.binding;
        if (selectAddressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Back icon clicks go to FragmentClickListener with code 29.
        selectAddressBinding.backIcon.setOnClickListener(new FragmentClickListener(this, 29));
        // The view bound as emailOrPhoneInput is cast to ImageView below, and its clicks go to
        // ViewClickListener with code 27.
        final SelectAddressBinding selectAddressBinding2 = this.binding;
        if (selectAddressBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) selectAddressBinding2.emailOrPhoneInput).setOnClickListener(new ViewClickListener(this, 27));
        // Each call to loadAddresses attaches another AddressLoadObserver, so repeated calls stack
        // observers on the same view lifecycle.
        this.loadAddresses();
    }


    public void loadAddresses() {
        getAddressViewModel().getRepository().getAddresses().observe(getViewLifecycleOwner(), new AddressLoadObserver(this, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = SelectAddressBinding.inflate(inflater, container);
        // This root is the view handed back to the fragment manager as this fragment's view.
        ConstraintLayout root = binding.getConstraintRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Clears every selected flag, then marks the tapped entry, so exactly one entry is selected
     * afterwards. Example: three addresses with index 0 selected and a tap at position 2 leave
     * index 0 false, index 2 true and selectedAddressId set to item 2's id. A position outside
     * addressList throws IndexOutOfBoundsException. addressLoaded is then set false, which makes a
     * later back press finish the activity instead of reconfirming, and the list is rebuilt with
     * confirm set.
     */
    @Override
    public void onSelectAddress(int position) {
        int size = getAddressViewModel().addressList.size();
        for (int index = 0; index < size; index++) {
            if (getAddressViewModel().addressList.get(index).getSelected()) {
               getAddressViewModel().addressList.get(index).setSelected(false);
            }
        }
        selectedAddressId = getAddressViewModel().addressList.get(position).getId();
       changeAddressData.setAddress(getAddressViewModel().addressList.get(position).getAddress());
       changeAddressData.setCityId(getAddressViewModel().addressList.get(position).getCityId());
       changeAddressData.setTownId(getAddressViewModel().addressList.get(position).getTownshipId());
        DataPrefs sharedPref = this.sharedPref;
        if (sharedPref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        // user_id falls back to 0 when it was never stored.
        changeAddressData.setUserId(sharedPref.preferences.getInt("user_id", 0));

        // The same constant 45 that RuleFragment passes to getTermsAndConditions.
        changeAddressData.setApplicationConfigId(45);
        changeAddressData.setLabelName(getAddressViewModel().addressList.get(position).getLabelName());
        changeAddressData.setLandMark(getAddressViewModel().addressList.get(position).getLandmark());
        getAddressViewModel().addressList.get(position).setSelected(true);
        // With this false, BackPressedCallback takes the finish branch.
        getAddressViewModel().addressLoaded = false;
        this.setupAdapter(true);
        }

    /**
     * A new adapter and layout manager are created on every call instead of refreshing the old
     * ones. When confirm is true, the address is confirmed after the list is bound.
     */
    public void setupAdapter(boolean confirm) {
        // The adapter gets the live addressList and this fragment as listener, so select, edit and
        // delete taps come back to the methods in this class.
        adapter = new AddressAdapter(getAddressViewModel().addressList, this);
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
        AddressAdapter adapter2 = adapter;
        if (adapter2 != null) {
            recyclerView.setAdapter(adapter2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        if (confirm) {
            // Runs after the new adapter is attached, using the selectedAddressId set by the
            // caller.
            confirmAddress();
        }
    }

    /**
     * The address id is read before the dialog opens and handed to the Ok listener. The dialog is
     * not cancelable, so it closes only through Ok, which goes to ChangeAddressClickListener, or
     * Cancel, which goes to the shared ADDRESS_DISMISS listener.
     */
    @Override
    public void onDeleteAddress(int position) {
        int id = getAddressViewModel().addressList.get(position).getId();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Clear Address? ");
        builder.setMessage("Are you sure ?");
        builder.setIcon(R.drawable.ic_info);
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new ChangeAddressClickListener(this, id));
        builder.setNegativeButton("Cancel", DismissListener.ADDRESS_DISMISS);
        AlertDialog dialog = builder.create();
        dialog.show();

        // Colors are set after show because AlertDialog creates its buttons then, and getButton
        // returns null before. -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE.
        dialog.getButton(-2).setTextColor(Color.parseColor("#D3950B"));
        dialog.getButton(-1).setTextColor(Color.parseColor("#D3950B"));
    }

    /**
     * Resets selectedTown to a new empty Town and stores the tapped address as selectedAddress on
     * the account view model, then navigates to changeAddressFragment with callFor set to edit.
     * Because both view models live in the activity's store, the destination can read these values
     * if it resolves the same classes there.
     */
    @Override
    public void onEditAddress(int position) {
        AddressViewModel changeAddressViewModel = getChangeAddressViewModel();
        Town town = new Town();
        Objects.requireNonNull(changeAddressViewModel);
        changeAddressViewModel.selectedTown = town;
        Bundle data = BundleHelper.bundleOf(new Pair<>("callFor", "edit"));
        AccountViewModel ViewModel = getAddressViewModel();
        DeliveryAddressResp selectedAddress = getAddressViewModel().addressList.get(position);
        Objects.requireNonNull(ViewModel);
        // A null list entry fails here instead of being stored.
        Intrinsics.checkNotNullParameter(selectedAddress, "<set-?>");
        ViewModel.selectedAddress = selectedAddress;
        NavHostFragment.findNavController(this).navigate(R.id.changeAddressFragment, data);
    }

    /**
     * Each call builds a new request and attaches a new AddressChangeObserver with mode 0 to the
     * returned LiveData.
     */
    public void confirmAddress() {
        ConfirmAddressReq req = new ConfirmAddressReq();
        req.setDeliveryAddressId(selectedAddressId);

        ProductCart cartProduct = new ProductCart();
        // The request always carries a one-element list holding an empty ProductCart.
        req.setProductCarts(ListHelper.listOf(cartProduct));
        AccountViewModel viewModel = getAddressViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.getRepository().confirmAddress(req).observe(getViewLifecycleOwner(), new AddressChangeObserver(this, 0));
    }

    /**
     * Decides what a back press does from addressLoaded: true reconfirms the current selection,
     * and false closes the activity.
     */
    public class BackPressedCallback extends Lambda implements Function1 {

        public BackPressedCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            // The argument must be the OnBackPressedCallback; anything else fails the cast.
            Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) it, "$this$addCallback");
            if (getAddressViewModel().addressLoaded) {
                // The assignment shares the view model's object, so the user id set below is
                // visible through the view model too.
                changeAddressData = getAddressViewModel().changeAddressData;
                DataPrefs dataPrefs = sharedPref;
                if (dataPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                changeAddressData.setUserId(dataPrefs.getInt("user_id"));
                confirmAddress();
            } else {
                // getActivity can be null once the fragment is detached, and finish is skipped
                // then.
                Activity activity = ProfileSelectedAddressFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
            // A Kotlin Function1 must return a value; Unit stands for none.
            return Unit.INSTANCE;
        }
    }

}
