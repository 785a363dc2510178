package com.jalroza.centrailized.ui.orderdetail;

import android.content.Intent;

import androidx.activity.i_2;

import com.jalroza.centrailized.MainActivity;

import g3.b_2;

import se.l_2;

import runtime.LambdaBase;

/**
 * Back handling for OrderDetailFragment. When the screen was not opened from MainActivity, an
 * intent for MainActivity carrying from=orderDetail is handed on first. finish runs in both cases.
 */
public final class OrderDetailBackPressCallback extends LambdaBase implements l_2 {
    public final boolean $isFromMain;
    public final OrderDetailFragment this$0;

    public OrderDetailBackPressCallback(boolean isFromMain, OrderDetailFragment orderDetailFragment) {
        super(1);
        this.$isFromMain = isFromMain;
        this.this$0 = orderDetailFragment;
    }

    @Override
    public final Object o(Object obj) {
        i_2 callback = (i_2) obj;
        b_2.i(callback, "$this$addCallback");
        if (!this.$isFromMain) {
            Intent intent = new Intent(this.this$0.F0(), (Class<?>) MainActivity.class);
            intent.putExtra("from", "orderDetail");
            this.this$0.C1(intent);
        }
        this.this$0.s1().finish();
        return ie.l_2.a;
    }
}
