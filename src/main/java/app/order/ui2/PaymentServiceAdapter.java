/*
 * Shows payment services as rows of icons in a RecyclerView. Each row loads its service URL with
 * Glide, showing a placeholder until the image arrives. On each bind, the row is given a
 * DispatchClickListener carrying the shared OrderViewModel, the service and the holder. Row count
 * and binding both read the services list held by the adapter.
 */
package app.order.ui2;

import app.cart.DispatchClickListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.mypet.R;

import java.util.List;

import app.binding.PaymentTypeItemBinding;

import app.viewmodel2.OrderViewModel;
import kotlin.jvm.internal.Intrinsics;


public final class PaymentServiceAdapter extends RecyclerView.Adapter {
    /**
     * Not final, so it can be replaced; getItemCount and onBindViewHolder read whatever list it
     * holds at that moment.
     */
    public List<CartResponseData.NewPaymentService> services;
    /**
     * Not null-checked in the constructor; a null value fails the check in onBindViewHolder
     * instead.
     */
    public final OrderViewModel viewModel;

    public PaymentServiceAdapter(List<CartResponseData.NewPaymentService> itemList, OrderViewModel viewModel) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.services = itemList;
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PaymentTypeItemBinding paymentTypeItemBinding = PaymentTypeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new PaymentServiceViewHolder(paymentTypeItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentServiceViewHolder paymentHolder = (PaymentServiceViewHolder) holder;
        CartResponseData.NewPaymentService service = this.services.get(position);
        OrderViewModel viewModel = this.viewModel;

        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(viewModel, "odViewModel");
        // img1 is shown while the icon loads.
        RequestBuilder<Drawable> request = Glide.with(paymentHolder.context).load(service.getUrl());
        ((RequestBuilder<Drawable>) request.placeholder(R.drawable.img1)).into(paymentHolder.binding.paymentIcon);

        // The listener is set again on every bind, so a recycled row always dispatches the service
        // now at this position.
        paymentHolder.itemView.setOnClickListener(new DispatchClickListener(viewModel, service, paymentHolder, 5));
    }

    @Override
    public int getItemCount() {
        return this.services.size();
    }

    /**
     * A static class, so the holder keeps no reference to the adapter.
     */
    public static final class PaymentServiceViewHolder extends RecyclerView.ViewHolder {
        public final PaymentTypeItemBinding binding;
        public final Context context;

        public PaymentServiceViewHolder(PaymentTypeItemBinding paymentTypeItemBinding) {
            super(paymentTypeItemBinding.getContainer());
            this.binding = paymentTypeItemBinding;
            // Taken from the container view and used as the Glide context in onBindViewHolder.
            this.context = paymentTypeItemBinding.getContainer().getContext();
        }
    }
}
