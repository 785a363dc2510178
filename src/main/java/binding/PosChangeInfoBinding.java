/*
 * Keeps the two text views of the voucher's change section together with their LinearLayout root,
 * which getRoot returns. The constructor stores the references and an int as given, without any
 * lookup.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of the include_changeInfo part of fragment_p_o_s_voucher. */
public final class PosChangeInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvPosChanged;
    public final TextView tvPosPaidInfo;
    public final int variant;

    public PosChangeInfoBinding(LinearLayout rootView, TextView tvPosChanged, TextView tvPosPaidInfo, int variant) {
        this.rootView = rootView;
        this.tvPosChanged = tvPosChanged;
        this.tvPosPaidInfo = tvPosPaidInfo;
        this.variant = variant;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
