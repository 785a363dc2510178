/*
 * Returns the hosting activity's default ViewModelProvider factory when invoked; requireActivity
 * throws IllegalStateException if the fragment has no activity at that time.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ChooseTownshipFragment$j extends Lambda implements Function0 {
  public final Fragment fragment;

  public ChooseTownshipFragment$j(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
  }
}
