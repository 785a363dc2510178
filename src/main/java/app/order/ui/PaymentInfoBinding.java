/*
 * Binds the include_payment_info layout into final fields. inflate inflates the layout, optionally
 * attaches it, then hands the view to bind. bind looks up twelve child ids in a fixed order and
 * builds the binding only when all of them are found; otherwise it throws a NullPointerException
 * naming the first id that is absent. Several field names do not match their ids, so the
 * id-to-field mapping is read from bind.
 */
package app.order.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.mypet.R;

/**
 * Binding of include_payment_info: the order detail's latest payment (OrderDetailBinding.eighthSlot),
 * filled by PaymentSectionBinder. The check box shows or hides payInfoLy; checkBox and payInfoCheck
 * are the same view under the two names the callers use.
 */
public final class PaymentInfoBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout only after every lookup has succeeded, so a
     * layout with another root type fails with ClassCastException rather than with the
     * missing-view message.
     */
    public final LinearLayout root;
    public final CheckBox checkBox;
    public final CheckBox payInfoCheck;
    public final ConstraintLayout payInfoLy;
    public final LinearLayout lyPaymentBtn;
    /**
     * Mapping from bind: statusText is tv_payment_status, nameText tv_payment_status1, logoImage
     * iv_payment, bankNameText tv_payment_platform, accountNumberLabel txt_payment_phno, phoneText
     * tv_payment_phNo, dateText tv_payment_date and recyclerView rv_payment_slip.
     */
    public final TextView statusText;
    public final TextView nameText;
    public final ImageView logoImage;
    public final TextView bankNameText;
    public final TextView accountNumberLabel;
    public final TextView phoneText;
    public final TextView dateText;
    public final TextView tvScreenShot;
    public final RecyclerView recyclerView;

    /**
     * Thirteen parameters, several of type TextView; their order must match the call in bind,
     * because the compiler cannot catch two swapped TextViews.
     */
    public PaymentInfoBinding(LinearLayout root, CheckBox payInfoCheck, ConstraintLayout payInfoLy, LinearLayout lyPaymentBtn,
            TextView statusText, TextView nameText, ImageView logoImage, TextView bankNameText, TextView accountNumberLabel,
            TextView phoneText, TextView dateText, TextView tvScreenShot, RecyclerView recyclerView) {
        this.root = root;
        // Both aliases take the one argument, so there is no separate parameter for checkBox.
        this.checkBox = payInfoCheck;
        this.payInfoCheck = payInfoCheck;
        this.payInfoLy = payInfoLy;
        this.lyPaymentBtn = lyPaymentBtn;
        this.statusText = statusText;
        this.nameText = nameText;
        this.logoImage = logoImage;
        this.bankNameText = bankNameText;
        this.accountNumberLabel = accountNumberLabel;
        this.phoneText = phoneText;
        this.dateText = dateText;
        this.tvScreenShot = tvScreenShot;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static PaymentInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout's own root, which bind needs for the LinearLayout cast.
        View view = inflater.inflate(R.layout.include_payment_info, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; parent is dereferenced here, so a null
            // parent throws at this call.
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks every view up; the first one missing is reported by its id. */
    public static PaymentInfoBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup returns null the variable still
        // holds the id that was searched for; the exception below reads it.
        int id = R.id.payInfoCheck;
        // findChildViewById searches the views under view and returns null when the id is absent,
        // which ends the chain of checks.
        CheckBox payInfoCheck = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (payInfoCheck != null) {
            id = R.id.payInfoLy;
            ConstraintLayout payInfoLy = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (payInfoLy != null) {
                id = R.id.ly_payment_btn;
                LinearLayout lyPaymentBtn = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (lyPaymentBtn != null) {
                    id = R.id.tv_payment_status;
                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (statusText != null) {
                        id = R.id.tv_payment_status1;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (nameText != null) {
                            id = R.id.iv_payment;
                            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (logoImage != null) {
                                id = R.id.tv_payment_platform;
                                TextView bankNameText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (bankNameText != null) {
                                    id = R.id.txt_payment_phno;
                                    TextView accountNumberLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (accountNumberLabel != null) {
                                        id = R.id.tv_payment_phNo;
                                        TextView phoneText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (phoneText != null) {
                                            id = R.id.tv_payment_date;
                                            TextView dateText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (dateText != null) {
                                                id = R.id.tv_screen_shot;
                                                TextView tvScreenShot = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvScreenShot != null) {
                                                    id = R.id.rv_payment_slip;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                    if (recyclerView != null) {
                                                        return new PaymentInfoBinding((LinearLayout) view, payInfoCheck, payInfoLy,
                                                                lyPaymentBtn, statusText, nameText, logoImage, bankNameText,
                                                                accountNumberLabel, phoneText, dateText, tvScreenShot, recyclerView);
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
        // Example: if tv_payment_date is missing, the nine lookups before it succeed and id equals
        // R.id.tv_payment_date; getResourceName then turns it into its package:id/tv_payment_date
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
