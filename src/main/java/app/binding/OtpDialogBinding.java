/*
 * Holds the view references of one of four layouts in shared slots, with the variant field telling
 * which layout. Variant 0 is the OTP entry dialog, which bind wires up from a LinearLayout root.
 * Each constructor stores a fixed variant number, and the static types of the arguments choose the
 * overload. Accessors such as getTvClearWishList and getNoCartLy read the same slots under other
 * names and cast them, so they work only for variants whose slot holds the type they cast to.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.jalroza.mypet.R;
import com.mukesh.OtpView;

import pl.droidsonroids.gif.GifImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Four layouts share these slots. In variant 0, which bind builds, each slot holds the view its id
 * names. Other variants reuse the slots for unrelated types; otpView, for example, is a
 * RecyclerView or RelativeLayout there. resendOtp is an Object because variant 1 stores a
 * MixedLayoutBinding in it.
 */
public final class OtpDialogBinding implements ViewBinding {
  // Selects which of the merged layouts this instance binds.
  public final int variant;

  /**
   * LinearLayout in variants 0 to 2, ConstraintLayout in variant 3.
   */
  public final ViewGroup root;

  public final ImageView ivCloseOtpDialog;

  /**
   * Button in variant 0, MaterialButton in 2, ImageView in 1 and ShimmerFrameLayout in 3, hence
   * typed View.
   */
  public final View otpButton;

  public final TextView otpErrorTextView;

  public final View otpView;

  public final Object resendOtp;

  public final ImageView resendOtpImage;

  public final View sendOtpTextView;

  /**
   * LinearLayout in variant 0, TextView in 2, ImageView in 1 and 3.
   */
  public final View tvEditPhoneNumber;

  public final View tvPhoneNumber;

  public final View tvResendOTp;

  /**
   * TextView in variant 0, NestedScrollView in 2, RecyclerView in 1 and GifImageView in 3.
   */
  public final View tvSendToLbl;

  /**
   * Builds variant 0 and is the constructor bind calls.
   */
  public OtpDialogBinding(LinearLayout root, ImageView ivCloseOtpDialog, Button otpButton,
      TextView otpErrorTextView, OtpView otpView, LinearLayout resendOtp,
      ImageView resendOtpImage, TextView sendOtpTextView, LinearLayout tvEditPhoneNumber,
      TextView tvPhoneNumber, TextView tvResendOTp, TextView tvSendToLbl) {
    this.variant = 0;
    this.root = root;
    this.ivCloseOtpDialog = ivCloseOtpDialog;
    this.otpButton = otpButton;
    this.otpErrorTextView = otpErrorTextView;
    this.otpView = otpView;
    this.resendOtp = resendOtp;
    this.resendOtpImage = resendOtpImage;
    this.sendOtpTextView = sendOtpTextView;
    this.tvEditPhoneNumber = tvEditPhoneNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResendOTp = tvResendOTp;
    this.tvSendToLbl = tvSendToLbl;
  }

  /**
   * Every constructor sets variant to 0, 1, 2 or 3, so only variant 3 reaches the default branch.
   * That branch returns the same root object, cast to its ConstraintLayout type.
   */
  public View b() {
    switch (variant) {
      case 0:
        return getRoot();
      case 1:
        return getRoot();
      case 2:
        return getRoot();
      default:
        return (ConstraintLayout) root;
    }
  }

  /** getRoot as a LinearLayout, under the wish list's name. */
  public LinearLayout getLinearRoot() {
    return (LinearLayout) root;
  }

  /**
   * Returns root uncast for every variant.
   */
  public View getRoot() {
    return root;
  }

  /**
   * Variants 2 and 1 share root type and arity. The second argument picks the overload: a
   * MaterialButton selects 2, a MixedLayoutBinding selects 1.
   */
  public OtpDialogBinding(LinearLayout root, MaterialButton otpButton, ImageView ivCloseOtpDialog,
      ImageView resendOtpImage, NestedScrollView tvSendToLbl, LinearLayout resendOtp,
      RecyclerView otpView, TextView otpErrorTextView, TextView sendOtpTextView,
      TextView tvEditPhoneNumber, TextView tvPhoneNumber, TextView tvResendOTp) {
    // Variant 2 fills tvSendToLbl with a NestedScrollView and otpView with a RecyclerView.
    this.variant = 2;
    this.root = root;
    this.otpButton = otpButton;
    this.ivCloseOtpDialog = ivCloseOtpDialog;
    this.resendOtpImage = resendOtpImage;
    this.tvSendToLbl = tvSendToLbl;
    this.resendOtp = resendOtp;
    this.otpView = otpView;
    this.otpErrorTextView = otpErrorTextView;
    this.sendOtpTextView = sendOtpTextView;
    this.tvEditPhoneNumber = tvEditPhoneNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResendOTp = tvResendOTp;
  }

