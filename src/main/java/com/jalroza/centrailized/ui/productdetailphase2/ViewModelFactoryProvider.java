package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.Fragment;

import factories.ViewModelFactoryHelper;
import se.a_2;
import te.j_2;

public final class ViewModelFactoryProvider extends j_2 implements a_2 {
    public final Fragment fragment;
    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        // Supplies the view model factory. The label names the host activity's default factory as
        // the source.
        return ViewModelFactoryHelper.getDefaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
