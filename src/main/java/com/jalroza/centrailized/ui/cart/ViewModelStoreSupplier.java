/*
 * Returns the host activity's ViewModelStore, so view models found through it are kept by the
 * activity rather than the fragment. It throws if the fragment is detached.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
   public final Fragment $fragment;

   public ViewModelStoreSupplier(Fragment fragment) {
      super(0);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return $fragment.requireActivity().getViewModelStore();
   }
}
