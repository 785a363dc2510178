/*
 * Dialog button listener that asks the repository to delete one saved address and observes the
 * result with the fragment's view lifecycle.
 */
package app.cart;

import android.content.DialogInterface;

import com.jalroza.centrailized.ui.cart.SelectAddressFragment;

import kotlin.jvm.internal.Intrinsics;
import app.observer.ResourceObserver;

public final class SelectAddressClickListener implements DialogInterface.OnClickListener {
    public final SelectAddressFragment fragment;
    public final int addressId;

    public SelectAddressClickListener(SelectAddressFragment selectAddressFragment, int addressId) {
        this.fragment = selectAddressFragment;
        this.addressId = addressId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SelectAddressFragment selectAddressFragment = this.fragment;
        int id = addressId;
        int noPosition = SelectAddressFragment.NO_POSITION;
        Intrinsics.checkNotNullParameter(selectAddressFragment, "this$0");
        // The dialog is handed to the observer so it can be closed once the request finishes.
        selectAddressFragment.getViewModel().repository.deleteAddress(id).observe(selectAddressFragment.getViewLifecycleOwner(), new ResourceObserver(selectAddressFragment, dialogInterface, 4));
    }
}
