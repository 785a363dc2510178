/*
 * Binds a small layout whose root may be a LinearLayout, a RelativeLayout or a ConstraintLayout,
 * recording which in the variant field: 3, 2 or 4 from three constructors, or a caller-given value
 * with a ConstraintLayout root from the fourth. Fields are typed View because the same name holds
 * different widgets per variant, such as llMain being a LinearLayout in variant 3 and an ImageView
 * in variants 2 and 4. getRoot picks the cast by variant, and every constructor ends by calling
 * aliasViews so leftView and extraView share the views in llMain and tvStatus.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding2 implements ViewBinding {
  // Which of the layouts this instance holds; set by the constructor that was used.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View llMain;

  @NonNull
  public final View tvAmount;

  @NonNull
  public final View tvDate;

  @NonNull
  public final View tvDesc;

  @NonNull
  public final View tvStatus;

  /**
   * Builds variant 3, whose root is a LinearLayout and whose four text fields are all TextViews.
   */
  public MultiLayoutBinding2(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvStatus) {
    this.variant = 3;
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    // Must run after llMain and tvStatus are assigned; called earlier, the aliases would copy
    // null.
    aliasViews();
  }

  /**
   * Every branch casts the same rootView, so this works only for variants 0, 1 and 4; on variant 2
   * or 3 it throws ClassCastException.
   */
  public final ConstraintLayout getConstraintRoot() {
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  public final View getRoot() {
    // Variant 4 has no case and falls to the default branch, returning its ConstraintLayout root.
    switch (variant) {
      case 0:
        return getConstraintRoot();
      case 1:
        return getConstraintRoot();
      case 2:
        return (RelativeLayout) rootView;
      case 3:
        return (LinearLayout) rootView;
      default:
        return getConstraintRoot();
    }
  }

  public MultiLayoutBinding2(@NonNull RelativeLayout rootView, @NonNull RelativeLayout tvDesc,
      @NonNull CardView tvAmount, @NonNull CardView tvDate, @NonNull ImageView llMain,
      @NonNull ImageView tvStatus) {
    this.variant = 2;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.llMain = llMain;
    this.tvStatus = tvStatus;
    aliasViews();
  }

  /**
   * Callers pass 0 or 1 here; 2 or 3 would make getRoot() cast this ConstraintLayout root to
   * RelativeLayout or LinearLayout and throw.
   */
  public MultiLayoutBinding2(@NonNull ConstraintLayout rootView, @NonNull View llMain,
      @NonNull View tvDesc, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull View tvStatus, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvDesc = tvDesc;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    aliasViews();
  }

  /**
   * Builds variant 4, with a ConstraintLayout root, a LinearLayout tvDesc and two ImageViews in
   * llMain and tvStatus.
   */
  public MultiLayoutBinding2(@NonNull ConstraintLayout rootView, @NonNull LinearLayout tvDesc,
      @NonNull ImageView llMain, @NonNull ImageView tvStatus, @NonNull TextView tvAmount,
      @NonNull TextView tvDate) {
    this.variant = 4;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.llMain = llMain;
    this.tvStatus = tvStatus;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    aliasViews();
  }

  // The shop-locations screen's names: the back icon and the web view.
  public View leftView;
  public View extraView;

  /**
   * The aliases are plain non-final fields holding the same objects, so later reassigning one does
   * not change llMain or tvStatus.
   */
  private void aliasViews() {
    this.leftView = this.llMain;
    this.extraView = this.tvStatus;
  }

  /**
   * Same precondition as getConstraintRoot, which it returns unchanged.
   */
  public final ConstraintLayout asConstraintLayout() {
    return getConstraintRoot();
  }
}
