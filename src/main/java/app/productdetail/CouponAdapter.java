/*
 * Renders the public coupons list directly. The adapter is not told when that list changes, so
 * edits appear only after a notify call.
 */
package app.productdetail;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon names shown on the product detail, one text row each.
 */
public final class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponHolder> {

    public final List<String> coupons = new ArrayList<>();

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are bare TextViews with no layout params, so the layout manager supplies default
        // ones.
        return new CouponHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(CouponHolder holder, int position) {
        // position must fall within coupons, or get throws IndexOutOfBoundsException.
        holder.textView.setText(coupons.get(position));
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    public static final class CouponHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public CouponHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
