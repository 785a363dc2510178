/*
 * Handles each state of an address-list result. It either shows the loading dialog, or hides it
 * and then shows the error in a Snackbar or stores the list in the view model and redraws it.
 */
package app.cart;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.SelectAddressFragment;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the fetched delivery addresses in the checkout view model and lists them.
 */
public final class AddressListObserver extends Lambda implements Function1 {
    public final SelectAddressFragment fragment;

    public AddressListObserver(SelectAddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        // The cases follow the status enum's declaration order, so reordering its constants
        // changes which branch runs. An ordinal outside 0 to 2 does nothing.
        switch (resource.getStatus().ordinal()) {
            case 0: {
                fragment.loadingDialog.dismiss();
                List<DeliveryAddressResp> addresses = (List<DeliveryAddressResp>) resource.getData();
                fragment.getViewModel().deliveryAddresses = addresses == null ? new ArrayList<>() : addresses;
                fragment.setupAddressList(false);
                break;
            }
            case 1:
                fragment.loadingDialog.dismiss();
                // -1 is Snackbar.LENGTH_SHORT. String.valueOf turns a null message into the text
                // "null".
                Snackbar.make(fragment.binding.getConstraintRoot(), String.valueOf(resource.getErrorMsg()), -1).show();
                break;
            case 2:
                fragment.loadingDialog.show();
                break;
        }
        return Unit.INSTANCE;
    }
}
