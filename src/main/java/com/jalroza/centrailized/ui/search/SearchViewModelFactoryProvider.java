package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * The constructor only stores the fragment. The factory lookup runs when invoke() is called.
 */
public final class SearchViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public SearchViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
