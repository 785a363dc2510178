/*
 * Holds two images and an inner ConstraintLayout for either of two layouts, and records which
 * layout in variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Both variants have a ConstraintLayout root, so getRoot() needs no switch on variant.
 */
public final class ConstraintImageBinding implements ViewBinding {
  // Selects which of the merged layouts this instance binds.
  public final int variant;

  public final ConstraintLayout root;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final ConstraintLayout container;

  /**
   * The argument order picks the overload: an ImageView as third argument gives variant 1, and a
   * ConstraintLayout there gives variant 0. The fields end up the same either way.
   */
  public ConstraintImageBinding(ConstraintLayout root, ImageView leftImage, ImageView rightImage,
      ConstraintLayout container) {
    this.variant = 1;
    this.root = root;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.container = container;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * b is another name for getRoot and returns the same root.
   */
  public View b() {
    return getRoot();
  }

  public ConstraintImageBinding(ConstraintLayout root, ImageView leftImage,
      ConstraintLayout container, ImageView rightImage) {
    this.variant = 0;
    this.root = root;
    this.leftImage = leftImage;
    this.container = container;
    this.rightImage = rightImage;
  }
}
