/*
 * Writes an estimated delivery range, built from the service's from and to day counts, into the
 * detail screen's delivery duration text view; update only forwards to setDeliveryDaysText.
 */
package delivery;

import android.annotation.SuppressLint;

import com.jalroza.centrailized.model.response.CartResponseData;

import app.binding.DetailScreenBinding;
import kotlin.jvm.internal.Intrinsics;


public final class DeliveryTextUpdater {
    // Language 1 shows English text, 2 and 3 show Myanmar text
    @SuppressLint({"SetTextI18n"})
    public static final void setDeliveryDaysText(DetailScreenBinding binding, CartResponseData.MainDeliveryService selectedDeliService, int detailScreenLanguage) {
        // Only selectedDeliService is checked for null here, and a null service throws; binding is
        // used unchecked.
        Intrinsics.checkNotNullParameter(selectedDeliService, "selectedDeliService");
        // A service id of 0 skips the language choice and always uses the same suffix as language
        // 2.
        if (selectedDeliService.getDeliveryServiceId() != 0) {
            if (detailScreenLanguage == 1) {
                // English pluralizes the from count only when it is above 1, and the to count
                // separately. Example: from 1 and to 3 gives "1 day - 3 days"; from 2 and to 3
                // gives "2 days - 3 days".
                if (selectedDeliService.getFromEstDeliveryDay() > 1) {
                    binding.tvDeliveryDuration.setText(selectedDeliService.getFromEstDeliveryDay() + " days - " + selectedDeliService.getToEstDeliveryDay() + " days");
                } else {
                    binding.tvDeliveryDuration.setText(selectedDeliService.getFromEstDeliveryDay() + " day - " + selectedDeliService.getToEstDeliveryDay() + (selectedDeliService.getToEstDeliveryDay() > 1 ? " days" : " day"));
                }
            } else if (detailScreenLanguage == 2) {
                binding.tvDeliveryDuration.setText(selectedDeliService.getFromEstDeliveryDay() + " \u101b\u1000\u103a - " + selectedDeliService.getToEstDeliveryDay() + " \u101b\u1000\u103a");
            } else if (detailScreenLanguage == 3) {
                // Language 3 uses a different suffix string from language 2; any other language
                // value leaves the text view unchanged.
                binding.tvDeliveryDuration.setText(selectedDeliService.getFromEstDeliveryDay() + " \u101b\u1000\u1039 - " + selectedDeliService.getToEstDeliveryDay() + " \u101b\u1000\u1039");
            }
        } else {
            binding.tvDeliveryDuration.setText(selectedDeliService.getFromEstDeliveryDay() + " \u101b\u1000\u103a - " + selectedDeliService.getToEstDeliveryDay() + " \u101b\u1000\u103a");
        }
    }

    public static void update(DetailScreenBinding binding, CartResponseData.MainDeliveryService selectedDeliService, int detailScreenLanguage) {
        setDeliveryDaysText(binding, selectedDeliService, detailScreenLanguage);
    }
}
