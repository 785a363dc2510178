/*
 * Immutable snapshot of the order-detail fetch that ChatViewModel posts through LiveData: a
 * loading flag, the OrderDetailResponse and an error text. orderDetail and errorMessage point at
 * the same objects as orderDetailResponse and error. Equality and hashing use only the loading
 * flag, the response and the error.
 */
package app.orderdetail.viewmodel;

import com.jalroza.orderdetail.data.model.OrderDetailResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailState {
    public final OrderDetailResponse orderDetailResponse;
    public final boolean isLoading;
    public final String error;

    // Default-argument constructor: ignores its arguments and always builds the default state.
    public OrderDetailState(boolean loading, OrderDetailResponse orderDetailResponse, String error, int mask, DefaultConstructorMarker marker) {
        OrderDetailResponse defaultResponse = new OrderDetailResponse();
        this.isLoading = false;
        this.orderDetailResponse = defaultResponse;
        this.error = "";
        this.orderDetail = this.orderDetailResponse;
        this.errorMessage = this.error;
    }

    /**
     * No null checks: a null response or error is stored as is. hashCode then throws
     * NullPointerException, while equals still works because Intrinsics.areEqual accepts null.
     */
    public OrderDetailState(boolean loading, OrderDetailResponse orderDetailResponse, String error) {
        this.isLoading = loading;
        this.orderDetailResponse = orderDetailResponse;
        this.error = error;
        this.orderDetail = orderDetailResponse;
        this.errorMessage = error;
    }

    /** The names the screens' observers read: the same values as orderDetailResponse and error. */
    public final OrderDetailResponse orderDetail;
    public final String errorMessage;

    @Override
    public String toString() {
        return "OrderDetailState(isLoading=" + isLoading + ", orderDetailResponse=" + orderDetailResponse + ", error=" + error + ')';
    }

    @Override
    public int hashCode() {
        int iHashCode = isLoading ? 1 : 0;
        // Example: isLoading false gives 0. With the response hashing to 10 and error "", the
        // result is (10+0)*31 + 0 = 310.
        return error.hashCode() + ((orderDetailResponse.hashCode() + (iHashCode * 31)) * 31);
    }

    public OrderDetailState() {
        // Goes through the default-argument constructor, giving loading false, a fresh empty
        // OrderDetailResponse and error "".
        this(false, null, null, 7, null);
    }

    @Override
    public boolean equals(Object objX) {
        if (this == objX) {
            return true;
        }
        if (!(objX instanceof OrderDetailState)) {
            return false;
        }
        OrderDetailState OrderDetailState = (OrderDetailState) objX;
        if (this.isLoading != OrderDetailState.isLoading) {
            return false;
        }
        // The mirror fields are not compared, since they always hold the same references as the
        // fields checked here.
        if (!Intrinsics.areEqual(this.orderDetailResponse, OrderDetailState.orderDetailResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, OrderDetailState.error)) {
            return false;
        }
        return true;
    }
}
