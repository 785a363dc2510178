/*
 * Holds typed references to the views of one screen layout so callers reach them by field rather
 * than by lookup: a ConstraintLayout root, a back button, two image views, a header and a footer
 * LinearLayout, twenty-eight RelativeLayout rows, a RecyclerView and two text views. The class
 * finds nothing itself; whoever builds it must pass every view already located, and the
 * constructor only stores each one in a final field. getRoot hands back the root to meet the
 * ViewBinding contract, and no field changes after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContentLayoutBinding implements ViewBinding {
  /**
   * Top of the layout and the same object getRoot returns, so it is the view a ViewBinding user
   * treats as the layout itself.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * First of twenty-eight row containers; each rowLayoutN field receives the Nth RelativeLayout
   * row argument, and there is no array, so code that walks the rows must name every field in
   * turn.
   */
  @NonNull
  public final RelativeLayout rowLayout1;

  @NonNull
  public final RelativeLayout rowLayout2;

  @NonNull
  public final RelativeLayout rowLayout3;

  @NonNull
  public final RelativeLayout rowLayout4;

  @NonNull
  public final RelativeLayout rowLayout5;

  @NonNull
  public final RelativeLayout rowLayout6;

  @NonNull
  public final RelativeLayout rowLayout7;

  @NonNull
  public final RelativeLayout rowLayout8;

  @NonNull
  public final RelativeLayout rowLayout9;

  @NonNull
  public final RelativeLayout rowLayout10;

  @NonNull
  public final RelativeLayout rowLayout11;

  @NonNull
  public final RelativeLayout rowLayout12;

  @NonNull
  public final RelativeLayout rowLayout13;

  @NonNull
  public final RelativeLayout rowLayout14;

  @NonNull
  public final RelativeLayout rowLayout15;

  @NonNull
  public final RelativeLayout rowLayout16;

  @NonNull
  public final RelativeLayout rowLayout17;

  @NonNull
  public final RelativeLayout rowLayout18;

  @NonNull
  public final RelativeLayout rowLayout19;

  @NonNull
  public final RelativeLayout rowLayout20;

  @NonNull
  public final RelativeLayout rowLayout21;

  @NonNull
  public final RelativeLayout rowLayout22;

  @NonNull
  public final RelativeLayout rowLayout23;

  @NonNull
  public final RelativeLayout rowLayout24;

  @NonNull
  public final RelativeLayout rowLayout25;

  @NonNull
  public final RelativeLayout rowLayout26;

  @NonNull
  public final RelativeLayout rowLayout27;

  @NonNull
  public final RelativeLayout rowLayout28;

  /**
   * The only list view held here; nothing in this class sets its adapter or layout manager, so
   * whoever shows data in it must attach them.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ContentLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageButton backButton,
      @NonNull ImageView icon, @NonNull ImageView image, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout footerLayout, @NonNull RelativeLayout rowLayout1,
      @NonNull RelativeLayout rowLayout2, @NonNull RelativeLayout rowLayout3,
      @NonNull RelativeLayout rowLayout4, @NonNull RelativeLayout rowLayout5,
      @NonNull RelativeLayout rowLayout6, @NonNull RelativeLayout rowLayout7,
      @NonNull RelativeLayout rowLayout8, @NonNull RelativeLayout rowLayout9,
      @NonNull RelativeLayout rowLayout10, @NonNull RelativeLayout rowLayout11,
      @NonNull RelativeLayout rowLayout12, @NonNull RelativeLayout rowLayout13,
      @NonNull RelativeLayout rowLayout14, @NonNull RelativeLayout rowLayout15,
      @NonNull RelativeLayout rowLayout16, @NonNull RelativeLayout rowLayout17,
      @NonNull RelativeLayout rowLayout18, @NonNull RelativeLayout rowLayout19,
      @NonNull RelativeLayout rowLayout20, @NonNull RelativeLayout rowLayout21,
      @NonNull RelativeLayout rowLayout22, @NonNull RelativeLayout rowLayout23,
      @NonNull RelativeLayout rowLayout24, @NonNull RelativeLayout rowLayout25,
      @NonNull RelativeLayout rowLayout26, @NonNull RelativeLayout rowLayout27,
      @NonNull RelativeLayout rowLayout28, @NonNull RecyclerView itemList,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.root = root;
    this.backButton = backButton;
    this.icon = icon;
    this.image = image;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.rowLayout5 = rowLayout5;
    this.rowLayout6 = rowLayout6;
    this.rowLayout7 = rowLayout7;
    this.rowLayout8 = rowLayout8;
    this.rowLayout9 = rowLayout9;
    this.rowLayout10 = rowLayout10;
    this.rowLayout11 = rowLayout11;
    this.rowLayout12 = rowLayout12;
    this.rowLayout13 = rowLayout13;
    this.rowLayout14 = rowLayout14;
    this.rowLayout15 = rowLayout15;
    this.rowLayout16 = rowLayout16;
    this.rowLayout17 = rowLayout17;
    this.rowLayout18 = rowLayout18;
    this.rowLayout19 = rowLayout19;
    this.rowLayout20 = rowLayout20;
    this.rowLayout21 = rowLayout21;
    this.rowLayout22 = rowLayout22;
    this.rowLayout23 = rowLayout23;
    this.rowLayout24 = rowLayout24;
    this.rowLayout25 = rowLayout25;
    this.rowLayout26 = rowLayout26;
    this.rowLayout27 = rowLayout27;
    this.rowLayout28 = rowLayout28;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the ConstraintLayout root typed as View, as ViewBinding requires; the field is final,
   * so repeated calls return the same object.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
