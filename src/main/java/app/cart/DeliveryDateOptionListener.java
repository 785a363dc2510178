/*
 * Click handler for the delivery-date screen whose behaviour depends on the mode given at
 * construction. Mode 0 marks the second option as selected, clears termsAccepted, recolours both
 * option labels, fills the seven day labels from recentSearches and rebuilds the slot adapter from
 * that list. Any other mode requests delivery data and passes the result to a FragmentObserver in
 * mode 7.
 */
package app.cart;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import animation.notification.UiUtilsKt;
import app.ui.observers.FragmentObserver;
import com.jalroza.centrailized.ui.cart.DeliveryDateFragment;
import com.jalroza.mypet.R;

public final class DeliveryDateOptionListener implements View.OnClickListener {
    public final int mode;
    public final DeliveryDateFragment fragment;

    public DeliveryDateOptionListener(DeliveryDateFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // selects the second option and shows its dates
                fragment.getCheckoutViewModel().termsAccepted = false;
                ((TextView) fragment.binding.tvOptionOne).setSelected(false);
                ((TextView) fragment.binding.tvOptionTwo).setSelected(true);
                // The two options are exclusive. This sets termsAccepted to false and the second
                // label as selected, while DeliveryDateSaveListener mode 0 sets the reverse for
                // the first label.
                TextView optionOne = (TextView) fragment.binding.tvOptionOne;
                Context context = fragment.requireContext();
                optionOne.setTextColor(ContextCompat.getColor(context, R.color.default_text_color));
                ((TextView) fragment.binding.tvOptionTwo).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorBlue));
                // recentSearches must hold at least seven date strings or get(6) throws. Each
                // extracted day is parsed as an int and printed back, so "07" shows as "7", and a
                // non-numeric day throws NumberFormatException.
                fragment.binding.tvDay1.setText(String.valueOf(Integer.parseInt(UiUtilsKt.extractDayOfMonth((String) fragment.getCheckoutViewModel().recentSearches.get(0)))));
                fragment.binding.tvDay2.setText(String.valueOf(Integer.parseInt(UiUtilsKt.extractDayOfMonth((String) fragment.getCheckoutViewModel().recentSearches.get(1)))));
                fragment.binding.tvDay3.setText(String.valueOf(Integer.parseInt(UiUtilsKt.extractDayOfMonth((String) fragment.getCheckoutViewModel().recentSearches.get(2)))));
                fragment.binding.tvDay4.setText(String.valueOf(Integer.parseInt(UiUtilsKt.extractDayOfMonth((String) fragment.getCheckoutViewModel().recentSearches.get(3)))));
                ((TextView) fragment.binding.tvDay5).setText(String.valueOf(Integer.parseInt(UiUtilsKt.extractDayOfMonth((String) fragment.getCheckoutViewModel().recentSearches.get(4)))));
                ((TextView) fragment.binding.tvDay6).setText(String.valueOf(Integer.parseInt(UiUtilsKt.extractDayOfMonth((String) fragment.getCheckoutViewModel().recentSearches.get(5)))));
                ((TextView) fragment.binding.tvDay7).setText(String.valueOf(Integer.parseInt(UiUtilsKt.extractDayOfMonth((String) fragment.getCheckoutViewModel().recentSearches.get(6)))));
                // The adapter is built from the same list that filled the day labels.
                fragment.setupSlotAdapter(fragment.getCheckoutViewModel().paymentMethodType, fragment.getCheckoutViewModel().recentSearches, fragment.getCheckoutViewModel().paymentToken, false);
                return;
            }
            default: {
                // The view lifecycle owner ends the observation when the fragment's view is
                // destroyed.
                fragment.getCheckoutViewModel().fetchDeliveryData().observe(fragment.getViewLifecycleOwner(), new FragmentObserver(fragment, 7));
                return;
            }
        }
    }
}
