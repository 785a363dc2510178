package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import internal.LambdaBase;

import functions.Action;

import factory.ViewModelFactoryHelper;

/**
 * Supplies the default factory for the lazy delegate. It runs only when the view model is first
 * created.
 */
public final class ViewModelFactorySupplier extends LambdaBase implements Action {
   public final Fragment $fragment;

   public ViewModelFactorySupplier(Fragment fragment) {
      super(0);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return ViewModelFactoryHelper.getDefaultFactory(this.$fragment, "requireActivity().defaultViewModelProviderFactory");
   }
}
