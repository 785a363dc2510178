/*
 * Holds typed references to the delivery slot screen's views, passed in through the constructor
 * with no lookups. Beside the layout's own names it keeps nine more fields. The constructor points
 * these at the same objects as tvWeek1, tvWeek2 and tvD1 to tvD7, so either name reaches one view,
 * and a change made through one shows through the other.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for fragment_delivery_date (the delivery slot screen); DeliveryDateFragment looks the views up.
 * The date listeners name the two week tabs tvOptionOne / tvOptionTwo and the day labels tvDay1..tvDay7.
 */
public final class DeliveryDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView iconBackShoppingCart;

  @NonNull
  public final RecyclerView rvDeliverySlotList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  /**
   * Typed RelativeLayout, so TextView calls such as setText are not available on it; the same
   * holds for tvShopLbl.
   */
  @NonNull
  public final RelativeLayout textView4;

  @NonNull
  public final TextView tvD1;

  @NonNull
  public final TextView tvD2;

  @NonNull
  public final TextView tvD3;

  @NonNull
  public final TextView tvD4;

  @NonNull
  public final TextView tvD5;

  @NonNull
  public final TextView tvD6;

  @NonNull
  public final TextView tvD7;

  @NonNull
  public final TextView tvSelectedDeliDate;

  @NonNull
  public final RelativeLayout tvShopLbl;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  // The names the date listeners use.
  @NonNull
  public final TextView tvOptionOne;

  @NonNull
  public final TextView tvOptionTwo;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  /**
   * Takes nineteen views. The nine alias fields are not parameters but are filled from these.
   */
  public DeliveryDateBinding(@NonNull LinearLayout root, @NonNull TextView btnOk, @NonNull View divider2,
      @NonNull ImageView iconBackShoppingCart, @NonNull RecyclerView rvDeliverySlotList,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull RelativeLayout textView4,
      @NonNull TextView tvD1, @NonNull TextView tvD2, @NonNull TextView tvD3, @NonNull TextView tvD4,
      @NonNull TextView tvD5, @NonNull TextView tvD6, @NonNull TextView tvD7,
      @NonNull TextView tvSelectedDeliDate, @NonNull RelativeLayout tvShopLbl,
      @NonNull TextView tvWeek1, @NonNull TextView tvWeek2) {
    this.root = root;
    this.btnOk = btnOk;
    this.divider2 = divider2;
    this.iconBackShoppingCart = iconBackShoppingCart;
    this.rvDeliverySlotList = rvDeliverySlotList;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvD1 = tvD1;
    this.tvD2 = tvD2;
    this.tvD3 = tvD3;
    this.tvD4 = tvD4;
    this.tvD5 = tvD5;
    this.tvD6 = tvD6;
    this.tvD7 = tvD7;
    this.tvSelectedDeliDate = tvSelectedDeliDate;
    this.tvShopLbl = tvShopLbl;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    // Copies references, so tvOptionOne == tvWeek1 holds, and setting tvOptionOne's text changes
    // the week 1 tab.
    this.tvOptionOne = tvWeek1;
    this.tvOptionTwo = tvWeek2;
    // Matched by index: tvDay3 is tvD3, and so on through 7.
    this.tvDay1 = tvD1;
    this.tvDay2 = tvD2;
    this.tvDay3 = tvD3;
    this.tvDay4 = tvD4;
    this.tvDay5 = tvD5;
    this.tvDay6 = tvD6;
    this.tvDay7 = tvD7;
  }

  /**
   * Narrows ViewBinding.getRoot's View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
