/*
 * Holds the views of either of two layouts behind one set of generic field names, with variant
 * recording which layout was bound. The first constructor takes a layout rooted in a
 * NestedScrollView with text-input fields and sets variant 0. The second takes a layout rooted in
 * a CardView, sets variant 1 and also fills the order-history fields with the same view objects.
 * The generic fields therefore hold different widget types per variant; for example, bottomDivider
 * is a TextInputEditText in one and an ImageView in the other. Code reading them must check
 * variant before casting. getRoot returns containerFrame in both cases.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;


public final class ToggleFormBinding implements ViewBinding {
  /**
   * Declared as FrameLayout so it can hold either root, since NestedScrollView and CardView both
   * extend FrameLayout.
   */
  @NonNull
  public final FrameLayout containerFrame;

  /**
   * Fields from here on use broad types such as View, TextView and LinearLayout, because each is
   * filled with differently typed widgets depending on the constructor. For example, rightDivider
   * is a FrameLayout in variant 0 and a TextView in variant 1.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Holds a TextInputLayout, a LinearLayout subclass, in variant 0 and a plain LinearLayout in
   * variant 1.
   */
  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final View rightDivider;

  /**
   * Holds a Button, which extends TextView, in variant 0 and a plain TextView in variant 1, where
   * it is also tvPrice.
   */
  @NonNull
  public final TextView actionText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView counterText;

  // 0 when the root is a NestedScrollView, 1 when it is a CardView.
  public final int variant;

  /** Variant 1 (row_order_history_list) under its view ids; null in variant 0. */
  public final ImageView iconPrint;
  public final ImageView imageDollarSign;
  public final ImageView imageOrder;
  public final ImageView imagePayment;
  public final ImageView imageProduct;
  public final RelativeLayout imgLayout;
  public final ImageView imgVoucher;
  public final ImageView ivArrow;
  public final LinearLayout layoutCancelOrder;
  public final LinearLayout layoutOrderInfo;
  public final LinearLayout layoutOrderStatus;
  public final TextView tvImgCount;
  public final TextView tvItemCount;
  public final TextView tvOrder;
  public final TextView tvOrderDesc;
  public final TextView tvOrderedDate;
  public final TextView tvPaymentStatus;
  public final TextView tvPlus;
  public final TextView tvPoint;
  public final TextView tvPrice;
  public final TextView tvVoucherNumber;

  /**
   * Several adjacent parameters share a type, such as the two TextInputEditText and
   * TextInputLayout pairs, so swapping two of them still compiles and binds the wrong view.
   */
  public ToggleFormBinding(@NonNull NestedScrollView containerFrame,
      @NonNull TextInputEditText bottomDivider, @NonNull TextInputLayout footerRow,
      @NonNull LinearLayout buttonRow, @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull ImageView logoImage, @NonNull ImageView closeImage, @NonNull ImageView searchImage,
      @NonNull FrameLayout rightDivider, @NonNull Button actionText,
      @NonNull NestedScrollView topDivider, @NonNull RelativeLayout headerLayout,
      @NonNull TextInputEditText separatorView, @NonNull TextInputLayout leftDivider,
      @NonNull ProgressBar spacerView, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText, @NonNull ImageView avatarImage, @NonNull TextView errorText,
      @NonNull TextView helperText, @NonNull TextView counterText) {
    // Java requires every final field to be assigned exactly once in each constructor, so this
    // variant must set the order-history fields even though it has no views for them.
    this.variant = 0;
    this.iconPrint = null;
    this.imageDollarSign = null;
    this.imageOrder = null;
    this.imagePayment = null;
    this.imageProduct = null;
    this.imgLayout = null;
    this.imgVoucher = null;
    this.ivArrow = null;
    this.layoutCancelOrder = null;
    this.layoutOrderInfo = null;
    this.layoutOrderStatus = null;
    this.tvImgCount = null;
    this.tvItemCount = null;
    this.tvOrder = null;
    this.tvOrderDesc = null;
    this.tvOrderedDate = null;
    this.tvPaymentStatus = null;
    this.tvPlus = null;
    this.tvPoint = null;
    this.tvPrice = null;
    this.tvVoucherNumber = null;
    this.containerFrame = containerFrame;
    this.bottomDivider = bottomDivider;
    this.footerRow = footerRow;
    this.buttonRow = buttonRow;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.closeImage = closeImage;
    this.searchImage = searchImage;
    this.rightDivider = rightDivider;
    this.actionText = actionText;
    this.topDivider = topDivider;
    this.headerLayout = headerLayout;
    this.separatorView = separatorView;
    this.leftDivider = leftDivider;
    this.spacerView = spacerView;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.avatarImage = avatarImage;
    this.errorText = errorText;
    this.helperText = helperText;
    this.counterText = counterText;
  }

  /**
   * Each order-history field below receives the same object as one generic field. For example,
   * tvPrice and actionText are one TextView, so text set through either name changes both.
   */
  public ToggleFormBinding(@NonNull CardView containerFrame, @NonNull ImageView iconImage,
      @NonNull ImageView logoImage, @NonNull ImageView closeImage, @NonNull ImageView searchImage,
      @NonNull ImageView avatarImage, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView topDivider, @NonNull ImageView bottomDivider,
      @NonNull LinearLayout buttonRow, @NonNull LinearLayout separatorView,
      @NonNull LinearLayout footerRow, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText, @NonNull TextView errorText, @NonNull TextView helperText,
      @NonNull TextView counterText, @NonNull TextView leftDivider, @NonNull TextView rightDivider,
      @NonNull TextView actionText, @NonNull TextView spacerView) {
    this.variant = 1;
    this.iconPrint = iconImage;
    this.imageDollarSign = logoImage;
    this.imageOrder = closeImage;
    this.imagePayment = searchImage;
    this.imageProduct = avatarImage;
    this.imgLayout = headerLayout;
    this.imgVoucher = topDivider;
    this.ivArrow = bottomDivider;
    this.layoutCancelOrder = buttonRow;
    this.layoutOrderInfo = separatorView;
    this.layoutOrderStatus = footerRow;
    this.tvImgCount = titleText;
    this.tvItemCount = subtitleText;
    this.tvOrder = descriptionText;
    this.tvOrderDesc = errorText;
    this.tvOrderedDate = helperText;
    this.tvPaymentStatus = counterText;
    this.tvPlus = leftDivider;
    this.tvPoint = rightDivider;
    this.tvPrice = actionText;
    this.tvVoucherNumber = spacerView;
    this.containerFrame = containerFrame;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.closeImage = closeImage;
    this.searchImage = searchImage;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.buttonRow = buttonRow;
    this.separatorView = separatorView;
    this.footerRow = footerRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.errorText = errorText;
    this.helperText = helperText;
    this.counterText = counterText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.actionText = actionText;
    this.spacerView = spacerView;
  }

  /**
   * Each constructor fixes variant together with the root type it accepts, so the cast in each
   * branch matches the object in containerFrame. Any variant other than 0 takes the CardView
   * branch.
   */
  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
       return (NestedScrollView) containerFrame;
      default:
       return (CardView) containerFrame;
    }
  }
}
