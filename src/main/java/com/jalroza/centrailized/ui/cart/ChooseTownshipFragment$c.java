package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ChooseTownshipFragment$c extends Lambda implements Function0 {
  public final Fragment fragment;

  public ChooseTownshipFragment$c(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    // Result is the activity's default creation extras, read on each invoke.
    return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
  }
}
