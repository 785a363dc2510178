/*
 * Builds the forgot-password binding from an inflated layout and hands back the right root on
 * request. inflate() looks up each required child by ID in a fixed order inside one labeled block.
 * The first lookup that comes back null breaks out to a throw that names that ID, and only a
 * complete set reaches the kind 0 constructor. The kind 1 constructor takes views from the caller
 * and checks nothing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.mypet.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of one of two layouts, and the constructor that ran decides which. kind records
 * the choice and getRoot() uses it to pick the root. Several fields are typed View or ViewGroup because
 * the two layouts put different widget types under the same name.
 */
public final class ForgotPasswordBinding
implements ViewBinding {
 // Which layout this binding holds: 0 is the forgot-password screen, 1 a layout rooted at a RelativeLayout.
 public final int kind;
 /**
  * This is a NestedScrollView for kind 0 and a ConstraintLayout for kind 1. getRoot() treats it as the
  * root only for kind 0.
  */
 public final ViewGroup scrollView;
 /**
  * This field and the other View-typed ones hold a different widget per kind. For example,
  * confirmedButton is a Button in kind 0 and an ImageView in kind 1, and rlToolBar is a
  * RelativeLayout or a TextView, so check kind before casting.
  */
 public final View confirmedButton;
 /**
  * This is a TextInputEditText in kind 0 but a plain TextView in kind 1, so edit-text calls need
  * the kind 0 check first.
  */
 public final View emailOrPhoneEditText;
 public final View emailOrPhoneLayout;
 public final TextView forgetPasswordButton;
 public final ImageView imgArrowBack;
 public final ImageView ivLock;
 public final LinearLayout llTitleGroup;
 /**
  * This is a Button in kind 0 and a LinearLayout in kind 1.
  */
 public final View rlForgetPasswordButton;
 /**
  * In kind 0 this is a child view found by inflate(). In kind 1 it is the root that getRoot()
  * returns.
  */
 public final RelativeLayout rlPhone;
 public final View rlToolBar;
 public final TextView tvPassword;
 public final TextView tvPhoneCode;
 public final TextView tvPhoneCodeMyan;
 public final TextView tvSecondLabel;
 public final View viewPhone;

 /**
  * Sets kind 0. This is the only constructor that inflate() calls.
  */
 public ForgotPasswordBinding(NestedScrollView scrollView, Button confirmedButton, TextInputEditText emailOrPhoneEditText, TextInputLayout emailOrPhoneLayout, TextView forgetPasswordButton, ImageView imgArrowBack, ImageView ivLock, LinearLayout llTitleGroup, Button rlForgetPasswordButton, RelativeLayout rlPhone, RelativeLayout rlToolBar, TextView tvPassword, TextView tvPhoneCode, TextView tvPhoneCodeMyan, TextView tvSecondLabel, View viewPhone) {
  this.kind = 0;
  this.scrollView = scrollView;
  this.confirmedButton = confirmedButton;
  this.emailOrPhoneEditText = emailOrPhoneEditText;
  this.emailOrPhoneLayout = emailOrPhoneLayout;
  this.forgetPasswordButton = forgetPasswordButton;
  this.imgArrowBack = imgArrowBack;
  this.ivLock = ivLock;
  this.llTitleGroup = llTitleGroup;
  this.rlForgetPasswordButton = rlForgetPasswordButton;
  this.rlPhone = rlPhone;
  this.rlToolBar = rlToolBar;
  this.tvPassword = tvPassword;
  this.tvPhoneCode = tvPhoneCode;
  this.tvPhoneCodeMyan = tvPhoneCodeMyan;
  this.tvSecondLabel = tvSecondLabel;
  this.viewPhone = viewPhone;
 }

 /**
  * Sets kind 1. Eleven parameters are TextViews, including emailOrPhoneEditText,
  * emailOrPhoneLayout, rlToolBar and viewPhone, so two swapped arguments still compile and only
  * show up as the wrong view in a field.
  */
 public ForgotPasswordBinding(RelativeLayout rlPhone, ConstraintLayout scrollView, ImageView imgArrowBack, ImageView ivLock, ImageView confirmedButton, LinearLayout llTitleGroup, LinearLayout rlForgetPasswordButton, TextView forgetPasswordButton, TextView tvPassword, TextView tvPhoneCode, TextView tvPhoneCodeMyan, TextView tvSecondLabel, TextView emailOrPhoneEditText, TextView emailOrPhoneLayout, TextView rlToolBar, TextView viewPhone) {
  this.kind = 1;
  this.rlPhone = rlPhone;
  this.scrollView = scrollView;
  this.imgArrowBack = imgArrowBack;
  this.ivLock = ivLock;
  this.confirmedButton = confirmedButton;
  this.llTitleGroup = llTitleGroup;
  this.rlForgetPasswordButton = rlForgetPasswordButton;
  this.forgetPasswordButton = forgetPasswordButton;
  this.tvPassword = tvPassword;
  this.tvPhoneCode = tvPhoneCode;
  this.tvPhoneCodeMyan = tvPhoneCodeMyan;
  this.tvSecondLabel = tvSecondLabel;
  this.emailOrPhoneEditText = emailOrPhoneEditText;
  this.emailOrPhoneLayout = emailOrPhoneLayout;
  this.rlToolBar = rlToolBar;
  this.viewPhone = viewPhone;
 }

 /**
  * The layout is inflated with attachToRoot false, so the caller must still add getRoot() to
  * container itself.
  */
 public static ForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup container) {
  View rootView = inflater.inflate(R.layout.fragment_forgot_password, container, false);
  // Each lookup sets id first, so after a break it still holds the ID that was not found, and the
  // throw below names it.
  int id;
  // Any null lookup leaves this block early and skips the return. Only a full set of views gets
  // past it to construct the binding.
  missing_id: {
   id = R.id.confirmedButton;
   Button confirmedButton = (Button) ViewBindings.findChildViewById(rootView, id);
   if (confirmedButton == null) break missing_id;
   id = R.id.emailOrPhoneNoEditText;
   TextInputEditText emailOrPhoneEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
   if (emailOrPhoneEditText == null) break missing_id;
   id = R.id.emailOrPhoneNoTIL;
   TextInputLayout emailOrPhoneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
   if (emailOrPhoneLayout == null) break missing_id;
   id = R.id.forgetPasswordButton;
   TextView forgetPasswordButton = (TextView) ViewBindings.findChildViewById(rootView, id);
   if (forgetPasswordButton == null) break missing_id;
   id = R.id.imgArrowBack;
   ImageView imgArrowBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
   if (imgArrowBack == null) break missing_id;
   id = R.id.ivLock;
   ImageView ivLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
   if (ivLock == null) break missing_id;
   id = R.id.llTitleGp;
   LinearLayout llTitleGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
   if (llTitleGroup == null) break missing_id;
   // This casts the inflated root itself; it is not a lookup. It runs after the first seven views
   // are found and does not change id, so a root of another type throws ClassCastException instead
   // of the missing-view message.
   NestedScrollView scrollView = (NestedScrollView) rootView;
   id = R.id.rlForgetPasswordButton;
   Button rlForgetPasswordButton = (Button) ViewBindings.findChildViewById(rootView, id);
   if (rlForgetPasswordButton == null) break missing_id;
   id = R.id.rlPhone;
   RelativeLayout rlPhone = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
   if (rlPhone == null) break missing_id;
   id = R.id.rlToolBar;
   RelativeLayout rlToolBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
   if (rlToolBar == null) break missing_id;
   id = R.id.tv_password;
   TextView tvPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
   if (tvPassword == null) break missing_id;
   id = R.id.tvPhoneCode;
   TextView tvPhoneCode = (TextView) ViewBindings.findChildViewById(rootView, id);
   if (tvPhoneCode == null) break missing_id;
   id = R.id.tvPhoneCodeMyan;
   TextView tvPhoneCodeMyan = (TextView) ViewBindings.findChildViewById(rootView, id);
   if (tvPhoneCodeMyan == null) break missing_id;
   id = R.id.tvSecondLbl;
   TextView tvSecondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
   if (tvSecondLabel == null) break missing_id;
   id = R.id.viewPhone;
   // This lookup has no cast, so a viewPhone of any widget type is accepted.
   View viewPhone = ViewBindings.findChildViewById(rootView, id);
   if (viewPhone == null) break missing_id;

   return new ForgotPasswordBinding(scrollView, confirmedButton, emailOrPhoneEditText,
       emailOrPhoneLayout, forgetPasswordButton, imgArrowBack, ivLock, llTitleGroup,
       rlForgetPasswordButton, rlPhone, rlToolBar, tvPassword, tvPhoneCode, tvPhoneCodeMyan,
       tvSecondLabel, viewPhone);
  }
  // This is reached only through a break. If ivLock were absent, id would be R.id.ivLock and the
  // message would end with that ID's full resource name.
  String resourceName = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
 }

 @Override
 public final View getRoot() {
  // Kind 0 returns scrollView. Every other kind returns rlPhone, so for kind 1 the
  // ConstraintLayout in scrollView is never the root.
  switch (kind) {
   case 0:
    // This cast holds because the kind 0 constructor only accepts a NestedScrollView for
    // scrollView.
    return (NestedScrollView) scrollView;
   default:
    return rlPhone;
  }
 }
}
