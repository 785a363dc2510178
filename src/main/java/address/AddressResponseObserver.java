/*
 * Observes Resource updates for the change-address screen, with an int mode picking one of two
 * handlers. Mode 0 handles the city list: on a data result it stores the list in the address view
 * model, preselects the city whose name matches the fragment's cityName, and then refreshes the
 * shown location. Mode 7, 8 or any other nonzero value handles a save result by closing the screen
 * on success. Status is read by enum ordinal, where 0 carries data and 1 carries an error message.
 */
package address;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import animation.notification.UiUtilsKt;
import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.CityListResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AddressResponseObserver implements Observer {
    public final int mode;
    public final ChangeAddressFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0: {
                ChangeAddressFragment fragment = this.fragment;
                Resource resource = (Resource) value;
                // Ordinal 1 dismisses the progress helper and shows errorMsg in a short Snackbar;
                // ordinal 2 only dismisses; ordinal 0 goes to the data branch below.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            fragment.activityHelper.dismiss();
                        }
                    } else {
                        fragment.activityHelper.dismiss();
                        Snackbar.make(fragment.binding.getRoot(), String.valueOf(resource.getErrorMsg()), -1).show();
                    }
                } else {
                    fragment.activityHelper.dismiss();
                    CityListResponse response = (CityListResponse) resource.getData();
                    fragment.getAddressViewModel().setCityList(response.getCityList());
                    // While citiesLoading is set, the list is only stored and the town list is
                    // emptied instead of matching a city.
                    if (!fragment.getAddressViewModel().citiesLoading) {
                        String cityName = fragment.cityName;
                        // A null or empty cityName returns early, so updateSelectedLocation is not
                        // called for this result.
                        if (cityName == null || cityName.length() == 0) {
                            return;
                        }
                        String callFor = fragment.callFor;
                        // Add and edit match the same way: the first city whose name equals
                        // cityName is selected. With names A, B, B and cityName B, the entry at
                        // index 1 wins; for any other callFor nothing is selected.
                        if (Intrinsics.areEqual(callFor, "add")) {
                            int size = response.getCityList().size();
                            for (int i = 0; i < size; i++) {
                                if (Intrinsics.areEqual(((City) response.getCityList().get(i)).getName(), fragment.cityName)) {
                                    fragment.getAddressViewModel().setSelectedCity((City) response.getCityList().get(i));
                                    break;
                                }
                            }
                        } else if (Intrinsics.areEqual(callFor, "edit")) {
                            int size = response.getCityList().size();
                            for (int i = 0; i < size; i++) {
                                if (Intrinsics.areEqual(((City) response.getCityList().get(i)).getName(), fragment.cityName)) {
                                    fragment.getAddressViewModel().setSelectedCity((City) response.getCityList().get(i));
                                    break;
                                }
                            }
                        }
                    } else {
                        fragment.getAddressViewModel().townList.clear();
                    }
                    fragment.updateSelectedLocation();
                }
                return;
            }
            default: {
                ChangeAddressFragment fragment = this.fragment;
                Resource resource = (Resource) value;
                int ordinal = resource.getStatus().ordinal();
                // Ordinal 0 means the save went through: the progress helper is dismissed and the
                // navigation controller pops back. Ordinal 1 shows the error snackbar on the
                // scroll view, and other ordinals do nothing.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        NestedScrollView root = fragment.binding.getScrollView();
                        UiUtilsKt.showErrorSnackbar(root, String.valueOf(resource.getErrorMsg()), fragment.requireContext());
                    }
                } else {
                    fragment.activityHelper.dismiss();
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                return;
            }
        }
    }

    public AddressResponseObserver(ChangeAddressFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
