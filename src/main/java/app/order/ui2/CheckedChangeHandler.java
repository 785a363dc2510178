/*
 * Switches a payment row's UI when a checkable control changes, with one of two behaviours picked
 * by the kind that the constructor overload sets. Kind 0 expands or collapses the row's detail
 * views, and kind 1 relabels the buy button. Both read the holder and adapter passed in at
 * construction, so the adapter's language flags and payment list are read fresh on each change.
 */
package app.order.ui2;

import android.view.View;
import android.widget.CompoundButton;

import com.jalroza.mypet.R;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final PaymentInfoAdapter.PaymentViewHolder holder;
    public final PaymentInfoAdapter adapter;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the (holder, adapter) constructor gives kind 0, so every handler built the other
        // way takes the default branch.
        switch (this.kind) {
            case 0: {
                if (isChecked) {
                    // Checked expands the row with the adapter item picked by holder.getBindingAdapterPosition().
                    holder.bindInfo(adapter.paymentInfos.get(holder.getBindingAdapterPosition()));
                } else {
                    // Collapsing leaves only the payment service and status rows visible and hides
                    // every other detail view, including the photo.
                    holder.binding.layoutPaymentService.setVisibility(View.VISIBLE);
                    holder.binding.layoutPaymentStatus.setVisibility(View.VISIBLE);
                    holder.binding.layoutPhNum.setVisibility(View.GONE);
                    holder.binding.layoutPaymentDate.setVisibility(View.GONE);
                    holder.binding.tvRemark.setVisibility(View.GONE);
                    holder.binding.tvRemarkPaymentNote.setVisibility(View.GONE);
                    holder.binding.layoutPaymentStatusLabel.setVisibility(View.GONE);
                    holder.binding.imgPhoto.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // Button label follows the selected language: English, Unicode or Zawgyi
                int textRes;
                if (isChecked) {
                    // The flags are tested in order, so if several are set, English wins over
                    // Unicode and Unicode over Zawgyi.
                    if (adapter.isEnglish) {
                        textRes = R.string.buyText_eng;
                    } else if (adapter.isUnicode) {
                        textRes = R.string.buyText_uni;
                    } else if (adapter.isZawgyi) {
                        textRes = R.string.buyText_zg;
                    } else {
                        // With no language flag set, the label keeps whatever text it already had.
                        return;
                    }
                } else if (adapter.isEnglish) {
                    textRes = R.string.payAgain_eng;
                } else if (adapter.isUnicode) {
                    textRes = R.string.payAgain_uni;
                } else if (adapter.isZawgyi) {
                    textRes = R.string.payAgain_zg;
                } else {
                    return;
                }
                holder.binding.tvBuy.setText(holder.context.getString(textRes));
                return;
            }
        }
    }

    /**
     * The two constructors take the same arguments in swapped order, and that order alone decides
     * the kind.
     */
    public CheckedChangeHandler(PaymentInfoAdapter.PaymentViewHolder holder, PaymentInfoAdapter adapter) {
        this.kind = 0;
        this.holder = holder;
        this.adapter = adapter;
    }

    public CheckedChangeHandler(PaymentInfoAdapter adapter, PaymentInfoAdapter.PaymentViewHolder holder) {
        this.kind = 1;
        this.adapter = adapter;
        this.holder = holder;
    }
}
