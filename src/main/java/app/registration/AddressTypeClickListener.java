/*
 * Applies the Home or Other choice of delivery address type on the add/change address screen: type
 * 0 selects Home and any other type selects Other. Each branch writes the selected state of all
 * three labels and icons, the colors of all three texts, then the fragment's addressType, so
 * exactly one of Home, Work and Other looks chosen; AddressClickListener supplies Work with the
 * same pattern.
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

public final class AddressTypeClickListener implements View.OnClickListener {
    /**
     * Compared only against 0; any other value, negatives included, takes the Other branch.
     */
    public final int type;
    public final AddAndChangeAddressFragment fragment;

    public AddressTypeClickListener(AddAndChangeAddressFragment addAndChangeAddressFragment, int type) {
        this.type = type;
        this.fragment = addAndChangeAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddAndChangeAddressFragment addressFragment = this.fragment;
                int flag = AddAndChangeAddressFragment.DEFAULT_FLAG;
                // Every view is written in each branch, not only the one being chosen, so a
                // previous Home, Work or Other selection is cleared; leaving any out would show
                // two types selected.
                DeliveryAddressBinding deliveryAddressBinding = addressFragment.binding;
                ((LinearLayout) deliveryAddressBinding.labelHome).setSelected(true);
                DeliveryAddressBinding deliveryAddressBinding2 = addressFragment.binding;
                ((LinearLayout) deliveryAddressBinding2.labelWork).setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding3 = addressFragment.binding;
                ((LinearLayout) deliveryAddressBinding3.labelOther).setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding4 = addressFragment.binding;
                deliveryAddressBinding4.ivHome.setSelected(true);
                DeliveryAddressBinding deliveryAddressBinding5 = addressFragment.binding;
                deliveryAddressBinding5.ivWork.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding6 = addressFragment.binding;
                deliveryAddressBinding6.ivOther.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding7 = addressFragment.binding;
                TextView textView = (TextView) deliveryAddressBinding7.tvHome;
                // requireContext throws IllegalStateException if the fragment is detached, so the
                // colors can only be applied while it is attached.
                Context context = addressFragment.requireContext();
                // The chosen type's text gets colorBlack and the other two get default_text_color;
                // the Other branch below gives black to tvOther instead.
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                DeliveryAddressBinding deliveryAddressBinding8 = addressFragment.binding;
                ((TextView) deliveryAddressBinding8.tvWork).setTextColor(ContextCompat.getColor(addressFragment.requireContext(), R.color.default_text_color));
                DeliveryAddressBinding deliveryAddressBinding9 = addressFragment.binding;
                ((TextView) deliveryAddressBinding9.tvOther).setTextColor(ContextCompat.getColor(addressFragment.requireContext(), R.color.default_text_color));
                // Assigned after the views; AddressResponseObserver type 1 sends this string as
                // the address type in CreateDeliAddressReq.
                addressFragment.addressType = "Home";
                return;
            default:
                AddAndChangeAddressFragment addressFragment2 = this.fragment;
                int flag2 = AddAndChangeAddressFragment.DEFAULT_FLAG;
                // Mirror of the Home branch with Other as the only selected label and icon.
                DeliveryAddressBinding deliveryAddressBinding10 = addressFragment2.binding;
                ((LinearLayout) deliveryAddressBinding10.labelHome).setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding11 = addressFragment2.binding;
                ((LinearLayout) deliveryAddressBinding11.labelWork).setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding12 = addressFragment2.binding;
                ((LinearLayout) deliveryAddressBinding12.labelOther).setSelected(true);
                DeliveryAddressBinding deliveryAddressBinding13 = addressFragment2.binding;
                deliveryAddressBinding13.ivHome.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding14 = addressFragment2.binding;
                deliveryAddressBinding14.ivWork.setSelected(false);
                DeliveryAddressBinding deliveryAddressBinding15 = addressFragment2.binding;
                deliveryAddressBinding15.ivOther.setSelected(true);
                DeliveryAddressBinding deliveryAddressBinding16 = addressFragment2.binding;
                TextView textView2 = (TextView) deliveryAddressBinding16.tvHome;
                Context context2 = addressFragment2.requireContext();
                textView2.setTextColor(ContextCompat.getColor(context2, R.color.default_text_color));
                DeliveryAddressBinding deliveryAddressBinding17 = addressFragment2.binding;
                ((TextView) deliveryAddressBinding17.tvWork).setTextColor(ContextCompat.getColor(addressFragment2.requireContext(), R.color.default_text_color));
                DeliveryAddressBinding deliveryAddressBinding18 = addressFragment2.binding;
                ((TextView) deliveryAddressBinding18.tvOther).setTextColor(ContextCompat.getColor(addressFragment2.requireContext(), R.color.colorBlack));
                // Overwrites any earlier choice, so the last tap among the three address type
                // listeners decides the type sent.
                addressFragment2.addressType = "Other";
                return;
        }
    }
}
