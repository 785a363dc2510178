/*
 * Performs one of two click actions picked by an int mode, with the other constructor arguments
 * stored as untyped slots whose meaning depends on that mode. In mode 0 it reads an edit dialog's
 * price and quantity fields into a cart product, recomputes its promotion percent, calls the cart
 * adapter's listener, refreshes the whole list and closes the dialog. In any other mode it moves a
 * shared slip index forward, sets the visibility of the next and previous buttons, and loads that
 * slip's approved image with Glide.
 */
package app.zalsavio;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.textfield.TextInputEditText;
import com.jalroza.orderdetail.data.model.PreOrderDetail;

import kotlin.jvm.internal.Ref;

/**
 * Shared click handler: mode 0 applies the edited price and quantity from the dialog,
 * any other mode shows the next image.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Mode 0 casts owner to the price input, view to the quantity input, host to the cart adapter,
     * dialog to the Dialog and data to the product. Other modes cast owner to the slip adapter,
     * view and host to the next and previous buttons, dialog to the PhotoView and data to a
     * Ref.IntRef index.
     */
    public final Object owner;
    public final int mode;
    public final Object data;
    public final View view;
    public final Object host;
    public final RecyclerView.ViewHolder holder;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                PreOrderDetail.ProductInfo item = (PreOrderDetail.ProductInfo)
                        data;
                TextInputEditText etPrice2 = (TextInputEditText) owner;
                TextInputEditText etQty2 = (TextInputEditText) this.view;
                PreOrderCartAdapter outer = (PreOrderCartAdapter)
                        host;
                PreOrderCartAdapter.ItemViewHolder holder = (PreOrderCartAdapter.ItemViewHolder)
                        this.holder;
                Dialog dialog = (Dialog) this.dialog;
                // Throws NumberFormatException when the price field is empty or not a number, and
                // the stored promote price is always the typed value.
                item.setPromotePrice(Double.parseDouble(String.valueOf(etPrice2.getText())));
                Double d;
                // A fixed-price item turns the typed price into a discount. With price 1000,
                // typing 800 gives percent 100 - (int)(80000 / 1000) = 20 and keeps the price at
                // 1000, while typing 1200 sets percent 0 and raises the price to 1200. A ranged
                // item takes the typed value as its price and keeps its percent.
                if (!item.getHasFromToPrice()) {
                    Double promotePrice = item.getPromotePrice();
                    if (promotePrice.doubleValue() < item.getPrice()) {
                        Double promotePrice2 = item.getPromotePrice();
                        item.setPromotePercent(100 - (int) ((promotePrice2.doubleValue() * 100) / item.getPrice()));
                        d = item.getPrice();
                    } else {
                        item.setPromotePercent(0);
                        d = Double.parseDouble(String.valueOf(etPrice2.getText()));
                    }
                } else d = Double.parseDouble(String.valueOf(etPrice2.getText()));
                item.setPrice(d);
                item.setQty(Integer.parseInt(String.valueOf(etQty2.getText())));
                // Marks the price as user-set, which makes the adapter's bind show the
                // chosen-price layout and the Edit Price label.
                item.setSetFromToPrice(true);
                holder.getBindingAdapterPosition();
                outer.listener.onPriceChanged();
                // A full refresh rebinds the row even when the only changed fields are ones the
                // diff callback does not compare, such as the promotion percent.
                outer.notifyDataSetChanged();
                dialog.dismiss();
            }
            default -> {
                PaymentSlipAdapter owner = (PaymentSlipAdapter) this.owner;
                ImageButton next = (ImageButton) this.view;
                ImageButton previous = (ImageButton) host;
                PaymentSlipAdapter.PaymentSlipViewHolder holder = (PaymentSlipAdapter.PaymentSlipViewHolder) this.holder;
                PhotoView image = (PhotoView) dialog;
                // Example with 3 slips: index 1 moves to 2 and next stays shown. The following
                // click finds 2 + 1 >= 3, hides next and stays at 2.
                if (((Ref.IntRef) data).element + 1 >= owner.slips.size()) {
                    next.setVisibility(View.GONE);
                    previous.setVisibility(View.VISIBLE);
                    ((Ref.IntRef) data).element = ((Ref.IntRef) data).element;
                } else {
                    next.setVisibility(View.VISIBLE);
                    previous.setVisibility(View.VISIBLE);
                    ((Ref.IntRef) data).element++;
                }
                Glide.with(holder.itemView)
                        .load(owner.slips.get(((Ref.IntRef) data).element).getApprovedImgUrl())
                        .into(image);
            }
        }
    }
    /**
     * The argument order differs from the fields: d1 goes to owner, d2 to host and state to mode.
     */
    public ClickActionListener(Object data, Object d1, View view, Object d2, RecyclerView.ViewHolder holder, Object dialog, int state) {
        this.mode = state;
        this.data = data;
        this.owner = d1;
        this.view = view;
        this.host = d2;
        this.holder = holder;
        this.dialog = dialog;
    }
}
