/*
 * Inflates a PaymentServiceBinding through inflatePayment and returns its RelativeLayout root.
 * Once the view exists, it attaches click handlers to three of the binding's views. The two text
 * views share PayAgainWithKpayClickListener and are told apart by the argument 0 or 1, while the
 * image view gets a ViewClickListener.
 */
package com.jalroza.centrailized.ui.orderdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.PaymentServiceBinding;
import app.orderdetail.PayAgainWithKpayClickListener;
import app.ui.listeners.ViewClickListener;
import kotlin.jvm.internal.Intrinsics;


public final class PayAgainWithKpayFragment extends Fragment {
    /**
     * Set in onCreateView, which the fragment lifecycle runs before onViewCreated, so the listener
     * setup reads a non-null binding.
     */
    public PaymentServiceBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        PaymentServiceBinding inflatePayment = PaymentServiceBinding.inflatePayment(inflater, container);
        this.binding = inflatePayment;
        RelativeLayout relativeRoot = inflatePayment.getRelativeRoot();
        Intrinsics.checkNotNullExpressionValue(relativeRoot, "binding.root");
        return relativeRoot;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((TextView) binding.thirdView).setOnClickListener(new PayAgainWithKpayClickListener(this, 0));
        ((ImageView) binding.imageView).setOnClickListener(new ViewClickListener(this, 15));
        ((TextView) binding.fifthView).setOnClickListener(new PayAgainWithKpayClickListener(this, 1));
    }
}
