/*
 * Binds the views of an OTP entry screen held in a NestedScrollView, in two forms that share
 * fields. inflate builds the screen layout, checks each required child and passes them to the
 * layoutType 1 constructor, wrapping the included header view in a MixedLayoutBinding. The other
 * constructor takes views the caller has already found and sets layoutType 0. Both constructors
 * end by calling aliasViews, which fills the second set of names and the Header holder, so those
 * names are ready once construction returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.mypet.R;
import com.mukesh.OtpView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public class OtpViewBinding implements ViewBinding {
  // Selects which layout this instance wraps; the fields hold different views per layout.
  public final int layoutType;

  /**
   * Every root getter returns this field whatever layoutType is.
   */
  public final NestedScrollView rootView;

  public final ImageView imageView;

  public final LinearLayout otpTitleLayout;

  public final LinearLayout otpAltTitleLayout;

  /**
   * Declared as Object because it holds a RecyclerView for layoutType 0 and a MixedLayoutBinding for
   * layoutType 1. Callers must check layoutType before casting it.
   */
  public final Object titleLayout;

  public final TextView errorText;

  public final TextView sendText;

  public final TextView resendText;

  /**
   * In layoutType 1 this is the Button found under R.id.otpButton; in layoutType 0 it is the
   * caller's TextView, which otpButton mirrors only if it is also a Button.
   */
  public final TextView buttonView;

  /**
   * A LinearLayout in layoutType 1 and a TextView in layoutType 0.
   */
  public final View otpLayout;

  /**
   * Holds the OtpView in layoutType 1, which this field type accepts because OtpView is assignable
   * to TextView; layoutType 0 stores the caller's TextView.
   */
  public final TextView otpCodeView;

  public final View resendImageLayout;

  /**
   * layoutType 0 keeps a RecyclerView in titleLayout, so the Header built by aliasViews wraps that
   * RecyclerView directly.
   */
  public OtpViewBinding(NestedScrollView rootView, ImageView imageView,
      LinearLayout otpTitleLayout, LinearLayout otpAltTitleLayout, RecyclerView titleLayout,
      TextView errorText, TextView sendText, TextView resendText, TextView buttonView,
      TextView otpLayout, TextView otpCodeView, View resendImageLayout) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.imageView = imageView;
    this.otpTitleLayout = otpTitleLayout;
    this.otpAltTitleLayout = otpAltTitleLayout;
    this.titleLayout = titleLayout;
    this.errorText = errorText;
    this.sendText = sendText;
    this.resendText = resendText;
    this.buttonView = buttonView;
    this.otpLayout = otpLayout;
    this.otpCodeView = otpCodeView;
    this.resendImageLayout = resendImageLayout;
    aliasViews();
  }

  public static OtpViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_otp_mypet, parent, false);
    int id;
    missingId: {
      id = R.id.includeBack;
      View titleLayout = ViewBindings.findChildViewById(root, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included header view must be an ImageView or this cast throws ClassCastException. It
      // is passed twice to MixedLayoutBinding, along with 2, before the remaining lookups run, so
      // a later missing view discards that wrapper.
      ImageView titleImage = (ImageView) titleLayout;
      MixedLayoutBinding binding_titleLayout = new MixedLayoutBinding(titleImage, titleImage, 2);

      id = R.id.layoutOtpTit;
      LinearLayout otpTitleLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (otpTitleLayout == null) {
        break missingId;
      }

      id = R.id.layoutOtpTitMyanCar;
      LinearLayout otpAltTitleLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (otpAltTitleLayout == null) {
        break missingId;
      }

      id = R.id.otpButton;
      Button buttonView = (Button) ViewBindings.findChildViewById(root, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.otpErrorTextView;
      TextView errorText = (TextView) ViewBindings.findChildViewById(root, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.otpLayout;
      LinearLayout otpLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpView otpCodeView = (OtpView) ViewBindings.findChildViewById(root, id);
      if (otpCodeView == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      LinearLayout resendImageLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (resendImageLayout == null) {
        break missingId;
      }

      id = R.id.resendOtpImage;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sendOtpTextView;
      TextView sendText = (TextView) ViewBindings.findChildViewById(root, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.tvResendOTp;
      TextView resendText = (TextView) ViewBindings.findChildViewById(root, id);
      if (resendText == null) {
        break missingId;
      }

      // Arguments follow the layoutType 1 constructor's order, which differs from the lookup order
      // above.
      return new OtpViewBinding((NestedScrollView) root, binding_titleLayout, otpTitleLayout,
          otpAltTitleLayout, buttonView, errorText, otpLayout, otpCodeView, resendImageLayout,
          imageView, sendText, resendText);
    }
    // id holds the lookup that broke the block, so the message names the first missing view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public NestedScrollView getNestedScrollRoot() {
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  public View getRoot() {
    // Both branches go to getNestedScrollRoot, as getScrollRoot does, so all three accessors
    // return rootView.
    switch (layoutType) {
      case 0:
        return getNestedScrollRoot();
      default:
        return getNestedScrollRoot();
    }
  }

  /**
   * layoutType 1: otpCodeView holds the OtpView, and titleLayout holds the MixedLayoutBinding built in
   * inflate.
   */
  public OtpViewBinding(NestedScrollView rootView, MixedLayoutBinding titleLayout,
      LinearLayout otpTitleLayout, LinearLayout otpAltTitleLayout, Button buttonView,
      TextView errorText, LinearLayout otpLayout, OtpView otpCodeView,
      LinearLayout resendImageLayout, ImageView imageView, TextView sendText,
      TextView resendText) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.otpTitleLayout = otpTitleLayout;
    this.otpAltTitleLayout = otpAltTitleLayout;
    this.buttonView = buttonView;
    this.errorText = errorText;
    this.otpLayout = otpLayout;
    this.otpCodeView = otpCodeView;
    this.resendImageLayout = resendImageLayout;
    this.imageView = imageView;
    this.sendText = sendText;
    this.resendText = resendText;
    aliasViews();
  }

  /** The back title of the included header, as the change-phone OTP screen reads it. */
  public static final class Header {
    public final View otpTvBackTitle;

    /**
     * Package-private; aliasViews creates one Header for each binding.
     */
    Header(View otpTvBackTitle) {
      this.otpTvBackTitle = otpTvBackTitle;
    }
  }

  // The views above under the names the change-phone OTP screen uses.
  public Header header;
  public LinearLayout layoutOtpTit;
  public LinearLayout otpSubtitle;
  public Button otpButton;
  public LinearLayout resendOtp;
  public TextView otpErrorTextView;

  /**
   * Runs last in both constructors because it reads the fields they set. header wraps the
   * MixedLayoutBinding's root in layoutType 1 and the RecyclerView itself in layoutType 0.
   * otpButton and resendOtp stay null when the stored view is not a Button or a LinearLayout,
   * which can only happen in layoutType 0.
   */
  private void aliasViews() {
    this.header = new Header(titleLayout instanceof MixedLayoutBinding
        ? ((MixedLayoutBinding) titleLayout).getRoot() : (View) titleLayout);
    this.layoutOtpTit = otpTitleLayout;
    this.otpSubtitle = otpAltTitleLayout;
    this.otpButton = buttonView instanceof Button ? (Button) buttonView : null;
    this.resendOtp = resendImageLayout instanceof LinearLayout ? (LinearLayout) resendImageLayout : null;
    this.otpErrorTextView = errorText;
  }

  /**
   * Another name for getNestedScrollRoot.
   */
  public NestedScrollView getScrollRoot() {
    return getNestedScrollRoot();
  }
}
