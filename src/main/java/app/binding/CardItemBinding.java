/*
 * Holds the views of one card layout in public final fields that the constructor sets once. The
 * nested layout is kept as its own binding rather than as a view, and getRoot() returns the
 * ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding
implements ViewBinding {
 public final ConstraintLayout rootLayout;
 public final RelativeLayout contentLayout;
 public final FrameLayout frameLayout;
 public final ImageView imageView;
 /**
  * This is a binding, not a View, so its views are reached through it, and its root type depends
  * on the kind it was built with.
  */
 public final MixedLayoutBinding nestedLayout;
 public final TextView textOne;
 public final TextView textThree;
 public final TextView textTwo;
 public final TextView titleText;

 /**
  * The argument order differs from the field order: titleText comes second and textOne to
  * textThree come last. Several arguments share the TextView type, so a swap still compiles.
  */
 public CardItemBinding(ConstraintLayout rootLayout, TextView titleText, RelativeLayout contentLayout, MixedLayoutBinding nestedLayout, ImageView imageView, FrameLayout frameLayout, TextView textOne, TextView textTwo, TextView textThree) {
  this.rootLayout = rootLayout;
  this.titleText = titleText;
  this.contentLayout = contentLayout;
  this.nestedLayout = nestedLayout;
  this.imageView = imageView;
  this.frameLayout = frameLayout;
  this.textOne = textOne;
  this.textTwo = textTwo;
  this.textThree = textThree;
 }

 @Override
 public final View getRoot() {
  return rootLayout;
 }
}
