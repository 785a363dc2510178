/*
 * Wraps one existing LinearLayout as a view binding with no child views: the constructor stores it
 * and getRoot returns that same layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


public final class LinearRootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout containerLayout;

  public LinearRootBinding(@NonNull LinearLayout containerLayout) {
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return containerLayout;
  }
}
