/*
 * Runs when given a Resource: if the status ordinal is 0, it starts observing the repository's
 * delivery addresses on the fragment's view lifecycle owner and passes each result to
 * DeliveryAddressLoader. Any other status is ignored, and Unit is always returned.
 */
package app.registration;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;

import app.productdetail.ObserverCallbackAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressLoadTrigger extends Lambda implements Function1 {
    public final AddAndChangeAddressFragment this$0;

    public AddressLoadTrigger(AddAndChangeAddressFragment addAndChangeAddressFragment) {
        super(1);
        this.this$0 = addAndChangeAddressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Resource) obj).getStatus().ordinal() == 0) {
            this.this$0.getChangeAddressViewModel().repository.getDeliveryAddresses().observe(this.this$0.getViewLifecycleOwner(), new ObserverCallbackAdapter(new DeliveryAddressLoader(this.this$0), 19));
        }
        return Unit.INSTANCE;
    }
}
