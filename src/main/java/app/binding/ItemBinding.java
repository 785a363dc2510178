/*
 * Holds the views of several row layouts in shared fields, and the constructor that ran decides
 * which one. Two constructors fix kind at 0 or 2, and the LinearLayout one takes kind from the
 * caller. getRoot() reads kind to choose which cast to apply to rootLayout. Fields are typed View
 * or Object so that one name can hold a different widget in each layout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding
implements ViewBinding {
 // Which layout this binding holds; decides whether the root is a ConstraintLayout or a LinearLayout.
 public final int kind;
 /**
  * This is a LinearLayout from the first constructor and a ConstraintLayout from the other two.
  */
 public final ViewGroup rootLayout;
 /**
  * Holds a TextView, a CardView or a MiscItemBinding, depending on the constructor. In kind 2 it
  * is a binding, not a View.
  */
 public final Object cardView;

 public final View textOne;
 public final View textTwo;
 public final View textThree;
 public final View textFour;

 public final View imageViewH;
 public final View imageViewI;
 public final View relativeLayoutJ;
 public final View imageViewK;
 public final View relativeLayoutL;

 /**
  * kind comes from the caller while the root is a LinearLayout, so it must be 1 or 3 and above.
  * Passing 0 or 2 makes getRoot() cast the root to ConstraintLayout and throw ClassCastException.
  */
 // The chat sheet's views (LinearLayout variant) under the names the product detail listeners use.
 public View tvCancelChatBS, tvContactNumber, tvContactNumber1, tvFacebook, tvMessanger, tvWebsite, view1, viewFb, viewMes, viewPh;

 /**
  * Besides the shared fields, this fills all ten alias fields from the same arguments; for
  * example, tvMessanger gets the cardView argument and viewPh gets relativeLayoutL. The other
  * constructors leave those aliases null.
  */
 public ItemBinding(LinearLayout rootLayout, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView cardView, TextView imageViewH, View imageViewI,
                    View relativeLayoutJ, View imageViewK, View relativeLayoutL, int kind) {
  this.kind = kind;
  this.rootLayout = rootLayout;
  this.textOne = textOne;
  this.textTwo = textTwo;
  this.textThree = textThree;
  this.textFour = textFour;
  this.cardView = cardView;
  this.imageViewH = imageViewH;
  this.imageViewI = imageViewI;
  this.relativeLayoutJ = relativeLayoutJ;
  this.imageViewK = imageViewK;
  this.relativeLayoutL = relativeLayoutL;
  this.tvCancelChatBS = textOne;
  this.tvContactNumber = textTwo;
  this.tvContactNumber1 = textThree;
  this.tvFacebook = textFour;
  this.tvMessanger = cardView;
  this.tvWebsite = imageViewH;
  this.view1 = imageViewI;
  this.viewFb = relativeLayoutJ;
  this.viewMes = imageViewK;
  this.viewPh = relativeLayoutL;
 }

 /**
  * Sets kind 0. imageViewK is a RelativeLayout here, and the text views come last. include and the
  * alias fields stay null.
  */
 public ItemBinding(ConstraintLayout rootLayout, CardView cardView, ImageView imageViewH, ImageView imageViewI,
                    RelativeLayout relativeLayoutJ, RelativeLayout imageViewK, RelativeLayout relativeLayoutL,
                    TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
  this.kind = 0;
  this.rootLayout = rootLayout;
  this.cardView = cardView;
  this.imageViewH = imageViewH;
  this.imageViewI = imageViewI;
  this.relativeLayoutJ = relativeLayoutJ;
  this.imageViewK = imageViewK;
  this.relativeLayoutL = relativeLayoutL;
  this.textOne = textOne;
  this.textTwo = textTwo;
  this.textThree = textThree;
  this.textFour = textFour;
 }

 /**
  * Sets kind 2. Here textOne to textThree and relativeLayoutL are ImageViews, and textFour is a
  * LinearLayout. include and cardView both hold the same MiscItemBinding.
  */
 public ItemBinding(ConstraintLayout rootLayout, MiscItemBinding cardView, ImageView imageViewH, ImageView imageViewI,
                    ImageView imageViewK, ImageView relativeLayoutL,
                    ImageView textOne, ImageView textTwo, ImageView textThree, RelativeLayout relativeLayoutJ, LinearLayout textFour) {
  this.kind = 2;
  this.rootLayout = rootLayout;
  this.cardView = cardView;
  this.imageViewH = imageViewH;
  this.imageViewI = imageViewI;
  this.imageViewK = imageViewK;
  this.relativeLayoutL = relativeLayoutL;
  this.textOne = textOne;
  this.textTwo = textTwo;
  this.textThree = textThree;
  this.relativeLayoutJ = relativeLayoutJ;
  this.textFour = textFour;
  this.include = cardView;
 }

 // The name the delivery slot adapter uses for the kind 2 row's included time layout.
 public Object include;

 @Override
 public final View getRoot() {
  // Kinds 0 and 2 take the ConstraintLayout cast, while 1 and every other value take the
  // LinearLayout cast. For example, kind 5 returns getLinearRoot().
  switch (kind) {
   case 0:
    return getConstraintRoot();
   case 1:
    return getLinearRoot();
   case 2:
    return getConstraintRoot();
   default:
    return getLinearRoot();
  }
 }

 /**
  * Throws ClassCastException when rootLayout is a ConstraintLayout, as in kinds 0 and 2. Only
  * getRoot() checks kind before calling it.
  */
 public LinearLayout getLinearRoot() {
  return (LinearLayout) rootLayout;
 }

 public ConstraintLayout getConstraintRoot() {
  return (ConstraintLayout) rootLayout;
 }
}
