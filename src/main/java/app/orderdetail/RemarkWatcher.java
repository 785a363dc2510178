/*
 * Keeps the delivery remark on the fragment's purchase order in step with an edit field. After
 * every change, the field's whole text is trimmed and written over the stored remark, for example
 * "  leave at door " becomes "leave at door". The before and on change callbacks do nothing.
 */
package app.orderdetail;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;
import kotlin.text.StringsKt;

public final class RemarkWatcher implements TextWatcher {
    public final PendingOrderDetailFragment fragment;

    public RemarkWatcher(PendingOrderDetailFragment pendingOrderDetailFragment) {
        this.fragment = pendingOrderDetailFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        PendingOrderDetailFragment pendingOrderDetailFragment = this.fragment;
        int i10 = PendingOrderDetailFragment.COMPANION_FLAG;
        // String.valueOf turns a null Editable into the text "null", so a remark is always set.
        pendingOrderDetailFragment.getViewModel().purchaseOrder.getDeliveryInfo().setRemark(StringsKt.trim(String.valueOf(editable)).toString());
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
