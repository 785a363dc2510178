/*
 * One-argument back-press handler for OrderDetailFragment that receives the OnBackPressedCallback.
 * When the screen was not opened from MainActivity, it first starts MainActivity with the extra
 * "from" set to "orderDetail". In both cases it then finishes the hosting activity.
 */
package com.jalroza.centrailized.ui.orderdetail;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.jalroza.centrailized.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




public final class OrderDetailBackPressCallback extends Lambda implements Function1 {
    public final boolean $isFromMain;
    public final OrderDetailFragment this$0;

    public OrderDetailBackPressCallback(boolean isFromMain, OrderDetailFragment orderDetailFragment) {
        super(1);
        this.$isFromMain = isFromMain;
        this.this$0 = orderDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OnBackPressedCallback callback = (OnBackPressedCallback) obj;
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        // isFromMain is captured at construction, so the branch is fixed when the handler is made,
        // not when back is pressed.
        if (!this.$isFromMain) {
            Intent intent = new Intent(this.this$0.getContext(), (Class<?>) MainActivity.class);
            intent.putExtra("from", "orderDetail");
            this.this$0.startActivity(intent);
        }
        this.this$0.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
