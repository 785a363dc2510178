/*
 * Lets a scrollable inner view keep vertical drags inside a scrolling parent by asking the touched
 * view's parent not to intercept touches. Type 0 treats the target as an OrderDetailFragment and
 * checks its binding's scrollView; any other type treats it as a
 * PaymentInfoAdapter.PaymentViewHolder and checks its recyclerView. onTouch always returns false,
 * so the touched view still handles the event itself.
 */
package app.orderdetail;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import app.binding.OrderDetailBinding;
import app.order.ui2.PaymentInfoAdapter;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;

public final class ScrollTouchListener implements View.OnTouchListener {
    public final int type;
    /**
     * Its runtime class must match the type; a mismatch throws ClassCastException on the first
     * touch.
     */
    public final Object target;

    public ScrollTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // While the inner view can still scroll, the parent is kept from intercepting the touch.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.type) {
            case 0:
                OrderDetailBinding orderDetailBinding = ((OrderDetailFragment) this.target).binding;
                // canScrollVertically(1) checks downward and (-1) checks upward. Only when neither
                // direction can scroll, as with content shorter than its view, does the listener
                // return without touching interception.
                if (!orderDetailBinding.scrollView.canScrollVertically(1)) {
                    OrderDetailBinding orderDetailBinding2 = ((OrderDetailFragment) this.target).binding;
                    if (!orderDetailBinding2.scrollView.canScrollVertically(-1)) {
                        return false;
                    }
                }
                if (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Action 1 is MotionEvent.ACTION_UP, so on finger lift interception is allowed
                // again; for that event the parent first gets true and then false.
                if (!(event == null || event.getAction() != 1 || view == null)) {
                    ViewParent parent2 = view.getParent();
                    if (parent2 != null) {
                        parent2.requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            default:
                // Same checks as type 0, folded into one condition, with the recyclerView in place
                // of the scroll view.
                if (((PaymentInfoAdapter.PaymentViewHolder) this.target).binding.recyclerView.canScrollVertically(1) || ((PaymentInfoAdapter.PaymentViewHolder) this.target).binding.recyclerView.canScrollVertically(-1)) {
                    if (view != null) {
                        ViewParent parent3 = view.getParent();
                        if (parent3 != null) {
                            parent3.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    if (!(event == null || event.getAction() != 1 || view == null)) {
                        ViewParent parent4 = view.getParent();
                        if (parent4 != null) {
                            parent4.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
        }
    }
}
