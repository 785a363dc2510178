package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import functions.Action;

import runtime.LambdaBase;

import stores.ViewModelStoreHelper;

/**
 * Store supplier for the account view model delegate, taken from the activity so its fragments
 * share instances.
 */
public final class ChooseTownshipFragment$h extends LambdaBase implements Action {
  public final Fragment fragment;

  public ChooseTownshipFragment$h(Fragment paramFragment) {
    super(0);
    this.fragment = paramFragment;
  }

  @Override
  public final Object invoke() {
    return ViewModelStoreHelper.activityStore(this.fragment, "requireActivity().viewModelStore");
  }
}
