/*
 * Every alias here forwards to activityViewModelStore, so all of them return the same store: the
 * one owned by the fragment's host activity. View models taken from it are shared by the fragments
 * of that activity and live as long as the activity. newBuilder is a separate helper for text
 * building.
 */
package stores;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

/** The activity's ViewModelStore for a fragment's activity-scoped view models, under the names the callers use. */
public final class ViewModelStoreHelper {
    private ViewModelStoreHelper() {
    }

    public static ViewModelStore activityViewModelStore(Fragment fragment, String expression) {
        // requireActivity throws IllegalStateException while the fragment is not attached, so call
        // this only between attach and detach.
        return fragment.requireActivity().getViewModelStore();
    }

    public static ViewModelStore activityStore(Fragment fragment, String expression) {
        return activityViewModelStore(fragment, expression);
    }

    public static ViewModelStore get(Fragment fragment, String expression) {
        return activityViewModelStore(fragment, expression);
    }

    public static ViewModelStore getActivityViewModelStore(Fragment fragment, String expression) {
        return activityViewModelStore(fragment, expression);
    }

    public static ViewModelStore getStore(Fragment fragment, String expression) {
        return activityViewModelStore(fragment, expression);
    }

    public static ViewModelStore getViewModelStore(Fragment fragment, String expression) {
        return activityViewModelStore(fragment, expression);
    }

    public static ViewModelStore requireActivityStore(Fragment fragment, String expression) {
        return activityViewModelStore(fragment, expression);
    }

    public static ViewModelStore requireViewModelStore(Fragment fragment, String expression) {
        return activityViewModelStore(fragment, expression);
    }

    public static ViewModelStore viewModelStoreOf(Fragment fragment, String expression) {
        return activityViewModelStore(fragment, expression);
    }

    public static ViewModelStore ofActivity(Fragment fragment, String expression) {
        return activityViewModelStore(fragment, expression);
    }

    /** A StringBuilder that starts with the given character. */
    public static StringBuilder newBuilder(char first) {
        // Appending is needed here: new StringBuilder(first) would widen the char to an int and
        // only set the capacity, leaving the builder empty.
        return new StringBuilder().append(first);
    }
}
