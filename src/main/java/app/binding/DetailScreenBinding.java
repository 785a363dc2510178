package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;


/**
 * Holds one reference per view of the detail screen, plus three nested bindings, all fixed at
 * construction. The class only stores references and does no lookup, null check or view setup of
 * its own. Whatever builds it decides which view lands in which field.
 */
public final class DetailScreenBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. headerLayout, bannerLayout, footerLayout and
   * emptyStateLayout are also RelativeLayouts, so the type alone does not single out the root;
   * only this field is returned.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * A nested binding object is kept whole. Its own views are reached through it, not through
   * fields of this class. headerBinding and footerBinding follow the same pattern with their own
   * binding types.
   */
  @NonNull
  public final NotificationViewBinding innerBinding;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  /**
   * firstRowLayout to eighthRowLayout differ only by the ordinal in their names. All eight are
   * LinearLayouts passed one after another.
   */
  @NonNull
  public final LinearLayout firstRowLayout;

  @NonNull
  public final LinearLayout secondRowLayout;

  @NonNull
  public final LinearLayout thirdRowLayout;

  @NonNull
  public final LinearLayout fourthRowLayout;

  @NonNull
  public final LinearLayout fifthRowLayout;

  @NonNull
  public final LinearLayout sixthRowLayout;

  @NonNull
  public final LinearLayout seventhRowLayout;

  @NonNull
  public final LinearLayout eighthRowLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout totalsLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final LinearLayout shippingLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final ConstraintLayout productCard;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final ConstraintLayout promoCard;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout extraLayout;

  /**
   * Although it is a scroll container, scrollView is not the root; getRoot returns rootLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final CheckBox saveCheckBox;

  @NonNull
  public final RelativeLayout emptyStateLayout;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final RecyclerView suggestionRecycler;

  @NonNull
  public final RecyclerView reviewRecycler;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * labelText1 to labelText16 and valueText1 to valueText10 are 26 TextViews that differ only by
   * the number in their names. That number is the only thing that tells them apart in code.
   */
  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final TextView labelText8;

  @NonNull
  public final TextView labelText9;

  @NonNull
  public final TextView labelText10;

  @NonNull
  public final TextView labelText11;

  @NonNull
  public final TextView labelText12;

  @NonNull
  public final TextView labelText13;

  @NonNull
  public final TextView labelText14;

  @NonNull
  public final TextView labelText15;

  @NonNull
  public final TextView labelText16;

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final TextView valueText4;

  @NonNull
  public final TextView valueText5;

  @NonNull
  public final TextView valueText6;

  @NonNull
  public final TextView valueText7;

  @NonNull
  public final TextView valueText8;

  @NonNull
  public final TextView valueText9;

  @NonNull
  public final TextView valueText10;

  @NonNull
  public final LinearLayout extrasLayout;

  @NonNull
  public final SelectAddressBinding headerBinding;

  @NonNull
  public final OtpDialogBinding footerBinding;

  public DetailScreenBinding(@NonNull RelativeLayout rootLayout, @NonNull Button button,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull View divider, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView detailText, @NonNull TextView priceText, @NonNull TextView countText,
      @NonNull EditText inputField, @NonNull TextView statusText, @NonNull TextView footerText,
      @NonNull RelativeLayout headerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull ImageView thumbnailImage,
      @NonNull ImageView badgeImage, @NonNull NotificationViewBinding innerBinding,
      @NonNull RelativeLayout bannerLayout, @NonNull LinearLayout listLayout,
      @NonNull View separatorView, @NonNull ImageView avatarImage, @NonNull ImageView iconImage,
      @NonNull ImageView arrowImage, @NonNull LinearLayout firstRowLayout,
      @NonNull LinearLayout secondRowLayout, @NonNull LinearLayout thirdRowLayout,
      @NonNull LinearLayout fourthRowLayout, @NonNull LinearLayout fifthRowLayout,
      @NonNull LinearLayout sixthRowLayout, @NonNull LinearLayout seventhRowLayout,
      @NonNull LinearLayout eighthRowLayout, @NonNull RelativeLayout footerLayout,
      @NonNull LinearLayout optionsLayout, @NonNull LinearLayout detailsLayout,
      @NonNull LinearLayout summaryLayout, @NonNull LinearLayout totalsLayout,
      @NonNull LinearLayout actionsLayout, @NonNull LinearLayout paymentLayout,
      @NonNull LinearLayout shippingLayout, @NonNull LinearLayout couponLayout,
      @NonNull LinearLayout discountLayout, @NonNull ConstraintLayout productCard,
      @NonNull LinearLayout reviewLayout, @NonNull ConstraintLayout promoCard,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout extraLayout,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout bottomLayout,
      @NonNull ProgressBar loadingBar, @NonNull CheckBox agreeCheckBox,
      @NonNull CheckBox saveCheckBox, @NonNull RelativeLayout emptyStateLayout,
      @NonNull RecyclerView itemsRecycler, @NonNull RecyclerView historyRecycler,
      @NonNull RecyclerView suggestionRecycler, @NonNull RecyclerView reviewRecycler,
      @NonNull MaterialButton submitButton, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull TextView labelText1, @NonNull TextView labelText2,
      @NonNull TextView labelText3, @NonNull TextView labelText4, @NonNull TextView labelText5,
      @NonNull TextView labelText6, @NonNull TextView labelText7, @NonNull TextView labelText8,
      @NonNull TextView labelText9, @NonNull TextView labelText10, @NonNull TextView labelText11,
      @NonNull TextView labelText12, @NonNull TextView labelText13, @NonNull TextView labelText14,
      @NonNull TextView labelText15, @NonNull TextView labelText16, @NonNull TextView valueText1,
      @NonNull TextView valueText2, @NonNull TextView valueText3, @NonNull TextView valueText4,
      @NonNull TextView valueText5, @NonNull TextView valueText6, @NonNull TextView valueText7,
      @NonNull TextView valueText8, @NonNull TextView valueText9, @NonNull TextView valueText10,
      @NonNull LinearLayout extrasLayout, @NonNull SelectAddressBinding headerBinding,
      @NonNull OtpDialogBinding footerBinding) {
    // The order of these assignments has no effect. Each field is written exactly once and, being
    // final, cannot be replaced afterwards, though the views it points to stay mutable.
    this.rootLayout = rootLayout;
    this.button = button;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.countText = countText;
    this.inputField = inputField;
    this.statusText = statusText;
    this.footerText = footerText;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.thumbnailImage = thumbnailImage;
    this.badgeImage = badgeImage;
    this.innerBinding = innerBinding;
    this.bannerLayout = bannerLayout;
    this.listLayout = listLayout;
    this.separatorView = separatorView;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.thirdRowLayout = thirdRowLayout;
    this.fourthRowLayout = fourthRowLayout;
    this.fifthRowLayout = fifthRowLayout;
    this.sixthRowLayout = sixthRowLayout;
    this.seventhRowLayout = seventhRowLayout;
    this.eighthRowLayout = eighthRowLayout;
    this.footerLayout = footerLayout;
    this.optionsLayout = optionsLayout;
    this.detailsLayout = detailsLayout;
    this.summaryLayout = summaryLayout;
    this.totalsLayout = totalsLayout;
    this.actionsLayout = actionsLayout;
    this.paymentLayout = paymentLayout;
    this.shippingLayout = shippingLayout;
    this.couponLayout = couponLayout;
    this.discountLayout = discountLayout;
    this.productCard = productCard;
    this.reviewLayout = reviewLayout;
    this.promoCard = promoCard;
    this.infoLayout = infoLayout;
    this.extraLayout = extraLayout;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.loadingBar = loadingBar;
    this.agreeCheckBox = agreeCheckBox;
    this.saveCheckBox = saveCheckBox;
    this.emptyStateLayout = emptyStateLayout;
    this.itemsRecycler = itemsRecycler;
    this.historyRecycler = historyRecycler;
    this.suggestionRecycler = suggestionRecycler;
    this.reviewRecycler = reviewRecycler;
    this.submitButton = submitButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.labelText10 = labelText10;
    this.labelText11 = labelText11;
    this.labelText12 = labelText12;
    this.labelText13 = labelText13;
    this.labelText14 = labelText14;
    this.labelText15 = labelText15;
    this.labelText16 = labelText16;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.valueText9 = valueText9;
    this.valueText10 = valueText10;
    this.extrasLayout = extrasLayout;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
  }

  /**
   * Returns the same rootLayout instance for the whole lifetime of this object.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
