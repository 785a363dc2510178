package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import internal.LambdaBase;

import functions.Action;

import store.ViewModelStoreHelper;

/**
 * Supplies the view model store to the lazy delegate. It runs when the view model is first
 * requested.
 */
public final class ViewModelStoreSupplier extends LambdaBase implements Action {
   public final Fragment $fragment;

   public ViewModelStoreSupplier(Fragment fragment) {
      super(0);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return ViewModelStoreHelper.getViewModelStore($fragment, "requireActivity().viewModelStore");
   }
}
