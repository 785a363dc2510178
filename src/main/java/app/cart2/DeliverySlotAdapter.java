/*
 * Lays out a grid of delivery slots: one row per entry in deliveryTimes, each row carrying that
 * time range and seven date icons that stand for wDates positions 0 to 6. onCreateViewHolder
 * builds the row bindings by hand and fails with a NullPointerException naming the first view it
 * cannot find. onBindViewHolder first resets the icons. It then locks the dates before the view
 * model's selected date, drawing ic_lock and adding them to selectedDates. Next it ticks the icon
 * whose date and time range match the stored user selection, or the pick-up date when pick-up is
 * enabled. Last it gives each icon an EvenSlotClickListener or OddSlotClickListener, which read
 * selectedDates and report accepted choices through SlotChooseListener.
 */
package app.cart2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalroza.centrailized.model.response.DeliverySerivceTime;
import com.jalroza.mypet.R;

import animation.notification.UiUtilsKt;
import app.binding.ItemBinding;
import app.binding.MiscItemBinding;
import app.viewmodel2.CartCheckoutViewModel;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.text.StringsKt;

public final class DeliverySlotAdapter extends RecyclerView.Adapter {
   /**
    * One row per entry; the click listeners look up the entry at the holder's current position
    * when tapped.
    */
   public final List<DeliverySerivceTime> deliveryTimes;
   /**
    * Raw date strings, where icon k stands for index k. The click listeners read indices 0 to 6,
    * so all seven icons work only when the list holds at least seven entries. Bind compares these
    * strings only after UiUtilsKt.formatDateForDisplay.
    */
   public final List<String> wDates;
   public final boolean pickUpEnabled;
   public final CartCheckoutViewModel viewModel;
   public final SlotChooseListener itemChooseListener;
   /**
    * Read only when pickUpEnabled is true. Bind then splits it on "(" and reads part 1, so in that
    * case it must contain "(" or bind throws IndexOutOfBoundsException.
    */
   public final String pickUpDate;
   /**
    * Raw wDates entries that are locked. Each bind adds the dates before the selected one, and
    * both click listeners refuse any date found here.
    */
   public ArrayList selectedDates;

   public DeliverySlotAdapter(List<DeliverySerivceTime> list, List<String> wDateList, CartCheckoutViewModel viewModel, SlotChooseListener itemChooseListener, String picketUpDate, boolean pickUpEnabled) {
      this.deliveryTimes = list;
      this.wDates = wDateList;
      this.viewModel = viewModel;
      this.itemChooseListener = itemChooseListener;
      this.pickUpDate = picketUpDate;
      this.pickUpEnabled = pickUpEnabled;
      this.selectedDates = new ArrayList<>();
   }

