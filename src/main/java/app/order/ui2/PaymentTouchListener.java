package app.order.ui2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Lets the buyer's remark of a payment row scroll inside the list: while the remark can still
 * scroll, the list does not take the touch; lifting the finger hands it back. The touch is left
 * unconsumed so the text field still handles it.
 */
public final class PaymentTouchListener implements View.OnTouchListener {
    private final PaymentInfoAdapter.PaymentViewHolder holder;

    public PaymentTouchListener(PaymentInfoAdapter.PaymentViewHolder holder, int type) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View remark = holder.binding.tvRemark;
        if (view != null && (remark.canScrollVertically(1) || remark.canScrollVertically(-1))) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(event == null || event.getAction() != MotionEvent.ACTION_UP);
            }
        }
        return false;
    }
}
