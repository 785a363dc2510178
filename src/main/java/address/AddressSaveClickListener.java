/*
 * Click handler on the change-address screen for three actions chosen by an int mode: 0 restarts
 * city loading and resets the chosen city and town, 1 marks the Work label, and any other value
 * validates the form and saves the address. Saving checks, in order, that a city is chosen, that a
 * township is chosen where one is needed, and that the address field is not empty. It stops at the
 * first failure with a message. It then builds a create or update request from the address view
 * model's selection and the form fields, according to the fragment's callFor. The repository's
 * LiveData goes to an AddressResponseObserver that closes the screen once the save succeeds.
 */
package address;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import animation.notification.UiUtilsKt;
import app.viewmodel2.AccountViewModel;
import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.request.UpdateUserDeliAddressReq;
import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;
import com.jalroza.mypet.R;
import compat.AppResources;
import kotlin.jvm.internal.Intrinsics;

public final class AddressSaveClickListener implements View.OnClickListener {
    /**
     * Set by the caller; 0 and 1 have their own branches and every other value runs the save path.
     */
    public final int mode;
    public final ChangeAddressFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ChangeAddressFragment fragment = this.fragment;
                fragment.observeCityList();
                // Both selections become new blank objects, so a later save sees no earlier
                // choice.
                fragment.getAddressViewModel().selectedCity = new City(0, null, 0, null, null, 31, null);
                fragment.getAddressViewModel().selectedTown = new Town(0, 0, 0, null, 0, 0, null, 0.0, 0, 511, null);
                fragment.getAddressViewModel().townsLoading = false;
                return;
            }
            case 1: {
                ChangeAddressFragment fragment = this.fragment;
                ((LinearLayout) fragment.binding.homeLayout).setSelected(false);
                ((LinearLayout) fragment.binding.workLayout).setSelected(true);
                ((LinearLayout) fragment.binding.otherLayout).setSelected(false);
                // Work becomes the only selected layout and icon, with colorBlack text; the label
                // is written to the fragment and the selected address so the save request picks it
                // up.
                fragment.binding.homeIcon.setSelected(false);
                fragment.binding.workIcon.setSelected(true);
                fragment.binding.otherIcon.setSelected(false);
                ((TextView) fragment.binding.homeLabel).setTextColor(
                        AppResources.ContextColors.getColor(fragment.requireContext(), R.color.default_text_color));
                ((TextView) fragment.binding.workLabel).setTextColor(
                        AppResources.ContextColors.getColor(fragment.requireContext(), R.color.colorBlack));
                ((TextView) fragment.binding.otherLabel).setTextColor(
                        AppResources.ContextColors.getColor(fragment.requireContext(), R.color.default_text_color));
                fragment.labelName = "Work";
                fragment.getProfileViewModel().selectedAddress.setLabelName(fragment.labelName);
                return;
            }
            default: {
                ChangeAddressFragment fragment = this.fragment;
                Context context;
                String message;
                // A city counts as chosen only when the picker text no longer reads "Select City"
                // and the selected city id is nonzero; otherwise a long Toast asks for a city.
                if (!Intrinsics.areEqual(((TextView) fragment.binding.otherText).getText().toString(), "Select City")
                        && fragment.getAddressViewModel().selectedCity.getId() != 0) {
                    // Only cities 260 and 104 need a township to be picked.
                    if ((fragment.getAddressViewModel().selectedCity.getId() != 260
                            && fragment.getAddressViewModel().selectedCity.getId() != 104
                            || fragment.getAddressViewModel().selectedTown.getId() != 0)
                            && (fragment.getAddressViewModel().selectedCity.getId() != 260
                            && fragment.getAddressViewModel().selectedCity.getId() != 104
                            || fragment.getAddressViewModel().selectedTown.getId() != 0)) {
                        // The text is only checked for length, so an address of spaces alone
                        // counts as filled.
                        CharSequence text = ((EditText) fragment.binding.etAddress).getText();
                        // An empty address field skips the request and falls to the
                        // language-specific prompt below.
                        if (text.length() > 0) {
                            String callFor = fragment.callFor;
                            if (Intrinsics.areEqual(callFor, "add")) {
                                // For cities other than 260 and 104, the town name is blanked and
                                // a town id of 0 becomes 313, so the request carries a nonzero
                                // township id. For example, city 5 with town id 0 is sent as
                                // township 313.
                                if (fragment.getAddressViewModel().selectedCity.getId() != 260
                                        && fragment.getAddressViewModel().selectedCity.getId() != 104) {
                                    fragment.getAddressViewModel().selectedTown.setName("");
                                    if (fragment.getAddressViewModel().selectedTown.getId() == 0) {
                                        fragment.getAddressViewModel().selectedTown.setId(313);
                                    }
                                }
                                AccountViewModel profileViewModel = fragment.getProfileViewModel();
                                String cityAndTown = fragment.getAddressViewModel().selectedCity.getName() + " \u104a "
                                        + fragment.getAddressViewModel().selectedTown.getName();
                                // The request starts from default values, and each field it needs
                                // is set from the view model selection, the label and the two text
                                // inputs.
                                CreateDeliAddressReq request = new CreateDeliAddressReq(null, 0, null, null, 0, 31,
                                        null);
                                request.setCityId(fragment.getAddressViewModel().selectedCity.getId());
                                request.setTownshipId(fragment.getAddressViewModel().selectedTown.getId());
                                request.setAddress(((EditText) fragment.binding.etAddress).getText().toString());
                                request.setLabelName(fragment.labelName);
                                request.setLandmark(((EditText) fragment.binding.landmarkInput).getText().toString());
                                // The observer gets mode 8, which falls to its save-result branch;
                                // the observation is tied to the fragment's view lifecycle.
                                fragment.getProfileViewModel().getRepository().createDeliveryAddress(request)
                                        .observe(fragment.getViewLifecycleOwner(), new AddressResponseObserver(fragment, 8));
                                return;
                            }
                            // Edit repeats the town handling above and also sends the id of the
                            // profile's selected address, so the request targets that address.
                            if (Intrinsics.areEqual(callFor, "edit")) {
                                if (fragment.getAddressViewModel().selectedCity.getId() != 260
                                        && fragment.getAddressViewModel().selectedCity.getId() != 104) {
                                    fragment.getAddressViewModel().selectedTown.setName("");
                                    if (fragment.getAddressViewModel().selectedTown.getId() == 0) {
                                        fragment.getAddressViewModel().selectedTown.setId(313);
                                    }
                                }
                                UpdateUserDeliAddressReq request = new UpdateUserDeliAddressReq(null, 0, 0, null, null,
                                        0, 63, null);
                                request.setAddress(((EditText) fragment.binding.etAddress).getText().toString());
                                request.setId(fragment.getProfileViewModel().selectedAddress.getId());
                                request.setCityId(fragment.getAddressViewModel().selectedCity.getId());
                                request.setTownshipId(fragment.getAddressViewModel().selectedTown.getId());
                                request.setLabelName(fragment.labelName);
                                request.setLandmark(((EditText) fragment.binding.landmarkInput).getText().toString());
                                fragment.getProfileViewModel().getRepository().updateDeliveryAddress(request)
                                        .observe(fragment.getViewLifecycleOwner(), new AddressResponseObserver(fragment, 7));
                                return;
                            }
                            // A callFor that is neither add nor edit does nothing and shows no
                            // message.
                            return;
                        }
                        Context toastContext;
                        String toastMessage;
                        // The prompt follows the display flags in order: English text, then the
                        // unicodeFont string, then the zawgyiFont string. If none of the three
                        // flags is set, no prompt is shown.
                        if (fragment.englishLanguage) {
                            toastContext = fragment.requireContext();
                            toastMessage = "Please enter address";
                        } else if (fragment.unicodeFont) {
                            toastContext = fragment.requireContext();
                            toastMessage = "\u101c\u102d\u1015\u103a\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u102b";
                        } else {
                            if (!fragment.zawgyiFont) {
                                return;
                            }
                            toastContext = fragment.requireContext();
                            toastMessage = "\u101c\u102d\u1015\u1039\u1005\u102c \u1011\u100a\u1037\u1039\u101e\u103c\u1004\u1039\u1038\u1015\u102b";
                        }
                        UiUtilsKt.showToast(toastContext, toastMessage);
                        return;
                    }
                    // Reached when the chosen city is 260 or 104 and the selected town id is still
                    // 0; a long Toast asks for a township.
                    context = fragment.getContext();
                    message = "Please Select TownShip";
                } else {
                    context = fragment.getContext();
                    message = "Please select City";
                }
                Toast.makeText(context, message, 1).show();
                return;
            }
        }
    }

    /**
     * Keeps the fragment whose binding, flags and view models the branches read and change.
     */
    public AddressSaveClickListener(ChangeAddressFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
