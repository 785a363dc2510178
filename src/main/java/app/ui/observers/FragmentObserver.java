package app.ui.observers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.DeliverySlotResponseData;
import com.jalroza.centrailized.model.response.Occupied;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.DeliveryDateFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import animation.notification.UiUtilsKt;
import app.viewmodel2.CartCheckoutViewModel;

/**
 * Result observer of a fragment's request; kind tells which. Kind 7 takes the delivery date
 * screen's slots (GET Order/GetDeliverySlot): the seven dates of each week go to workList (first
 * week) and recentSearches (second week), the delivery times to paymentMethodType, the taken
 * slots to orderHistory, and the first week is shown.
 */
public final class FragmentObserver implements Observer {
    public final Object owner;
    public final int kind;

    public FragmentObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        DeliveryDateFragment fragment = (DeliveryDateFragment) this.owner;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 2) {
            fragment.loadingDialog.show();
            return;
        }
        fragment.loadingDialog.dismiss();
        if (ordinal == 1) {
            UiUtilsKt.showErrorSnackbar(fragment.requireView(), String.valueOf(resource.getErrorMsg()), fragment.requireContext());
            return;
        }
        DeliverySlotResponseData slots = (DeliverySlotResponseData) resource.getData();
        CartCheckoutViewModel viewModel = fragment.getCheckoutViewModel();
        viewModel.deliverySlot = slots;
        viewModel.paymentMethodType = slots.getDeliverySerivceTimeList();
        // Taken slots, as "date from - to", which the slot listeners refuse.
        ArrayList<Object> taken = new ArrayList<>();
        for (Occupied occupied : slots.getOccupiedList()) {
            taken.add(occupied.getDeliveryDate() + " " + occupied.getFromTime() + " - " + occupied.getToTime());
        }
        viewModel.orderHistory = taken;
        viewModel.paymentToken = slots.getUserSelectedDeliveryDate();
        viewModel.workList = weekDates(slots.getWeekOne().getStartDate());
        viewModel.recentSearches = weekDates(slots.getWeekTwo().getStartDate());
        ((TextView) fragment.binding.tvOptionOne).setText(UiUtilsKt.formatDateForDisplay(slots.getWeekOne().getStartDate()) + " - " + UiUtilsKt.formatDateForDisplay(slots.getWeekOne().getEndDate()));
        ((TextView) fragment.binding.tvOptionTwo).setText(UiUtilsKt.formatDateForDisplay(slots.getWeekTwo().getStartDate()) + " - " + UiUtilsKt.formatDateForDisplay(slots.getWeekTwo().getEndDate()));
        // "()" means no slot was chosen yet.
        if (!slots.getUserSelectedDeliveryDate().startsWith("(")) {
            fragment.binding.tvSelectedDeliDate.setText(slots.getUserSelectedDeliveryDate());
        }
        // The first week's tab fills the day labels and the slot list.
        fragment.binding.tvOptionOne.performClick();
    }

    /** The seven days from start, in the same "yyyy-MM-dd'T'HH:mm:ss" form. */
    private static ArrayList<String> weekDates(String start) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        Calendar day = Calendar.getInstance();
        try {
            day.setTime(format.parse(start));
        } catch (ParseException e) {
            throw new IllegalArgumentException("Week start is not a date: " + start, e);
        }
        ArrayList<String> dates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            dates.add(format.format(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }
}
