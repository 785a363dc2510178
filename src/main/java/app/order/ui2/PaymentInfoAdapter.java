/*
 * Shows a list of PaymentInfo records as RecyclerView rows and lets the last failed payment be
 * paid again. onCreateViewHolder inflates the row layout and looks up each child view into a
 * PaymentRowBinding, throwing on the first view it cannot find. onBindViewHolder then fills the
 * row, and one comparison against a fixed service name picks between a compact layout and a
 * payment-history layout. The status label comes from string resources chosen by three language
 * flags, which are read from LanguagePrefs on every bind and stored on the adapter, where
 * CheckedChangeHandler reads them. The holder's button either reveals the alternative payment
 * services taken from the OrderViewModel's order detail, or sends a PayAgainRequestData through
 * OnPaymentActionListener.
 */
package app.order.ui2;

import app.cart.DispatchClickListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import animation.notification.LanguagePrefs;
import animation.notification.UiUtilsKt;

import app.binding.PaymentRowBinding;
import compat.AppResources;
import android.view.LayoutInflater;
import app.orderdetail.ScrollTouchListener;
import app.text.StringSearch;
import app.viewmodel2.OrderViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.request.ApprovalImage;
import com.jalroza.centrailized.model.request.PayAgainRequestData;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.PaymentInfo;
import com.jalroza.mypet.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;

/**
 * The adapter is raw, so onBindViewHolder casts each holder to PaymentViewHolder. The cast holds
 * because onCreateViewHolder returns no other holder type.
 */
public final class PaymentInfoAdapter extends RecyclerView.Adapter {
    /**
     * Rows appear in list order. The list's size is the item count, and its last index is the only
     * position that can show the pay-again button.
     */
    public final List<PaymentInfo> paymentInfos;
    /**
     * Supplies orderDetail (the fallback phone number, the deleted flag and the alternative
     * services) and pageStep for the resubmit request. orderDetail is dereferenced without a check
     * whenever a history row binds, so it must be loaded before such a row binds.
     */
    public final OrderViewModel odViewModel;

    /**
     * When true, the status-3 case never shows btnPayAgain.
     */
    public final boolean readOnly;
    /**
     * Receives both callbacks from PaymentViewHolder.onClick.
     */
    public final OnPaymentActionListener clickListener;
    /**
     * Read only in the compact branch, where it replaces the text of tvPaidWithCashOnDeli.
     */
    public final boolean isPickUp;

    /**
     * A scratch list rebuilt on every history-row bind. The same instance is handed to each row's
     * PaymentServiceAdapter.
     */
    public ArrayList<CartResponseData.NewPaymentService> newPaymentServices;

    /**
     * Created anew on every bind from the holder's context.
     */
    public LanguagePrefs langPrefs;
    /**
     * Copied from preferences on each bind. These fields are shared by all rows, so they always
     * hold the values read by the most recent bind.
     */
    public boolean unicodeEnabled;
    public boolean zawgyiEnabled;
    public boolean englishEnabled;
    /**
     * Copies of the three flags above, assigned right after they are read.
     */
    public boolean isUnicode;
    public boolean isZawgyi;
    public boolean isEnglish;

