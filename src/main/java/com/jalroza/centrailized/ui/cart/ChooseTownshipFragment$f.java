package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import functions.Action;

import runtime.LambdaBase;

public final class ChooseTownshipFragment$f extends LambdaBase implements Action {
  public final Fragment fragment;

  public ChooseTownshipFragment$f(Fragment paramFragment) {
    super(0);
    this.fragment = paramFragment;
  }

  @Override
  public final Object invoke() {
    // Result comes from s1().M() on the fragment, called on each invoke.
    return this.fragment.s1().M();
  }
}
