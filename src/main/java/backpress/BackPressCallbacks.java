/*
 * Registers a back-press callback on the dispatcher, tied to the owner's lifecycle and enabled
 * from the start. The mask argument does not affect the call; onBackPressed is run with the
 * callback itself.
 */
package backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** OnBackPressedDispatcher.addCallback(owner) { … } as the recovered Java calls it (last argument: default-argument mask). */
public final class BackPressCallbacks {
    private BackPressCallbacks() {
    }

    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1<? super OnBackPressedCallback, Unit> onBackPressed, int mask) {
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }
}
