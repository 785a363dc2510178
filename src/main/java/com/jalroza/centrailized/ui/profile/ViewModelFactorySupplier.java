/*
 * Zero-argument Kotlin function object that holds a fragment and, when invoked, returns its
 * activity's default ViewModel provider factory, throwing through requireActivity if the fragment
 * is unattached.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ViewModelFactorySupplier extends Lambda implements Function0 {
  public final Fragment $this_viewModels;

  public ViewModelFactorySupplier(Fragment fragment) {
    super(0);
    this.$this_viewModels = fragment;
  }

  @Override
  public final Object invoke() {
    return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
  }
}
