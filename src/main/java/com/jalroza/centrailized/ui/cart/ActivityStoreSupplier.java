/*
 * Supplies the host activity's default view-model creation extras to the lazy view-model lookup in
 * DeliveryAddressFragment. It calls requireActivity, so invoking it throws if the fragment is not
 * attached to an activity.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ActivityStoreSupplier extends Lambda implements Function0 {
   public final Fragment $fragment;

   public ActivityStoreSupplier(Fragment fragment) {
      super(0);
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke() {
      FragmentActivity activity = this.$fragment.requireActivity();
      return activity.getDefaultViewModelCreationExtras();
   }
}
