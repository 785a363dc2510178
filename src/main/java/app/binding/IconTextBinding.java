package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

  /** The point row's first and second texts (variant 7) under the names the order editor uses. */
  public TextView emailOrPhoneInput;
  public TextView emailOrPhoneLayout;

  public IconTextBinding(@NonNull ViewGroup rootView, @NonNull ImageView icon,
      @NonNull View firstText, @NonNull View secondText, @NonNull View thirdText, int variant) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.variant = variant;
    if (firstText instanceof TextView) {
      this.emailOrPhoneInput = (TextView) firstText;
    }
    if (secondText instanceof TextView) {
      this.emailOrPhoneLayout = (TextView) secondText;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
