/*
 * Handles the result of an address change on the address-selection screen as a Kotlin function
 * returning Unit. On success it logs the response with the view model's township name, dismisses
 * the loading dialog and navigates up. On error it only dismisses the dialog and shows no message.
 */
package app.cart;

import android.util.Log;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.SelectAddressFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

public final class SelectAddressObserver extends Lambda implements Function1 {
    public final SelectAddressFragment fragment;

    public SelectAddressObserver(SelectAddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        switch (resource.getStatus().ordinal()) {
            case 0: // success
                Log.i("TASFDADF", "changeAddressOnAuth: " + resource.getData() + " " + fragment.getViewModel().townshipName);
                fragment.loadingDialog.dismiss();
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            // Loading and any other status do nothing here, so the loading dialog stays open until
            // a success or error arrives.
            case 1: // error
                fragment.loadingDialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
