package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a small included layout: an icon and three text views under one root. variant tells
 * which layout it was built for (7: the point row of the order summary).
 */
public final class IconTextBinding implements ViewBinding {
  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View firstText;

  @NonNull
  public final View secondText;

  @NonNull
  public final View thirdText;

  public final int variant;

  public IconTextBinding(@NonNull ViewGroup rootView, @NonNull ImageView icon,
      @NonNull View firstText, @NonNull View secondText, @NonNull View thirdText, int variant) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.variant = variant;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
