/*
 * Lists an order's payment records, one row per PaymentInfo, showing the service name and logo,
 * the transaction date, the phone number and the payment status. The fragment constructor turns a
 * row tap into a PaymentHistoryDialog for that position, shown through the fragment's child
 * fragment manager; the other constructor accepts any listener. onCreateViewHolder finds every
 * required child by id and throws, naming the first one that is missing. onBindViewHolder fills
 * the binding's views by position and sets a DispatchClickListener built from this adapter and the
 * holder.
 */
package app.zalsavio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PaymentServiceBinding;
import app.chat.network.ApiConstants;
import app.delivery.PaymentHistoryDialog;
import com.jalroza.orderdetail.ui.ShopDooraOrderDetailFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.mypet.R;
import com.jalroza.orderdetail.data.model.OrderDetailResponse;
import welbeNo.DispatchClickListener;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHistoryViewHolder> {

    /**
     * Stored without a null check, unlike the listener, so a null list fails only when the
     * RecyclerView first asks for the item count.
     */
    public final ArrayList<OrderDetailResponse.PaymentInfo> payments;
    public final OnPaymentItemClickListener listener;

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnPaymentItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The order-detail screen's history list: a tapped entry opens in PaymentHistoryDialog at its
     * position, with the screen as the dialog's approve and reject listener.
     */
    public PaymentHistoryAdapter(ArrayList<OrderDetailResponse.PaymentInfo> payments, ShopDooraOrderDetailFragment fragment) {
        // Each tap creates a new dialog for the tapped position, captured from the fragment, under
        // the tag used in its child fragment manager.
        this(payments, position -> new PaymentHistoryDialog(fragment, position)
                .show(fragment.getChildFragmentManager(), "PaymentFullDetailDialogBox"));
    }

    public PaymentHistoryAdapter(ArrayList<OrderDetailResponse.PaymentInfo> payments, OnPaymentItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.payments = payments;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PaymentHistoryAdapter.PaymentHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_history, parent, false);
        // Remember which id is looked up so a missing view can be reported by name
        int missingId = R.id.iv_payment;
        ImageView ivPayment = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_payment);
        // Each step advances missingId before it searches, so when the nesting falls through,
        // missingId holds the first id that was not found. For example, if iv_payment and
        // iv_payment_circle exist but tv_full_detail does not, the message names tv_full_detail.
        if (ivPayment != null) {
            missingId = R.id.iv_payment_circle;
            ImageView ivPaymentCircle = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_payment_circle);
            if (ivPaymentCircle != null) {
                missingId = R.id.tv_full_detail;
                TextView tvFullDetail = (TextView) ViewBindings.findChildViewById(view, R.id.tv_full_detail);
                if (tvFullDetail != null) {
                    missingId = R.id.tv_payment_date;
                    TextView tvPaymentDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_payment_date);
                    if (tvPaymentDate != null) {
                        missingId = R.id.tv_payment_phNo;
                        TextView tvPaymentPhNo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_payment_phNo);
                        if (tvPaymentPhNo != null) {
                            missingId = R.id.tv_payment_platform;
                            TextView tvPaymentPlatform = (TextView) ViewBindings.findChildViewById(view, R.id.tv_payment_platform);
                            if (tvPaymentPlatform != null) {
                                missingId = R.id.tv_payment_status;
                                TextView tvPaymentStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tv_payment_status);
                                if (tvPaymentStatus != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    PaymentServiceBinding binding = new PaymentServiceBinding(layout, ivPayment,
                                            ivPaymentCircle, tvFullDetail, tvPaymentDate, tvPaymentPhNo,
                                            tvPaymentPlatform, tvPaymentStatus, 7);
                                    return new PaymentHistoryViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentHistoryAdapter.PaymentHistoryViewHolder holder, int position) {
        // The position from RecyclerView indexes payments directly, and a null element is rejected
        // before the cast.
        Object obj = payments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "itemList[position]");
        // The payment service and status are dereferenced with no null check, so each PaymentInfo
        // must carry both.
        OrderDetailResponse.PaymentInfo item = (OrderDetailResponse.PaymentInfo) obj;
        ((TextView) holder.binding.fifthView).setText(item.getPaymentService().getName());
        ((TextView) holder.binding.thirdView).setText(ApiConstants.INSTANCE.formatDate(item.getTransactionDate(), 0));
        ((TextView) holder.binding.fourthView).setText(item.getPhoneNo());

        ((RequestBuilder) ((RequestBuilder) Glide.with(holder.binding.getConstraintRoot())
                .load(item.getPaymentService().getImgPath()).placeholder(R.drawable.ic_preview_picture)).centerCrop())
                .into((ImageView) holder.binding.imageView);

        ((TextView) holder.binding.sixthView).setText(item.getPaymentStatus().getName());
        ((TextView) holder.binding.secondView).setOnClickListener(new DispatchClickListener(this, holder, 7));
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    /**
     * Wraps the binding, whose constraint root becomes itemView.
     */
    public final class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_ITEM = 0;
        public final PaymentServiceBinding binding;

        public PaymentHistoryViewHolder(@NonNull PaymentServiceBinding binding) {
            super(binding.getConstraintRoot());
            this.binding = binding;
        }
    }
}
