/*
 * Lists delivery services in a RecyclerView and highlights the one whose id equals the selectedId
 * given at construction. Each bind fills a PaymentServiceBinding row with the service's image,
 * name, fee, estimated days and contact phone, plus a city link shown only when the service lists
 * cities. Row taps reach a ServiceClickListener as adapter positions. Because selectedId is final,
 * showing a different selection takes a new adapter.
 */
package app.cart2;

import app.cart.PriceFormatter;
import app.binding.PaymentServiceBinding;
import app.brand.listeners.ClickAction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.mypet.R;

import java.util.Collection;
import java.util.List;

public final class DeliveryServiceAdapter extends RecyclerView.Adapter {
    public final ServiceClickListener listener;
    public final int selectedId;
    public final List<CartResponseData.MainDeliveryService> services;

    public DeliveryServiceAdapter(List<CartResponseData.MainDeliveryService> deliServiceList, int selectedId, ServiceClickListener serviceClickListener) {
        this.services = deliServiceList;
        this.selectedId = selectedId;
        this.listener = serviceClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(PaymentServiceBinding.inflateServiceItem(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ServiceViewHolder holder = (ServiceViewHolder) viewHolder;
        CartResponseData.MainDeliveryService deliveryService = this.services.get(position);
        int selectedServiceId = this.selectedId;
        ((LinearLayout) holder.binding.groupRoot).setSelected(false);
        if (deliveryService.getDeliveryServiceId() == selectedServiceId) {
            ((LinearLayout) holder.binding.groupRoot).setSelected(true);
        }
        ((RequestBuilder) Glide.with((LinearLayout) holder.binding.groupRoot).load(deliveryService.getImgPath())
                .placeholder(R.drawable.loading_order)).into((ImageView) holder.binding.imageView);
        ((TextView) holder.binding.firstView).setText(deliveryService.getDeliveryServiceName());
        // The fee is converted to long before formatting, and the text gets a Ks suffix.
        PriceFormatter.setPriceText((long) deliveryService.getDeliveryFee(), new StringBuilder(), " Ks", (TextView) holder.binding.thirdView);
        ((TextView) holder.binding.fourthView).setText("( " + deliveryService.getFromEstDeliveryDay() + " day to - " + deliveryService.getToEstDeliveryDay() + " day)");
        ((TextView) holder.binding.secondView).setText(deliveryService.getContactPh());
        // Hidden (8 is View.GONE) when availableCity is null or empty, shown (0) otherwise. Its
        // click handler is a ClickAction built from the holder and this service, which replaces
        // the holder listener set on this view in the constructor.
        TextView tvServiceCities = (TextView) holder.binding.fifthView;
        Collection availableCity = deliveryService.getAvailableCity();
        tvServiceCities.setVisibility(availableCity == null || availableCity.isEmpty() ? 8 : 0);
        ((TextView) holder.binding.fifthView).setOnClickListener(new ClickAction(holder, deliveryService, 9));
    }

    @Override
    public int getItemCount() {
        return this.services.size();
    }

    public final class ServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final PaymentServiceBinding binding;

        public ServiceViewHolder(PaymentServiceBinding binding) {
            // The holder's itemView is groupRoot, while clicks are registered on rootView and
            // fifthView.
            super((LinearLayout) binding.groupRoot);
            this.binding = binding;
            ((TextView) binding.fifthView).setOnClickListener(this);
            ((RelativeLayout) binding.rootView).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Integer num;
            if (view != null) {
                num = Integer.valueOf(view.getId());
            } else {
                num = null;
            }
            // Only the view with id layoutServiceItem triggers onServiceClick; a null view or any
            // other id does nothing. The position may be RecyclerView.NO_POSITION if the row is no
            // longer bound.
            if (num != null && num.intValue() == R.id.layoutServiceItem) {
                DeliveryServiceAdapter.this.listener.onServiceClick(getBindingAdapterPosition());
            }
        }
    }

    public interface ServiceClickListener {
        void onServiceClick(int i);
    }
}
