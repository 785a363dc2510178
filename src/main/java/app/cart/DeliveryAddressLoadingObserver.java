/*
 * Observes Resource values for DeliveryAddressFragment and drives the fragment's loading dialog
 * from each value's status. The status ordinal picks the action: 0 dismisses the dialog and
 * navigates up, 1 only dismisses it, 2 shows it, and any other ordinal is ignored. The fragment's
 * addressPrefs dialog must be set before the first value arrives, or the observer throws. Both
 * switch branches, chosen by kind, do identical work.
 */
package app.cart;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment;

import navigation.NavigationUtils;
import animation.notification.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw androidx.lifecycle Observer, so onChanged receives Object and casts it
 * itself.
 */
public final class DeliveryAddressLoadingObserver implements Observer {
    /**
     * Picks the switch branch; 0 runs the first case and any other value runs default with the
     * same behaviour.
     */
    public final int kind;
    public final DeliveryAddressFragment fragment;

    public DeliveryAddressLoadingObserver(DeliveryAddressFragment deliveryAddressFragment, int kind) {
        this.kind = kind;
        this.fragment = deliveryAddressFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DeliveryAddressFragment host = this.fragment;
                // The cast assumes each emitted value is a Resource; any other type throws
                // ClassCastException.
                Resource resource = (Resource) obj;
                int noSelection = DeliveryAddressFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Branches on the status's position in its enum, so reordering that enum's
                // constants changes which action runs for a given status.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal == 0) {
                    LoadingDialog loadingDialog = host.addressPrefs;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        // The dialog is closed before navigating up, so it does not stay on screen
                        // after the fragment is left.
                        NavigationUtils.findNavController(host).navigateUp();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                } else if (ordinal != 1) {
                    // Ordinals above 2 return without touching the dialog.
                    if (ordinal != 2) {
                        return;
                    }
                    LoadingDialog loadingDialog2 = host.addressPrefs;
                    if (loadingDialog2 != null) {
                        loadingDialog2.show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                } else {
                    // Ordinal 1 closes the dialog but keeps the user on this screen.
                    LoadingDialog loadingDialog3 = host.addressPrefs;
                    if (loadingDialog3 != null) {
                        loadingDialog3.dismiss();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            // Same mapping as case 0: 0 dismisses and navigates up, 1 dismisses, 2 shows.
            default:
                DeliveryAddressFragment host2 = this.fragment;
                Resource resource2 = (Resource) obj;
                int noSelection2 = DeliveryAddressFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(host2, "this$0");
                int ordinal2 = resource2.getStatus().ordinal();
                if (ordinal2 == 0) {
                    LoadingDialog loadingDialog4 = host2.addressPrefs;
                    if (loadingDialog4 != null) {
                        loadingDialog4.dismiss();
                        NavigationUtils.findNavController(host2).navigateUp();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                } else if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        return;
                    }
                    LoadingDialog loadingDialog5 = host2.addressPrefs;
                    if (loadingDialog5 != null) {
                        loadingDialog5.show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                } else {
                    LoadingDialog loadingDialog6 = host2.addressPrefs;
                    if (loadingDialog6 != null) {
                        loadingDialog6.dismiss();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
        }
    }
}
