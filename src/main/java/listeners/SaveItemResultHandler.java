package listeners;

import androidx.fragment.app.Fragment;

import com.jalroza.centrailized.network.Resource;

import animation.notification.UiUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of a wish-list save on the brand detail screen. The row has already switched its heart
 * when the request went out; a failed request shows the server's message on the screen.
 */
public final class SaveItemResultHandler implements Function1<Resource<?>, Unit> {
    public final Fragment fragment;

    public SaveItemResultHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Resource<?> result) {
        if (result.getStatus() == Resource.Status.ERROR) {
            UiUtilsKt.showErrorSnackbar(fragment.requireView(), String.valueOf(result.getErrorMsg()), fragment.requireContext());
        }
        return Unit.INSTANCE;
    }
}
