/*
 * Shows payment slip images as cards, one per entry of slips, loading each slip's approved image
 * URL with Glide over a preview placeholder. A tap on a card goes to a DispatchClickListener built
 * from the holder. The list is kept by reference and read by position and size.
 */
package app.zalsavio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.clicklisteners.DispatchClickListener;
import app.order.ui.CardHolderBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jalroza.mypet.R;
import com.jalroza.orderdetail.data.model.OrderDetailResponse;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentSlipAdapter extends RecyclerView.Adapter<PaymentSlipAdapter.PaymentSlipViewHolder> {

    /**
     * Public because PhotoNavClickListener reads slip images from it by index. It has no null
     * check, so a null list fails at the first item count.
     */
    public final ArrayList<OrderDetailResponse.PaymentInfo.PaymentSlipList> slips;

    public PaymentSlipAdapter(ArrayList<OrderDetailResponse.PaymentInfo.PaymentSlipList> slips) {
        this.slips = slips;
    }

    @NonNull
    @Override
    public PaymentSlipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_slip, parent, false);
        ImageView slipImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_payment_slip);
        // A layout without iv_payment_slip fails at once, with the resource name in the message.
        if (slipImage == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.iv_payment_slip));
            throw new NullPointerException(message);
        }
        // The layout root must be a CardView, or this cast throws ClassCastException.
        CardView cardView = (CardView) view;
        return new PaymentSlipViewHolder(new CardHolderBinding(cardView, slipImage, 1));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentSlipViewHolder holder, int position) {
        Object obj = slips.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "imgList[position]");
        OrderDetailResponse.PaymentInfo.PaymentSlipList item = (OrderDetailResponse.PaymentInfo.PaymentSlipList) obj;

        // The request is tied to the card view's lifecycle, and a new load replaces a recycled
        // card's earlier request for the same image view.
        RequestManager glide = Glide.with(holder.binding.getCardView());
        ((RequestBuilder) glide.load(item.getApprovedImgUrl()).placeholder(R.drawable.ic_preview_picture)).into(holder.binding.imageView);

        // Set again on every bind, so the listener always holds the holder currently showing this
        // slip.
        holder.binding.getCardView().setOnClickListener(new DispatchClickListener(holder, 13));
    }

    @Override
    public int getItemCount() {
        return slips.size();
    }

    public final class PaymentSlipViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_ITEM = 0;

        public final CardHolderBinding binding;

        public PaymentSlipViewHolder(@NonNull CardHolderBinding binding) {
            super(binding.getCardView());
            this.binding = binding;
        }
    }
}
