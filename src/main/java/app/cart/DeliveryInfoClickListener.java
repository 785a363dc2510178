/*
 * Click handler for the delivery screen where the action number picks one of three jobs. Action 0
 * sends the product cart update and resets the city, town and order selections, action 1 selects
 * the Work label, and any other value saves the cart's delivery info. Saving copies city,
 * township, address and remark into the cart's delivery info, then into the view model's shared
 * updateDeliveryInfoReq. It adds one ProductCart per cart product, sends the request through the
 * repository's API service, and observes the result with DeliveryAddressLoadingObserver.
 */
package app.cart;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jalroza.centrailized.model.request.ProductCart;
import com.jalroza.centrailized.model.request.UpdateDeliveryInfoReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.DeliveryAddressFragment;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import com.google.gson.JsonObject;
import app.startup.ValueForwarder;
import app.repository.ApiCalls;
import app.viewmodel2.CartCheckoutViewModel;

public final class DeliveryInfoClickListener implements View.OnClickListener {
    public final int action;
    public final DeliveryAddressFragment fragment;

    public DeliveryInfoClickListener(DeliveryAddressFragment deliveryAddressFragment, int action) {
        this.action = action;
        this.fragment = deliveryAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DeliveryAddressFragment deliveryAddressFragment = this.fragment;
        Context context;
        switch (i) {
            case 0:
                // The cart update is started and its observer attached, with
                // DeliveryAddressObserver wrapped in ValueForwarder code 8. After that the view
                // model's city and town are replaced by new objects and orderPlaced is cleared.
                LiveData updateProductCart = deliveryAddressFragment.getViewModel().updateProductCart();
                LifecycleOwner lifecycleOwner = deliveryAddressFragment.getViewLifecycleOwner();
                DeliveryAddressObserver deliveryAddressObserver = new DeliveryAddressObserver(deliveryAddressFragment);
                updateProductCart.observe(lifecycleOwner, new ValueForwarder(deliveryAddressObserver, 8));
                deliveryAddressFragment.getViewModel().selectedCity = new City();
                deliveryAddressFragment.getViewModel().selectedTown = new Town();
                deliveryAddressFragment.getViewModel().orderPlaced = false;
                return;
            case 1:
                ((LinearLayout) deliveryAddressFragment.binding.homeLayout).setSelected(false);
                ((LinearLayout) deliveryAddressFragment.binding.workLayout).setSelected(true);
                ((LinearLayout) deliveryAddressFragment.binding.otherLayout).setSelected(false);
                // Same pattern as the Home and Other handlers in DeliveryAddressClickListener,
                // here highlighting Work and storing it in labelName and in the view model's
                // deliveryAddress.
                deliveryAddressFragment.binding.homeIcon.setSelected(false);
                deliveryAddressFragment.binding.workIcon.setSelected(true);
                deliveryAddressFragment.binding.otherIcon.setSelected(false);
                TextView textView = (TextView) deliveryAddressFragment.binding.homeText;
                context = deliveryAddressFragment.requireContext();
                textView.setTextColor(ContextCompat.getColor(context, R.color.default_text_color));
                ((TextView) deliveryAddressFragment.binding.workText).setTextColor(ContextCompat.getColor(deliveryAddressFragment.requireContext(), R.color.colorBlack));
                ((TextView) deliveryAddressFragment.binding.otherText).setTextColor(ContextCompat.getColor(deliveryAddressFragment.requireContext(), R.color.default_text_color));
                deliveryAddressFragment.labelName = "Work";
                deliveryAddressFragment.getViewModel().deliveryAddress.setLabelName(deliveryAddressFragment.labelName);
                return;

            default:
                // Only the city is validated in this path. There is no town check, no address-text
                // check and no township fallback, so the selected town's id is copied whatever it
                // is.
                if (!Objects.equals(deliveryAddressFragment.binding.tvCity.getText(), "Select City") && deliveryAddressFragment.getViewModel().selectedCity.getId() != 0) {
                    deliveryAddressFragment.getViewModel().cart.getDeliveryInfo().setTownshipId(deliveryAddressFragment.getViewModel().selectedTown.getId());
                    deliveryAddressFragment.getViewModel().cart.getDeliveryInfo().setCityId(deliveryAddressFragment.getViewModel().selectedCity.getId());
                    CartResponseData.DeliveryInfoCart deliveryInfo = deliveryAddressFragment.getViewModel().cart.getDeliveryInfo();
                    deliveryInfo.setAddress(((EditText) deliveryAddressFragment.binding.etAddress).getText().toString());
                    String addressName = deliveryAddressFragment.getViewModel().selectedCity.getName() + " ၊ " + deliveryAddressFragment.getViewModel().selectedTown.getName();
                    deliveryInfo = deliveryAddressFragment.getViewModel().cart.getDeliveryInfo();
                    deliveryInfo.setRemark(((EditText) deliveryAddressFragment.binding.etRemark).getText().toString());
                    // As in the address form, the town's service amount overwrites the delivery
                    // amount only when isLocationChanged is false.
                    if (!deliveryAddressFragment.isLocationChanged) {
                        deliveryAddressFragment.getViewModel().cart.getDeliveryInfo().setDeliveryAmt(deliveryAddressFragment.getViewModel().selectedTown.getServiceAmount());
                    }
                    CartCheckoutViewModel viewModel = deliveryAddressFragment.getViewModel();
                    // updateDeliveryInfoReq is a view-model field reused on every save, so each
                    // field is overwritten from the cart's delivery info rather than built fresh.
                    viewModel.updateDeliveryInfoReq.setUserId(viewModel.cart.getDeliveryInfo().getUserId());
                    viewModel.updateDeliveryInfoReq.setAddress(viewModel.cart.getDeliveryInfo().getAddress());
                    viewModel.updateDeliveryInfoReq.setTownshipId(viewModel.cart.getDeliveryInfo().getTownshipId());
                    viewModel.updateDeliveryInfoReq.setCityId(viewModel.cart.getDeliveryInfo().getCityId());
                    viewModel.updateDeliveryInfoReq.setRemark(viewModel.cart.getDeliveryInfo().getRemark());
                    UpdateDeliveryInfoReq updateDeliveryInfoReq = viewModel.updateDeliveryInfoReq;
                    Iterable productInfo = viewModel.cart.getProductInfo();
                    // The initial capacity comes from collectionSizeOrDefault, which is the
                    // collection's size, or 10 when the Iterable is not a Collection.
                    ArrayList<ProductCart> productCarts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(productInfo, 10));
                    for (CartResponseData.ProductInfo info : (Iterable<CartResponseData.ProductInfo>) productInfo) {
                        // Each cart product becomes a ProductCart with 0 as the first argument and
                        // empty strings as the last two; only product id, quantity and SKU id come
                        // from the cart.
                        productCarts.add(new ProductCart(0, info.getProductId(), info.getQty(), info.getSkuId(), "", ""));
                    }
                    updateDeliveryInfoReq.setProductCarts(productCarts);
                    // The Retrofit call is wrapped in a NetworkCallback and enqueued through
                    // ApiCalls. The callback's liveData is then observed with mode 0, the same
                    // mode that the address-create path passes.
                    Call<JsonObject> call = viewModel.repository.getApiService().updateDeliveryInfo(viewModel.updateDeliveryInfoReq);
                    NetworkCallback callback = ApiCalls.newCallback(call, "call");
                    ApiCalls.enqueue(Resource.Companion, callback.liveData, call, callback);
                    callback.liveData.observe(deliveryAddressFragment.getViewLifecycleOwner(), new DeliveryAddressLoadingObserver(deliveryAddressFragment, 0));
                } else {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(deliveryAddressFragment.getContext(), "Please select City", 1).show();
                }
                return;
        }
    }
}
