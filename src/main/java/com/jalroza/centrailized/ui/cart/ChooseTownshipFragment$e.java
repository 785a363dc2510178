/*
 * Gives the hosting activity's ViewModelStore on every invoke, so the view model it backs is owned
 * and kept by the activity, not this fragment.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChooseTownshipFragment$e extends Lambda implements Function0 {
  public final Fragment fragment;

  public ChooseTownshipFragment$e(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return this.fragment.requireActivity().getViewModelStore();
  }
}
