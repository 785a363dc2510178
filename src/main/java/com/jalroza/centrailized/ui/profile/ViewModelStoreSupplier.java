/*
 * Zero-argument Kotlin function object that holds a fragment and, when invoked, returns the
 * activity's ViewModelStore, so ViewModels created with it live in the activity's scope.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ViewModelStoreSupplier extends Lambda implements Function0 {
  public final Fragment $this_activityViewModels;

  public ViewModelStoreSupplier(Fragment fragment) {
    super(0);
    this.$this_activityViewModels = fragment;
  }

  @Override
  public final Object invoke() {
    return this.$this_activityViewModels.requireActivity().getViewModelStore();
  }
}
