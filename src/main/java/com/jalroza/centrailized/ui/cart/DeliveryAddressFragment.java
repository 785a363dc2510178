/*
 * Shows the checkout form for adding or editing a delivery address, with the mode read from the
 * required "callFor" argument ("add" or "edit"). The form shares a CartCheckoutViewModel with the
 * host activity. In edit mode it copies the stored deliveryAddress into the city, township,
 * address, landmark and label controls; in add mode it starts from empty names and a default
 * label. onCreateView inflates the binding, reads the language flags, fills the city and township
 * texts and starts observing the city list. onViewCreated then selects a label and attaches click
 * listeners, and it relies on the binding that onCreateView set.
 */
package com.jalroza.centrailized.ui.cart;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.jalroza.centrailized.model.response.CityListResponse;
import com.jalroza.centrailized.model.response.TownData;

import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;

import app.binding.DeliveryAddressBinding;
import app.binding.MixedLayoutBinding;

import app.cart.AddressObserver;
import app.cart.DeliveryAddressClickListener;
import app.cart.DeliveryInfoClickListener;

import app.alarm.ui.ClickDispatcher;
import app.brand.listeners.ClickAction;
import app.observer.ResourceObserver;

import app.viewmodel2.CartCheckoutViewModel;

import compat.AppResources.ContextColors;




