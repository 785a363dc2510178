package app.delivery;

import androidx.fragment.app.p;

import viewmodelstore.ViewModelStoreHelper;

// Supplies the hosting activity's view model store to the shared view model.
public final class ViewModelStoreProvider extends te.j_2 implements se.a_2 {
    public final p activity;

    @Override
    public final Object d() {
        // Reads from the owner every time it is called; nothing is cached here.
        return ViewModelStoreHelper.requireViewModelStore(activity, "requireActivity().viewModelStore");
    }

    public ViewModelStoreProvider(p owner) {
        super(0);
        activity = owner;
    }
}
