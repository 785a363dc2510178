/*
 * Shows payment services as image cards in a RecyclerView, one card per entry of paymentList, and
 * passes a tapped card on to the listener. show() hands the whole adapter to the listener to
 * display. onBindViewHolder loads each service's URL with Glide into the card icon and attaches a
 * MultiActionClickListener built from this adapter and the bound item. The list and the listener
 * are fixed at construction.
 */
package app.zalsavio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.category.MultiActionClickListener;
import app.order.ui.CardHolderBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jalroza.mypet.R;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailLoader extends RecyclerView.Adapter<OrderDetailLoader.PayAgainViewHolder> {

    /**
     * Kept by reference, not copied, and read by position during binding and by size for the item
     * count.
     */
    public final ArrayList<PreOrderDetail.NewPaymentService> paymentList;
    public final OnPaymentServiceSelectedListener listener;

    public interface OnPaymentServiceSelectedListener {
        void onPaymentServiceSelected(PreOrderDetail.NewPaymentService paymentService);

        /** Shows the loader's list of services over the listener's screen. */
        void showPaymentServices(OrderDetailLoader loader);
    }

    /** Opens the list of services to choose from; a choice goes to the listener. */
    public final void show() {
        listener.showPaymentServices(this);
    }

    /**
     * A null list or listener fails here, naming the parameter, instead of later during binding.
     */
    public OrderDetailLoader(ArrayList<PreOrderDetail.NewPaymentService> paymentList, OnPaymentServiceSelectedListener listener) {
        Intrinsics.checkNotNullParameter(paymentList, "paymentList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.paymentList = paymentList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PayAgainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_again_payment_ly, parent, false);
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_payment_icon);
        // A layout without iv_payment_icon fails at once, with the resource name in the message,
        // so a null image view is never bound.
        if (icon == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.iv_payment_icon));
            throw new NullPointerException(message);
        }
        // The layout root must be a CardView, or this cast throws ClassCastException.
        CardView cardView = (CardView) view;
        return new PayAgainViewHolder(new CardHolderBinding(cardView, icon, 0));
    }

    @Override
    public void onBindViewHolder(@NonNull PayAgainViewHolder holder, int position) {
        Object obj = paymentList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "paymentList[position]");
        PreOrderDetail.NewPaymentService item = (PreOrderDetail.NewPaymentService) obj;

        // The request is tied to the card view, so it follows that view's lifecycle, and a new
        // load into the same ImageView replaces the recycled holder's earlier request.
        RequestManager glide = Glide.with(holder.binding.getCardView());
        ((RequestBuilder) glide.load(item.getUrl()).placeholder(R.drawable.ic_preview_picture)).into(holder.binding.imageView);

        // A new listener is set on every bind, so a recycled card always carries the item at its
        // current position.
        holder.binding.getCardView().setOnClickListener(
                new MultiActionClickListener(this, item, 3));
    }

    @Override
    public int getItemCount() {
        return paymentList.size();
    }

    public final class PayAgainViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_ITEM = 0;

        public final CardHolderBinding binding;

        public PayAgainViewHolder(@NonNull CardHolderBinding binding) {
            super(binding.getCardView());
            this.binding = binding;
        }
    }
}
