/*
 * Shows a list of delivery services in a RecyclerView, with one row per entry of the list it was
 * given, and reports row taps by position. Each bind fills a reused row from one
 * MainDeliveryService: the logo through Glide, the name, the phone, the fee through
 * PriceFormatter, an estimated arrival range, and a location button that appears only when the
 * service lists an available city. The row whose service id equals the id fixed at construction is
 * drawn selected. Taps on the row go through ServiceViewHolder.onClick to ServiceClickListener,
 * while taps on the location button go to a ClickAction built on each bind.
 */
package app.cart2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.CartResponseData.MainDeliveryService;
import com.jalroza.mypet.R;

import app.binding.PaymentServiceBinding;
import app.brand.listeners.ClickAction;
import app.cart.PriceFormatter;

import java.util.List;

/**
 * Adapter for the delivery services of a cart.
 */
public final class DeliveryServiceAdapter2 extends RecyclerView.Adapter<DeliveryServiceAdapter2.ServiceViewHolder> {

    /**
     * Held as passed; getItemCount and each bind read it directly, so a position reported to the
     * listener indexes into this same list.
     */
    public final List<MainDeliveryService> services;
    /**
     * Final, so the highlighted row cannot change for the life of this adapter; bind compares it
     * with each service's getDeliveryServiceId.
     */
    public final int selectedServiceId;
    public final ServiceClickListener serviceClickListener;
    /**
     * Callback for service selection.
     */
    public interface ServiceClickListener {
        /**
         * Receives getBindingAdapterPosition of the tapped row, which RecyclerView reports as
         * NO_POSITION (-1) when the holder is not currently bound.
         */
        void onServiceClicked(int position);
    }

    public DeliveryServiceAdapter2(
            @NonNull List<MainDeliveryService> deliServiceList,
            int selectedServiceId,
            @NonNull ServiceClickListener serviceClickListener
    ) {
        this.services = deliServiceList;
        this.selectedServiceId = selectedServiceId;
        this.serviceClickListener = serviceClickListener;
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PaymentServiceBinding binding = PaymentServiceBinding.inflateServiceItem(inflater, parent);
        return new ServiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        MainDeliveryService deliveryService = services.get(position);
        holder.bind(deliveryService, selectedServiceId);
    }

    /**
     * View holder for delivery service items.
     * Uses PaymentServiceBinding for ViewBinding approach.
     */
    public final class ServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final PaymentServiceBinding binding;
        public final Context context;

        ServiceViewHolder(@NonNull PaymentServiceBinding binding) {
            super((LinearLayout) binding.groupRoot);
            this.binding = binding;
            this.context = itemView.getContext();
            // This listener lasts only until the first bind, which replaces it with a ClickAction
            // for that row's service.
            TextView locationButton = (TextView) binding.fifthView;
            locationButton.setOnClickListener(this);
            ((RelativeLayout) binding.rootView).setOnClickListener(this);
        }

        void bind(@NonNull MainDeliveryService deliveryService, int selectedServiceId) {
            // Highlight selected service
            ((LinearLayout) binding.groupRoot).setSelected(false);
            // The selection is cleared first because holders are reused; without the reset, a row
            // that once showed the chosen service would stay highlighted when bound to another
            // service.
            if (deliveryService.getDeliveryServiceId() == selectedServiceId)
                ((LinearLayout) binding.groupRoot).setSelected(true);
            
            // Load service logo
            Glide.with(context)
                    .load(deliveryService.getImgPath())
                    .placeholder(R.drawable.loading_order)
                    .into((ImageView) binding.imageView);
            
            // Set service info
            ((TextView) binding.firstView).setText(deliveryService.getDeliveryServiceName());
            ((TextView) binding.secondView).setText(deliveryService.getContactPh());
            

            // The fee goes out as a long with a " Ks" suffix and a fresh StringBuilder on each
            // bind. The arrival line that follows reads "Est Arrival 2 Days - 5 Days" for days 2
            // and 5.
            PriceFormatter.setPriceText(
                    (long) deliveryService.getDeliveryFee(),
                    new StringBuilder(), " Ks", (TextView) binding.thirdView);
            
            ((TextView) binding.fourthView).setText(
                    "Est Arrival " + 
                    deliveryService.getFromEstDeliveryDay() + 
                    " Days - " +
                            deliveryService.getToEstDeliveryDay() + " Days");
            
            // Show/hide service location button
            TextView locationButton = (TextView) binding.fifthView;
            // GONE rather than INVISIBLE, so a service with a null or empty city list leaves no
            // space where the button would be.
            locationButton.setVisibility(
                    (deliveryService.getAvailableCity() != null && 
                     !deliveryService.getAvailableCity().isEmpty()) ? View.VISIBLE : View.GONE
            );
            
            // Handle click on location button using ClickAction
            locationButton.setOnClickListener(new ClickAction(this, deliveryService, 10));
        }

        @Override
        public void onClick(View view) {
            // Handle main view click
            if (view != null) {
                // Only a view with id layoutServiceItem is forwarded; a null view or any other id
                // is ignored.
                if (view.getId() == R.id.layoutServiceItem) {
                    serviceClickListener.onServiceClicked(getBindingAdapterPosition());
                }
            }
        }
    }
}
