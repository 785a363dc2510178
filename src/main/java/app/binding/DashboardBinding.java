/*
 * Groups the views of a dashboard screen that comes in two layouts behind one set of fields, so
 * callers can work with either layout through the same names. Each constructor stores the given
 * views and fixes layoutType: the RelativeLayout-container form gets 1 and the other form gets 0.
 * Fields whose view class differs between the forms are typed View or ViewGroup, and getRoot reads
 * layoutType to decide which stored container is the root. No lookup or inflation happens here;
 * callers supply every view.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBinding;

public final class DashboardBinding implements ViewBinding {
  // Selects which layout this instance wraps; the fields hold different views per layout.
  public final int layoutType;

  /**
   * Holds a RelativeLayout in layoutType 1, where it is the root getRoot returns, and a
   * ConstraintLayout in layoutType 0.
   */
  public final ViewGroup containerLayout;

  public final ImageView mSearchImage;

  public final ImageView secondaryImage;

  public final ImageView tertiaryImage;

  /**
   * Typed View because the two forms differ. This field, cardMyCard and cardWeb hold an ImageView
   * or a ConstraintLayout, okButton a LinearLayout or a MaterialButton, and mSearchEditText a
   * RelativeLayout or an AutoCompleteTextView.
   */
  public final View cardCinemaSeat;

  public final LinearLayout mNoPayDetailLy;

  public final View cardMyCard;

  public final LinearLayout secondaryLayout;

  public final View cardWeb;

  public final View okButton;

  public final FrameLayout mPaymentYearLayout;

  public final View mSearchEditText;

  /**
   * Returned by getRoot only for layoutType 0; layoutType 1 also stores a ConstraintLayout here
   * but returns containerLayout instead.
   */
  public final ConstraintLayout rootView;

  public final TextView cinemaSeatTitleText;

  public final TextView cinemaSeatlabelText;

  public final TextView cinemaSeatvalueText;

  public final TextView mDashboardCardTitleText;

  public final TextView mDashboardCardValueText;

  public final TextView extraText;

  /**
   * A TextView in layoutType 1 and a GifImageView in layoutType 0. Likewise mMyCardRecyclerView is
   * a TextView or a RecyclerView, and both spinners are a TextView or an AppCompatSpinner, so
   * callers check layoutType before casting.
   */
  public final View mMsgEmptyGif;

  public final View mMyCardRecyclerView;

  public final View secondaryFrame;

  public final View mPaymentYearSpinner;

  public final View secondarySpinner;

  /**
   * A LinearLayout in layoutType 1 and a SwipeRefreshLayout in layoutType 0; refresh calls need
   * the latter.
   */
  public final ViewGroup mSwipeRefresh;

  /**
   * Builds the layoutType 1 form. Its parameter order differs from the other constructor's, so
   * arguments must be passed by position exactly as declared.
   */
  public DashboardBinding(RelativeLayout containerLayout, ImageView mSearchImage,
      ImageView secondaryImage, ImageView tertiaryImage, ImageView cardCinemaSeat,
      LinearLayout mNoPayDetailLy, ImageView cardMyCard, LinearLayout secondaryLayout,
      ImageView cardWeb, LinearLayout okButton, FrameLayout mPaymentYearLayout,
      RelativeLayout mSearchEditText, ConstraintLayout rootView, TextView cinemaSeatTitleText,
      TextView cinemaSeatlabelText, TextView cinemaSeatvalueText,
      TextView mDashboardCardTitleText, TextView mDashboardCardValueText, TextView extraText,
      TextView mMsgEmptyGif, TextView mMyCardRecyclerView, TextView secondaryFrame,
      TextView mPaymentYearSpinner, TextView secondarySpinner, LinearLayout mSwipeRefresh) {
    this.layoutType = 1;
    this.containerLayout = containerLayout;
    this.mSearchImage = mSearchImage;
    this.secondaryImage = secondaryImage;
    this.tertiaryImage = tertiaryImage;
    this.cardCinemaSeat = cardCinemaSeat;
    this.mNoPayDetailLy = mNoPayDetailLy;
    this.cardMyCard = cardMyCard;
    this.secondaryLayout = secondaryLayout;
    this.cardWeb = cardWeb;
    this.okButton = okButton;
    this.mPaymentYearLayout = mPaymentYearLayout;
    this.mSearchEditText = mSearchEditText;
    this.rootView = rootView;
    this.cinemaSeatTitleText = cinemaSeatTitleText;
    this.cinemaSeatlabelText = cinemaSeatlabelText;
    this.cinemaSeatvalueText = cinemaSeatvalueText;
    this.mDashboardCardTitleText = mDashboardCardTitleText;
    this.mDashboardCardValueText = mDashboardCardValueText;
    this.extraText = extraText;
    this.mMsgEmptyGif = mMsgEmptyGif;
    this.mMyCardRecyclerView = mMyCardRecyclerView;
    this.secondaryFrame = secondaryFrame;
    this.mPaymentYearSpinner = mPaymentYearSpinner;
    this.secondarySpinner = secondarySpinner;
    this.mSwipeRefresh = mSwipeRefresh;
  }

  @Override
  public View getRoot() {
    // For layoutType 0 the root is rootView. Any other value takes the default branch, which casts
    // containerLayout to RelativeLayout and so relies on the RelativeLayout that the layoutType 1
    // constructor requires.
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return (RelativeLayout) containerLayout;
    }
  }

  /**
   * Builds the layoutType 0 form, whose containerLayout is a ConstraintLayout that getRoot never
   * casts.
   */
  public DashboardBinding(ConstraintLayout rootView, MaterialButton okButton,
      ConstraintLayout containerLayout, ConstraintLayout cardCinemaSeat,
      AutoCompleteTextView mSearchEditText, ImageView mSearchImage, ImageView secondaryImage,
      ImageView tertiaryImage, LinearLayout mNoPayDetailLy, LinearLayout secondaryLayout,
      ConstraintLayout cardMyCard, ConstraintLayout cardWeb, GifImageView mMsgEmptyGif,
      RecyclerView mMyCardRecyclerView, FrameLayout mPaymentYearLayout,
      FrameLayout secondaryFrame, AppCompatSpinner mPaymentYearSpinner,
      AppCompatSpinner secondarySpinner, SwipeRefreshLayout mSwipeRefresh,
      TextView cinemaSeatTitleText, TextView cinemaSeatlabelText,
      TextView cinemaSeatvalueText, TextView mDashboardCardTitleText,
      TextView mDashboardCardValueText, TextView extraText) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.okButton = okButton;
    this.containerLayout = containerLayout;
    this.cardCinemaSeat = cardCinemaSeat;
    this.mSearchEditText = mSearchEditText;
    this.mSearchImage = mSearchImage;
    this.secondaryImage = secondaryImage;
    this.tertiaryImage = tertiaryImage;
    this.mNoPayDetailLy = mNoPayDetailLy;
    this.secondaryLayout = secondaryLayout;
    this.cardMyCard = cardMyCard;
    this.cardWeb = cardWeb;
    this.mMsgEmptyGif = mMsgEmptyGif;
    this.mMyCardRecyclerView = mMyCardRecyclerView;
    this.mPaymentYearLayout = mPaymentYearLayout;
    this.secondaryFrame = secondaryFrame;
    this.mPaymentYearSpinner = mPaymentYearSpinner;
    this.secondarySpinner = secondarySpinner;
    this.mSwipeRefresh = mSwipeRefresh;
    this.cinemaSeatTitleText = cinemaSeatTitleText;
    this.cinemaSeatlabelText = cinemaSeatlabelText;
    this.cinemaSeatvalueText = cinemaSeatvalueText;
    this.mDashboardCardTitleText = mDashboardCardTitleText;
    this.mDashboardCardValueText = mDashboardCardValueText;
    this.extraText = extraText;
  }
}
