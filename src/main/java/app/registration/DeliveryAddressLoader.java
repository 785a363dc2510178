/*
 * Handles each delivery-address Resource. On status ordinal 0, it closes the loading dialog, takes
 * the id of the first address and at once sends a confirm-address request for it, then observes
 * the reply. On ordinal 1, it closes the dialog and shows the error in a snackbar. Any other
 * status does nothing, so the dialog stays open.
 */
package app.registration;

import androidx.core.widget.NestedScrollView;

import com.jalroza.centrailized.model.request.ConfirmAddressReq;
import com.jalroza.centrailized.model.request.ProductCart;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;

import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;

import app.binding.DeliveryAddressBinding;
import app.viewmodel2.FlaggedViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryAddressLoader extends Lambda implements Function1 {
    public final AddAndChangeAddressFragment this$0;

    public DeliveryAddressLoader(AddAndChangeAddressFragment addAndChangeAddressFragment) {
        super(1);
        this.this$0 = addAndChangeAddressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                LoadingDialog loadingDialog = this.this$0.loadingDialog;
                // These checks throw UninitializedPropertyAccessException if the fragment never
                // assigned loadingDialog or binding, so this callback must run only after the
                // fragment has set both up.
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.dismiss();
                DeliveryAddressBinding binding = this.this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NestedScrollView root = binding.getScrollView();
                // String.valueOf turns a null error message into the text "null" instead of
                // throwing.
                UiUtilsKt.showErrorSnackbar(root, String.valueOf(resource.getErrorMsg()), this.this$0.requireContext());
            }
        } else {
            LoadingDialog loadingDialog2 = this.this$0.loadingDialog;
            if (loadingDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog2.dismiss();
            AddAndChangeAddressFragment addAndChangeAddressFragment = this.this$0;
            Object data = resource.getData();
            Intrinsics.checkNotNull(data);
            // Only element 0 is used. checkNotNull throws on null data, and get(0) throws
            // IndexOutOfBoundsException on an empty list. With address ids [7, 3], the request
            // carries 7.
            int id = ((DeliveryAddressResp) ((List) data).get(0)).getId();
            ConfirmAddressReq confirmAddressReq = new ConfirmAddressReq();
            confirmAddressReq.setDeliveryAddressId(id);
            // The request always carries exactly one ProductCart, built from zero numbers and
            // empty strings.
            confirmAddressReq.setProductCarts(CollectionsKt.listOf(new ProductCart(0, 0, 0, 0, "", "")));
            FlaggedViewModel viewModel = addAndChangeAddressFragment.getChangeAddressViewModel();
            // The reply is observed on the fragment's view lifecycle owner through
            // AddressResponseObserver in mode 2.
            viewModel.repository.confirmAddress(confirmAddressReq).observe(addAndChangeAddressFragment.getViewLifecycleOwner(), new AddressResponseObserver(addAndChangeAddressFragment, 2));
        }
        return Unit.INSTANCE;
    }
}
