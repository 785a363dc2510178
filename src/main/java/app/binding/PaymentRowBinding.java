/*
 * Holds the views of one payment-information row, including its pay-again button, cash-on-delivery
 * choice, expand checkbox and remark fields. The constructor only stores views the caller has
 * already found; nothing here looks views up or inflates a layout. Two views are also exposed
 * under a second name, so code that reads either name reaches the same widget.
 */
package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout row_payment_info_item_view. */
public final class PaymentRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout LyCodPayment;
    public final Button btnPayAgain;
    public final ImageView iconPaymentBy;
    public final ImageView imgPhoto;
    public final LinearLayout layoutCOD;
    public final LinearLayout layoutPaymentAgain;
    public final LinearLayout layoutPaymentDate;
    public final RelativeLayout layoutPaymentHistory;
    public final LinearLayout layoutPaymentService;
    public final LinearLayout layoutPaymentStatus;
    public final LinearLayout layoutPaymentStatusLabel;
    public final LinearLayout layoutPhNum;
    public final RadioButton rdCod;
    /**
     * A CheckBox rather than an ImageView, so it carries a checked state of its own.
     */
    public final CheckBox rowExpand;
    public final RecyclerView rvPaymentTypePayAgain;
    public final TextView tvPaidWithCashOnDeli;
    public final TextView tvPaymentName;
    public final TextView tvPaymentNoteStatus;
    public final TextView tvPaymentPhoneNo;
    public final TextView tvPaymentStatus;
    public final TextView tvPhNoTitle;
    /**
     * tvRemark and tvRemarkPaymentNote are EditText fields, not plain TextViews, even though they
     * share the tv prefix with the read-only texts.
     */
    public final EditText tvRemark;
    public final TextView tvRemarkBuyer;
    public final EditText tvRemarkPaymentNote;
    /** ScrollTouchListener's name for the scrolling payment note. */
    public final EditText recyclerView;
    public final TextView tvSellerName;
    public final TextView tvTransactionDate;

    /**
     * Not a constructor parameter: it is filled from btnPayAgain, so both fields hold one Button,
     * and a click listener set through one name replaces one set through the other.
     */
    public final Button tvBuy;

    /**
     * Takes 27 views in field order, leaving out the two aliases, which are filled from
     * btnPayAgain and tvRemarkPaymentNote. No argument is checked for null, so a null view only
     * fails when some caller uses that field.
     */
    public PaymentRowBinding(LinearLayout rootView, LinearLayout LyCodPayment, Button btnPayAgain, ImageView iconPaymentBy, ImageView imgPhoto, LinearLayout layoutCOD, LinearLayout layoutPaymentAgain, LinearLayout layoutPaymentDate, RelativeLayout layoutPaymentHistory, LinearLayout layoutPaymentService, LinearLayout layoutPaymentStatus, LinearLayout layoutPaymentStatusLabel, LinearLayout layoutPhNum, RadioButton rdCod, CheckBox rowExpand, RecyclerView rvPaymentTypePayAgain, TextView tvPaidWithCashOnDeli, TextView tvPaymentName, TextView tvPaymentNoteStatus, TextView tvPaymentPhoneNo, TextView tvPaymentStatus, TextView tvPhNoTitle, EditText tvRemark, TextView tvRemarkBuyer, EditText tvRemarkPaymentNote, TextView tvSellerName, TextView tvTransactionDate) {
        this.rootView = rootView;
        this.LyCodPayment = LyCodPayment;
        this.btnPayAgain = btnPayAgain;
        // The pay-again check handler names the button tvBuy.
        this.tvBuy = btnPayAgain;
        this.iconPaymentBy = iconPaymentBy;
        this.imgPhoto = imgPhoto;
        this.layoutCOD = layoutCOD;
        this.layoutPaymentAgain = layoutPaymentAgain;
        this.layoutPaymentDate = layoutPaymentDate;
        this.layoutPaymentHistory = layoutPaymentHistory;
        this.layoutPaymentService = layoutPaymentService;
        this.layoutPaymentStatus = layoutPaymentStatus;
        this.layoutPaymentStatusLabel = layoutPaymentStatusLabel;
        this.layoutPhNum = layoutPhNum;
        this.rdCod = rdCod;
        this.rowExpand = rowExpand;
        this.rvPaymentTypePayAgain = rvPaymentTypePayAgain;
        this.tvPaidWithCashOnDeli = tvPaidWithCashOnDeli;
        this.tvPaymentName = tvPaymentName;
        this.tvPaymentNoteStatus = tvPaymentNoteStatus;
        this.tvPaymentPhoneNo = tvPaymentPhoneNo;
        this.tvPaymentStatus = tvPaymentStatus;
        this.tvPhNoTitle = tvPhNoTitle;
        this.tvRemark = tvRemark;
        this.tvRemarkBuyer = tvRemarkBuyer;
        this.tvRemarkPaymentNote = tvRemarkPaymentNote;
        this.recyclerView = tvRemarkPaymentNote;
        this.tvSellerName = tvSellerName;
        this.tvTransactionDate = tvTransactionDate;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the first constructor argument unchanged.
        return rootView;
    }
}
