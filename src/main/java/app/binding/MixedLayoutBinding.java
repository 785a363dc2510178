package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MixedLayoutBinding
implements ViewBinding {
 // Which layout this binding holds; decides the type of the root view.
 public final int kind;
 public final View rootView;
 public final View secondaryView;
 // The second view under the name the member-point screens read (the back icon of an included toolbar).
 public final View iconView;

 /**
  * kind must match rootView. Kinds 0 and 1 need a ConstraintLayout, 2 an ImageView, and any other
  * value a LinearLayout, or getRoot() throws ClassCastException.
  */
 public MixedLayoutBinding(View rootView, View secondaryView, int kind) {
  this.kind = kind;
  this.rootView = rootView;
  this.secondaryView = secondaryView;
  this.iconView = secondaryView;
 }

 @Override
 public final View getRoot() {
  switch (kind) {
   case 0:
   case 1:
    return getConstraintRoot();
   case 2:
    return (ImageView) rootView;
   default:
    return getLinearRoot();
  }
 }

 public ConstraintLayout getConstraintRoot() {
  return (ConstraintLayout) rootView;
 }

 public LinearLayout getLinearRoot() {
  return (LinearLayout) rootView;
 }
}
