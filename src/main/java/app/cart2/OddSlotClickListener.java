/*
 * Handles taps on the date icons for wDates indices 1, 3 and 5 of one slot row, using the same
 * rules as the even-index listener. The key "raw date from - to" is checked against the non-null
 * order history entries, and the date must not be among the adapter's locked selectedDates. An
 * accepted choice reaches SlotChooseListener with the row's times, the raw date and "formatted
 * date(from - to)". The listener changes no view itself, so the icon's state changes only when the
 * row is bound again.
 */
package app.cart2;

import android.view.View;

import animation.notification.UiUtilsKt;
import app.viewmodel2.CartCheckoutViewModel;

import kotlin.collections.CollectionsKt;

public final class OddSlotClickListener implements View.OnClickListener {
   /**
    * Maps to a wDates index: 0 to 1, 1 to 3, and any other value to 5. DeliverySlotAdapter passes
    * 0, 1 and 2, for icons I, relativeLayoutL and textTwo.
    */
   public final int variant;
   public final DeliverySlotAdapter adapter;
   public final DeliverySlotAdapter.SlotViewHolder slotViewHolder;
   public final CartCheckoutViewModel viewModel;

   public OddSlotClickListener(DeliverySlotAdapter adapter, DeliverySlotAdapter.SlotViewHolder slotViewHolder, CartCheckoutViewModel viewModel, int variant) {
      this.variant = variant;
      this.adapter = adapter;
      this.slotViewHolder = slotViewHolder;
      this.viewModel = viewModel;
   }

   @Override
   public final void onClick(View view) {
      switch (variant) {
         case 0: {
            // The row position is read at tap time; with range 09:00 to 12:00, the key is the raw
            // date followed by " 09:00 - 12:00".
            String dateSlot = adapter.wDates.get(1) + " " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime() + " - " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime();
            String timeRange = adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime() + " - " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime();
            String localTime = UiUtilsKt.formatDateForDisplay(adapter.wDates.get(1)) + "(" + timeRange + ")";
            // A choice is refused when the date is locked in selectedDates, or when
            // CollectionsKt.filterNotNull(viewModel.orderHistory) already contains this date and range.
            if (!adapter.selectedDates.contains(adapter.wDates.get(1)) && !CollectionsKt.filterNotNull(viewModel.orderHistory).contains(dateSlot)) {
               // Nothing is reported when the choice is refused, and no view changes either way.
               adapter.itemChooseListener.onSlotChosen(adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime(), adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime(), adapter.wDates.get(1), localTime);
            }
            return;
         }
         case 1: {
            // Variant 1 uses index 3, the fourth icon.
            String dateSlot = adapter.wDates.get(3) + " " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime() + " - " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime();
            String timeRange = adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime() + " - " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime();
            String localTime = UiUtilsKt.formatDateForDisplay(adapter.wDates.get(3)) + "(" + timeRange + ")";
            if (!adapter.selectedDates.contains(adapter.wDates.get(3)) && !CollectionsKt.filterNotNull(viewModel.orderHistory).contains(dateSlot)) {
               adapter.itemChooseListener.onSlotChosen(adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime(), adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime(), adapter.wDates.get(3), localTime);
            }
            return;
         }
         default: {
            // Any variant other than 0 or 1 lands here and uses index 5, the sixth icon.
            String dateSlot = adapter.wDates.get(5) + " " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime() + " - " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime();
            String timeRange = adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime() + " - " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime();
            String localTime = UiUtilsKt.formatDateForDisplay(adapter.wDates.get(5)) + "(" + timeRange + ")";
            // filterNotNull drops null history entries before the contains() test.
            if (!adapter.selectedDates.contains(adapter.wDates.get(5)) && !CollectionsKt.filterNotNull(viewModel.orderHistory).contains(dateSlot)) {
               adapter.itemChooseListener.onSlotChosen(adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime(), adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime(), adapter.wDates.get(5), localTime);
            }
            return;
         }
      }
   }
}
