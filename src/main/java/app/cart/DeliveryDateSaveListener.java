/*
 * Click handler for the delivery-date screen, chosen by mode. Mode 0 selects the first option: it
 * sets termsAccepted, recolours the option labels, fills seven day labels from workList and
 * rebuilds the slot adapter from that list. Any other mode copies the chosen date and time range
 * into the view model's update request and adds one product entry per cart item. It then sends the
 * request through the shop repository's API service and observes the result with a
 * ResourceObserver in mode 12.
 */
package app.cart;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import animation.notification.UiUtilsKt;
import app.observer.ResourceObserver;
import app.repository.ApiCalls;
import app.repository.ShopRepository;
import app.viewmodel2.CartCheckoutViewModel;
import com.google.gson.JsonObject;
import com.jalroza.centrailized.model.request.ProductCart;
import com.jalroza.centrailized.model.request.UpdateDeliveryDateTimeReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.DeliveryDateFragment;
import com.jalroza.mypet.R;
import requests.ViewInflater;
import retrofit2.Call;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class DeliveryDateSaveListener implements View.OnClickListener {
    public final int mode;
    public final DeliveryDateFragment fragment;

    public DeliveryDateSaveListener(DeliveryDateFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // selects the first option and shows its dates
                fragment.getCheckoutViewModel().termsAccepted = true;
                ((TextView) fragment.binding.tvOptionOne).setSelected(true);
                ((TextView) fragment.binding.tvOptionTwo).setSelected(false);
                TextView optionOne = (TextView) fragment.binding.tvOptionOne;
                Context context = fragment.requireContext();
                optionOne.setTextColor(ContextCompat.getColor(context, R.color.colorBlue));
                ((TextView) fragment.binding.tvOptionTwo).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_text_color));
                // workList needs at least seven entries: entry i gives the day number for label
                // i+1. Parsing to int drops a leading zero, and a non-numeric day throws
                // NumberFormatException.
                fragment.binding.tvDay1.setText(String.valueOf(Integer.parseInt(UiUtilsKt.extractDayOfMonth((String) fragment.getCheckoutViewModel().workList.get(0)))));
                fragment.binding.tvDay2.setText(String.valueOf(Integer.parseInt(UiUtilsKt.extractDayOfMonth((String) fragment.getCheckoutViewModel().workList.get(1)))));
                fragment.binding.tvDay3.setText(String.valueOf(Integer.parseInt(UiUtilsKt.extractDayOfMonth((String) fragment.getCheckoutViewModel().workList.get(2)))));
                fragment.binding.tvDay4.setText(String.valueOf(Integer.parseInt(UiUtilsKt.extractDayOfMonth((String) fragment.getCheckoutViewModel().workList.get(3)))));
                ((TextView) fragment.binding.tvDay5).setText(String.valueOf(Integer.parseInt(UiUtilsKt.extractDayOfMonth((String) fragment.getCheckoutViewModel().workList.get(4)))));
                ((TextView) fragment.binding.tvDay6).setText(String.valueOf(Integer.parseInt(UiUtilsKt.extractDayOfMonth((String) fragment.getCheckoutViewModel().workList.get(5)))));
                ((TextView) fragment.binding.tvDay7).setText(String.valueOf(Integer.parseInt(UiUtilsKt.extractDayOfMonth((String) fragment.getCheckoutViewModel().workList.get(6)))));
                // The same list that filled the day labels is handed to the adapter.
                fragment.setupSlotAdapter(fragment.getCheckoutViewModel().paymentMethodType, fragment.getCheckoutViewModel().workList, fragment.getCheckoutViewModel().paymentToken, false);
                return;
            }
            default: {
                // sends the chosen delivery date and time with the cart's products
                CartCheckoutViewModel viewModel = fragment.getCheckoutViewModel();
                // The request object belongs to the view model and is reused, so each save
                // overwrites the date and times left from the previous one before sending.
                viewModel.deliveryDateTimeReq.setDeliveryDate(viewModel.deliveryDate);
                viewModel.deliveryDateTimeReq.setDeliveryFromTime(viewModel.deliveryFromTime);
                viewModel.deliveryDateTimeReq.setDeliveryToTime(viewModel.deliveryToTime);
                UpdateDeliveryDateTimeReq request = viewModel.deliveryDateTimeReq;
                Iterable productInfo = viewModel.cart.getProductInfo();
                // collectionSizeOrDefault uses the item count when productInfo is a Collection and
                // 10 otherwise; it only sets the starting capacity.
                ArrayList<ProductCart> productCarts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productInfo, 10));
                for (CartResponseData.ProductInfo info : (Iterable<CartResponseData.ProductInfo>) productInfo) {
                    // Each cart item becomes a ProductCart with its product id, quantity and SKU
                    // id, 0 in the first field and empty strings in the last two.
                    productCarts.add(new ProductCart(0, info.getProductId(), info.getQty(), info.getSkuId(), "",
                            ""));
                }
                request.setProductCarts(productCarts);
                ShopRepository repository = viewModel.shopRepository;
                UpdateDeliveryDateTimeReq updateRequest = viewModel.deliveryDateTimeReq;
                Call<JsonObject> call = repository.apiService.updateDeliveryDateAndTime(updateRequest);
                // The callback holds the LiveData that receives the response. The call is enqueued
                // with that callback, and the same LiveData is then observed for the result.
                NetworkCallback callback = ApiCalls.newCallback(call, "call");
                MutableLiveData liveData = callback.liveData;
                ViewInflater.enqueue(Resource.Companion, liveData, call, callback);
                // The view lifecycle owner ties the observer to the fragment's view, so it stops
                // when the view is destroyed.
                callback.liveData.observe(fragment.getViewLifecycleOwner(), new ResourceObserver(fragment, 12));
                return;
            }
        }
    }
}
