/*
 * Builds the address entry screen used during registration and saves the entered address.
 * onCreateView must run first: it creates the binding, loading dialog, preference wrappers and
 * user id that onViewCreated and the save handler rely on, and it requests the city list only when
 * the device is online. onViewCreated reads the language flags, wires address validation, the
 * Home/Work/Other labels and the city and township pickers, then installs the save handler. The
 * handler checks city, township, connectivity and a non-empty address in that order before posting
 * ChangeAddressData through the FlaggedViewModel. Both view models live in the host activity's
 * store, so their selected city and town outlive this fragment's view.
 */
package com.jalroza.centrailized.ui.registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.alarm.ui.ClickDispatcher;

import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.TownData;
import com.jalroza.mypet.R;

import app.binding.DeliveryAddressBinding;
import app.binding.MixedLayoutBinding;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import welbeNo.DispatchClickListener;

import app.registration.AddressClickListener;
import app.registration.AddressResponseObserver;
import app.registration.AddressTypeClickListener;

import animation.notification.DataPrefs;
import animation.notification.LanguagePrefs;
import animation.notification.LoadingDialog;
import animation.notification.NetworkChecker;
import animation.notification.UiUtilsKt;

import app.viewmodel2.AddressViewModel;
import app.viewmodel2.FlaggedViewModel;

