/*
 * Gives a fragment the factory its host activity uses to make view models. Every method here
 * ignores the expression string and returns what activityViewModelFactory returns, the activity's
 * default factory. The many names only let different call sites reach that one lookup.
 */
package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** The activity's default ViewModelProvider.Factory for a fragment's activity-scoped view models, under the names the callers use. */
public final class ViewModelFactoryHelper {
    /**
     * No instances; only static methods.
     */
    private ViewModelFactoryHelper() {
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity,
     * so call this only while it is attached. expression is accepted but never read.
     */
    public static ViewModelProvider.Factory activityViewModelFactory(Fragment fragment, String expression) {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    /**
     * Same result as activityViewModelFactory; every method below forwards in the same way.
     */
    public static ViewModelProvider.Factory activityDefaultFactory(Fragment fragment, String expression) {
        return activityViewModelFactory(fragment, expression);
    }

    public static ViewModelProvider.Factory activityFactory(Fragment fragment, String expression) {
        return activityViewModelFactory(fragment, expression);
    }

    public static ViewModelProvider.Factory factoryOf(Fragment fragment, String expression) {
        return activityViewModelFactory(fragment, expression);
    }

    public static ViewModelProvider.Factory get(Fragment fragment, String expression) {
        return activityViewModelFactory(fragment, expression);
    }

    public static ViewModelProvider.Factory getActivityFactory(Fragment fragment, String expression) {
        return activityViewModelFactory(fragment, expression);
    }

    public static ViewModelProvider.Factory getActivityViewModelFactory(Fragment fragment, String expression) {
        return activityViewModelFactory(fragment, expression);
    }

    public static ViewModelProvider.Factory getDefaultFactory(Fragment fragment, String expression) {
        return activityViewModelFactory(fragment, expression);
    }

    public static ViewModelProvider.Factory getDefaultViewModelProviderFactory(Fragment fragment, String expression) {
        return activityViewModelFactory(fragment, expression);
    }

    public static ViewModelProvider.Factory getFactory(Fragment fragment, String expression) {
        return activityViewModelFactory(fragment, expression);
    }

    public static ViewModelProvider.Factory requireActivityFactory(Fragment fragment, String expression) {
        return activityViewModelFactory(fragment, expression);
    }

    public static ViewModelProvider.Factory ofActivity(Fragment fragment, String expression) {
        return activityViewModelFactory(fragment, expression);
    }
}