  public OtpDialogBinding(LinearLayout root, MixedLayoutBinding resendOtp,
      ImageView ivCloseOtpDialog, ImageView resendOtpImage, ImageView otpButton,
      ImageView tvEditPhoneNumber, FrameLayout tvPhoneNumber, ConstraintLayout tvResendOTp,
      RecyclerView tvSendToLbl, RelativeLayout otpView, TextView otpErrorTextView,
      TextView sendOtpTextView) {
    this.variant = 1;
    this.root = root;
    this.resendOtp = resendOtp;
    this.ivCloseOtpDialog = ivCloseOtpDialog;
    this.resendOtpImage = resendOtpImage;
    this.otpButton = otpButton;
    this.tvEditPhoneNumber = tvEditPhoneNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResendOTp = tvResendOTp;
    this.tvSendToLbl = tvSendToLbl;
    this.otpView = otpView;
    this.otpErrorTextView = otpErrorTextView;
    this.sendOtpTextView = sendOtpTextView;
  }

  /**
   * The only overload with a ConstraintLayout root, so it alone produces variant 3; resendOtp
   * holds an EditText here.
   */
  public OtpDialogBinding(ConstraintLayout root, EditText resendOtp, ShimmerFrameLayout otpButton,
      ImageButton sendOtpTextView, ImageView ivCloseOtpDialog, ImageView resendOtpImage,
      ImageView tvEditPhoneNumber, ConstraintLayout tvPhoneNumber, ConstraintLayout tvResendOTp,
      GifImageView tvSendToLbl, RecyclerView otpView, TextView otpErrorTextView) {
    this.variant = 3;
    this.root = root;
    this.resendOtp = resendOtp;
    this.otpButton = otpButton;
    this.sendOtpTextView = sendOtpTextView;
    this.ivCloseOtpDialog = ivCloseOtpDialog;
    this.resendOtpImage = resendOtpImage;
    this.tvEditPhoneNumber = tvEditPhoneNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResendOTp = tvResendOTp;
    this.tvSendToLbl = tvSendToLbl;
    this.otpView = otpView;
    this.otpErrorTextView = otpErrorTextView;
  }

  /**
   * Requires rootView to be the LinearLayout root of the variant-0 layout. id is set before each
   * lookup so that, on the first null, the break leaves it naming that view, and the message gives
   * its full resource name.
   */
  public static OtpDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivCloseOtpDialog;
      ImageView ivCloseOtpDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOtpDialog == null) {
        break missingId;
      }

      id = R.id.otpButton;
      Button otpButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (otpButton == null) {
        break missingId;
      }

      id = R.id.otpErrorTextView;
      TextView otpErrorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otpErrorTextView == null) {
        break missingId;
      }

      id = R.id.otpView;
      // The OtpView cast throws ClassCastException if the view under this id is of another type;
      // only a null lookup produces the missing-view error.
      OtpView otpView = (OtpView) ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resendOtp;
      LinearLayout resendOtp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.resendOtpImage;
      ImageView resendOtpImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resendOtpImage == null) {
        break missingId;
      }

      id = R.id.sendOtpTextView;
      TextView sendOtpTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendOtpTextView == null) {
        break missingId;
      }

      id = R.id.tvEditPhoneNumber;
      LinearLayout tvEditPhoneNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvEditPhoneNumber == null) {
        break missingId;
      }

      // The resource id is tv_phone_number while the field is tvPhoneNumber.
      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvResendOTp;
      TextView tvResendOTp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResendOTp == null) {
        break missingId;
      }

      id = R.id.tvSendToLbl;
      TextView tvSendToLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendToLbl == null) {
        break missingId;
      }

      // The arguments follow the variant-0 constructor order, which here matches the lookup order.
      return new OtpDialogBinding((LinearLayout) rootView, ivCloseOtpDialog, otpButton,
          otpErrorTextView, otpView, resendOtp, resendOtpImage, sendOtpTextView,
          tvEditPhoneNumber, tvPhoneNumber, tvResendOTp, tvSendToLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * sendOtpTextView is a TextView in variants 0, 1 and 2. In variant 3 it holds an ImageButton,
   * which this cast rejects.
   */
  public TextView getTvClearWishList() {
    return (TextView) sendOtpTextView;
  }

  /**
   * Returns tvSendToLbl uncast; in variant 2 that is the NestedScrollView.
   */
  public View getNestWishLy() {
    return tvSendToLbl;
  }

  /**
   * The cast succeeds when resendOtp holds a View: a LinearLayout in variants 0 and 2, or an
   * EditText in variant 3.
   */
  public View getNoCartLy() {
    return (View) resendOtp;
  }
}
