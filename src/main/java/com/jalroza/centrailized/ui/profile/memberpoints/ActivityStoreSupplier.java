/*
 * Returns the host activity's ViewModelStore on invoke, deferring requireActivity() until the
 * view-model lazy needs a store; it throws if the fragment is detached then.
 */
package com.jalroza.centrailized.ui.profile.memberpoints;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ActivityStoreSupplier extends Lambda implements Function0 {
   public final Fragment owner;

   public ActivityStoreSupplier(Fragment fragment) {
      super(0);
      this.owner = fragment;
   }

   @Override
   public final Object invoke() {
      return this.owner.requireActivity().getViewModelStore();
   }
}
