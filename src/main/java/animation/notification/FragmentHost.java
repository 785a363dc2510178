/*
 * The constructor takes an activity but stores nothing, so every instance is empty.
 */
package animation.notification;

import androidx.fragment.app.FragmentActivity;

public final class FragmentHost {
    public FragmentHost(FragmentActivity activity) {
    }
}
