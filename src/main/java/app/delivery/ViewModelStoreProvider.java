package app.delivery;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's view model store to the shared view model.
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment activity;

    @Override
    public final Object invoke() {
        // Reads from the owner every time it is called; nothing is cached here.
        return activity.requireActivity().getViewModelStore();
    }

    public ViewModelStoreProvider(Fragment owner) {
        super(0);
        activity = owner;
    }
}
