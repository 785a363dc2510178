/*
 * Runs the variant bottom sheet's quantity check and a payment follow-up through static helpers
 * over the view models. setSelectVariantData writes the chosen variant's ids into viewModel fields
 * and selectedVariants. checkQtyAndLoad reads those fields into a quantity-check request. When
 * that request's LiveData delivers, it stores the stock list and calls bindVariantList, which puts
 * a new VariantAdapter into one of the sheet's grids. setSelectVariantData must run before
 * checkQtyAndLoad for the request to carry the current choice. handlePayment watches a payment
 * check and opens the order detail screen for the returned order.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.observers.CallbackForwarder;
import productdetail.ConnectionResult;
import app.startup.ValueForwarder;
import app.repository.ApiCalls;
import app.repository.ShopRepository;
import app.viewmodel2.CartCheckoutViewModel;
import app.viewmodel2.ProductDetailViewModel;
import app.binding.VariantBottomSheetBinding;

import retrofit2.Call;

import animation.notification.DataPrefs;

import com.jalroza.centrailized.model.request.CheckQtyRequestVO;
import com.jalroza.centrailized.model.request.VariantValueReq_v2;
import com.jalroza.centrailized.model.response.CheckKBZPayResponse;
import com.jalroza.centrailized.model.response.CheckQtyResponseVO;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.Variant;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class VariantHelper {
    public static final void checkQtyAndLoad(ProductDetailViewModel viewModel, LifecycleOwner lifecycleOwner, String select, VariantBottomSheetBinding variantSheetBinding,
                                             Context context, VariantAdapter.OnVariantSelectedListener listener) {
        ShopRepository repository = viewModel.repository;
        // The request is built from fields that setSelectVariantData writes, so it reflects the
        // selection stored most recently.
        CheckQtyRequestVO request = new CheckQtyRequestVO(viewModel.quantity, viewModel.minQuantity, viewModel.cityId, viewModel.maxQuantity, viewModel.selectedSizeIndex);
        Call<ArrayList<CheckQtyResponseVO>> call = repository.mypetApiSecond.checkQty(request);
        NetworkCallback<ArrayList<CheckQtyResponseVO>> callback = ApiCalls.newCallback(call, "call");
        // A local Kotlin Function1; super(1) declares an arity of one. It acts only on a status
        // whose ordinal is 0 and ignores all other statuses.
        final class CheckQtyHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object p) {
                Resource it = (Resource) p;
                if (it.getStatus().ordinal() == 0) {
                    Log.i("CheckQty", "checkQty: " + it.getData());
                    ArrayList stockList = (ArrayList) it.getData();
                    // A missing payload becomes an empty list, so viewModel.stockList is never set
                    // to null here.
                    if (stockList == null) {
                        stockList = new ArrayList();
                    }

                    viewModel.stockList = stockList;
                    // Each delivery with ordinal 0 builds a new adapter and replaces the one in
                    // the grid.
                    VariantHelper.bindVariantList(viewModel.stockList,
                            select, "0",
                            viewModel.p2ProductDetail.getSkuValue(), listener,
                            variantSheetBinding, context);
                }
                return Unit.INSTANCE;
            }

            CheckQtyHandler() {
                super(1);
            }
        }
        CheckQtyHandler checkQtyHandler = new CheckQtyHandler();
        // The call is enqueued before its result LiveData is observed. Observation is tied to
        // lifecycleOwner, so delivery stops once that owner is destroyed.
        ApiCalls.enqueue(Resource.Companion, callback.result,
                call, callback);
        LiveData liveData = callback.result;
        liveData.observe(lifecycleOwner,
                new CallbackForwarder(checkQtyHandler, 7));
    }

    public static final void setSelectVariantData(String select, ProductDetailViewModel viewModel,
                                                 int index, ArrayList<VariantValue> variantValues) {
        Log.i("TAFSDAFAS", "setSelectVariantData: " + variantValues + " " + index);
        // select names the variant level. Any value other than "v1", "v2" or "v3" changes nothing.
        switch (select) {
            case "v1": {
                viewModel.selectedVariants.clear();
                viewModel.minQuantity = ((Variant) viewModel.p2ProductDetail.getVariant().get(0)).getVariantId();
                viewModel.townshipId = ((Variant) viewModel.p2ProductDetail.getVariant().get(1)).getVariantId();
                viewModel.cityId = ((VariantValue) viewModel.p2ProductDetail.getVariantValues().get(index)).getValueId();
                viewModel.maxQuantity = ((Variant) viewModel.p2ProductDetail.getVariant().get(0)).getVariantId();
                VariantValueReq_v2.SelectVariant selectVariant = new VariantValueReq_v2.SelectVariant(viewModel.minQuantity, viewModel.cityId);
                viewModel.selectedVariants.add(selectVariant);
                viewModel.selectedSizeIndex = ((VariantValue) viewModel.p2ProductDetail.getVariantValues().get(index)).getValueId();
                break;
            }
            case "v2": {
                viewModel.minQuantity = ((Variant) viewModel.p2ProductDetail.getVariant().get(1)).getVariantId();
                viewModel.townshipId = ((Variant) viewModel.p2ProductDetail.getVariant().get(2)).getVariantId();
                viewModel.cityId = variantValues.get(index).getValueId();
                VariantValueReq_v2.SelectVariant selectVariant = new VariantValueReq_v2.SelectVariant(viewModel.minQuantity, viewModel.cityId);
                // After a v1 call the list holds one entry, so the first v2 call appends at index
                // 1. A later v2 call overwrites index 1 and removes a v3 entry at index 2, so v3
                // has to be chosen again.
                if (viewModel.selectedVariants.size() > 1) {
                    viewModel.selectedVariants.set(1, selectVariant);
                    if (viewModel.selectedVariants.size() > 2) {
                        viewModel.selectedVariants.remove(2);
                    }
                } else {
                    viewModel.selectedVariants.add(selectVariant);
                }

                Log.i("TASFDSFDA", "setSelectVariantData: " + viewModel.selectedVariants.get(1) + ' ' + index);
                break;
            }
            case "v3": {
                Log.i("TASFDSFDA", "setSelectVariantData: " + variantValues + " " + index);
                // An index of -1 is treated as the first value, so a call without a chosen row
                // still stores one.
                if (index == -1) {
                    index = 0;
                }

                viewModel.minQuantity = ((Variant) viewModel.p2ProductDetail.getVariant().get(2)).getVariantId();
                // Level v3 reads variants 2 and 3, so the product needs at least four variants or
                // get(3) throws IndexOutOfBoundsException. Likewise, v2 needs three and v1 needs
                // two.
                viewModel.townshipId = ((Variant) viewModel.p2ProductDetail.getVariant().get(3)).getVariantId();
                viewModel.cityId = variantValues.get(index).getValueId();
                VariantValueReq_v2.SelectVariant selectVariant = new VariantValueReq_v2.SelectVariant(viewModel.minQuantity,
                        viewModel.cityId);
                // With three or more entries, index 2 is replaced; otherwise the entry is
                // appended. This way repeated v3 choices keep a single v3 entry.
                if (viewModel.selectedVariants.size() > 2) {
                    viewModel.selectedVariants.set(2, selectVariant);
                } else {
                    viewModel.selectedVariants.add(selectVariant);
                }
                break;
            }
            default:
                break;
        }

    }

    public static final void bindVariantList(ArrayList<CheckQtyResponseVO> data, String select, String position,
                                             List<SkuValue> skuValue, VariantAdapter.OnVariantSelectedListener listener,
                                             VariantBottomSheetBinding variantSheetBinding, Context context) {
        // An empty position is turned into "0" before the adapter receives it.
        if (position.length() == 0) {
            position = "0";
        }

        VariantAdapter adapter = new VariantAdapter(skuValue,
                data, listener, position, select);
        RecyclerView recyclerView;
        // A select of "v1" fills rvVariant2, and every other select value fills rvVariant3. Both
        // use a 4-column grid.
        if ("v1".equals(select)) {
            Log.i("CheckQty", "checkQty: " + skuValue.size() + ' ' + data);
            variantSheetBinding.rvVariant2.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView = variantSheetBinding.rvVariant2;
        } else {
            variantSheetBinding.rvVariant3.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView = variantSheetBinding.rvVariant3;
        }

        recyclerView.setAdapter(adapter);
    }

    public static final void handlePayment(String paymentType, CartCheckoutViewModel cartViewModel,
                                           LifecycleOwner owner, Context context, DataPrefs prefs) {
        LiveData checkPayNowLiveData = cartViewModel.checkKbzPay(paymentType);
        final class KbzPayHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object p) {
                Resource it = (Resource) p;
                int status = it.getStatus().ordinal();
                // Ordinal 1 only clears the stored transaction string, and other non-zero ordinals
                // do nothing. Ordinal 0 clears it, requires non-null data (requireNonNull throws
                // NullPointerException otherwise), observes the order's message LiveData, and
                // starts OrderDetailActivity with the orderId as the "orderID" extra.
                if (status != 0) {
                    if (status == 1) {
                        prefs.putString("TransactionKpay", "");
                    }
                } else {
                    prefs.putString("TransactionKpay", "");
                    Object response = it.getData();
                    Objects.requireNonNull(response);
                    int orderId = ((CheckKBZPayResponse) response).getOrderId();
                    LiveData messageLiveData = cartViewModel.getMessageData(orderId);
                    messageLiveData.observe(owner, new ValueForwarder(ConnectionResult.INSTANCE, 29));
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("orderID", ((CheckKBZPayResponse) it.getData()).getOrderId());
                    context.startActivity(intent);
                }

                return Unit.INSTANCE;
            }

            KbzPayHandler() {
                super(1);
            }
        }
        KbzPayHandler kbzPayHandler = new KbzPayHandler();
        // LiveData invokes the handler only while owner is at least started, and drops the
        // observer when owner is destroyed.
        checkPayNowLiveData.observe(owner,
                new CallbackForwarder(kbzPayHandler, 6));
    }
}
