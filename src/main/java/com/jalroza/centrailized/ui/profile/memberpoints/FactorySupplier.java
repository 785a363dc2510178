/*
 * Returns the host activity's default ViewModelProvider factory on invoke, so view models built
 * through the lazy use the activity's factory, resolved only when first needed.
 */
package com.jalroza.centrailized.ui.profile.memberpoints;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class FactorySupplier extends Lambda implements Function0 {
   public final Fragment owner;

   public FactorySupplier(Fragment fragment) {
      super(0);
      this.owner = fragment;
   }

   @Override
   public final Object invoke() {
      return this.owner.requireActivity().getDefaultViewModelProviderFactory();
   }
}
