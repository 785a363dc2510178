/*
 * Zero-argument Kotlin function object that holds a fragment and, when invoked, returns the
 * default ViewModel creation extras of that fragment's activity; requireActivity makes invoke
 * throw if the fragment is not attached.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
  public final Fragment $this_activityViewModels;

  public ActivityViewModelStoreSupplier(Fragment fragment) {
    super(0);
    this.$this_activityViewModels = fragment;
  }

  // Creation extras are taken from the hosting activity.
  @Override
  public final Object invoke() {
    return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
  }
}
