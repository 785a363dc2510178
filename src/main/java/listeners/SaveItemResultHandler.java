package listeners;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;

import animation.notification.UiUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of a wish-list save on the brand detail screen. The row has already switched its heart
 * when the request went out; a failed request shows the server's message.
 */
public final class SaveItemResultHandler implements Function1<Resource<?>, Unit> {
    public final BrandDetailViewFragment fragment;

    public SaveItemResultHandler(BrandDetailViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Resource<?> result) {
        if (result.getStatus() == Resource.Status.ERROR) {
            UiUtilsKt.showErrorSnackbar(fragment.binding.getRoot(), String.valueOf(result.getErrorMsg()), fragment.requireContext());
        }
        return Unit.INSTANCE;
    }
}
