package app.delivery;

import androidx.fragment.app.p;

import viewmodelfactory.ViewModelFactoryHelper;

// Supplies the hosting activity's default view model factory to the shared view model.
public final class ViewModelFactoryProvider extends te.j_2 implements se.a_2 {
    public final p activity;

    @Override
    public final Object d() {
        // Reads from the owner every time it is called; no factory is kept here.
        return ViewModelFactoryHelper.requireViewModelFactory(activity, "requireActivity().defaultViewModelProviderFactory");
    }

    public ViewModelFactoryProvider(p owner) {
        super(0);
        activity = owner;
    }
}
