/*
 * Shows one payment of an order in a dialog: its status, service logo, account or phone number,
 * date, slip images and the two remarks as chat bubbles. onCreateView inflates and binds the
 * layout, and onViewCreated then fills it from the order held by a ChatViewModel shared with the
 * host activity. The constructor's position picks the record to show. Approve and reject buttons
 * appear only for a shop owner when the payment status id is 1 and the order status id is not 5.
 */
package app.delivery;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import kotlin.collections.CollectionsKt;
import com.google.android.material.button.MaterialButton;
import com.jalroza.mypet.R;
import com.jalroza.orderdetail.data.model.ZalsaVio.ChatMessage;
import com.jalroza.orderdetail.data.model.OrderDetailResponse.PaymentInfo;

import java.util.ArrayList;
import java.util.List;

import address.ViewClickListener;

import app.order.ui.PaymentDetailBinding;
import app.zalsavio.ChatMessageAdapter;
import app.zalsavio.PaymentSlipAdapter;
import app.orderdetail.viewmodel.ChatViewModel;

import app.chat.network.ApiConstants;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * listener and position are fixed at construction. binding and chatMessageAdapter are set later in
 * the view lifecycle and checked before each use.
 */
public final class PaymentHistoryDialog extends DialogFragment implements ChatMessageAdapter.OnChatActionListener {
    public final PaymentApproveListener listener;
    /**
     * -1 selects the last payment info entry. Any other value must be a valid index into the
     * payment history, or get throws IndexOutOfBoundsException.
     */
    public final int position;
    /**
     * Resolves the ChatViewModel on the first getValue through the activity's store, extras and
     * factory, so the instance is shared with the activity.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Set in onCreateView. Every later read checks it and throws an uninitialized-property error
     * if onCreateView has not run.
     */
    public PaymentDetailBinding binding;
    public ChatMessageAdapter chatMessageAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.payment_full_detail_dialog, container, false);

        // Every view of the layout is required; the first one that is missing is reported by its id.
        int missingId;
        // A break jumps past the return at the end of the block, so only a fully bound layout
        // reaches it. missingId then still holds the id that failed.
        bind:
        {
            missingId = R.id.btn_approved;
            MaterialButton btnApproved = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (btnApproved == null) {
                break bind;
            }
            missingId = R.id.btn_reject;
            MaterialButton btnReject = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (btnReject == null) {
                break bind;
            }
            missingId = R.id.iv_payment;
            ImageView ivPayment = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (ivPayment == null) {
                break bind;
            }
            missingId = R.id.ly_payment_btn;
            LinearLayout lyPaymentBtn = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (lyPaymentBtn == null) {
                break bind;
            }
            // payInfoLy, tv_full_detail, txt_payment_date, txt_payment_platform and
            // txt_payment_status are only checked for presence and are not kept in the binding.
            missingId = R.id.payInfoLy;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.rvMessage;
            RecyclerView rvMessage = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvMessage == null) {
                break bind;
            }
            missingId = R.id.rv_payment_slip;
            RecyclerView rvPaymentSlip = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvPaymentSlip == null) {
                break bind;
            }
            missingId = R.id.togglePaymentBox;
            ImageView togglePaymentBox = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (togglePaymentBox == null) {
                break bind;
            }
            missingId = R.id.tv_full_detail;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.tv_payment_date;
            TextView tvPaymentDate = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvPaymentDate == null) {
                break bind;
            }
            missingId = R.id.tv_payment_phNo;
            TextView tvPaymentPhNo = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvPaymentPhNo == null) {
                break bind;
            }
            missingId = R.id.tv_payment_platform;
            TextView tvPaymentPlatform = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvPaymentPlatform == null) {
                break bind;
            }
            missingId = R.id.tv_payment_record;
            TextView tvPaymentRecord = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvPaymentRecord == null) {
                break bind;
            }
            missingId = R.id.tv_payment_status;
            TextView tvPaymentStatus = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvPaymentStatus == null) {
                break bind;
            }
            missingId = R.id.tv_payment_status1;
            TextView tvPaymentStatus1 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvPaymentStatus1 == null) {
                break bind;
            }
            missingId = R.id.tv_screen_shot;
            TextView tvScreenShot = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvScreenShot == null) {
                break bind;
            }
            missingId = R.id.txt_payment_date;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.txt_payment_phno;
            TextView txtPaymentPhno = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (txtPaymentPhno == null) {
                break bind;
            }
            missingId = R.id.txt_payment_platform;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break bind;
            }
            missingId = R.id.txt_payment_status;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break bind;
            }
            // The root is cast to RelativeLayout, so the layout's top element must be one. The
            // binding keeps fifteen child views besides it.
            this.binding = new PaymentDetailBinding((RelativeLayout) view, btnApproved, btnReject, ivPayment,
                    lyPaymentBtn, rvMessage, rvPaymentSlip, togglePaymentBox, tvPaymentDate, tvPaymentPhNo,
                    tvPaymentPlatform, tvPaymentRecord, tvPaymentStatus, tvPaymentStatus1, tvScreenShot,
                    txtPaymentPhno);

            Dialog dialog = getDialog();
            Window window = dialog != null ? dialog.getWindow() : null;
            // Throws when there is no dialog or no window, since the sizing below needs a window.
            Intrinsics.checkNotNull(window);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height fitted
            // to the content.
            window.setLayout(-1, -2);

            PaymentDetailBinding root = this.binding;
            if (root == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RelativeLayout relativeLayout = root.root;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
            return relativeLayout;
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        Window window;
        // super.onStart shows the dialog. Its window background is then replaced with color 0,
        // which is fully transparent, so only the inflated layout is drawn.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        PaymentDetailBinding paymentDetailBinding = this.binding;
        if (paymentDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The heading depends only on whether position is -1.
        paymentDetailBinding.tvPaymentRecord.setText(this.position == -1 ? "Payment Record" : "Payment History");
        PaymentInfo paymentResponse;
        // For -1, the last element of getPaymentInfo() is used, so that list must not be empty.
        // With size 3 it reads index 2; with size 0 it reads index -1 and throws.
        if (this.position == -1) {
            paymentResponse = (PaymentInfo) getViewModel().orderDetailResponse.getPaymentInfo().get(getViewModel().orderDetailResponse.getPaymentInfo().size() - 1);
        } else {
            ArrayList<PaymentInfo> paymentHistory = getViewModel().orderDetailResponse.getPaymentHistory();
            // A null history, or a null element at position, falls back to a PaymentInfo built
            // from the constructor's default values, and the fields below read those defaults.
            if (paymentHistory == null || (paymentResponse = paymentHistory.get(this.position)) == null) {
                paymentResponse = new PaymentInfo(0, null, null, null, null, null, null, null, false, null,
                        null, null, 4095, null);
            }
        }
        Intrinsics.checkNotNullExpressionValue(paymentResponse, "if(pos == -1){\n         …e.PaymentInfo()\n        }");
        PaymentDetailBinding paymentDetailBinding1 = this.binding;
        if (paymentDetailBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout lyPaymentBtn = paymentDetailBinding1.lyPaymentBtn;
        Intrinsics.checkNotNullExpressionValue(lyPaymentBtn, "lyPaymentBtn");
        // Starts true and is cleared only when the payment service has a non-empty bank name.
        boolean bankNameEmpty = true;

        // The button row shows only for a shop owner with payment status id 1; 0 and 8 are VISIBLE
        // and GONE.
        int visible = paymentResponse.getPaymentStatus().getId() == 1 && ApiConstants.isShopOwner ? 1 : 0;
        lyPaymentBtn.setVisibility(visible != 0 ? 0 : 8);

        // Order status id 5 hides the row whatever the check above decided, so this step must come
        // after it.
        if (getViewModel().orderDetailResponse.getOrderStatus().getId() == 5) {
            LinearLayout lyPaymentBtn2 = paymentDetailBinding1.lyPaymentBtn;
            Intrinsics.checkNotNullExpressionValue(lyPaymentBtn2, "lyPaymentBtn");
            lyPaymentBtn2.setVisibility(8);
        }

        paymentDetailBinding1.tvPaymentStatus.setText(paymentResponse.getPaymentStatus().getName());
        TextView textView = paymentDetailBinding1.tvPaymentStatus;
        // Status id 1 tints the badge orange; any other id tints it green.
        textView.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), paymentResponse.getPaymentStatus().getId() == 1 ? R.color.orange : R.color.green));
        paymentDetailBinding1.tvPaymentStatus1.setText(paymentResponse.getPaymentStatus().getName());

        PaymentDetailBinding paymentDetailBinding2 = this.binding;
        if (paymentDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Glide loads the service image asynchronously and shows the placeholder until it arrives.
        Glide.with(paymentDetailBinding2.root).load(paymentResponse.getPaymentService().getImgPath()).placeholder(R.drawable.ic_preview_picture).fitCenter().into(paymentDetailBinding1.ivPayment);

        if (!(paymentResponse.getPaymentService().getBankName() == null || paymentResponse.getPaymentService().getBankName().length() == 0)) {
            bankNameEmpty = false;
        }
        // With a bank name, phoneNo is shown unchanged under the label Account Number, and the
        // bank name is shown as the platform.
        if (!bankNameEmpty) {
            paymentDetailBinding1.tvPaymentPhNo.setText(paymentResponse.getPhoneNo());
            paymentDetailBinding1.tvPaymentPlatform.setText(paymentResponse.getPaymentService().getBankName());
            paymentDetailBinding1.txtPaymentPhno.setText("Account Number");
        } else if (paymentResponse.getPhoneNo() != null) {
            paymentDetailBinding1.tvPaymentPlatform.setText(paymentResponse.getPaymentService().getName());
            paymentDetailBinding1.txtPaymentPhno.setText(paymentResponse.getPaymentService().getName() + " ဖုန်းနံပါတ်");
            TextView textView2 = paymentDetailBinding1.tvPaymentPhNo;
            String phoneNo = paymentResponse.getPhoneNo();
            // Only numbers longer than two characters are checked. If they begin with 00, one zero
            // is dropped, so 00912345 becomes 0912345, while 0912345 and 00 stay unchanged.
            if (paymentResponse.getPhoneNo().length() > 2) {
                String substring = phoneNo.substring(0, 2);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                if (StringsKt.contains(substring, "00", false)) {
                    phoneNo = StringsKt.drop(phoneNo, 1);
                }
            }
            textView2.setText(phoneNo);
        }

        paymentDetailBinding1.tvPaymentDate.setText(ApiConstants.INSTANCE.formatDate(paymentResponse.getTransactionDate(), 0));

        // Slip images: a non-empty approved image list is shown whole. Otherwise a non-empty
        // single approve image becomes one PaymentSlipList entry. Otherwise the list stays empty
        // and the screenshot caption is hidden.
        ArrayList arrayList = new ArrayList();
        if (paymentResponse.getApprovedImageList().isEmpty()) {
            if (paymentResponse.getApproveImg().length() == 0) {
                paymentDetailBinding1.tvScreenShot.setVisibility(8);
            } else {
                paymentDetailBinding1.tvScreenShot.setVisibility(0);
                arrayList.add(new PaymentInfo.PaymentSlipList(paymentResponse.getApproveImg()));
            }
        } else {
            paymentDetailBinding1.tvScreenShot.setVisibility(0);
            arrayList.addAll(paymentResponse.getApprovedImageList());
        }

        PaymentSlipAdapter paymentSlipAdapter = new PaymentSlipAdapter(arrayList);
        RecyclerView recyclerView = paymentDetailBinding1.rvPaymentSlip;
        // Tells RecyclerView that adapter changes never resize the list view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(paymentSlipAdapter);

        // The adapter gets this dialog as its action listener. It must exist before the remark
        // branches below submit lists.
        this.chatMessageAdapter = new ChatMessageAdapter(this);
        RecyclerView recyclerView2 = paymentDetailBinding1.rvMessage;
        recyclerView2.setHasFixedSize(true);
        ChatMessageAdapter chatMessageAdapter = this.chatMessageAdapter;
        if (chatMessageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
            throw null;
        }
        recyclerView2.setAdapter(chatMessageAdapter);

        // Collects up to two bubbles, the remark and then the seller remark. Each branch submits a
        // fresh copy of the whole list, so when both exist the second submit shows both; when
        // neither exists, nothing is submitted.
        List<ChatMessage> arrayList2 = new ArrayList<>();

        // A null remark is not equal to "", so it still adds a bubble, with its text replaced by
        // "".
        if (!Intrinsics.areEqual(paymentResponse.getRemark(), "")) {
            // The remark is labelled Receiver for a shop owner and Sender otherwise. The seller
            // branch swaps the two labels.
            String str = ApiConstants.isShopOwner ? "Receiver" : "Sender";
            String remarks = paymentResponse.getRemark();
            if (remarks == null) {
                remarks = "";
            }

            String transactionDate = paymentResponse.getTransactionDate();
            String userName = getViewModel().orderDetailResponse.getUserName();
            arrayList2.add(new ChatMessage(1, 0, null, userName, 0, null, str, 0, remarks, transactionDate, 0, null, 3254, null));

            Log.d("TASDFASDFASFA", "onViewCreated: " + arrayList2.size());

            ChatMessageAdapter chatMessageAdapter2 = this.chatMessageAdapter;
            if (chatMessageAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
                throw null;
            }
            // toList copies the list, so the adapter receives a new list object and the later add
            // does not alter what it already holds.
            chatMessageAdapter2.submitList(CollectionsKt.toList(arrayList2));
        }

        // Unlike the check above, this one skips a null seller remark as well as an empty one.
        if (!(paymentResponse.getSellerRemark() == null || paymentResponse.getSellerRemark().length() == 0)) {
            String str2 = ApiConstants.isShopOwner ? "Sender" : "Receiver";
            String remarks2 = paymentResponse.getSellerRemark();
            if (remarks2 == null) {
                remarks2 = "";
            }

            String transactionDate2 = paymentResponse.getTransactionDate();
            String currentUserName = ApiConstants.currentUserName;
            // The seller bubble carries the current user's name and first argument 2. The other
            // bubble carries the order's user name and first argument 1.
            arrayList2.add(new ChatMessage(2, 0, null, currentUserName, 0, null, str2, 0, remarks2, transactionDate2, 0, null, 3254, null));

            Log.d("TASDFASDFASFA", "onViewCreated: " + arrayList2.size());

            ChatMessageAdapter chatMessageAdapter3 = this.chatMessageAdapter;
            if (chatMessageAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
                throw null;
            }
            chatMessageAdapter3.submitList(CollectionsKt.toList(arrayList2));
        }

        PaymentDetailBinding paymentDetailBinding3 = this.binding;
        if (paymentDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Approve and the toggle share PaymentButtonClickListener, told apart by its second
        // argument, 0 or 1. Reject uses ViewClickListener with 20. Each receives this dialog.
        paymentDetailBinding3.btnApproved.setOnClickListener(new PaymentButtonClickListener(this, 0));
        PaymentDetailBinding paymentDetailBinding4 = this.binding;
        if (paymentDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        paymentDetailBinding4.btnReject.setOnClickListener(new ViewClickListener(this, 20));
        PaymentDetailBinding paymentDetailBinding5 = this.binding;
        if (paymentDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        paymentDetailBinding5.togglePaymentBox.setOnClickListener(new PaymentButtonClickListener(this, 1));

    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * listener must be non-null, or checkNotNullParameter throws. createViewModelLazy only records
     * how to build the view model; nothing is created until getViewModel is first called.
     */
    public PaymentHistoryDialog(PaymentApproveListener listener, int position) {
        super();
        Intrinsics.checkNotNullParameter(listener, "paymentApproveListener");
        this.listener = listener;
        this.position = position;

        // All three providers go through requireActivity, so getViewModel throws if it is called
        // before the fragment is attached.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ChatViewModel.class),
                new ViewModelStoreProvider(this),
                new ActivityStoreProvider(this),
                new ViewModelFactoryProvider(this)
        );
    }

    /**
     * The first call creates or fetches the ChatViewModel from the activity's store; later calls
     * return the same instance.
     */
    public final ChatViewModel getViewModel() {
        return (ChatViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Implementations must handle approve and reject. onDialogClosed has an empty default, so
     * overriding it is optional.
     */
    public interface PaymentApproveListener {
        void onApprove();
        void onReject();

        default void onDialogClosed() {
        }
    }

    /**
     * Required because the dialog passes itself to ChatMessageAdapter as its listener. The body
     * does nothing.
     */
    @Override // app.zalsavio.ChatMessageAdapter.OnChatActionListener
    public final void onChatAction() {

    }
}
