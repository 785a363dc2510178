/*
 * Handles the result of a delivery-address request as a Kotlin function returning Unit. On success
 * it dismisses addressPrefs and navigates up; on error it shows the message in a snackbar anchored
 * to the scroll view, and any other status is ignored.
 */
package app.cart;

import androidx.core.widget.NestedScrollView;

import animation.notification.UiUtilsKt;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

public final class DeliveryAddressObserver extends Lambda implements Function1 {
    public final DeliveryAddressFragment fragment;

    public DeliveryAddressObserver(DeliveryAddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        switch (resource.getStatus().ordinal()) {
            case 0: // success
                fragment.addressPrefs.dismiss();
                // navigateUp pops back to the previous destination in the navigation graph, which
                // leaves this screen.
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            case 1: // error
                NestedScrollView root = fragment.binding.getScrollView();
                UiUtilsKt.showErrorSnackbar(root, String.valueOf(resource.getErrorMsg()), fragment.requireContext());
                break;
        }
        return Unit.INSTANCE;
    }
}
