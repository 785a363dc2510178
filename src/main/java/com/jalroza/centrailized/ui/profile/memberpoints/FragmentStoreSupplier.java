/*
 * Returns the host activity's default CreationExtras on invoke, so a view model created through
 * the lazy receives the activity's extras rather than the fragment's; requireActivity() throws if
 * the fragment is detached at that point.
 */
package com.jalroza.centrailized.ui.profile.memberpoints;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



/**
 * Keeps owner and defers calling requireActivity().getViewModelStore() until invoke runs.
 */
public final class FragmentStoreSupplier extends Lambda implements Function0 {
   public final Fragment owner;

   public FragmentStoreSupplier(Fragment fragment) {
      super(0);
      this.owner = fragment;
   }

   @Override
   public final Object invoke() {
      return this.owner.requireActivity().getDefaultViewModelCreationExtras();
   }
}
