/*
 * Holds the state behind the order detail and order confirm screens and forwards their actions to
 * a DeliveryServiceBinding that is built lazily on first use. fetchOrderDetail and
 * fetchOrderConfirm collect the repository's ApiResult flows in viewModelScope. Each Loading,
 * Success or Error result becomes an OrderDetailState or OrderConfirmState posted to LiveData, so
 * screens observe state rather than raw results. The other actions, such as cancelOrder,
 * sendMessage, placeOrder and the status updates, return the repository's flow for the caller to
 * collect. placeOrder reads the orderDetailResponse field, so that field must hold the order to
 * advance before it is called.
 */
package app.orderdetail.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.chat.DeliveryServiceBinding;
import app.chat.network.ApiConstants;
import app.chat.network.ApiResult;

import com.jalroza.orderdetail.data.model.BenefitDataOrderConfirm;
import com.jalroza.orderdetail.data.model.DeliveryStatusUpdate;
import com.jalroza.orderdetail.data.model.ZalsaVioV2;
import com.jalroza.orderdetail.data.model.SendMessage;
import com.jalroza.orderdetail.data.model.MessageResponse;
import com.jalroza.orderdetail.data.model.OrderCancel;
import com.jalroza.orderdetail.data.model.ZalsaVio;
import com.jalroza.orderdetail.data.model.OrderDetailResponse;
import com.jalroza.orderdetail.data.model.OrderStatusUpdate;
import com.jalroza.orderdetail.data.model.PaymentStatusUpdate;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import kotlinx.coroutines.flow.Flow;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


public final class ChatViewModel extends ViewModel {
    public int pageIndex;
    public int pageCount;
    public boolean isUpdating;
    public boolean isCancelling;
    /** The order confirm screen's option check box, stored before the totals are recalculated. */
    public boolean isOptionChecked;
    public boolean isEnabled;
    public int selectedPosition;
    public int retryCount;
    public boolean isLoadingFlag;
    public OrderDetailResponse orderDetailResponse;
    public BenefitDataOrderConfirm benefitDataOrderConfirmSecond;
    public PreOrderDetail.DeliveryServicePreOrder deliveryServicePreOrder;
    /**
     * Same MutableLiveData object as orderDetailState, assigned in the constructor under a raw
     * type. A value set through orderDetailState reaches observers of either field.
     */
    public final MutableLiveData orderDetailStateLiveData;
    public final MutableLiveData<OrderDetailState> orderDetailState;
    public PreOrderDetail preOrderDetail;
    public String keyword;
    public double latitude;
    public double longitude;
    /**
     * Alias of orderConfirmState: the constructor assigns the same instance to both, so observing
     * this field sees every OrderConfirmState posted by fetchOrderConfirm.
     */
    public final MutableLiveData orderConfirmStateLiveData;
    public final MutableLiveData<OrderConfirmState> orderConfirmState;
    public boolean isRefreshable;
    public OrderDetailResponse.WeightOrderDetailVO weightOrderDetail;
    public BenefitDataOrderConfirm benefitDataOrderConfirm;
    public int pageSize;
    /**
     * Kotlin Lazy over RepositoryFactory. The default lazy mode runs the factory once under a lock
     * and caches the result, so every getRepository call on one ViewModel returns the same
     * binding.
     */
    public final Lazy repository$delegate;
    /** The latest chat page shown in the order detail's chat panel. */
    public ZalsaVio zalsaVio = new ZalsaVio();

