package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.repository.ShopRepository;
import a9.ViewInflater;
import retrofit2.Call;
import app.repository.ApiCalls;
import com.jalroza.centrailized.model.request.OrderCancelReq;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.centrailized.model.request.PayAgainRequestData;
import com.jalroza.centrailized.model.request.PayAgainRequestDataV2;
import com.jalroza.centrailized.model.request.PurchaseOrderReq;
import com.jalroza.centrailized.model.response.BankResponse;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.OrderDetailResponse;
import com.jalroza.centrailized.model.response.PaymentService;
import com.jalroza.centrailized.model.response.Tyre78PreOrderDetail;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import t8.CartProductResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Order and payment screen state. Every model field gets a non-null placeholder, so the screen can
 * read it before data arrives.
 */
public final class OrderViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ShopRepository repository;
    public OrderDetailResponse orderDetail;
    public Tyre78PreOrderDetail preOrderDetail;
    public int tabIndex;
    public List<BankResponse> bankList;
    public List<OrderReq.PaymentInfo.ApprovalImage> approvalImages;
    public CartResponseData.NewPaymentService paymentService;
    public Tyre78PreOrderDetail.DeliveryServicePreOrder deliveryService;
    public String orderNo;
    public int pageCount;
    public String orderDate;
    public String paymentDate;
    public String voucherNo;
    public int pageStep;
    public CartResponseData.NewPaymentService selectedPaymentService;
    public CartResponseData.PaymentServiceGateWay paymentGateway;
    /**
     * hasApproval, paymentEnabled and loadingDetail start false, so payment stays disabled until
     * setPaymentEnabled(true).
     */
    public boolean hasApproval;
    public boolean paymentEnabled;
    public boolean loadingDetail;
    public PurchaseOrderReq purchaseOrder;

    public OrderViewModel(Application application) {
        super(application);
        repository = new ShopRepository(application);
        orderDetail = new OrderDetailResponse(0.0, false, 0, 0, null, false, 0.0, null, null, 0, null, null, null, null,
                null, 0.0, 0, null, null, null, null, null, null, 0.0, 0.0, false, 0.0, 0.0, 0.0, 0, 0, 0, null, false,
                false, -1, 7, null);
        preOrderDetail = new Tyre78PreOrderDetail(0, 0, null, 0, false, false, 0, 0, false, null, null, null, null, null,
                0.0, null, null, 0, 0, 0, false, 2097151, null);
        bankList = new ArrayList<>();
        approvalImages = new ArrayList<>();
        paymentService = new CartResponseData.NewPaymentService(0, null, null, null, 0, null, 63, null);
        deliveryService = new Tyre78PreOrderDetail.DeliveryServicePreOrder(null, null, null, null, null, null, 0, null,
                255, null);
        // The order filter strings start empty rather than null, so they can be passed straight
        // into requests.
        orderNo = "";
        orderDate = "";
        paymentDate = "";
        voucherNo = "";
        // Allocated but never stored
        new PaymentService(null, null, null, 7, null);
        // The selected and offered payment services start as separate placeholder objects, so
        // changing one does not change the other.
        selectedPaymentService = new CartResponseData.NewPaymentService(0, null, null, null, 0, null, 63, null);
        paymentGateway = new CartResponseData.PaymentServiceGateWay(0, false, null, null, 15, null);
        purchaseOrder = new PurchaseOrderReq(0, 0, 0, null, 0, 0, null, 127, null);
    }

    public final MutableLiveData<Resource<CartProductResult>> payAgain(PayAgainRequestData body) {
        Call<CartProductResult> call = repository.shopApi.payAgain(body);
        NetworkCallback<CartProductResult> callback = ApiCalls.createCallResult(call, "call");
        ViewInflater.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    /**
     * Same result type as payAgain but a different endpoint and request body. Pick the one the
     * backend expects.
     */
    public final MutableLiveData<Resource<CartProductResult>> payAgainV2(PayAgainRequestDataV2 body) {
        Call<CartProductResult> call = repository.shopApi.payAgainV2(body);
        NetworkCallback<CartProductResult> callback = ApiCalls.createCallResult(call, "call");
        ViewInflater.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    /**
     * The request body is built from type alone. Returning LiveData gives callers a read-only
     * view.
     */
    public final LiveData<Resource<MessageResponse>> cancelOrder(int type) {
        OrderCancelReq body = new OrderCancelReq(type);
        Call<MessageResponse> call = repository.shopApi.cancelOrder(body);
        NetworkCallback<MessageResponse> callback = ApiCalls.createCallResult(call, "call");
        ViewInflater.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final boolean getPaymentEnabled() {
        return paymentEnabled;
    }

    public final void setPaymentGateway(CartResponseData.PaymentServiceGateWay gateWay) {
        paymentGateway = gateWay;
    }

    public final void setPaymentEnabled(boolean enabled) {
        paymentEnabled = enabled;
    }
}