import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DeliveryAddressFragment extends Fragment {

    /**
     * Set in onCreateView. Each access below checks it and throws an uninitialized-property
     * exception if onCreateView has not assigned it yet.
     */
    public DeliveryAddressBinding binding;

    public LoadingDialog addressPrefs;

    /**
     * Read once in onCreateView to set the three language flags below.
     */
    public LanguagePrefs langSharedPref;

    /**
     * The three language flags come from boolean preferences that default to false when the key is
     * missing.
     */
    public boolean isEnglish, isUnicode, isZawgyi, isLocationChanged;

    public TownData selectedTown = new TownData();

    /**
     * callFor is overwritten by the required argument. The two names stay empty in add mode and
     * come from the stored address in edit mode.
     */
    public String cityName = "", townshipName = "", labelName = "", callFor = "";

    /**
     * A city id of this value means no city is chosen, and prefillAddress returns early when it
     * sees it.
     */
    public static final int NO_SELECTION = 0;

    public DeliveryAddressFragment() {
        new CityListResponse();
    }

    /**
     * Resolves the lazy delegate below. The first call creates or fetches the view model, so the
     * fragment must be attached to an activity by then.
     */
    public final CartCheckoutViewModel getViewModel() {
        return (CartCheckoutViewModel) viewModel$delegate.getValue();
    }

    /**
     * The store, creation extras and factory all come from the host activity. The view model is
     * therefore scoped to the activity and shared with any other screen there that asks for the
     * same class, so it outlives this fragment.
     */
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(CartCheckoutViewModel.class), new ViewModelStoreSupplier(this),
            new ActivityStoreSupplier(this), new ViewModelFactorySupplier(this));

    /**
     * Observes the township list for the given city with the view lifecycle as owner, so delivery
     * stops once the view is destroyed. AddressObserver receives this fragment and the city id.
     */
    public final void loadTownships(final int selectedCityId) {
        CartCheckoutViewModel viewModel = getViewModel();

        viewModel.repository.getTown(selectedCityId).observe(getViewLifecycleOwner(), new AddressObserver(this, selectedCityId, 0));
    }

    /**
     * Acts only for "add" and "edit"; any other callFor value does nothing. Each branch returns
     * early when its city id equals NO_SELECTION.
     */
    public final void prefillAddress() {
        if (Intrinsics.areEqual(callFor, "add")) {
            if (getViewModel().selectedCity.getId() == NO_SELECTION)
                return;
            DeliveryAddressBinding viewBinding = binding;
            if (viewBinding == null)
                Intrinsics.throwUninitializedPropertyAccessException("binding");

            // Shows the already chosen city name before its townships are requested.
            viewBinding.tvChooseCity.setText(getViewModel().selectedCity.getName());
            loadTownships(getViewModel().selectedCity.getId());
        } else if (Intrinsics.areEqual(callFor, "edit")) {
            if (getViewModel().deliveryAddress.getCityId() == NO_SELECTION) {
                return;
            }
            // In edit mode onCreateView copies deliveryAddress's city id into selectedCity. Once
            // that has run, this loads townships for the stored city; for example, a stored id of
            // 260 makes selectedCity 260 and requests that city's townships.
            loadTownships(getViewModel().selectedCity.getId());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = DeliveryAddressBinding.inflate(inflater, container);
        addressPrefs = new LoadingDialog(requireActivity());
        langSharedPref = new LanguagePrefs(requireContext());
        Bundle arguments = getArguments();
        // callFor is required: a missing argument bundle or key gives null here, and checkNotNull
        // then throws.
        String requestedCallFor = arguments != null ? arguments.getString("callFor") : null;
        Intrinsics.checkNotNull(requestedCallFor);
        callFor = requestedCallFor;

        // Points are switched off on the shared view model every time this form's view is created.
        getViewModel().pointsEnabled = false;
        LanguagePrefs prefs = langSharedPref;
        if (prefs == null)
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");

        // langSharedPref was assigned just above, so these repeated null checks cannot fire at
        // this point.
        isEnglish = prefs.sharedPreferences.getBoolean("english", false);
        prefs = langSharedPref;
        if (prefs == null)
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");

        isUnicode = prefs.sharedPreferences.getBoolean("unicode", false);
        prefs = langSharedPref;
        if (prefs == null)
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");

        isZawgyi = prefs.sharedPreferences.getBoolean("zawgyi", false);
        // Add mode clears the names so the placeholders further down can show. Edit mode loads
        // them from the stored address instead.
        if (Intrinsics.areEqual(callFor, "add")) {
            cityName = "";
            townshipName = "";
        } else if (Intrinsics.areEqual(callFor, "edit")) {
            Log.i("TASDFADFAFAD", "onCreateView: " + getViewModel().deliveryAddress.getCityName() + ' ' + getViewModel().deliveryAddress.getTownshipName());
            cityName = getViewModel().deliveryAddress.getCityName();
            townshipName = getViewModel().deliveryAddress.getTownshipName();
            DeliveryAddressBinding townshipBinding = binding;
            if (townshipBinding == null)
                Intrinsics.throwUninitializedPropertyAccessException("binding");

            // Township selection is only shown for cities 104 and 260
            byte townshipFlag;
            // Example: a stored city id of 104 or 260 gives a flag of 1 and VISIBLE; any other id,
            // such as 5, gives 0 and GONE.
            if (getViewModel().deliveryAddress.getCityId() != 104 && getViewModel().deliveryAddress.getCityId() != 260) {
                townshipFlag = 0;
            } else {
                townshipFlag = 1;
            }

            townshipBinding.tvChooseTownship.setVisibility(townshipFlag != 0 ? View.VISIBLE : View.GONE);
            // Mirrors the stored city into selectedCity so that prefillAddress's edit branch loads
            // townships for the city being edited.
            getViewModel().selectedCity.setId(getViewModel().deliveryAddress.getCityId());
            getViewModel().selectedCity.setName(cityName);
            DeliveryAddressBinding textBinding = binding;
            if (textBinding == null)
                Intrinsics.throwUninitializedPropertyAccessException("binding");

            textBinding.tvChooseCity.setText(getViewModel().deliveryAddress.getCityName());
            textBinding = binding;
            if (textBinding == null)
                Intrinsics.throwUninitializedPropertyAccessException("binding");

            textBinding.tvChooseTownship.setText(getViewModel().deliveryAddress.getTownshipName());
        }

        // Attaches a listener to the image view inside the content layout. The same listener class
        // is reused in onViewCreated with other integer arguments.
        DeliveryAddressBinding contentViewBinding = binding;
        if (contentViewBinding == null)
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        ((ImageView) ((MixedLayoutBinding) contentViewBinding.contentBinding).secondaryView).setOnClickListener(new DeliveryAddressClickListener(this, 0));
        // Edit mode also prefills the free-text address and landmark fields from the stored
        // address.
        if (Intrinsics.areEqual(callFor, "edit")) {
            contentViewBinding = binding;
            if (contentViewBinding == null)
                Intrinsics.throwUninitializedPropertyAccessException("binding");

            ((EditText) contentViewBinding.addressInput).setText(getViewModel().deliveryAddress.getAddress());
            contentViewBinding = binding;
            if (contentViewBinding == null)
                Intrinsics.throwUninitializedPropertyAccessException("binding");

            ((EditText) contentViewBinding.landmarkInput).setText(getViewModel().deliveryAddress.getLandmark());
        }

        CartCheckoutViewModel cartViewModel = getViewModel();

        // Starts observing the city list at once, with the view lifecycle as owner, so
        // ResourceObserver receives results only while the view exists.
        cartViewModel.repository.getCities().observe(getViewLifecycleOwner(), new ResourceObserver(this, 11));
        String selectedName;
        boolean isEmpty;
        // When the cart is not editable, the city and township texts are rewritten from the held
        // names, with placeholders when a name is null or empty. Example: add mode leaves both
        // names empty, so the texts read "Select City" and "Select Township". When the cart is
        // editable, the texts set above are kept.
        if (!getViewModel().cartEditable) {
            selectedName = cityName;
            if (selectedName == null || selectedName.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            if (isEmpty) {
                contentViewBinding = binding;
                if (contentViewBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                contentViewBinding.tvChooseCity.setText("Select City");
            } else {
                contentViewBinding = binding;
                if (contentViewBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                contentViewBinding.tvChooseCity.setText(cityName);
            }

            selectedName = townshipName;
            if (selectedName == null || selectedName.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            if (isEmpty) {
                contentViewBinding = binding;
                if (contentViewBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                contentViewBinding.tvChooseTownship.setText("Select Township");
            } else {
                contentViewBinding = binding;
                if (contentViewBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                contentViewBinding.tvChooseTownship.setText(townshipName);
            }
        }

        // One bundle, marking the cart as the caller, is shared by both picker listeners. Each
        // listener also receives its own integer argument.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("callFrom", "cart"));
        DeliveryAddressBinding view = binding;
        if (view == null)
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        view.tvChooseCity.setOnClickListener(new ClickDispatcher(this, bundle, 4));
        view = binding;
        if (view == null)
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        view.tvChooseTownship.setOnClickListener(new ClickAction(this, bundle, 5));
        DeliveryAddressBinding rootBinding = binding;
        if (rootBinding == null)
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        // Returns the inflated root; the non-null check enforces that onCreateView hands back an
        // actual view.
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DeliveryAddressBinding viewBinding = binding;
        if (viewBinding == null)
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        // Hides the second back-press layout and shows the first one, whose back icon gets the
        // listener below.
        View backPress2 = viewBinding.layoutBackPress2;
        Intrinsics.checkNotNullExpressionValue(backPress2, "binding.layoutBackPress2");
        backPress2.setVisibility(View.GONE);
        viewBinding = binding;
        if (viewBinding == null)
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        RelativeLayout backPress1 = (RelativeLayout) viewBinding.layoutBackPress1;
        Intrinsics.checkNotNullExpressionValue(backPress1, "binding.layoutBackPress1");
        backPress1.setVisibility(View.VISIBLE);
        viewBinding = binding;
        if (viewBinding == null)
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        viewBinding.backIcon.setOnClickListener(new DeliveryInfoClickListener(this, 0));
        // In add mode an empty labelName becomes Home, a stored Home or Work is kept, and any
        // other non-empty value becomes Other. The field lives on the fragment instance, so a
        // value already held is reapplied when the view is created again.
        if (Intrinsics.areEqual(callFor, "add")) {
            String currentLabel = labelName;

            boolean isEmpty;
            if (currentLabel == null || currentLabel.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            if (isEmpty) {
                labelName = "Home";
                // An option is shown as selected by marking its layout and icon selected and
                // colouring its text black. The other options keep their inflated state.
                DeliveryAddressBinding labelBinding = binding;
                if (labelBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                ((LinearLayout) labelBinding.homeLayout).setSelected(true);
                labelBinding = binding;
                if (labelBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                labelBinding.homeIcon.setSelected(true);
                labelBinding = binding;
                if (labelBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                ((TextView) labelBinding.homeLabel).setTextColor(ContextColors.Resolver.getColor(requireContext(), com.jalroza.mypet.R.color.colorBlack));
            } else if (Intrinsics.areEqual(labelName, "Home")) {
                labelName = "Home";
                DeliveryAddressBinding labelBinding = binding;
                if (labelBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                ((LinearLayout) labelBinding.homeLayout).setSelected(true);
                labelBinding = binding;
                if (labelBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                labelBinding.homeIcon.setSelected(true);
                labelBinding = binding;
                if (labelBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                ((TextView) labelBinding.homeLabel).setTextColor(ContextColors.Resolver.getColor(requireContext(), com.jalroza.mypet.R.color.colorBlack));
            } else if (Intrinsics.areEqual(labelName, "Work")) {
                labelName = "Work";
                DeliveryAddressBinding labelBinding = binding;
                if (labelBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                ((LinearLayout) labelBinding.workLayout).setSelected(true);
                labelBinding = binding;
                if (labelBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                labelBinding.workIcon.setSelected(true);
                labelBinding = binding;
                if (labelBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                ((TextView) labelBinding.workLabel).setTextColor(ContextColors.Resolver.getColor(requireContext(), com.jalroza.mypet.R.color.colorBlack));
            } else {
                // Any label other than Home or Work ends up here; for example, "Shop" is stored as
                // Other.
                labelName = "Other";
                viewBinding = binding;
                if (viewBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                ((LinearLayout) viewBinding.otherLayout).setSelected(true);
                viewBinding = binding;
                if (viewBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                viewBinding.otherIcon.setSelected(true);
                viewBinding = binding;
                if (viewBinding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                ((TextView) viewBinding.otherLabel).setTextColor(ContextColors.Resolver.getColor(requireContext(), com.jalroza.mypet.R.color.colorBlack));
            }
        } else if (Intrinsics.areEqual(callFor, "edit")) {
            // Edit mode follows the stored label, which must not be null because hashCode is
            // called on it. Each case confirms the match with equals. A label matching none of the
            // three selects nothing and leaves labelName as it was.
            switch(getViewModel().deliveryAddress.getLabelName().hashCode()) {
                case 2255103:
                    if (getViewModel().deliveryAddress.getLabelName().equals("Home")) {
                        labelName = "Home";
                        viewBinding = binding;
                        if (viewBinding == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");

                        ((LinearLayout) viewBinding.homeLayout).setSelected(true);
                        viewBinding = binding;
                        if (viewBinding == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");

                        viewBinding.homeIcon.setSelected(true);
                        viewBinding = binding;
                        if (viewBinding == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");

                        ((TextView) viewBinding.homeLabel).setTextColor(ContextColors.Resolver.getColor(requireContext(), com.jalroza.mypet.R.color.colorBlack));
                    }
                    break;
                case 2702129:
                    if (getViewModel().deliveryAddress.getLabelName().equals("Work")) {
                        labelName = "Work";
                        viewBinding = binding;
                        if (viewBinding == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");

                        ((LinearLayout) viewBinding.workLayout).setSelected(true);
                        viewBinding = binding;
                        if (viewBinding == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");

                        viewBinding.workIcon.setSelected(true);
                        viewBinding = binding;
                        if (viewBinding == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");

                        ((TextView) viewBinding.workLabel).setTextColor(ContextColors.Resolver.getColor(requireContext(), com.jalroza.mypet.R.color.colorBlack));
                    }
                    break;
                case 76517104:
                    if (getViewModel().deliveryAddress.getLabelName().equals("Other")) {
                        labelName = "Other";
                        viewBinding = binding;
                        if (viewBinding == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");

                        ((LinearLayout) viewBinding.otherLayout).setSelected(true);
                        viewBinding = binding;
                        if (viewBinding == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");

                        viewBinding.otherIcon.setSelected(true);
                        viewBinding = binding;
                        if (viewBinding == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");

                        ((TextView) viewBinding.otherLabel).setTextColor(ContextColors.Resolver.getColor(requireContext(), com.jalroza.mypet.R.color.colorBlack));
                    }
            }
        }

        // Wires the three label options, the add-address text and the save button. Each of the two
        // listener classes gets this fragment and an integer that differs for every control using
        // that class.
        binding.homeLayout.setOnClickListener(new DeliveryAddressClickListener(this, 1));
        binding.workLayout.setOnClickListener(new DeliveryInfoClickListener(this, 1));
        binding.otherLayout.setOnClickListener(new DeliveryAddressClickListener(this, 2));
        binding.addAddressText.setOnClickListener(new DeliveryInfoClickListener(this, 2));
        binding.saveButton.setOnClickListener(new DeliveryAddressClickListener(this, 3));
    }
}
