/*
 * Returns the hosting activity's ViewModelStore each time it is invoked, so a view model built
 * with it is scoped to the activity rather than the fragment.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChooseTownshipFragment$b extends Lambda implements Function0 {
  public final Fragment fragment;

  public ChooseTownshipFragment$b(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return this.fragment.requireActivity().getViewModelStore();
  }
}
