/*
 * Click handler for the change-address screen's label row and its city reset, switching on an int
 * mode given at construction. Mode 0 restarts city loading and clears the chosen city and town.
 * Mode 1 marks the Home label, and any other value marks the Other label. Each label branch
 * updates the three layouts, icons and text colours together, then writes the label into the
 * profile view model's selected address.
 */
package address;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;
import com.jalroza.mypet.R;
import compat.AppResources;

public final class AddressLabelClickListener implements View.OnClickListener {
    /**
     * Chosen by the caller; only 0 and 1 have their own branches, so 2, 7 or any other value takes
     * the Other path.
     */
    public final int mode;
    public final ChangeAddressFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ChangeAddressFragment fragment = this.fragment;
                fragment.observeCityList();
                // New empty City and Town objects replace the previous choice, so an earlier pick
                // does not stay selected.
                fragment.getAddressViewModel().selectedCity = new City();
                fragment.getAddressViewModel().selectedTown = new Town();
                fragment.getAddressViewModel().townsLoading = false;
                return;
            }
            case 1: {
                ChangeAddressFragment fragment = this.fragment;
                ((LinearLayout) fragment.binding.homeLayout).setSelected(true);
                ((LinearLayout) fragment.binding.workLayout).setSelected(false);
                ((LinearLayout) fragment.binding.otherLayout).setSelected(false);
                // Exactly one of the three layouts and icons is selected at a time; the chosen
                // label's text turns colorBlack and the other two use default_text_color.
                fragment.binding.homeIcon.setSelected(true);
                fragment.binding.workIcon.setSelected(false);
                fragment.binding.otherIcon.setSelected(false);
                ((TextView) fragment.binding.homeLabel).setTextColor(
                        AppResources.ContextColors.getColor(fragment.requireContext(), R.color.colorBlack));
                ((TextView) fragment.binding.workLabel).setTextColor(
                        AppResources.ContextColors.getColor(fragment.requireContext(), R.color.default_text_color));
                ((TextView) fragment.binding.otherLabel).setTextColor(
                        AppResources.ContextColors.getColor(fragment.requireContext(), R.color.default_text_color));
                // The label is kept on the fragment for the save request and copied into the
                // selected address, so both hold the same value.
                fragment.labelName = "Home";
                fragment.getProfileViewModel().selectedAddress.setLabelName(fragment.labelName);
                return;
            }
            default: {
                ChangeAddressFragment fragment = this.fragment;
                ((LinearLayout) fragment.binding.homeLayout).setSelected(false);
                ((LinearLayout) fragment.binding.workLayout).setSelected(false);
                ((LinearLayout) fragment.binding.otherLayout).setSelected(true);
                fragment.binding.homeIcon.setSelected(false);
                fragment.binding.workIcon.setSelected(false);
                fragment.binding.otherIcon.setSelected(true);
                ((TextView) fragment.binding.homeLabel).setTextColor(
                        AppResources.ContextColors.getColor(fragment.requireContext(), R.color.default_text_color));
                ((TextView) fragment.binding.workLabel).setTextColor(
                        AppResources.ContextColors.getColor(fragment.requireContext(), R.color.default_text_color));
                ((TextView) fragment.binding.otherLabel).setTextColor(
                        AppResources.ContextColors.getColor(fragment.requireContext(), R.color.colorBlack));
                // Same pattern as Home, with Other as the single selected option.
                fragment.labelName = "Other";
                fragment.getProfileViewModel().selectedAddress.setLabelName(fragment.labelName);
                return;
            }
        }
    }

    /**
     * Stores the fragment whose binding and view models every branch reads and writes.
     */
    public AddressLabelClickListener(ChangeAddressFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