    /**
     * Seeds the model fields with empty objects and keyword with "", so screens read non-null
     * values before any fetch completes. isEnabled and isRefreshable start true; the other flags
     * start false and the counters 0.
     */
    public ChatViewModel() {
        this.isEnabled = true;
        this.orderDetailResponse = new OrderDetailResponse(0, 0.0, false, null, null, 0, null, false, false, 0, null, 0.0, 0, 0, 0.0, 0, 0.0, false, 0.0, false, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, 0.0, 0.0, false, 0, 0.0, 0.0, 0, null, false, false, null, null, null, 0, 0, null, null, 0, 0, false, null, -1, 67108863, null);
        this.preOrderDetail = new PreOrderDetail(null, 0, 0, null, null, 0, null, null, null, null, false, false, 0L, false, null, null, null, null, 0.0, null, false, false, null, false, null, 0, 0, false, 0.0, 0.0, 0.0, false, 0, 0, 0, null, null, -1, 31, null);
        this.keyword = "";
        this.isRefreshable = true;
        this.weightOrderDetail = new OrderDetailResponse.WeightOrderDetailVO(null, null, null, null, 15, null);
        this.benefitDataOrderConfirm = new BenefitDataOrderConfirm(0, 0, false, 0, 15, null);
        this.benefitDataOrderConfirmSecond = new BenefitDataOrderConfirm(0, 0, false, 0, 15, null);
        new ArrayList<>();
        this.deliveryServicePreOrder = new PreOrderDetail.DeliveryServicePreOrder(null, null, null, null, null, null, 0, null, 255, null);
        new ZalsaVio(0, 0, null, 7, null);
        MutableLiveData<OrderDetailState> f0Var = new MutableLiveData<>();
        this.orderDetailState = f0Var;
        this.orderDetailStateLiveData = f0Var;
        MutableLiveData<OrderConfirmState> f0Var2 = new MutableLiveData<>();
        this.orderConfirmState = f0Var2;
        this.orderConfirmStateLiveData = f0Var2;
        new MutableLiveData<>();
        // Only stores the lazy holder; no binding is built until the first getRepository call.
        this.repository$delegate = kotlin.LazyKt.lazy(RepositoryFactory.instance);
    }

    /**
     * Shared by both createPagingFlow overloads. Asks the repository's getChatOrderV2 for the
     * given page, with the second argument fixed at 20, and returns that flow unchanged.
     */
    public static final Flow access$getZalsaVio(ChatViewModel ChatViewModel, int page) {
        DeliveryServiceBinding DeliveryServiceBinding = ChatViewModel.getRepository();
        Objects.requireNonNull(DeliveryServiceBinding);
        return DeliveryServiceBinding.getChatOrderV2(page, 20);
    }