public final class AddAndChangeAddressFragment extends Fragment {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Resolved on the first getAddressViewModel() call using the activity's store, creation extras
     * and default factory, so every fragment of the same activity sees one instance.
     */
    public final ViewModelLazy addressViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddressViewModel.class), new ViewModelStoreGetter(this), new ViewModelStoreAccessor(this), new ViewModelFactoryGetter(this));

    /**
     * Scoped to the activity like addressViewModel; in this class it is reached only from the save
     * handler to submit the change request.
     */
    public final ViewModelLazy changeAddressViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FlaggedViewModel.class), new ChangeViewModelStoreGetter(this), new ChangeViewModelStoreAccessor(this), new ChangeViewModelFactoryGetter(this));

    public DeliveryAddressBinding binding;

    /**
     * Holds null until the first text edit or save click, and is refreshed by both.
     */
    public String address;

    /**
     * Set to "Home" in onViewCreated and sent as the address type in ChangeAddressData.
     */
    public String addressType = "";

    /**
     * Read from langSharedPref in onViewCreated; they choose which empty-address error is shown,
     * and when none is true no error is set.
     */
    public boolean isUnicode;
    public boolean isZawgyi;
    public boolean isEnglish;

    public boolean isSelectionPending = false;

    /**
     * Falls back to 0 when the user id preference key is missing.
     */
    public int userId;

    public LoadingDialog loadingDialog;

    public DataPrefs sharedPreference;
    public LanguagePrefs langSharedPref;
    public TownData townData;
    public int townId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DeliveryAddressBinding.inflate(inflater, container);
        this.loadingDialog = new LoadingDialog(requireActivity());
        this.langSharedPref = new LanguagePrefs(requireContext());
        this.sharedPreference = new DataPrefs(requireContext());
        String userIdKey = this.getString(R.string.key_user_id);
        // The key name comes from a string resource, so it must match wherever the id is stored.
        this.userId = this.sharedPreference.preferences.getInt(userIdKey, 0);
        this.sharedPreference.preferences.getString("token", (String) null);

        View backArrow = ((MixedLayoutBinding) this.binding.includeAddAddressBack).secondaryView;
        // 8 is View.GONE, so the secondary view in the included back layout takes no space.
        backArrow.setVisibility(8);
        if (NetworkChecker.isConnected(this.requireContext())) {
            // Observing with the view lifecycle owner detaches the observer when this view is
            // destroyed, so a late response cannot touch a dead binding.
            this.getAddressViewModel().repository.getCities().observe(this.getViewLifecycleOwner(), new AddressResponseObserver(this, 0));
        } else {
            UiUtilsKt.showConnectionTimeoutToast(this.requireContext());
        }

        // The view model outlives the view, so a previously chosen city is written back into the
        // picker text when the view is rebuilt.
        if (this.getAddressViewModel().citiesLoading) {
            this.binding.tvChooseCity.setText(this.getAddressViewModel().selectedCity.getName());
        }

        NestedScrollView view = this.binding.getScrollView();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed after the superclass hook; onResume does the same, so either path closes the dialog.
        this.loadingDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dismissed again on resume so a dialog left showing across pause and resume is closed.
        this.loadingDialog.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.binding.ivBackDeliAddress.setOnClickListener(new AddressClickListener(this, 0));

        this.isEnglish = this.langSharedPref.preferences.getBoolean("english", false);
        this.isUnicode = this.langSharedPref.preferences.getBoolean("unicode", false);
        this.isZawgyi = this.langSharedPref.preferences.getBoolean("zawgyi", false);

        View noteView = this.binding.etNote;
        // The note field is hidden (GONE) and the back-press layout shown (VISIBLE, value 0) on
        // this screen.
        noteView.setVisibility(8);

        View backPressLayout = this.binding.layoutBackPress1;
        backPressLayout.setVisibility(0);

        ((EditText) this.binding.etAddress).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the field in step with the EditText after every edit.
                address = ((EditText) binding.etAddress).getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text longer than 1000 characters gets the length error; empty text gets the
                // message for the first set language flag, checked as English, Unicode, Zawgyi.
                // Deleting the last character with isEnglish true gives length 0 and sets
                // empty_address_eng.
                boolean hasText = false;
                if (s.length() > 0) {
                    hasText = true;
                }

                if (hasText) {
                    if (s.length() > 1000) {
                        ((EditText) binding.etAddress).setError(getString(R.string.address_check));
                    }
                } else {
                    // Empty address message in the user's chosen language
                    if (isEnglish) {
                        ((EditText) binding.etAddress).setError(getString(R.string.empty_address_eng));
                    } else if (isUnicode) {
                        ((EditText) binding.etAddress).setError(getString(R.string.empty_address_uni));
                    } else {
                        if (!isZawgyi) {
                            return;
                        }

                        ((EditText) binding.etAddress).setError(getString(R.string.empty_address_zg));
                    }
                }
            }
        });

        // Label and icon are both selected so the default type matches what the user sees.
        this.addressType = "Home";
        this.binding.labelHome.setSelected(true);
        this.binding.ivHome.setSelected(true);

        this.binding.tvAddAddress.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.colorBlack));

        // One bundle carrying callFrom=registration is shared by the city and township click
        // listeners.
        Bundle transferBundle = BundleKt.bundleOf(new Pair<>("callFrom", "registration"));
        this.binding.tvChooseCity.setOnClickListener(new DispatchClickListener(this, transferBundle, 1));
        this.binding.tvChooseTownship.setOnClickListener(new ClickDispatcher(this, transferBundle, 29));
        this.binding.labelHome.setOnClickListener(new AddressTypeClickListener(this, 0));
        this.binding.labelOther.setOnClickListener(new AddressClickListener(this, 1));
        this.binding.labelWork.setOnClickListener(new AddressTypeClickListener(this, 1));

        MaterialButton saveButton = (MaterialButton) this.binding.btnSaveAddress;

        final class SaveAddressClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
            SaveAddressClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(View it) {
                // The city passes only if the picker no longer shows the "Select City" text and
                // the view model holds a non-zero city id.
                if (!Objects.equals(binding.tvChooseCity.getText(), "Select City") && getAddressViewModel().selectedCity.getId() != 0) {
                    // Cities 260 and 104 require a township to be chosen
                    if (getAddressViewModel().selectedCity.getId() != 260 && getAddressViewModel().selectedCity.getId() != 104 || getAddressViewModel().selectedTown.getId() != 0) {
                        if (NetworkChecker.isConnected(requireContext())) {
                            // For cities without a required township the town name is blanked and
                            // a zero id replaced with 313, so the request always carries a
                            // non-zero township id.
                            if (getAddressViewModel().selectedCity.getId() != 260 && getAddressViewModel().selectedCity.getId() != 104) {
                                getAddressViewModel().selectedTown.setName("");
                                if (getAddressViewModel().selectedTown.getId() == 0) {
                                    getAddressViewModel().selectedTown.setId(313);
                                }
                            }

                            // Re-read from the EditText so the saved value does not depend on the
                            // watcher having fired.
                            address = ((EditText) binding.etAddress).getText().toString();
                            if (address.length() != 0) {
                                int cityId = getAddressViewModel().selectedCity.getId();
                                int townshipId = getAddressViewModel().selectedTown.getId();
                                String additionalInfo = ((EditText) binding.etLandMark).getText().toString();
                                ChangeAddressData data = new ChangeAddressData(address, cityId, townshipId, userId, 45, addressType, additionalInfo);
                                // The response is observed against the view lifecycle, like the
                                // city request.
                                getChangeAddressViewModel().repository.changeAddress(data).observe(getViewLifecycleOwner(), new AddressResponseObserver(AddAndChangeAddressFragment.this, 1));
                            } else {
                                if (isEnglish) {
                                    ((EditText) binding.etAddress).setError(getString(R.string.empty_address_eng));
                                } else if (isUnicode) {
                                    ((EditText) binding.etAddress).setError(getString(R.string.empty_address_uni));
                                } else if (isZawgyi) {
                                    ((EditText) binding.etAddress).setError(getString(R.string.empty_address_zg));
                                }
                            }
                        } else {
                            UiUtilsKt.showConnectionTimeoutToast(requireContext());
                        }
                    } else {
                        Toast.makeText(getContext(), "Please Select TownShip", 1).show();
                    }
                } else {
                    Toast.makeText(requireContext(), "Please select City", 1).show();
                }
                return Unit.INSTANCE;
            }
        }

        Function1<View, Unit> saveClickHandler = new SaveAddressClickHandler();
        // The click listener is installed through UiUtilsKt.setDebouncedClickListener.
        UiUtilsKt.setDebouncedClickListener(saveButton, saveClickHandler);
    }

    public final AddressViewModel getAddressViewModel() {
        // The first call builds or fetches the activity-scoped instance; later calls return the
        // same object.
        return (AddressViewModel) this.addressViewModel.getValue();
    }

    public final TownData getTownListResponse() {
        return this.townData;
    }

    public final void setTownListResponse(TownData townData) {
        this.townData = townData;
    }

    public final FlaggedViewModel getChangeAddressViewModel() {
        return (FlaggedViewModel) this.changeAddressViewModel.getValue();
    }
}
