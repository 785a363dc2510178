/*
 * Holds the views of one of three profile-related layouts in shared fields. Each constructor
 * stores its arguments and fixes kind at 0, 1 or 2, and getRoot() reads kind to pick the cast for
 * scrollView. Fields are typed View, Object or FrameLayout, wide enough that one name can hold a
 * different widget in each layout. A caller must know kind before casting any field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;

public final class ProfileBinding
implements ViewBinding {
 // Which layout this binding holds; 0 and 1 are rooted at a NestedScrollView, 2 at a MaterialCardView.
 public final int kind;
 /**
  * Each View field holds a different widget per kind. For example, confirmButton is a Button in
  * kind 1, a NestedScrollView in kind 0 and a CircleImageView in kind 2.
  */
 public final View secondTextLayout;
 public final View emailOrPhoneEditText;
 public final View emailOrPhoneLayout;
 public final View confirmButton;
 public final View secondLinearLayout;
 public final View secondEditText;
 public final View firstRecycler;
 public final View secondRecycler;
 /**
  * Holds a MixedLayoutBinding in kind 1, a ConstraintLayout in kind 0 and a TextView in kind 2, so
  * only kind 1 yields a binding.
  */
 public final Object subItemsLayout;
 /**
  * Typed FrameLayout because both roots it stores, NestedScrollView and MaterialCardView, extend
  * FrameLayout.
  */
 public final FrameLayout scrollView;
 public final View contentLayout;

 public final TextView textOne;
 public final TextView textTwo;
 public final TextView textThree;
 public final TextView textFour;
 public final TextView textFive;

 /**
  * Sets kind 1. It shares its root type with kind 0, so only the int tells the two apart. The
  * recycler parameters are plain Views here.
  */
 public ProfileBinding(NestedScrollView scrollView, Button confirmButton, LinearLayout contentLayout,
                       TextInputEditText emailOrPhoneEditText, TextInputLayout emailOrPhoneLayout,
                       MixedLayoutBinding subItemsLayout, LinearLayout secondLinearLayout,
                       TextInputEditText secondEditText, TextInputLayout secondTextLayout,
                       TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
                       View firstRecycler, View secondRecycler) {
  this.kind = 1;
  this.scrollView = scrollView;
  this.confirmButton = confirmButton;
  this.contentLayout = contentLayout;
  this.emailOrPhoneEditText = emailOrPhoneEditText;
  this.emailOrPhoneLayout = emailOrPhoneLayout;
  this.subItemsLayout = subItemsLayout;
  this.secondLinearLayout = secondLinearLayout;
  this.secondEditText = secondEditText;
  this.secondTextLayout = secondTextLayout;
  this.textOne = textOne;
  this.textTwo = textTwo;
  this.textThree = textThree;
  this.textFour = textFour;
  this.textFive = textFive;
  this.firstRecycler = firstRecycler;
  this.secondRecycler = secondRecycler;
 }

 /**
  * The cast holds for kinds 0 and 1, whose constructors require a NestedScrollView. For kind 2 it
  * throws ClassCastException, and only getRoot() guards against that.
  */
 public NestedScrollView getScrollRoot() {
  return (NestedScrollView) scrollView;
 }

 @Override
 public final View getRoot() {
  // Kinds 0 and 1 return the NestedScrollView. Any other kind casts to MaterialCardView, and since
  // the constructors only set 0 to 2, that branch means kind 2.
  switch (kind) {
   case 0:
   case 1:
    return getScrollRoot();
   default:
    return (MaterialCardView) scrollView;
  }
 }

 /**
  * Sets kind 0. In this kind confirmButton is a second NestedScrollView, emailOrPhoneEditText is
  * an ImageButton and secondTextLayout is a MaterialButton.
  */
 public ProfileBinding(NestedScrollView scrollView, ImageButton emailOrPhoneEditText,
                       ConstraintLayout emailOrPhoneLayout,
                       ImageView secondLinearLayout, ImageView secondEditText,
                       LinearLayout contentLayout, ConstraintLayout subItemsLayout, MaterialButton secondTextLayout,
                       NestedScrollView confirmButton,
                       RecyclerView firstRecycler, RecyclerView secondRecycler,
                       TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
  this.kind = 0;
  this.scrollView = scrollView;
  this.emailOrPhoneEditText = emailOrPhoneEditText;
  this.emailOrPhoneLayout = emailOrPhoneLayout;
  this.secondLinearLayout = secondLinearLayout;
  this.secondEditText = secondEditText;
  this.contentLayout = contentLayout;
  this.subItemsLayout = subItemsLayout;
  this.secondTextLayout = secondTextLayout;
  this.confirmButton = confirmButton;
  this.firstRecycler = firstRecycler;
  this.secondRecycler = secondRecycler;
  this.textOne = textOne;
  this.textTwo = textTwo;
  this.textThree = textThree;
  this.textFour = textFour;
  this.textFive = textFive;
 }

 /**
  * Sets kind 2. Fourteen of the parameters are TextViews, so two swapped arguments still compile
  * and only show up as wrong text at run time.
  */
 public ProfileBinding(MaterialCardView scrollView, CircleImageView confirmButton,
                       TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
                       TextView emailOrPhoneEditText, TextView emailOrPhoneLayout, TextView subItemsLayout,
                       TextView secondLinearLayout, TextView secondEditText, TextView contentLayout,
                       TextView secondTextLayout, TextView firstRecycler, TextView secondRecycler) {
  this.kind = 2;
  this.scrollView = scrollView;
  this.confirmButton = confirmButton;
  this.textOne = textOne;
  this.textTwo = textTwo;
  this.textThree = textThree;
  this.textFour = textFour;
  this.textFive = textFive;
  this.emailOrPhoneEditText = emailOrPhoneEditText;
  this.emailOrPhoneLayout = emailOrPhoneLayout;
  this.subItemsLayout = subItemsLayout;
  this.secondLinearLayout = secondLinearLayout;
  this.secondEditText = secondEditText;
  this.contentLayout = contentLayout;
  this.secondTextLayout = secondTextLayout;
  this.firstRecycler = firstRecycler;
  this.secondRecycler = secondRecycler;
 }
}
