/*
 * Binds views from one of two layouts through a single set of fields, with variant telling which
 * constructor filled them. Variant 0 comes from a ConstraintLayout-rooted layout with images, a
 * button, a progress bar and texts. Variant 1 comes from a NestedScrollView-rooted layout made
 * mostly of check boxes, linear layouts and a RecyclerView. Most fields use View or another broad
 * type so that one field can hold the differing widgets, and getRoot casts container back
 * according to variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class VariantBinding implements ViewBinding {
  /**
   * ViewGroup is a common supertype of both roots; the cast in getRoot narrows it per variant.
   */
  @NonNull
  public final ViewGroup container;

  @Nullable
  public final View thumbView;

  @Nullable
  public final View dividerView;

  /**
   * Declared as Button, which CheckBox extends, so variant 1 can store a CheckBox here. Callers
   * cannot rely on it being a plain button.
   */
  @Nullable
  public final Button actionButton;

  @Nullable
  public final View rowView;

  @Nullable
  public final View cellView;

  @Nullable
  public final View badgeView;

  @Nullable
  public final View overlayView;

  @Nullable
  public final View progressView;

  @Nullable
  public final View subtitleView;

  /**
   * A TextView in variant 0 and a RecyclerView in variant 1, so cast it only after checking
   * variant.
   */
  @Nullable
  public final View footerView;

  @Nullable
  public final RelativeLayout layoutBody;

  @Nullable
  public final TextView titleText;

  @Nullable
  public final View iconView;

  @Nullable
  public final View priceView;

  @Nullable
  public final View discountView;

  // 0 when the root is a ConstraintLayout, 1 when it is a NestedScrollView.
  public final int variant;

  /**
   * Every view field is assigned from a non-null parameter here, as in the other constructor, so
   * neither path leaves a field null.
   */
  public VariantBinding(@NonNull ConstraintLayout container, @NonNull ImageView thumbView,
      @NonNull Button actionButton, @NonNull ImageView dividerView, @NonNull View rowView,
      @NonNull View cellView, @NonNull View badgeView, @NonNull View overlayView,
      @NonNull ProgressBar progressView, @NonNull RelativeLayout layoutBody,
      @NonNull TextView titleText, @NonNull TextView subtitleView, @NonNull ImageView iconView,
      @NonNull TextView priceView, @NonNull TextView discountView, @NonNull TextView footerView) {
    this.variant = 0;
    this.container = container;
    this.thumbView = thumbView;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.rowView = rowView;
    this.cellView = cellView;
    this.badgeView = badgeView;
    this.overlayView = overlayView;
    this.progressView = progressView;
    this.layoutBody = layoutBody;
    this.titleText = titleText;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.priceView = priceView;
    this.discountView = discountView;
    this.footerView = footerView;
  }

  /**
   * The seven CheckBoxes come first. Because adjacent parameters share types, swapping two of them
   * still compiles and only shows up as the wrong view.
   */
  public VariantBinding(@NonNull NestedScrollView container, @NonNull CheckBox thumbView,
      @NonNull CheckBox dividerView, @NonNull CheckBox iconView, @NonNull CheckBox actionButton,
      @NonNull CheckBox rowView, @NonNull CheckBox cellView, @NonNull CheckBox badgeView,
      @NonNull LinearLayout overlayView, @NonNull LinearLayout progressView,
      @NonNull LinearLayout subtitleView, @NonNull LinearLayout priceView,
      @NonNull LinearLayout discountView, @NonNull RelativeLayout layoutBody,
      @NonNull RecyclerView footerView, @NonNull TextView titleText) {
    this.variant = 1;
    this.container = container;
    this.thumbView = thumbView;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.rowView = rowView;
    this.cellView = cellView;
    this.badgeView = badgeView;
    this.overlayView = overlayView;
    this.progressView = progressView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.discountView = discountView;
    this.layoutBody = layoutBody;
    this.footerView = footerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Constructor and variant always agree, so each cast matches its object. Any variant other
    // than 0 is treated as the NestedScrollView case.
    switch (variant) {
      case 0:
       return (ConstraintLayout) container;
      default:
       return (NestedScrollView) container;
    }
  }
}
