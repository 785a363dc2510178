/*
 * Displays an image fetched from the "Url" fragment argument. onCreateView inflates the layout,
 * checks that its four required child views exist and wraps them in an OrderActionsBinding.
 * onViewCreated then loads the image with Glide and sets click listeners on two of the bound
 * views, so it depends on the binding created in onCreateView.
 */
package com.jalroza.centrailized.ui.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding.OrderActionsBinding;



import com.bumptech.glide.Glide;
import com.jalroza.mypet.R;


import app.listeners.ViewClickListener;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;


public final class View_Kbz_QrFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public OrderActionsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_view_qr_code, container, false);
        // viewId is updated before each lookup, so when the chain falls through it still holds the
        // id of the first missing view, which names that view in the exception below.
        int viewId = R.id.imgArrowBack;
        ImageView imgArrowBack = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
        if (imgArrowBack != null) {
            viewId = R.id.imgSaveSlip;
            LinearLayout imgSaveSlip = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
            if (imgSaveSlip != null) {
                viewId = R.id.sellerPaymentQrcode;
                ImageView sellerPaymentQrcode = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                if (sellerPaymentQrcode != null) {
                    viewId = R.id.txtNoteKbzPay;
                    TextView txtNoteKbzPay = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                    if (txtNoteKbzPay != null) {
                        // The root is cast to ConstraintLayout, so the layout's root element must
                        // be of that type or the cast throws.
                        OrderActionsBinding orderActionsBinding = new OrderActionsBinding((ConstraintLayout) inflate, imgArrowBack, imgSaveSlip, sellerPaymentQrcode, txtNoteKbzPay, 2);
                        this.binding = orderActionsBinding;
                        ConstraintLayout constraintLayout = orderActionsBinding.asConstraintLayout();
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A missing "Url" entry yields an empty string rather than null, while requireArguments
        // itself throws if the fragment has no arguments bundle at all.
        String string = requireArguments().getString("Url", "");
        // Passing the root view ties the Glide request to the lifecycle of the fragment or
        // activity holding that view, so the load is cleared along with it.
        Glide.with(binding.asConstraintLayout())
                .load(string)
                .into((ImageView) binding.proceedCard);

        ((ImageView) binding.cancelOrderCard)
                .setOnClickListener(new app.ui.listeners.ViewClickListener(this, 7));
        ((LinearLayout) binding.deleteOrderCard)
                .setOnClickListener(new ViewClickListener(this, 9));
    }

}