    /**
     * Starts collecting the repository's order-confirm flow in viewModelScope and returns at once;
     * results arrive later through orderConfirmState. Each call launches its own collection, which
     * runs until the flow completes or the ViewModel is cleared. Two calls therefore leave two
     * collectors posting to the same LiveData.
     */
    public final void fetchOrderConfirm() {
        DeliveryServiceBinding repo = this.getRepository();
        ApiConstants apiConstants = ApiConstants.INSTANCE;
        int i = ApiConstants.currentId;
        Objects.requireNonNull(repo);
        Flow apiResultFlow = repo.getOrderConfirm();
        // Posts every result of the order-confirm flow to orderConfirmState.
        final class OrderConfirmCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object L$0;

            @Override
            public final Object invoke(Object value, Object continuation) {
                // A fresh collector per value keeps L$0 from being shared between emissions; the
                // value is stored, then invokeSuspend runs directly.
                OrderConfirmCollector collector = new OrderConfirmCollector((Continuation) continuation);
                collector.L$0 = (ApiResult) value;
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }

            /**
             * Maps one ApiResult to an OrderConfirmState. Every branch posts a non-null
             * PreOrderDetail and a non-null error string, so observers need no null checks. A
             * result of any other ApiResult subtype posts nothing.
             */
            @Override
            public final Object invokeSuspend(Object obj) {
                // obj is the Unit passed by invoke, so this does not throw here; it rethrows only
                // when handed a failed kotlin.Result.
                ResultKt.throwOnFailure(obj);
                final ApiResult apiResult = (ApiResult) this.L$0;
                if (apiResult instanceof ApiResult.Success) {
                    MutableLiveData<OrderConfirmState> f0Var = ChatViewModel.this.orderConfirmState;
                    PreOrderDetail data = (PreOrderDetail) apiResult.data;
                    // Success with no body still counts as loaded. An empty PreOrderDetail takes
                    // its place, with isLoading false and error "".
                    if (data == null) {
                        data = new PreOrderDetail(null, 0, 0, null, null, 0, null, null, null, null, false, false, 0L, false, null, null, null, null, 0.0, null, false, false, null, false, null, 0, 0, false, 0.0, 0.0, 0.0, false, 0, 0, 0, null, null, -1, 31, null);
                    }
                    // LiveData.setValue must run on the main thread. viewModelScope dispatches on
                    // Dispatchers.Main, which is why the collector can call it directly.
                    f0Var.setValue(new OrderConfirmState(false, data, ""));
                } else if (apiResult instanceof ApiResult.Error) {
                    MutableLiveData<OrderConfirmState> f0Var2 = ChatViewModel.this.orderConfirmState;
                    String error = apiResult.message;
                    // A null message becomes a fixed fallback text, so an Error state never
                    // carries a null error.
                    if (error == null) {
                        error = "Something went wrong";
                    }
                    PreOrderDetail orderConfirm = new PreOrderDetail(null, 0, 0, null, null, 0, null, null, null, null, false, false, 0L, false, null, null, null, null, 0.0, null, false, false, null, false, null, 0, 0, false, 0.0, 0.0, 0.0, false, 0, 0, 0, null, null, -1, 31, null);
                    f0Var2.setValue(new OrderConfirmState(false, orderConfirm, error));
                } else if (apiResult instanceof ApiResult.Loading) {
                    MutableLiveData<OrderConfirmState> f0Var3 = ChatViewModel.this.orderConfirmState;
                    PreOrderDetail preOrderDetail = new PreOrderDetail(null, 0, 0, null, null, 0, null, null, null, null, false, false, 0L, false, null, null, null, null, 0.0, null, false, false, null, false, null, 0, 0, false, 0.0, 0.0, 0.0, false, 0, 0, 0, null, null, -1, 31, null);
                    String error3 = "";
                    boolean loading = true;
                    f0Var3.setValue(new OrderConfirmState(loading, preOrderDetail, error3));
                }
                return Unit.INSTANCE;
            }

            /**
             * Arity 2 matches the (value, continuation) shape of the Function2 that onEach calls.
             */
            public OrderConfirmCollector(Continuation<? super OrderConfirmCollector> continuation) {
                super(2, (Continuation) continuation);
            }

            /**
             * Factory for the coroutine machinery. It builds a collector bound to the given
             * continuation and stores value in L$0, the same setup invoke performs before running
             * the body.
             */
            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                OrderConfirmCollector collector = new OrderConfirmCollector((Continuation) continuation);
                collector.L$0 = value;
                return (Continuation<Unit>) (Continuation) collector;
            }
        }
        // This instance has no continuation and serves only as the action handed to onEach. Each
        // emitted value goes through invoke, which builds a fresh collector for it.
        OrderConfirmCollector collector = new OrderConfirmCollector(null);
        // onEach runs the collector on every value in emission order. launchIn then collects in
        // viewModelScope, which cancels the collection when the ViewModel is cleared.
        Flow onEachFlow = kotlinx.coroutines.flow.FlowKt.onEach(apiResultFlow, collector);
        kotlinx.coroutines.flow.FlowKt.launchIn(onEachFlow, ViewModelKt.getViewModelScope(this));
    }

    /**
     * Follows the same pattern as fetchOrderConfirm, for the order detail. i goes unchanged to
     * getOrderDetail, and each ApiResult becomes an OrderDetailState on orderDetailState.
     */
    public final void fetchOrderDetail(int i) {
        // getRepository is called twice, but the Lazy delegate returns the same binding both
        // times, so no second repository is built.
        Objects.requireNonNull(this.getRepository());
        Flow orderDetailFlow = this.getRepository().getOrderDetail(i);
        // Posts every result of the order-detail flow to orderDetailState.
        final class OrderDetailCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            public Object L$0;

            @Override
            public final Object invoke(Object value, Object continuation) {
                // As in OrderConfirmCollector, each value gets its own collector instance, so L$0
                // is never shared between emissions.
                OrderDetailCollector coroutine = new OrderDetailCollector((Continuation) continuation);
                coroutine.L$0 = (ApiResult) value;
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                ApiResult apiResponse = (ApiResult) this.L$0;

                // Success with null data falls back to an empty OrderDetailResponse, built with
                // the same arguments as the constructor's default, so the state never carries a
                // null order.
                if (apiResponse instanceof ApiResult.Success) {
                    ChatViewModel this$0 = ChatViewModel.this;

                    OrderDetailResponse data = (OrderDetailResponse) apiResponse.data;
                    if (data == null) {
                        data = new OrderDetailResponse(
                                0,
                                0.0,
                                false,
                                null,
                                null,
                                0,
                                null,
                                false,
                                false,
                                0,
                                null,
                                0.0,
                                0,
                                0,
                                0.0,
                                0,
                                0.0,
                                false,
                                0.0,
                                false,
                                0,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                false,
                                0.0,
                                0.0,
                                false,
                                0,
                                0.0,
                                0.0,
                                0,
                                null,
                                false,
                                false,
                                null,
                                null,
                                null,
                                0,
                                0,
                                null,
                                null,
                                0,
                                0,
                                false,
                                null,
                                -1,
                                67108863,
                                null
                        );
                    }
                    MutableLiveData<OrderDetailState> bind = this$0.orderDetailState;
                    // Posting replaces the previous state only. The ViewModel's
                    // orderDetailResponse field is not touched, so placeOrder keeps reading
                    // whatever that field holds.
                    bind.setValue(new OrderDetailState(false, data, ""));
                } else if (apiResponse instanceof ApiResult.Error) {
                    ChatViewModel this$0 = ChatViewModel.this;

                    String error = apiResponse.message;
                    if (error == null) {
                        error = "Something went wrong";
                    }

                    OrderDetailResponse data = new OrderDetailResponse(0, 0.0, false, null, null, 0, null, false, false, 0, null, 0.0, 0, 0, 0.0, 0, 0.0, false, 0.0, false, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, 0.0, 0.0, false, 0, 0.0, 0.0, 0, null, false, false, null, null, null, 0, 0, null, null, 0, 0, false, null, -1, 67108863, null);
                    String error2 = error;

                    MutableLiveData<OrderDetailState> errorBinding = this$0.orderDetailState;
                    errorBinding.setValue(new OrderDetailState(false, data, error2));
                } else if (apiResponse instanceof ApiResult.Loading) {
                    ChatViewModel this$0 = ChatViewModel.this;

                    OrderDetailResponse data = new OrderDetailResponse(0, 0.0, false, null, null, 0, null, false, false, 0, null, 0.0, 0, 0, 0.0, 0, 0.0, false, 0.0, false, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, 0.0, 0.0, false, 0, 0.0, 0.0, 0, null, false, false, null, null, null, 0, 0, null, null, 0, 0, false, null, -1, 67108863, null);
                    String error = "";

                    MutableLiveData<OrderDetailState> loadingBinding = this$0.orderDetailState;
                    // Loading sets isLoading true with an empty order and no error. A screen
                    // showing this state has no order data until a Success or Error arrives.
                    loadingBinding.setValue(new OrderDetailState(true, data, error));
                }
                return Unit.INSTANCE;
            }

            public OrderDetailCollector(Continuation<? super OrderDetailCollector> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                OrderDetailCollector coroutine = new OrderDetailCollector((Continuation) continuation);
                coroutine.L$0 = value;
                return (Continuation<Unit>) (Continuation) coroutine;
            }
        }
        // Used only as the action for onEach, like the collector in fetchOrderConfirm; a fresh
        // collector handles each emitted value.
        OrderDetailCollector orderConfirmation = new OrderDetailCollector(null);
        Flow onEachFlow = kotlinx.coroutines.flow.FlowKt.onEach(orderDetailFlow, orderConfirmation);
        kotlinx.coroutines.flow.FlowKt.launchIn(onEachFlow, ViewModelKt.getViewModelScope(this));
    }

    /**
     * Returns the repository's cancel flow unchanged. The ViewModel keeps nothing from it, so the
     * caller must collect it to handle the MessageResponse or the error.
     */
    public final Flow<ApiResult<MessageResponse>> cancelOrder(OrderCancel orderCancel) {
        Objects.requireNonNull(this.getRepository());
        return this.getRepository().cancelOrder(orderCancel);
    }

    /**
     * Also used by placeOrder. Passes the update straight to the repository and returns its flow.
     */
    public final Flow<ApiResult<MessageResponse>> updateOrderStatus(OrderStatusUpdate orderStatusUpdate) {
        Objects.requireNonNull(this.getRepository());
        return this.getRepository().updateOrderStatus(orderStatusUpdate);
    }

    public static Flow<ApiResult<ZalsaVioV2>> createPagingFlow(ChatViewModel chatViewModel, int page) {
        return access$getZalsaVio(chatViewModel, page);
    }

    /**
     * Instance overload: createPagingFlow(3) ends in getChatOrderV2(3, 20).
     */
    public final Flow<ApiResult<ZalsaVioV2>> createPagingFlow(int page) {
        return createPagingFlow(this, page);
    }

    /**
     * Passes the message to the repository's onSendMessage and returns the flow for the caller to
     * collect; nothing is stored here.
     */
    public final Flow<ApiResult<MessageResponse>> sendMessage(SendMessage message) {
        return this.getRepository().onSendMessage(message);
    }

    /** The delivery service chosen on the confirm screen. */
    public PreOrderDetail.DeliveryServicePreOrder deliveryService = new PreOrderDetail.DeliveryServicePreOrder();

    /** The confirm screen's name for deliveryService. */
    public final PreOrderDetail.DeliveryServicePreOrder getDeliveryServicePreOrder() {
        // Returns deliveryService, which is a different object from the deliveryServicePreOrder
        // field set in the constructor. A change to one does not show in the other.
        return deliveryService;
    }

    /**
     * Moves the loaded order on to its next status (packed, delivering, delivered), the step the
     * detail screen's confirm dialog asks for.
     */
    public final Flow<ApiResult<MessageResponse>> placeOrder() {
        // The next status id is the current one plus 1, so an order whose status id is 2 is sent
        // with 3, and both text fields go as "". orderDetailResponse and its getOrderStatus() must
        // be non-null, or this throws NullPointerException before any request starts.
        return updateOrderStatus(new OrderStatusUpdate(orderDetailResponse.getOrderId(),
                orderDetailResponse.getOrderStatus().getId() + 1, "", ""));
    }

    /** Same pattern as updateOrderStatus, for the shop's decision on a payment. */
    public final Flow<ApiResult<MessageResponse>> updatePaymentStatus(PaymentStatusUpdate paymentStatusUpdate) {
        return this.getRepository().updatePaymentStatus(paymentStatusUpdate);
    }

    public final Flow<ApiResult<MessageResponse>> updateDeliveryStatus(DeliveryStatusUpdate deliveryStatusUpdate) {
        return this.getRepository().updateDeliveryStatus(deliveryStatusUpdate);
    }

    public final DeliveryServiceBinding getRepository() {
        // The first call runs RepositoryFactory through the Lazy delegate; later calls return the
        // cached binding.
        return (DeliveryServiceBinding) this.repository$delegate.getValue();
    }

    public final void setBenefitDataOrderConfirm(BenefitDataOrderConfirm benefitDataOrderConfirm) {
        // Replaces the whole object, so later reads of benefitDataOrderConfirm see the new one;
        // null is stored as given.
        this.benefitDataOrderConfirm = benefitDataOrderConfirm;
    }

    public final void setBenefitDataOrderConfirmSecond(BenefitDataOrderConfirm benefitDataOrderConfirm) {
        // Kept apart from benefitDataOrderConfirm; setting one leaves the other unchanged.
        this.benefitDataOrderConfirmSecond = benefitDataOrderConfirm;
    }

    public static final class RepositoryFactory extends Lambda implements Function0 {
        /**
         * Single instance handed to lazy in the constructor. Because lazy invokes it once per
         * ViewModel, each ViewModel gets one binding of its own.
         */
        public static final RepositoryFactory instance = new RepositoryFactory();

        public RepositoryFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Every call to invoke builds a new DeliveryServiceBinding.
            return new DeliveryServiceBinding();
        }
    }
}
