/*
 * Fills two sections of an order detail screen from an OrderDetailResponse. bindPaymentInfo treats
 * the last payment info entry as the current payment and sets the pay button, status badge, logo,
 * bank or phone details, date and slip images in the eighth slot. bindPaymentHistory shows the
 * seventh slot with an adapter over the whole history, or hides it and its divider when the
 * history is null or empty. The two methods share no state.
 */
package app.delivery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.order.ui.OrderDetailBinding;
import app.zalsavio.PaymentHistoryAdapter;
import app.zalsavio.PaymentSlipAdapter;
import address.ViewClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.mypet.R;
import com.jalroza.orderdetail.data.model.OrderDetailResponse;
import com.jalroza.orderdetail.ui.ShopDooraOrderDetailFragment;

import java.util.ArrayList;
import java.util.Collection;

import app.chat.network.ApiConstants;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentSectionBinder {

    @SuppressLint("SetTextI18n")
    public static final void bindPaymentInfo(OrderDetailBinding binding, OrderDetailResponse response, Context context) {
        boolean showPayBtn;

        // The payment info list must be non-empty: with no entries, size() - 1 is -1 and the get
        // below throws.
        Intrinsics.checkNotNullParameter(response, "orderDetailResponse");

        // Use the last item in the list as current payment info
        OrderDetailResponse.PaymentInfo item = response.getPaymentInfo()
                .get(response.getPaymentInfo().size() - 1);
        Intrinsics.checkNotNullExpressionValue(item, "orderDetailResponse.paym…ponse.paymentInfo.size-1]");

        binding.eighthSlot.checkBox.setOnClickListener(new ClickVisibilityListener(binding, 1));

        // The pay button is visible only when the latest payment has status id 1 and payments are
        // enabled globally; an order status id of 5 then hides it regardless.
        showPayBtn = item.getPaymentStatus().getId() == 1 && ApiConstants.isPaymentEnabled;
        binding.eighthSlot.lyPaymentBtn.setVisibility(showPayBtn ? View.VISIBLE : View.GONE);
        if (response.getOrderStatus().getId() == 5) {
            binding.eighthSlot.lyPaymentBtn.setVisibility(View.GONE);
        }

        binding.eighthSlot.statusText.setText(item.getPaymentStatus().getName());
        // The badge tint follows the same status id: 1 gives orange, and any other id gives green.
        int color = item.getPaymentStatus().getId() == 1 ? R.color.orange : R.color.green;
        binding.eighthSlot.statusText.setBackgroundTintList(ContextCompat.getColorStateList(context, color));
        binding.eighthSlot.nameText.setText(item.getPaymentStatus().getName());
        ((RequestBuilder) ((RequestBuilder) Glide.with(binding.rootLayout)
                .load(item.getPaymentService().getImgPath())
                .placeholder(R.drawable.ic_preview_picture)).fitCenter())
                .into(binding.eighthSlot.logoImage);
        String bankName = item.getPaymentService().getBankName();
        String phone = item.getPhoneNo();
        // With no bank name, the service name fills the bank line and prefixes the account label,
        // and the phone number is shown instead of an account number.
        if (bankName == null || bankName.length() == 0) {
            binding.eighthSlot.bankNameText.setText(item.getPaymentService().getName());
            binding.eighthSlot.accountNumberLabel.setText(item.getPaymentService().getName() + " ဖုန်းနံပါတ်");
            // When the number is longer than two characters and starts with 00, one leading zero
            // is dropped, so 0095123 becomes 095123; a two-character number is left as is.
            if (item.getPhoneNo().length() > 2 && StringsKt.contains(phone.substring(0, 2), "00", false)) {
                phone = StringsKt.drop(phone, 1);
            }
            binding.eighthSlot.phoneText.setText(phone);
        } else {
            binding.eighthSlot.phoneText.setText(item.getPhoneNo());
            binding.eighthSlot.bankNameText.setText(item.getPaymentService().getBankName());
            binding.eighthSlot.accountNumberLabel.setText("Account Number");
        }
        binding.eighthSlot.dateText.setText(ApiConstants.INSTANCE.formatDate(item.getTransactionDate(), 0));
        item = response.getPaymentInfo().get(response.getPaymentInfo().size() - 1);
        Intrinsics.checkNotNullExpressionValue(item, "orderDetailResponse.paym…ponse.paymentInfo.size-1]");
        ArrayList<OrderDetailResponse.PaymentInfo.PaymentSlipList> images = new ArrayList<>();
        // Slip images come from the latest payment: its approved image list when non-empty,
        // otherwise its single approve image wrapped in one PaymentSlipList, otherwise none, with
        // the screenshot label hidden.
        boolean hasSlips = !item.getApprovedImageList().isEmpty();
        if (!hasSlips) {
            if (item.getApproveImg().length() == 0) {
                binding.eighthSlot.tvScreenShot.setVisibility(View.GONE);
            } else {
                binding.eighthSlot.tvScreenShot.setVisibility(View.VISIBLE);
                images.add(new OrderDetailResponse.PaymentInfo.PaymentSlipList(response.getPaymentInfo().get(response.getPaymentInfo().size() - 1).getApproveImg()));
            }
        } else {
            binding.eighthSlot.tvScreenShot.setVisibility(View.VISIBLE);
            images.addAll(response.getPaymentInfo().get(response.getPaymentInfo().size() - 1).getApprovedImageList());
        }
        // The adapter always gets a list, empty in the last case, so the recycler view is reset
        // even when there are no slips.
        PaymentSlipAdapter adapter1 = new PaymentSlipAdapter(images);
        binding.eighthSlot.recyclerView.setHasFixedSize(true);
        binding.eighthSlot.recyclerView.setAdapter(adapter1);
    }

    @SuppressLint("SetTextI18n")
    public static final void bindPaymentHistory(OrderDetailBinding binding, OrderDetailResponse response, Context context, ShopDooraOrderDetailFragment shopDooraOrderDetailFragment) {
        View root;
        int visibility;
        View root2;
        int visibility2;
        Intrinsics.checkNotNullParameter(response, "orderDetailResponse");
        Intrinsics.checkNotNullParameter(shopDooraOrderDetailFragment, "shopDooraOrderDetailFragment");
        // The checkbox listener is attached before the empty check, so it is set whether or not
        // the section ends up visible.
        binding.seventhSlot.checkBox.setOnClickListener(new ViewClickListener(binding, 19));
        Collection paymentHistory = response.getPaymentHistory();
        // visibility2 is a flag, not a View constant: 0 means the history has entries, and 1 means
        // it is null or empty.
        if (paymentHistory != null && !paymentHistory.isEmpty()) {
            visibility2 = 0;
        } else {
            visibility2 = 1;
        }
        if (visibility2 == 0) {
            // The title shows the entry count, for example Payment History (3) for three entries.
            binding.seventhSlot.titleText.setText("Payment History (" + (response.getPaymentHistory() != null ? Integer.valueOf(response.getPaymentHistory().size()) : null) + ')');
            ArrayList<OrderDetailResponse.PaymentInfo> paymentHistory2 = response.getPaymentHistory();
            Intrinsics.checkNotNull(paymentHistory2);
            PaymentHistoryAdapter adapter = new PaymentHistoryAdapter(paymentHistory2, shopDooraOrderDetailFragment);
            binding.seventhSlot.recyclerView.setHasFixedSize(true);
            binding.seventhSlot.recyclerView.setAdapter(adapter);
            root2 = binding.seventhSlot.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "binding.includePaymentHis.root");
            // 0 and 8 here are View.VISIBLE and View.GONE; the section root and the viewFourth
            // divider are always shown or hidden together.
            visibility = 0;
            root2.setVisibility(visibility);
            root = binding.viewFourth;
            Intrinsics.checkNotNullExpressionValue(root, "binding.viewPaymentHistory");
            root.setVisibility(0);
        } else {
            View root3 = binding.seventhSlot.getRoot();
            Intrinsics.checkNotNullExpressionValue(root3, "binding.includePaymentHis.root");
            root3.setVisibility(8);
            root = binding.viewFourth;
            Intrinsics.checkNotNullExpressionValue(root, "binding.viewPaymentHistory");
            visibility = 8;
            root.setVisibility(visibility);
        }
    }
}