   @Override
   public int getItemCount() {
      return this.deliveryTimes.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Despite its name this is the inflated row root, which later becomes the ConstraintLayout
      // root of ItemBinding.
      View inflater = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_delivery_slot_item_view, parent, false);
      // Each lookup first stores its id here, so when a lookup returns null the exception below
      // names exactly that id.
      int missingId = R.id.include;
      View include = ViewBindings.findChildViewById(inflater, R.id.include);
      if (include != null) {
         int missingIncludeId = R.id.divider;
         // divider, timeFrom and timeTo are looked up inside the include, not the row root, and
         // are tracked in missingIncludeId.
         View divider = ViewBindings.findChildViewById(include, R.id.divider);
         if (divider != null) {
            missingIncludeId = R.id.timeFrom;
            TextView timeFrom = (TextView) ViewBindings.findChildViewById(include, R.id.timeFrom);
            if (timeFrom != null) {
               missingIncludeId = R.id.timeTo;
               TextView timeTo = (TextView) ViewBindings.findChildViewById(include, R.id.timeTo);
               if (timeTo != null) {
                  MiscItemBinding miscItemBinding = new MiscItemBinding((ConstraintLayout) include, divider, timeFrom, timeTo, 5);
                  missingId = R.id.rad1;
                  ImageView rad1 = (ImageView) ViewBindings.findChildViewById(inflater, R.id.rad1);
                  if (rad1 != null) {
                     missingId = R.id.rad2;
                     ImageView rad2 = (ImageView) ViewBindings.findChildViewById(inflater, R.id.rad2);
                     if (rad2 != null) {
                        missingId = R.id.rad3;
                        ImageView rad3 = (ImageView) ViewBindings.findChildViewById(inflater, R.id.rad3);
                        if (rad3 != null) {
                           missingId = R.id.rad4;
                           ImageView rad4 = (ImageView) ViewBindings.findChildViewById(inflater, R.id.rad4);
                           if (rad4 != null) {
                              missingId = R.id.rad5;
                              ImageView rad5 = (ImageView) ViewBindings.findChildViewById(inflater, R.id.rad5);
                              if (rad5 != null) {
                                 missingId = R.id.rad6;
                                 ImageView rad6 = (ImageView) ViewBindings.findChildViewById(inflater, R.id.rad6);
                                 if (rad6 != null) {
                                    missingId = R.id.rad7;
                                    ImageView rad7 = (ImageView) ViewBindings.findChildViewById(inflater, R.id.rad7);
                                    if (rad7 != null) {
                                       missingId = R.id.radio1;
                                       RelativeLayout radio1 = (RelativeLayout) ViewBindings.findChildViewById(inflater, R.id.radio1);
                                       if (radio1 != null) {
                                          missingId = R.id.radioGroup;
                                          LinearLayout radioGroup = (LinearLayout) ViewBindings.findChildViewById(inflater, R.id.radioGroup);
                                          if (radioGroup != null) {
                                             ItemBinding itemBinding = new ItemBinding((ConstraintLayout) inflater, miscItemBinding, rad1, rad2, rad3, rad4, rad5, rad6, rad7, radio1, radioGroup);
                                             return new DeliverySlotAdapter.SlotViewHolder(itemBinding);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
                  // Reached when the include is complete but one of rad1 to rad7, radio1 or
                  // radioGroup is missing.
                  String message = "Missing required view with ID: ".concat(inflater.getResources().getResourceName(missingId));
                  throw new NullPointerException(message);
               }
            }
         }
         // Reached when the include exists but lacks divider, timeFrom or timeTo.
         String message = "Missing required view with ID: ".concat(include.getResources().getResourceName(missingIncludeId));
         throw new NullPointerException(message);
      }
      // Reached only when the include itself is missing, since missingId still holds R.id.include.
      String message = "Missing required view with ID: ".concat(inflater.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder creates no other holder type.
      DeliverySlotAdapter.SlotViewHolder message = (DeliverySlotAdapter.SlotViewHolder)holder;
      DeliverySerivceTime deliTime = this.deliveryTimes.get(position);
      CartCheckoutViewModel viewModel = this.viewModel;
      ((MiscItemBinding)message.binding.include).timeFrom.setText(deliTime.getFromTime());
      ((TextView)((MiscItemBinding)message.binding.include).timeTo).setText(deliTime.getToTime());
      // Only the text before the first "(" is kept; a string with no "(" is used whole.
      String selectedDate = (String) StringsKt.split(viewModel.deliverySlot.getSelectedDate(), new String[]{"("}, false, 0).get(0);
      int lockCount = 0;
      int i = 0;

      // lockCount ends as the last index whose formatted date equals selectedDate, or 0 when none
      // matches. For example, if wDates[3] formats to the selected date, lockCount is 3.
      for(int size = this.wDates.size(); i < size; ++i) {
         if (Objects.equals(UiUtilsKt.formatDateForDisplay(this.wDates.get(i)), selectedDate)) {
            lockCount = i;
         }
      }

      // Dates before the selected one can no longer be chosen
      for(i = 0; i < lockCount; ++i) {
         // With lockCount 3, wDates entries 0, 1 and 2 are added. Every bind of every row appends
         // again, so an entry can repeat, and the click listeners only test membership.
         this.selectedDates.add(this.wDates.get(i));
      }

      // A reused row may still carry the icons and ticks of an earlier binding
      ImageView[] icons = new ImageView[]{(ImageView)message.binding.imageViewH, (ImageView)message.binding.imageViewI, (ImageView)message.binding.imageViewK, (ImageView)message.binding.relativeLayoutL, (ImageView)message.binding.textOne, (ImageView)message.binding.textTwo, (ImageView)message.binding.textThree};
      for(int k = 0; k < icons.length; ++k) {
         // defaultIcons uses the same order as this array, so index k restores the drawable icon k
         // had when the holder was created.
         icons[k].setImageDrawable(message.defaultIcons[k]);
         icons[k].setSelected(false);
      }

      switch(lockCount) {
      case 1:
         ((ImageView)message.binding.imageViewH).setImageResource(R.drawable.ic_lock);
         break;
      case 2:
         ((ImageView)message.binding.imageViewH).setImageResource(R.drawable.ic_lock);
         ((ImageView)message.binding.imageViewI).setImageResource(R.drawable.ic_lock);
         break;
      case 3:
         ((ImageView)message.binding.imageViewH).setImageResource(R.drawable.ic_lock);
         ((ImageView)message.binding.imageViewI).setImageResource(R.drawable.ic_lock);
         ((ImageView)message.binding.imageViewK).setImageResource(R.drawable.ic_lock);
         break;
      case 4:
         ((ImageView)message.binding.imageViewH).setImageResource(R.drawable.ic_lock);
         ((ImageView)message.binding.imageViewI).setImageResource(R.drawable.ic_lock);
         ((ImageView)message.binding.imageViewK).setImageResource(R.drawable.ic_lock);
         ((ImageView)message.binding.relativeLayoutL).setImageResource(R.drawable.ic_lock);
         break;
      case 5:
         ((ImageView)message.binding.imageViewH).setImageResource(R.drawable.ic_lock);
         ((ImageView)message.binding.imageViewI).setImageResource(R.drawable.ic_lock);
         ((ImageView)message.binding.imageViewK).setImageResource(R.drawable.ic_lock);
         ((ImageView)message.binding.relativeLayoutL).setImageResource(R.drawable.ic_lock);
         ((ImageView)message.binding.textOne).setImageResource(R.drawable.ic_lock);
         break;
      case 6:
         ((ImageView)message.binding.imageViewH).setImageResource(R.drawable.ic_lock);
         ((ImageView)message.binding.imageViewI).setImageResource(R.drawable.ic_lock);
         ((ImageView)message.binding.imageViewK).setImageResource(R.drawable.ic_lock);
         ((ImageView)message.binding.relativeLayoutL).setImageResource(R.drawable.ic_lock);
         ((ImageView)message.binding.textOne).setImageResource(R.drawable.ic_lock);
         ((ImageView)message.binding.textTwo).setImageResource(R.drawable.ic_lock);
         break;
      default:
         break;
      }

      // The trailing ")" is needed because the stored selection is split on "(", which leaves the
      // closing bracket on the time part. For a row from 09:00 to 12:00 this gives "09:00 -
      // 12:00)", which equals part 1 of "D(09:00 - 12:00)".
      String message2 = this.deliveryTimes.get(message.getBindingAdapterPosition()).getFromTime() + " - " + this.deliveryTimes.get(message.getBindingAdapterPosition()).getToTime() + ")";
      List today = new ArrayList<>();
      i = 0;

      for(int size = this.wDates.size(); i < size; ++i) {
         // The formatted form of every wDates entry, used only for the contains() tests below.
         today.add(UiUtilsKt.formatDateForDisplay(this.wDates.get(i)));
      }

      // The stored date has the form "date(from - to)"
      List selectedParts = StringsKt.split(viewModel.deliverySlot.getUserSelectedDeliveryDate(), new String[]{"("}, false, 0);
      selectedDate = (String) selectedParts.get(0);
      // Part 1 is read unconditionally, so the stored selection must contain "(" or bind throws
      // IndexOutOfBoundsException.
      String wDTitle = (String) selectedParts.get(1);
      int selectedIndex;
      // A tick needs both the date and this row's time range to match, so only rows whose range
      // equals the stored one get a tick.
      if (today.contains(selectedDate) && Objects.equals(wDTitle, message2)) {
         selectedIndex = 0;
         i = 0;

         // If several dates format alike, the last matching index wins.
         for(int size = this.wDates.size(); i < size; ++i) {
            if (Objects.equals(UiUtilsKt.formatDateForDisplay(this.wDates.get(i)), selectedDate)) {
               selectedIndex = i;
            }
         }

         // With pick-up enabled, the delivery selection draws no tick; the block below handles the
         // pick-up date instead.
         if (!this.pickUpEnabled) {
            switch(selectedIndex) {
            case 0:
               ((ImageView)message.binding.imageViewH).setSelected(true);
               break;
            case 1:
               ((ImageView)message.binding.imageViewI).setSelected(true);
               break;
            case 2:
               ((ImageView)message.binding.imageViewK).setSelected(true);
               break;
            case 3:
               ((ImageView)message.binding.relativeLayoutL).setSelected(true);
               break;
            case 4:
               ((ImageView)message.binding.textOne).setSelected(true);
               break;
            case 5:
               ((ImageView)message.binding.textTwo).setSelected(true);
               break;
            case 6:
               ((ImageView)message.binding.textThree).setSelected(true);
               break;
            default:
               break;
            }
         }
      } else {
         // Reset so the pick-up block starts from 0; that block overwrites it only when its own
         // date and range match.
         selectedIndex = 0;
      }

      if (this.pickUpEnabled) {
         List pickUpParts = StringsKt.split(this.pickUpDate, new String[]{"("}, false, 0);
         selectedDate = (String) pickUpParts.get(0);
         wDTitle = (String) pickUpParts.get(1);
         // Applies the same date and range test as above, this time to pickUpDate, and index k
         // ticks icon k through the switch below.
         if (today.contains(selectedDate) && Objects.equals(wDTitle, message2)) {
            i = 0;

            for(int size = this.wDates.size(); i < size; ++i) {
               if (Objects.equals(UiUtilsKt.formatDateForDisplay(this.wDates.get(i)), selectedDate)) {
                  selectedIndex = i;
               }
            }

            switch (selectedIndex) {
               case 0:
                  ((ImageView) message.binding.imageViewH).setSelected(true);
                  break;
               case 1:
                  ((ImageView) message.binding.imageViewI).setSelected(true);
                  break;
               case 2:
                  ((ImageView) message.binding.imageViewK).setSelected(true);
                  break;
               case 3:
                  ((ImageView) message.binding.relativeLayoutL).setSelected(true);
                  break;
               case 4:
                  ((ImageView) message.binding.textOne).setSelected(true);
                  break;
               case 5:
                  ((ImageView) message.binding.textTwo).setSelected(true);
                  break;
               case 6:
                  ((ImageView) message.binding.textThree).setSelected(true);
                  break;
               default:
                  break;
            }
         }
      }

      // Throws NullPointerException when deliveryMethodType is null, before any listener is
      // attached. The icons then alternate between EvenSlotClickListener and OddSlotClickListener,
      // each variant mapping to one wDates index, from H at 0 to textThree at 6.
      Objects.requireNonNull(viewModel.deliveryMethodType);
      ((ImageView)message.binding.imageViewH).setOnClickListener(new EvenSlotClickListener(this, message, viewModel, 0));
      ((ImageView)message.binding.imageViewI).setOnClickListener(new OddSlotClickListener(this, message, viewModel, 0));
      ((ImageView)message.binding.imageViewK).setOnClickListener(new EvenSlotClickListener(this, message, viewModel, 1));
      ((ImageView)message.binding.relativeLayoutL).setOnClickListener(new OddSlotClickListener(this, message, viewModel, 1));
      ((ImageView)message.binding.textOne).setOnClickListener(new EvenSlotClickListener(this, message, viewModel, 2));
      ((ImageView)message.binding.textTwo).setOnClickListener(new OddSlotClickListener(this, message, viewModel, 2));
      ((ImageView)message.binding.textThree).setOnClickListener(new EvenSlotClickListener(this, message, viewModel, 3));
   }

   /**
    * fromTime and toTime come from the row's time range, and wDate is the raw wDates entry. slot
    * is the formatted date followed by "(from - to)", the same shape bind splits from the stored
    * selection.
    */
   public interface SlotChooseListener {
      void onSlotChosen(String fromTime, String toTime, String wDate, String slot);
   }

   public final class SlotViewHolder extends RecyclerView.ViewHolder {
      public final ItemBinding binding;
      private final Drawable[] defaultIcons;

      public SlotViewHolder(ItemBinding binding) {
         super(binding.getConstraintRoot());
         this.binding = binding;
         // Captured in the constructor, before any bind has changed the icons, so these are the
         // drawables from the layout; bind restores them before applying locks.
         this.defaultIcons = new Drawable[]{((ImageView)binding.imageViewH).getDrawable(), ((ImageView)binding.imageViewI).getDrawable(), ((ImageView)binding.imageViewK).getDrawable(), ((ImageView)binding.relativeLayoutL).getDrawable(), ((ImageView)binding.textOne).getDrawable(), ((ImageView)binding.textTwo).getDrawable(), ((ImageView)binding.textThree).getDrawable()};
         itemView.getContext();
      }
   }
}
