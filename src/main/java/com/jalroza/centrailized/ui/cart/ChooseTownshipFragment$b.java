package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import functions.Action;

import runtime.LambdaBase;

import stores.ViewModelStoreHelper;

/**
 * Store supplier for the cart view model delegate, taken from the activity so its fragments share
 * instances.
 */
public final class ChooseTownshipFragment$b extends LambdaBase implements Action {
  public final Fragment fragment;

  public ChooseTownshipFragment$b(Fragment paramFragment) {
    super(0);
    this.fragment = paramFragment;
  }

  @Override
  public final Object invoke() {
    return ViewModelStoreHelper.activityStore(this.fragment, "requireActivity().viewModelStore");
  }
}
