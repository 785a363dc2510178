package app.delivery;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's default view model factory to the shared view model.
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment activity;

    @Override
    public final Object invoke() {
        // Reads from the owner every time it is called; no factory is kept here.
        return activity.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(Fragment owner) {
        super(0);
        activity = owner;
    }
}
