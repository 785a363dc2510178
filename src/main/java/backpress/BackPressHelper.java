/*
 * Passes every argument unchanged to BackPressCallbacks.addCallback, so the callback it returns is
 * registered, enabled and bound to the lifecycle in exactly the same way.
 */
package backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** BackPressCallbacks.addCallback under the address screen's name (last argument: default-argument mask). */
public final class BackPressHelper {
    private BackPressHelper() {
    }

    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1<? super OnBackPressedCallback, Unit> onBackPressed, int mask) {
        return BackPressCallbacks.addCallback(dispatcher, owner, onBackPressed, mask);
    }
}
