package app.orderdetail;

import android.util.Log;

import com.jalroza.centrailized.network.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observes the order-activity post sent after a pending order is paid. Nothing on screen depends
 * on its answer; the status is only logged.
 */
public final class OrderRefreshCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final OrderRefreshCallback INSTANCE = new OrderRefreshCallback();

    public OrderRefreshCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(Object value) {
        if (value instanceof Resource) {
            Log.d("OrderRefreshCallback", "order activity: " + ((Resource) value).getStatus());
        }
        return Unit.INSTANCE;
    }
}