    /**
     * Stores the arguments as given. newPaymentServices starts empty and is filled only during
     * binding.
     */
    public PaymentInfoAdapter(
        List<PaymentInfo> paymentInfoList,
        OrderViewModel odViewModel,
        boolean readOnly,
        OnPaymentActionListener itemClickListener,
        boolean isPickUp
    ) {
        this.paymentInfos = paymentInfoList;
        this.odViewModel = odViewModel;
        this.readOnly = readOnly;
        this.clickListener = itemClickListener;
        this.isPickUp = isPickUp;

        this.newPaymentServices = new ArrayList<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PaymentViewHolder holder = (PaymentViewHolder) viewHolder;
        // position indexes paymentInfos directly, which is valid because getItemCount returns that
        // list's size.
        PaymentInfo info = paymentInfos.get(position);
        langPrefs = new LanguagePrefs(holder.context);
        // bindInfo runs first and sets the sections every row shares; the branch below then
        // overrides the parts that differ.
        holder.bindInfo(info);

        // Each preference defaults to false when absent. If all three stay false, the status label
        // keeps the server-provided name set further down.
        unicodeEnabled = langPrefs.preferences.getBoolean("unicode", false);
        zawgyiEnabled = langPrefs.preferences.getBoolean("zawgyi", false);
        englishEnabled = langPrefs.preferences.getBoolean("english", false);
        // CheckedChangeHandler reads the flags under these names.
        isUnicode = unicodeEnabled;
        isZawgyi = zawgyiEnabled;
        isEnglish = englishEnabled;

        // Both remark fields are EditTexts. They stay enabled but cannot take focus by touch, and
        // clearFocus drops any focus a recycled row still had, so they show text without starting
        // an edit. The touch listeners set next handle touches instead.
        holder.binding.tvRemark.setEnabled(true);
        holder.binding.tvRemark.setFocusableInTouchMode(false);
        holder.binding.tvRemark.clearFocus();
        holder.binding.tvRemarkPaymentNote.setEnabled(true);
        holder.binding.tvRemarkPaymentNote.setFocusableInTouchMode(false);
        holder.binding.tvRemarkPaymentNote.clearFocus();

        holder.binding.tvRemark.setOnTouchListener(new PaymentTouchListener(holder, 0));
        holder.binding.tvRemarkPaymentNote.setOnTouchListener(new ScrollTouchListener(holder,1));
        // Only when the service name equals this fixed string is the phone title replaced;
        // otherwise the title keeps the text it already had.
        if(Objects.equals(info.getPaymentService().getName(),"\u1018\u100f\u103a\u1019\u103e\u101c\u103d\u103e\u1032\u101b\u1014\u103a")){
            holder.binding.tvPhNoTitle.setText("\u1021\u1000\u1031\u102c\u1004\u1037\u103a\u1014\u1036\u1015\u102b\u1010\u103a");
        }
        // cash on delivery: no payment history, only the buyer's note
        if(Objects.equals(info.getPaymentService().getName(),"\u1021\u102d\u1019\u103a\u1021\u101b\u1031\u102c\u1000\u103a")){
            holder.binding.LyCodPayment.setVisibility(View.VISIBLE);
            // The notes line is hidden when the remark is null or empty, but its text is set
            // either way. A null remark therefore produces "Notes : null" inside a hidden view.
            holder.binding.tvRemarkBuyer.setVisibility((info.getRemark()==null || info.getRemark().length() == 0)? View.GONE : View.VISIBLE);
            holder.binding.tvRemarkBuyer.setText("Notes : "+info.getRemark());
            holder.binding.layoutPaymentHistory.setVisibility(View.GONE);
            // For pick-up orders the layout's default message is replaced with a fixed one.
            if(isPickUp){
                holder.binding.tvPaidWithCashOnDeli.setText("PickUp \u1004\u103d\u1031\u101b\u103e\u1004\u103a\u1038\u1005\u1014\u1005\u103a\u1016\u103c\u1004\u1037\u103a\u101d\u101a\u103a\u101a\u1030\u1011\u102c\u1038\u1015\u102b\u101e\u100a\u103a\u104b ");
            }
        }else{
            // History branch: the compact section is hidden and the full history section shown.
            holder.binding.LyCodPayment.setVisibility(View.GONE);
            holder.binding.layoutPaymentHistory.setVisibility(View.VISIBLE);
            // A non-zero bank id takes the name and logo from the bank fields; zero falls back to
            // the payment service's own name and image.
            if(info.getBankId()!=0){
                // The "Bank" test runs on the service's bank name, but the text shown is the
                // payment's own bank name. When the test fails, " Bank" is appended, so "XYZ"
                // becomes "XYZ Bank".
                holder.binding.tvPaymentName.setText(StringSearch.contains(info.getPaymentService().getBankName().toString(),"Bank",false)? String.valueOf(info.getBankName()):info.getBankName()+" Bank");
                ((RequestBuilder) Glide.with(holder.context)
                    .load(info.getBankLogo())
                    .placeholder(R.drawable.loading_animation))
                    .into(holder.binding.iconPaymentBy);
            }else{
                // Bank id 0: the service name is shown as is, and its image path is loaded as the
                // icon.
                holder.binding.tvPaymentName.setText(String.valueOf(info.getPaymentService().getName()));
                ((RequestBuilder) Glide.with(holder.context)
                    .load(info.getPaymentService().getImgPath())
                    .placeholder(R.drawable.loading_animation))
                    .into(holder.binding.iconPaymentBy);
            }

            // Uses the order's delivery phone number when the payment's own number is null or
            // empty.
            holder.binding.tvPaymentPhoneNo.setText(String.valueOf((info.getPhoneNo()==null ||info.getPhoneNo().length() == 0 ) ? odViewModel.orderDetail.getDeliveryInfo().getPhNo():info.getPhoneNo()));

            // The proof image is loaded and made tappable only when a URL exists. bindInfo has
            // already set its visibility by the same test, so the else branch repeats that hide.
            if (!(info.getApproveImg()==null || info.getApproveImg().length() == 0) ){
                ((RequestBuilder) Glide.with(holder.context)
                        .load(info.getApproveImg())
                        .placeholder(R.drawable.loading_animation))
                        .into(holder.binding.imgPhoto);

                // A tap is routed to DispatchClickListener with the view model, this payment, the
                // holder and the constant 6.
                holder.binding.imgPhoto.setOnClickListener(new DispatchClickListener(odViewModel,info,holder,6));
            }else{
                holder.binding.imgPhoto.setVisibility(View.GONE);
            }

            // Date formatting is left to formatDateForDisplay.
            holder.binding.tvTransactionDate.setText(String.valueOf(UiUtilsKt.formatDateForDisplay(info.getTransactionDate())));
            // This server-side name remains the label when no language flag is set or when the
            // status id is not 1, 2 or 3.
            holder.binding.tvPaymentStatus.setText(String.valueOf(info.getPaymentStatus().getName()));

            // Clearing before copying makes the list start each bind as the order's full service
            // list.
            newPaymentServices.clear();
            newPaymentServices.addAll(odViewModel.orderDetail.getNewPaymentService());
            // The loop reads the order's own list, not the copy, so removals from the copy never
            // shift the indices being read.
            int i =0;
            for(i =0; i< odViewModel.orderDetail.getNewPaymentService().size();i++){
                // Services with id 7 or 31 are removed from the copy and also hide layoutCOD in
                // this row. Id 23, or the name "BuyWithPoint", is removed without touching the
                // layout. remove(Object) takes out the first equal element.
                if(odViewModel.orderDetail.getNewPaymentService().get(i).getId()==7 || odViewModel.orderDetail.getNewPaymentService().get(i).getId()==31){
                    holder.binding.layoutCOD.setVisibility(View.GONE);
                    newPaymentServices.remove(odViewModel.orderDetail.getNewPaymentService().get(i));
                } else if(odViewModel.orderDetail.getNewPaymentService().get(i).getId()==23 || Objects.equals(odViewModel.orderDetail.getNewPaymentService().get(i).getName(), "BuyWithPoint")){
                    //do not show
                    newPaymentServices.remove(odViewModel.orderDetail.getNewPaymentService().get(i));
                }
            }

            // Each bind builds a new child adapter over the filtered list.
            PaymentServiceAdapter adapter = new PaymentServiceAdapter(newPaymentServices,odViewModel);
            holder.binding.rvPaymentTypePayAgain.setAdapter(adapter);
            // Reset before the switch because a recycled row may still carry a failed payment's
            // state. Only status 3 turns these back on.
            holder.binding.btnPayAgain.setVisibility(View.GONE);
            // setChecked fires the CheckedChangeHandler attached in the holder's constructor
            // whenever the checked state actually changes.
            holder.binding.rowExpand.setChecked(false);

            // The status id chooses both label and colour. Each case tries the _eng resource
            // first, then _uni, then _zg, so when several flags are set the earliest in that order
            // wins.
            switch (info.getPaymentStatus().getId()){
                case 1:
                    if(englishEnabled){
                        holder.binding.tvPaymentStatus.setText(holder.context.getString(R.string.statusChecking_eng));
                    }else if(unicodeEnabled){
                        holder.binding.tvPaymentStatus.setText(holder.context.getString(R.string.statusChecking_uni));
                    }else if(zawgyiEnabled){
                        holder.binding.tvPaymentStatus.setText(holder.context.getString(R.string.statusChecking_zg));
                    }
                    // The colour is set even when no flag matched and the label stayed unchanged.
                    holder.binding.tvPaymentStatus.setTextColor(AppResources.Colors.getColor(holder.context,R.color.default_text_color));
                    break;
                case 2:
                    if(englishEnabled){
                        holder.binding.tvPaymentStatus.setText(holder.context.getString(R.string.statusSuccess_eng));
                    }else if(unicodeEnabled){
                        holder.binding.tvPaymentStatus.setText(holder.context.getString(R.string.statusSuccess_uni));
                    }else if(zawgyiEnabled){
                        holder.binding.tvPaymentStatus.setText(holder.context.getString(R.string.statusSuccess_zg));
                    }
                    holder.binding.tvPaymentStatus.setTextColor(AppResources.Colors.getColor(holder.context,R.color.darkYellowColor));
                    break;
                case 3:
                    if(englishEnabled){
                        holder.binding.tvPaymentStatus.setText(holder.context.getString(R.string.statusFail_eng));
                    }else if(unicodeEnabled){
                        holder.binding.tvPaymentStatus.setText(holder.context.getString(R.string.statusFail_uni));
                    }else if(zawgyiEnabled){
                        holder.binding.tvPaymentStatus.setText(holder.context.getString(R.string.statusFail_zg));
                    }
                    // A failed payment opens the row, which triggers the rowExpand handler if the
                    // row was closed.
                    holder.binding.rowExpand.setChecked(true);
                    holder.binding.tvPaymentStatus.setTextColor(AppResources.Colors.getColor(holder.context,R.color.payment_fail_color));
                    // only the last failed payment of an active order can be paid again
                    if((!readOnly) && (holder.getBindingAdapterPosition() == paymentInfos.size() - 1) && !odViewModel.orderDetail.isDeleted()){
                        holder.binding.btnPayAgain.setVisibility(View.VISIBLE);
                    }
                    break;
            }

            // Attached only to history rows, and replaced on every bind with a handler tied to
            // this adapter and holder.
            holder.binding.rdCod.setOnCheckedChangeListener(new CheckedChangeHandler(this,holder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as RecyclerView requires, using the parent's context.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_payment_info_item_view, parent, false);

        // i always holds the id currently being looked up. If a lookup returns null, the exception
        // names that id; a layout without rowExpand, for example, fails naming rowExpand's
        // resource.
        int i = R.id.LyCodPayment;
        LinearLayout LyCodPayment = (LinearLayout) ViewBindings.findChildViewById(view, R.id.LyCodPayment);
        if (LyCodPayment != null) {
            i = R.id.btnPayAgain;
            Button btnPayAgain = (Button) ViewBindings.findChildViewById(view, R.id.btnPayAgain);
            if (btnPayAgain != null) {
                i = R.id.iconPaymentBy;
                ImageView iconPaymentBy = (ImageView) ViewBindings.findChildViewById(view, R.id.iconPaymentBy);
                if (iconPaymentBy != null) {
                    i = R.id.imgPhoto;
                    ImageView imgPhoto = (ImageView) ViewBindings.findChildViewById(view, R.id.imgPhoto);
                    if (imgPhoto != null) {
                        i = R.id.layoutCOD;
                        LinearLayout layoutCOD = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutCOD);
                        if (layoutCOD != null) {
                            i = R.id.layoutPaymentAgain;
                            LinearLayout layoutPaymentAgain = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPaymentAgain);
                            if (layoutPaymentAgain != null) {
                                i = R.id.layoutPaymentDate;
                                LinearLayout layoutPaymentDate = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPaymentDate);
                                if (layoutPaymentDate != null) {
                                    i = R.id.layoutPaymentHistory;
                                    RelativeLayout layoutPaymentHistory = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutPaymentHistory);
                                    if (layoutPaymentHistory != null) {
                                        i = R.id.layoutPaymentInfo;
                                        LinearLayout layoutPaymentInfo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPaymentInfo);
                                        if (layoutPaymentInfo != null) {
                                            i = R.id.layoutPaymentService;
                                            LinearLayout layoutPaymentService = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPaymentService);
                                            if (layoutPaymentService != null) {
                                                i = R.id.layoutPaymentStatus;
                                                LinearLayout layoutPaymentStatus = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPaymentStatus);
                                                if (layoutPaymentStatus != null) {
                                                    i = R.id.layoutPaymentStatusLabel;
                                                    LinearLayout layoutPaymentStatusLabel = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPaymentStatusLabel);
                                                    if (layoutPaymentStatusLabel != null) {
                                                        i = R.id.layoutPhNum;
                                                        LinearLayout layoutPhNum = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutPhNum);
                                                        if (layoutPhNum != null) {
                                                            i = R.id.rd_cod;
                                                            RadioButton rd_cod = (RadioButton) ViewBindings.findChildViewById(view, R.id.rd_cod);
                                                            if (rd_cod != null) {
                                                                i = R.id.rowExpand;
                                                                CheckBox rowExpand = (CheckBox) ViewBindings.findChildViewById(view, R.id.rowExpand);
                                                                if (rowExpand != null) {
                                                                    i = R.id.rvPaymentTypePayAgain;
                                                                    RecyclerView rvPaymentTypePayAgain = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvPaymentTypePayAgain);
                                                                    if (rvPaymentTypePayAgain != null) {
                                                                        i = R.id.tvPaidWithCashOnDeli;
                                                                        TextView tvPaidWithCashOnDeli = (TextView) ViewBindings.findChildViewById(view, R.id.tvPaidWithCashOnDeli);
                                                                        if (tvPaidWithCashOnDeli != null) {
                                                                            i = R.id.tvPaymentName;
                                                                            TextView tvPaymentName = (TextView) ViewBindings.findChildViewById(view, R.id.tvPaymentName);
                                                                            if (tvPaymentName != null) {
                                                                                i = R.id.tvPaymentNoteStatus;
                                                                                TextView tvPaymentNoteStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvPaymentNoteStatus);
                                                                                if (tvPaymentNoteStatus != null) {
                                                                                    i = R.id.tvPaymentPhoneNo;
                                                                                    TextView tvPaymentPhoneNo = (TextView) ViewBindings.findChildViewById(view, R.id.tvPaymentPhoneNo);
                                                                                    if (tvPaymentPhoneNo != null) {
                                                                                        i = R.id.tvPaymentStatus;
                                                                                        TextView tvPaymentStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tvPaymentStatus);
                                                                                        if (tvPaymentStatus != null) {
                                                                                            i = R.id.tvPhNoTitle;
                                                                                            TextView tvPhNoTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvPhNoTitle);
                                                                                            if (tvPhNoTitle != null) {
                                                                                                i = R.id.tvRemark;
                                                                                                EditText tvRemark = (EditText) ViewBindings.findChildViewById(view, R.id.tvRemark);
                                                                                                if (tvRemark != null) {
                                                                                                    i = R.id.tvRemarkBuyer;
                                                                                                    TextView tvRemarkBuyer = (TextView) ViewBindings.findChildViewById(view, R.id.tvRemarkBuyer);
                                                                                                    if (tvRemarkBuyer != null) {
                                                                                                        i = R.id.tvRemarkPaymentNote;
                                                                                                        EditText tvRemarkPaymentNote = (EditText) ViewBindings.findChildViewById(view, R.id.tvRemarkPaymentNote);
                                                                                                        if (tvRemarkPaymentNote != null) {
                                                                                                            i = R.id.tvSellerName;
                                                                                                            TextView tvSellerName = (TextView) ViewBindings.findChildViewById(view, R.id.tvSellerName);
                                                                                                            if (tvSellerName != null) {
                                                                                                                i = R.id.tvTransactionDate;
                                                                                                                TextView tvTransactionDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvTransactionDate);
                                                                                                                if (tvTransactionDate != null) {
                                                                                                                    // The root view is cast to LinearLayout, so the row
                                                                                                                    // layout's root must be one.
                                                                                                                    PaymentRowBinding payment = new PaymentRowBinding((LinearLayout) view, LyCodPayment, btnPayAgain, iconPaymentBy, imgPhoto, layoutCOD, layoutPaymentAgain, layoutPaymentDate, layoutPaymentHistory, layoutPaymentService, layoutPaymentStatus, layoutPaymentStatusLabel, layoutPhNum, rd_cod, rowExpand, rvPaymentTypePayAgain, tvPaidWithCashOnDeli, tvPaymentName, tvPaymentNoteStatus, tvPaymentPhoneNo, tvPaymentStatus, tvPhNoTitle, tvRemark, tvRemarkBuyer, tvRemarkPaymentNote, tvSellerName, tvTransactionDate);
                                                                                                                    return new PaymentViewHolder(payment);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; i names the first view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final int getItemCount() {
        // One row per payment record.
        return paymentInfos.size();
    }

    /**
     * Holds the binding and its context. The button click listener and the rowExpand handler are
     * registered once at creation, so they carry over when the row is recycled, while bind-time
     * listeners are set again on every bind.
     */
    public final class PaymentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final Context context;
        public final PaymentRowBinding binding;

        public PaymentViewHolder(PaymentRowBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // Context comes from the inflated root and serves Glide, resources and LanguagePrefs.
            this.context = binding.rootView.getContext();
            binding.btnPayAgain.setOnClickListener(this);
            binding.rowExpand.setOnCheckedChangeListener(new CheckedChangeHandler(this,PaymentInfoAdapter.this));
        }

        @Override
        public final void onClick(View v) {
            // btnPayAgain is the only view registered with this listener, and the id check ignores
            // any other view.
            if (v.getId() == R.id.btnPayAgain) {
                View view;
                // With rdCod unchecked, the alternative services are revealed, the listener is
                // told, and both the button and layoutCOD are hidden.
                if(!binding.rdCod.isChecked()){
                    binding.layoutPaymentAgain.setVisibility(View.VISIBLE);
                    clickListener.onPayAgainShown();
                    binding.btnPayAgain.setVisibility(View.GONE);
                    view = binding.layoutCOD;
                }else{
                    // With rdCod checked, the request is sent at once with an empty approval
                    // image, empty strings, 0, the view model's current pageStep and the literal
                    // 7.
                    PayAgainRequestData data = new PayAgainRequestData(new ApprovalImage("",""),0,odViewModel.pageStep,7,"","");
                    clickListener.onPayAgainSubmit(data);
                    view = binding.btnPayAgain;
                }
                // Both branches end by hiding the view they chose. In the first branch the button
                // had already been hidden.
                view.setVisibility(View.GONE);
            }
        }

        /**
         * Sets the visibility and remark text that all rows share; called at the start of every
         * bind.
         */
        public final void bindInfo(PaymentInfo info) {
            binding.layoutPaymentService.setVisibility(View.VISIBLE);
            binding.layoutPaymentStatus.setVisibility(View.VISIBLE);
            // The phone row is hidden for one fixed service name and shown for every other name.
            binding.layoutPhNum.setVisibility(!Objects.equals(info.getPaymentService().getName(),"KBZPay") ? View.VISIBLE:View.GONE);
            binding.layoutPaymentDate.setVisibility(View.VISIBLE);

            // The remark is stored as editable text to suit the EditText. A null or empty remark
            // hides the field.
            if (!(info.getRemark()==null || info.getRemark().length() == 0) ) {
                binding.tvRemark.setVisibility(View.VISIBLE);
                binding.tvRemark.setText(info.getRemark(), TextView.BufferType.EDITABLE);
            }else {
                binding.tvRemark.setVisibility(View.GONE);
            }
            // A seller remark shows the status label, but only ids 2 and 3 set the label text. Any
            // other status keeps the text the recycled row already had.
            if (!(info.getSellerRemark()==null || info.getSellerRemark().length() == 0 )) {
                binding.tvRemarkPaymentNote.setVisibility(View.VISIBLE);
                binding.layoutPaymentStatusLabel.setVisibility(View.VISIBLE);
                switch (info.getPaymentStatus().getId()){
                    case 2:
                        binding.tvPaymentNoteStatus.setText("Approved");
                        // Falls back to "by Seller" when the approver is null, empty or the
                        // literal string "null". Otherwise "Admin" gives "by Admin".
                        binding.tvSellerName.setText((info.getApprovedBy()==null || info.getApprovedBy().length() == 0 || Objects.equals(info.getApprovedBy(), "null") ) ? "by Seller" : "by "+info.getApprovedBy());
                        binding.tvPaymentNoteStatus.setTextColor(AppResources.Colors.getColor(context,R.color.darkYellowColor));
                        break;
                    case 3:
                        binding.tvPaymentNoteStatus.setText("Rejected");
                        binding.tvSellerName.setText((info.getRejectedBy()==null || info.getRejectedBy().length() == 0 || Objects.equals(info.getRejectedBy(), "null") )  ? "by Seller" : "by "+info.getRejectedBy());
                        binding.tvPaymentNoteStatus.setTextColor(AppResources.Colors.getColor(context, R.color.red));
                        break;
                }
                binding.tvRemarkPaymentNote.setText(info.getSellerRemark(), TextView.BufferType.EDITABLE);
            }
            // The proof image is shown exactly when a URL is present.
            binding.imgPhoto.setVisibility((info.getApproveImg()==null || info.getApproveImg().length() == 0) ? View.GONE:View.VISIBLE);
        }
    }
    /**
     * Callbacks fired from PaymentViewHolder.onClick: onPayAgainShown after the alternative
     * services are revealed, and onPayAgainSubmit with the request built there when rdCod is
     * checked.
     */
    public interface OnPaymentActionListener {
        void onPayAgainShown();
        void onPayAgainSubmit(PayAgainRequestData data);
    }

}
