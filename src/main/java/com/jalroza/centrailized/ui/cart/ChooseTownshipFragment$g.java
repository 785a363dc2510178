package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import factories.ViewModelFactoryHelper;

import functions.Action;

import runtime.LambdaBase;

/**
 * Factory supplier for the address view model delegate. It uses the activity's default factory,
 * matching the activity-scoped store.
 */
public final class ChooseTownshipFragment$g extends LambdaBase implements Action {
  public final Fragment fragment;

  public ChooseTownshipFragment$g(Fragment paramFragment) {
    super(0);
    this.fragment = paramFragment;
  }

  @Override
  public final Object invoke() {
    return ViewModelFactoryHelper.activityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
  }
}
