/*
 * Returns the host activity's default view-model factory, so the fragment's lazy lookup creates
 * models through the activity. requireActivity throws if the fragment is detached.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
   public final Fragment $fragment;

   public ViewModelFactorySupplier(Fragment fragment) {
      super(0);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.$fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
