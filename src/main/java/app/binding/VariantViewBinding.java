/*
 * Holds a root and six view slots for any of the layouts numbered 0 to 8, and records which one in
 * variant. Each slot is typed loosely enough to take the different view kinds those layouts put
 * there. Each of the overloaded constructors fixes one variant number from 1 to 7, chosen by the
 * static types of its arguments, while the int-taking constructor lets the caller set any number.
 * getRoot switches on variant to cast root to that layout's root type.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class VariantViewBinding implements ViewBinding {
  // Selects which of the merged layouts this instance binds.
  public final int variant;

  /**
   * CardView for variant 0, LinearLayout for 5, RelativeLayout for 6 and 7, and ConstraintLayout
   * for the rest, as getRoot expects.
   */
  public final ViewGroup root;

  /**
   * An ImageView, TextView, LinearLayout or MaterialButton depending on the constructor, hence
   * typed View.
   */
  public final View primaryImage;

  public final View secondaryView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View footerText;

  public final View contentView;

  /**
   * Only this overload takes variant from the caller, and it is the only way to get variants 0 and
   * 8. root must then match the type getRoot() casts to for that variant.
   */
  public VariantViewBinding(ViewGroup root, ImageView primaryImage, View secondaryView,
      TextView titleText, TextView subtitleText, TextView footerText, TextView contentView,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.primaryImage = primaryImage;
    this.secondaryView = secondaryView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.contentView = contentView;
    // item_receive_layout (ChatMessageAdapter) names the dot indicatorView.
    this.indicatorView = primaryImage;
  }

  /**
   * Set only by the int-taking constructor, to the same object as primaryImage; every other
   * constructor leaves it null.
   */
  public View indicatorView;

  public RelativeLayout getRelativeRoot() {
    return (RelativeLayout) root;
  }

  @Override
  public View getRoot() {
    // Example: a binding from the RelativeLayout constructor that takes an EditText second gets
    // variant 7, so case 7 casts root to RelativeLayout. Passing variant 0 to the int constructor
    // requires a CardView root.
    switch (variant) {
      case 0:
        return (CardView) root;
      case 1:
        return getConstraintRoot();
      case 2:
        return getConstraintRoot();
      case 3:
        return getConstraintRoot();
      case 4:
        return getConstraintRoot();
      case 5:
        return (LinearLayout) root;
      case 6:
        return getRelativeRoot();
      case 7:
        return getRelativeRoot();
      case 8:
        return getConstraintRoot();
      // Values outside 0 to 8, possible only through the int constructor, are treated as
      // ConstraintLayout roots.
      default:
        return getConstraintRoot();
    }
  }

  public ConstraintLayout getConstraintRoot() {
    return (ConstraintLayout) root;
  }

  /**
   * The only overload with a LinearLayout root; primaryImage and secondaryView are TextViews in
   * this layout.
   */
  public VariantViewBinding(LinearLayout root, TextView titleText, TextView subtitleText,
      TextView footerText, TextView contentView, TextView primaryImage, TextView secondaryView) {
    this.variant = 5;
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.contentView = contentView;
    this.primaryImage = primaryImage;
    this.secondaryView = secondaryView;
  }

  /**
   * The two RelativeLayout overloads differ at the second argument: an EditText selects variant 7,
   * and an ImageView selects variant 6.
   */
  public VariantViewBinding(RelativeLayout root, EditText secondaryView, ImageView primaryImage,
      RecyclerView contentView, TextView titleText, TextView subtitleText, TextView footerText) {
    this.variant = 7;
    this.root = root;
    this.secondaryView = secondaryView;
    this.primaryImage = primaryImage;
    this.contentView = contentView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public VariantViewBinding(RelativeLayout root, ImageView primaryImage, ImageView secondaryView,
      RelativeLayout contentView, TextView titleText, TextView subtitleText, TextView footerText) {
    this.variant = 6;
    this.root = root;
    this.primaryImage = primaryImage;
    this.secondaryView = secondaryView;
    this.contentView = contentView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Variants 3 and 4 both take a LinearLayout second and differ at the third argument: ImageView
   * for 3, TextView for 4.
   */
  public VariantViewBinding(ConstraintLayout root, LinearLayout secondaryView,
      ImageView primaryImage, TextView titleText, TextView subtitleText, TextView footerText,
      View contentView) {
    this.variant = 3;
    this.root = root;
    this.secondaryView = secondaryView;
    this.primaryImage = primaryImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.contentView = contentView;
  }

  public VariantViewBinding(ConstraintLayout root, LinearLayout primaryImage, TextView titleText,
      TextView subtitleText, TextView footerText, TextView contentView, TextView secondaryView) {
    this.variant = 4;
    this.root = root;
    this.primaryImage = primaryImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.contentView = contentView;
    this.secondaryView = secondaryView;
  }

  /**
   * contentView is an EditText and secondaryView an ImageButton here.
   */
  public VariantViewBinding(ConstraintLayout root, TextView titleText, EditText contentView,
      ImageButton secondaryView, ImageView primaryImage, TextView subtitleText,
      TextView footerText) {
    this.variant = 1;
    this.root = root;
    this.titleText = titleText;
    this.contentView = contentView;
    this.secondaryView = secondaryView;
    this.primaryImage = primaryImage;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * footerText and contentView are LinearLayouts in variant 2, so the View-typed fields cannot be
   * assumed to be text.
   */
  public VariantViewBinding(ConstraintLayout root, MaterialButton primaryImage,
      ImageButton secondaryView, LinearLayout footerText, LinearLayout contentView,
      TextView titleText, TextView subtitleText) {
    this.variant = 2;
    this.root = root;
    this.primaryImage = primaryImage;
    this.secondaryView = secondaryView;
    this.footerText = footerText;
    this.contentView = contentView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
