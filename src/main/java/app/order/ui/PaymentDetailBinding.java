/*
 * Holds sixteen public final view references, one per constructor argument, with the
 * RelativeLayout as root. The class does no lookups and no null checks, so whoever builds it must
 * already have found every view. Its only behaviour is getRoot, which hands the root to callers
 * that expect a ViewBinding.
 */
package app.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of payment_full_detail_dialog; PaymentHistoryDialog looks the views up and builds it.
 */
public final class PaymentDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot, so this is the view a caller attaches or sets as content.
     */
    public final RelativeLayout root;
    public final MaterialButton btnApproved;
    public final MaterialButton btnReject;
    public final ImageView ivPayment;
    public final LinearLayout lyPaymentBtn;
    public final RecyclerView rvMessage;
    public final RecyclerView rvPaymentSlip;
    public final ImageView togglePaymentBox;
    public final TextView tvPaymentDate;
    public final TextView tvPaymentPhNo;
    public final TextView tvPaymentPlatform;
    public final TextView tvPaymentRecord;
    public final TextView tvPaymentStatus;
    public final TextView tvPaymentStatus1;
    public final TextView tvScreenShot;
    /**
     * Differs from tvPaymentPhNo only in prefix and letter case; check which one a change means.
     */
    public final TextView txtPaymentPhno;

    /**
     * Arguments are taken by position and many share a type, so swapping two TextView arguments
     * still compiles and silently binds the wrong views.
     */
    public PaymentDetailBinding(RelativeLayout root, MaterialButton btnApproved, MaterialButton btnReject,
            ImageView ivPayment, LinearLayout lyPaymentBtn, RecyclerView rvMessage, RecyclerView rvPaymentSlip,
            ImageView togglePaymentBox, TextView tvPaymentDate, TextView tvPaymentPhNo, TextView tvPaymentPlatform,
            TextView tvPaymentRecord, TextView tvPaymentStatus, TextView tvPaymentStatus1, TextView tvScreenShot,
            TextView txtPaymentPhno) {
        this.root = root;
        this.btnApproved = btnApproved;
        this.btnReject = btnReject;
        this.ivPayment = ivPayment;
        this.lyPaymentBtn = lyPaymentBtn;
        this.rvMessage = rvMessage;
        this.rvPaymentSlip = rvPaymentSlip;
        this.togglePaymentBox = togglePaymentBox;
        this.tvPaymentDate = tvPaymentDate;
        this.tvPaymentPhNo = tvPaymentPhNo;
        this.tvPaymentPlatform = tvPaymentPlatform;
        this.tvPaymentRecord = tvPaymentRecord;
        this.tvPaymentStatus = tvPaymentStatus;
        this.tvPaymentStatus1 = tvPaymentStatus1;
        this.tvScreenShot = tvScreenShot;
        this.txtPaymentPhno = txtPaymentPhno;
    }

    @Override
    public View getRoot() {
        // Returns the stored root as it is; no view is inflated here.
        return this.root;
    }
}
