/*
 * Lists payment services as rows whose icon Glide loads from each service's URL. Each holder's
 * container starts with the shared serviceClick listener from ActionClickListener, and every bind
 * replaces it with a ClickDispatcher carrying this adapter and the holder, so a bound row's taps
 * go to the dispatcher. ItemChooseListener turns a chosen position into onPaymentServiceSelected.
 */
package app.cart2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.alarm.ui.ClickDispatcher;
import app.binding.PaymentTypeItemBinding;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.response.CartResponseData;

import java.util.List;

public final class PaymentServiceAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference, not copied, so changes the caller makes show up in later
     * counts and binds.
     */
    public final List<CartResponseData.NewPaymentService> services;
    public final ItemChooseListener itemChooseListener;

    public PaymentServiceAdapter(List<CartResponseData.NewPaymentService> serviceList, ItemChooseListener itemChooseListener) {
        super();
        this.services = serviceList;
        this.itemChooseListener = itemChooseListener;
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PaymentTypeItemBinding binding1 = PaymentTypeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ServiceViewHolder(binding1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceViewHolder viewHolder = (ServiceViewHolder) holder;
        CartResponseData.NewPaymentService service = services.get(position);
        Glide.with(viewHolder.itemView.getContext()).load(service.getUrl()).into(viewHolder.binding.paymentIcon);

        // Overrides serviceClick set in the holder's constructor; until a holder's first bind its
        // taps still reach serviceClick.
        viewHolder.binding.getContainer().setOnClickListener(new ClickDispatcher(this, viewHolder, 5));
    }

    public final class ServiceViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final PaymentTypeItemBinding binding;

        public ServiceViewHolder(PaymentTypeItemBinding binding1) {
            super(binding1.getContainer());
            this.binding = binding1;
            binding1.getContainer().setOnClickListener(ActionClickListener.serviceClick);
        }
    }

    /**
     * An implementer only has to supply onPaymentServiceSelected; onItemChoose passes the position
     * through unchanged.
     */
    public interface ItemChooseListener {
        void onPaymentServiceSelected(int position);

        // The name the screens and the click dispatcher call.
        default void onItemChoose(int position) {
            onPaymentServiceSelected(position);
        }
    }
}
