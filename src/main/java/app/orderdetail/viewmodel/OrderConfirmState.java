/*
 * Immutable snapshot of the order-confirm fetch that ChatViewModel posts through LiveData: a
 * loading flag, the PreOrderDetail and an error text. orderDetail and errorMessage alias
 * orderConfirm and error. equals and hashCode use only the three primary fields.
 */
package app.orderdetail.viewmodel;

import com.jalroza.orderdetail.data.model.PreOrderDetail;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderConfirmState {
    public final PreOrderDetail orderConfirm;
    public final boolean isLoading;
    public final String error;

    // Default-argument constructor: ignores its arguments and always builds the default state.
    public OrderConfirmState(boolean loading, PreOrderDetail orderConfirm, String error, int mask, DefaultConstructorMarker marker) {
        PreOrderDetail defaultOrderConfirm = new PreOrderDetail();
        this.isLoading = false;
        this.orderConfirm = defaultOrderConfirm;
        this.error = "";
        this.orderDetail = this.orderConfirm;
        this.errorMessage = this.error;
    }

    /**
     * Stores the arguments without checks, so a null is kept as given. hashCode then throws
     * NullPointerException, while equals copes with null through Intrinsics.areEqual.
     */
    public OrderConfirmState(boolean loading, PreOrderDetail orderConfirm, String error) {
        this.isLoading = loading;
        this.orderConfirm = orderConfirm;
        this.error = error;
        this.orderDetail = orderConfirm;
        this.errorMessage = error;
    }

    /** The names the screens' observers read: the same values as orderConfirm and error. */
    public final PreOrderDetail orderDetail;
    public final String errorMessage;

    @Override
    public String toString() {
        return "OrderConfirmState(isLoading=" + isLoading + ", orderConfirm=" + orderConfirm + ", error=" + error + ')';
    }

    @Override
    public int hashCode() {
        int iHashCode = isLoading ? 1 : 0;
        // Example: isLoading true gives 1*31 = 31. With orderConfirm hashing to 5 that makes
        // (5+31)*31 = 1116, plus error's hash, which is 0 for "".
        return error.hashCode() + ((orderConfirm.hashCode() + (iHashCode * 31)) * 31);
    }

    public OrderConfirmState() {
        // Delegates to the default-argument constructor, so new OrderConfirmState() has loading
        // false, an empty PreOrderDetail and error "".
        this(false, null, null, 7, null);
    }

    @Override
    public boolean equals(Object objX) {
        if (this == objX) {
            return true;
        }
        if (!(objX instanceof OrderConfirmState)) {
            return false;
        }
        OrderConfirmState orderConfirmState = (OrderConfirmState) objX;
        if (this.isLoading != orderConfirmState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderConfirm, orderConfirmState.orderConfirm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, orderConfirmState.error)) {
            return false;
        }
        return true;
    }
}
