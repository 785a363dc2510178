/*
 * Handles taps on the add/change address screen for one of two actions picked by type, acting
 * directly on fields of AddAndChangeAddressFragment. The Work selection is one of three that
 * AddressTypeClickListener completes with Home and Other, and each writes every label, icon and
 * text color on the binding so only one type looks selected. The addressType string it stores is
 * later read by AddressResponseObserver when building CreateDeliAddressReq.
 */
package app.registration;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.binding.DeliveryAddressBinding;

import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;
import com.jalroza.mypet.R;

/**
 * Type 0 finishes the activity returned by requireActivity(). Every other type selects the Work address type.
 */
public final class AddressClickListener implements View.OnClickListener {
    /**
     * Compared only against 0, so any int value is accepted.
     */
    public final int type;
    public final AddAndChangeAddressFragment fragment;

    public AddressClickListener(AddAndChangeAddressFragment addAndChangeAddressFragment, int type) {
        this.type = type;
        this.fragment = addAndChangeAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddAndChangeAddressFragment addressFragment = this.fragment;
                int flag = AddAndChangeAddressFragment.DEFAULT_FLAG;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                addressFragment.requireActivity().finish();
                return;
            default:
                AddAndChangeAddressFragment addressFragment2 = this.fragment;
                int flag2 = AddAndChangeAddressFragment.DEFAULT_FLAG;
                // All three labels and icons are written, not just the Work pair, so whichever
                // type was selected before is cleared; writing only Work would leave two
                // highlighted.
                DeliveryAddressBinding deliveryAddressBinding = addressFragment2.binding;
                ((LinearLayout) deliveryAddressBinding.labelHome).setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding2 = addressFragment2.binding;
                ((LinearLayout) deliveryAddressBinding2.labelWork).setSelected(true);
                DeliveryAddressBinding deliveryAddressBinding3 = addressFragment2.binding;
                ((LinearLayout) deliveryAddressBinding3.labelOther).setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding4 = addressFragment2.binding;
                deliveryAddressBinding4.ivHome.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding5 = addressFragment2.binding;
                deliveryAddressBinding5.ivWork.setSelected(true);
                DeliveryAddressBinding deliveryAddressBinding6 = addressFragment2.binding;
                deliveryAddressBinding6.ivOther.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding7 = addressFragment2.binding;
                TextView textView = (TextView) deliveryAddressBinding7.tvHome;
                // requireContext likewise throws if the fragment is detached, so this branch must
                // run while it is attached.
                Context context = addressFragment2.requireContext();
                textView.setTextColor(ContextCompat.getColor(context, R.color.default_text_color));
                DeliveryAddressBinding deliveryAddressBinding8 = addressFragment2.binding;
                ((TextView) deliveryAddressBinding8.tvWork).setTextColor(ContextCompat.getColor(addressFragment2.requireContext(), R.color.colorBlack));
                DeliveryAddressBinding deliveryAddressBinding9 = addressFragment2.binding;
                ((TextView) deliveryAddressBinding9.tvOther).setTextColor(ContextCompat.getColor(addressFragment2.requireContext(), R.color.default_text_color));
                // Set last, after the views; this exact string is what the request built in
                // AddressResponseObserver type 1 sends.
                addressFragment2.addressType = "Work";
                return;
        }
    }
}
