/*
 * Handles touches in one of two ways chosen by kind. Kind 0 treats the target as a payment row
 * holder and lets a scrollable remark text keep the gesture away from its parent. Any other kind
 * treats the target as a ChatFragment and hides the keyboard on every touch. Both return false, so
 * the touched view still handles the event itself.
 */
package app.order.ui2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.jalroza.orderdetail.ui.ChatFragment;

import animation.notification.AppUtilsKt;

public final class TouchHandler implements View.OnTouchListener {
    /**
     * The kind decides how target is cast, so a target of the wrong type causes a
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0: {
                PaymentInfoAdapter.PaymentViewHolder holder = (PaymentInfoAdapter.PaymentViewHolder) this.target;
                // While the remark can scroll, keep the parent from taking over the gesture until it ends
                if (holder.binding.tvRemark.canScrollVertically(1) || holder.binding.tvRemark.canScrollVertically(-1)) {
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        if (parent != null) {
                            // Only the immediate parent is asked to stop intercepting, and only
                            // while the remark can scroll in either direction.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP && view != null) {
                        ViewParent parent = view.getParent();
                        if (parent != null) {
                            // On lift the parent may intercept again, so later gestures outside
                            // the remark still reach it.
                            parent.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false lets the remark's own scrolling consume the event.
                return false;
            }
            default: {
                ChatFragment fragment = (ChatFragment) this.target;
                AppUtilsKt.hideKeyboardForFragment(fragment);
                return false;
            }
        }
    }

    public TouchHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
