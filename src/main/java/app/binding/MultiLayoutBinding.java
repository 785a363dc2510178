package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding
implements ViewBinding {
 // Which layout this binding holds; 0 to 2 are rooted at a RelativeLayout, others at a ConstraintLayout.
 public final int kind;
 public final ViewGroup rootGroup;
 public final ImageView imageView;
 public final View contentView;

 /**
  * kind must match rootGroup. Kinds 0 to 2 need a RelativeLayout and any other value a
  * ConstraintLayout, or getRoot() throws ClassCastException.
  */
 public MultiLayoutBinding(ViewGroup rootGroup, ImageView imageView, View contentView, int kind) {
  this.kind = kind;
  this.rootGroup = rootGroup;
  this.imageView = imageView;
  this.contentView = contentView;
 }

 @Override
 public final View getRoot() {
  switch (kind) {
   case 0:
   case 1:
   case 2:
    return getRelativeRoot();
   default:
    return (ConstraintLayout) rootGroup;
  }
 }

 /**
  * Throws ClassCastException unless kind is 0, 1 or 2.
  */
 public RelativeLayout getRelativeRoot() {
  return (RelativeLayout) rootGroup;
 }
}
