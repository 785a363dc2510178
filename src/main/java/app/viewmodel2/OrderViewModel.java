/*
 * Holds the order detail, pay-again and cancel state for the order screens and sends those
 * requests through one ShopRepository, which orderRepository also points to. The three POST-style
 * requests (payAgain, payAgainV2, cancelOrder) and getOrderHistory each build a Retrofit Call,
 * wrap it with ApiCalls.newCallback, enqueue it with the callback's LiveData and return that
 * LiveData. Several methods are other names for these requests or for plain field access, and
 * getPaymentMethodId picks its value from hasApproval, pageCount and paymentGateway.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.repository.ShopRepository;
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
import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.model.response.PaymentService;
import com.jalroza.centrailized.model.response.Tyre78PreOrderDetail;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class OrderViewModel extends androidx.lifecycle.AndroidViewModel {
    public final ShopRepository repository;
    /**
     * orderDetail and preOrderDetail start as empty objects, so screens can read them before a
     * detail response has been stored.
     */
    public OrderDetailResponse orderDetail;
    public Tyre78PreOrderDetail preOrderDetail;
    public int tabIndex;
    public List<BankResponse> bankList;
    /**
     * Starts as an empty list; approval images are added by callers.
     */
    public List<OrderReq.PaymentInfo.ApprovalImage> approvalImages;
    public CartResponseData.NewPaymentService paymentService;
    public Tyre78PreOrderDetail.DeliveryServicePreOrder deliveryService;
    /**
     * The string fields below start as empty strings rather than null.
     */
    public String orderNo;
    public int pageCount;
    public String orderDate;
    public String paymentDate;
    public String voucherNo;
    /**
     * pageStep and orderId start at 0 until the detail screen sets them.
     */
    public int pageStep;
    public CartResponseData.NewPaymentService selectedPaymentService;
    public CartResponseData.PaymentServiceGateWay paymentGateway;
    /**
     * Picks the source used by getPaymentMethodId: true reads pageCount, false reads the gateway's
     * id.
     */
    public boolean hasApproval;
    public boolean paymentEnabled;
    public boolean loadingDetail;
    public PurchaseOrderReq purchaseOrder;
    /** The order the detail screens act on; OrderDetailActivity sets it with pageStep. */
    public int orderId;
    public boolean isPick;
    public boolean isCart;
    public boolean isDeliveryServiceSelected;
    public Tyre78PreOrderDetail.DeliveryServicePreOrder selectedDeliveryService;
    /** The order list screen reaches the order endpoints through this. */
    public final ShopRepository orderRepository;

    public OrderViewModel(Application application) {
        super(application);
        repository = new ShopRepository(application);
        // Both fields hold the same instance, so requests through either name share one
        // repository.
        orderRepository = repository;
        orderDetail = new OrderDetailResponse();
        preOrderDetail = new Tyre78PreOrderDetail();
        bankList = new ArrayList<>();
        approvalImages = new ArrayList<>();
        paymentService = new CartResponseData.NewPaymentService();
        deliveryService = new Tyre78PreOrderDetail.DeliveryServicePreOrder();
        orderNo = "";
        orderDate = "";
        paymentDate = "";
        voucherNo = "";
        // Allocated but never stored
        new PaymentService();
        // The selected payment service, gateway and purchase order start as empty objects, so
        // getPaymentMethodId can call paymentGateway.getId before any gateway is chosen.
        selectedPaymentService = new CartResponseData.NewPaymentService();
        paymentGateway = new CartResponseData.PaymentServiceGateWay();
        purchaseOrder = new PurchaseOrderReq();
    }

    public final MutableLiveData<Resource<JsonObject>> payAgain(PayAgainRequestData body) {
        // body is sent unchanged; the response comes back as a raw JsonObject, so the caller reads
        // its fields by name.
        Call<JsonObject> call = repository.mypetApiSecond.paymentAgain(body);
        NetworkCallback<JsonObject> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    /** The pay-again screens' name for payAgain. */
    public final MutableLiveData<Resource<JsonObject>> submitPayAgain(PayAgainRequestData body) {
        return payAgain(body);
    }

    public final MutableLiveData<Resource<JsonObject>> payAgainV2(PayAgainRequestDataV2 body) {
        // Same flow as payAgain, but with the V2 body and the paymentAgainV2 endpoint.
        Call<JsonObject> call = repository.mypetApiSecond.paymentAgainV2(body);
        NetworkCallback<JsonObject> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }

    public final LiveData<Resource<MessageResponse>> cancelOrder(int type) {
        // type is the only value this class puts into the cancel request; everything else in
        // OrderCancelReq comes from its constructor.
        OrderCancelReq body = new OrderCancelReq(type);
        Call<MessageResponse> call = repository.mypetApiSecond.buyerOrderCancel(body);
        NetworkCallback<MessageResponse> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        // Returned as read-only LiveData, so callers can observe the result but not post into it.
        return callback.result;
    }

    public final boolean getPaymentEnabled() {
        return paymentEnabled;
    }

    public final void setPaymentGateway(CartResponseData.PaymentServiceGateWay gateWay) {
        // Stores the reference given; passing null here would make getPaymentMethodId throw once
        // hasApproval is false.
        paymentGateway = gateWay;
    }

    /** The name the payment choice listeners use. */
    public final void selectPaymentGateway(CartResponseData.PaymentServiceGateWay gateWay) {
        // Delegates to setPaymentGateway, so both names have the same effect.
        setPaymentGateway(gateWay);
    }

    public final void setPaymentEnabled(boolean enabled) {
        paymentEnabled = enabled;
    }

    /** The pay-again screens' flag for a KBZ wallet payment, set from the gateway name. */
    public boolean isKbzWallet;

    /** The pay-again listeners' name for the base64 receipt the screens store in orderDate. */
    public final String getImageBase64() {
        return orderDate;
    }

    /** The payment service being paid: pageCount in approval mode, else the chosen gateway's id. */
    public final int getPaymentMethodId() {
        // For example, hasApproval true and pageCount 7 gives 7; hasApproval false gives
        // paymentGateway.getId() whatever pageCount holds.
        return hasApproval ? pageCount : paymentGateway.getId();
    }

    /** The pay-again listeners' name for payAgainV2. */
    public final MutableLiveData<Resource<JsonObject>> submitPayAgainV2(PayAgainRequestDataV2 body) {
        // Delegates to payAgainV2, so each call sends a new request.
        return payAgainV2(body);
    }

    public final MutableLiveData<Resource<List<OrderHistoryItem>>> getOrderHistory(int userId, String voucherNo, int paymentStatusId, int orderStatusId, String orderDate, String paymentDate, int pageNumber, int pageSize) {
        // Each argument is forwarded in position to the repository's getOrderHistory; a new Call
        // and callback are made per request.
        Call<List<OrderHistoryItem>> call = repository.mypetApiSecond.getOrderHistory(userId, voucherNo, paymentStatusId, orderStatusId, orderDate, paymentDate, pageNumber, pageSize);
        NetworkCallback<List<OrderHistoryItem>> callback = ApiCalls.newCallback(call, "call");
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback);
        return callback.result;
    }
}
