/*
 * Handles taps on the date icons for wDates indices 0, 2, 4 and 6 of one slot row. At tap time it
 * reads the row's time range from the adapter by the holder's current position and builds two
 * strings. The first is a raw key made of the date, a space and "from - to", which is checked
 * against the view model's order history. The second is a display slot made of the formatted date
 * followed by "(from - to)". If the date is not locked and the key is not in the history, the
 * listener passes the range, the raw date and the display slot to the adapter's
 * SlotChooseListener.
 */
package app.cart2;

import android.view.View;
import android.widget.ImageView;

import animation.notification.UiUtilsKt;
import app.viewmodel2.CartCheckoutViewModel;

import kotlin.collections.CollectionsKt;

public final class EvenSlotClickListener implements View.OnClickListener {
   /**
    * Maps to a wDates index: 0 to 0, 1 to 2, 2 to 4, and any other value to 6. DeliverySlotAdapter
    * passes 0 to 3, for icons H, K, textOne and textThree.
    */
   public final int variant;
   public final DeliverySlotAdapter adapter;
   public final DeliverySlotAdapter.SlotViewHolder slotViewHolder;
   public final CartCheckoutViewModel viewModel;

   public EvenSlotClickListener(DeliverySlotAdapter adapter, DeliverySlotAdapter.SlotViewHolder slotViewHolder, CartCheckoutViewModel viewModel, int variant) {
      this.variant = variant;
      this.adapter = adapter;
      this.slotViewHolder = slotViewHolder;
      this.viewModel = viewModel;
   }

   @Override
   public final void onClick(View view) {
      // The position is read on each tap, not when the listener was made, so it follows the row's
      // current place in the adapter.
      switch (variant) {
         case 0: {
            // For raw date W and range 09:00 to 12:00, dateSlot is "W 09:00 - 12:00", while
            // localTime below is the formatted date followed by "(09:00 - 12:00)"; only dateSlot
            // is compared with the history.
            String dateSlot = adapter.wDates.get(0) + " " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime() + " - " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime();
            String timeRange = adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime() + " - " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime();
            String localTime = UiUtilsKt.formatDateForDisplay(adapter.wDates.get(0)) + "(" + timeRange + ")";
            // A choice is refused when the date is locked in selectedDates, or when
            // CollectionsKt.filterNotNull(viewModel.orderHistory) already contains dateSlot. Only this variant
            // marks its icon selected before the callback fires. The other variants leave view
            // state to the next bind.
            if (!adapter.selectedDates.contains(adapter.wDates.get(0)) && !CollectionsKt.filterNotNull(viewModel.orderHistory).contains(dateSlot)) {
               ((ImageView) slotViewHolder.binding.imageViewH).setSelected(true);
               // The arguments are the row's from and to times, the raw date and the display slot.
               adapter.itemChooseListener.onSlotChosen(adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime(), adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime(), adapter.wDates.get(0), localTime);
            }
            return;
         }
         case 1: {
            // Variant 1 uses index 2, the third icon.
            String dateSlot = adapter.wDates.get(2) + " " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime() + " - " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime();
            String timeRange = adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime() + " - " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime();
            String localTime = UiUtilsKt.formatDateForDisplay(adapter.wDates.get(2)) + "(" + timeRange + ")";
            if (!adapter.selectedDates.contains(adapter.wDates.get(2)) && !CollectionsKt.filterNotNull(viewModel.orderHistory).contains(dateSlot)) {
               adapter.itemChooseListener.onSlotChosen(adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime(), adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime(), adapter.wDates.get(2), localTime);
            }
            return;
         }
         case 2: {
            // Variant 2 uses index 4, the fifth icon.
            String dateSlot = adapter.wDates.get(4) + " " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime() + " - " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime();
            String timeRange = adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime() + " - " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime();
            String localTime = UiUtilsKt.formatDateForDisplay(adapter.wDates.get(4)) + "(" + timeRange + ")";
            if (!adapter.selectedDates.contains(adapter.wDates.get(4)) && !CollectionsKt.filterNotNull(viewModel.orderHistory).contains(dateSlot)) {
               adapter.itemChooseListener.onSlotChosen(adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime(), adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime(), adapter.wDates.get(4), localTime);
            }
            return;
         }
         // Any variant other than 0, 1 or 2 lands here and uses index 6, the last icon.
         default: {
            String dateSlot = adapter.wDates.get(6) + " " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime() + " - " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime();
            String timeRange = adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime() + " - " + adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime();
            String localTime = UiUtilsKt.formatDateForDisplay(adapter.wDates.get(6)) + "(" + timeRange + ")";
            // filterNotNull builds a new list on each tap, so null history entries never match.
            if (!adapter.selectedDates.contains(adapter.wDates.get(6)) && !CollectionsKt.filterNotNull(viewModel.orderHistory).contains(dateSlot)) {
               adapter.itemChooseListener.onSlotChosen(adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getFromTime(), adapter.deliveryTimes.get(slotViewHolder.getBindingAdapterPosition()).getToTime(), adapter.wDates.get(6), localTime);
            }
            return;
         }
      }
   }
}
