/*
 * Supplies a fixed set of four review image rows, each inflated from review_img_item_view. Nothing
 * is bound per position, so every row shows the layout as inflated.
 */
package app.productdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.mypet.R;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewImageAdapter extends RecyclerView.Adapter {

    public static final class ReviewImageViewHolder extends RecyclerView.ViewHolder {
        public ReviewImageViewHolder(View view) {
            super(view);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // A constant count, so four rows are created whatever data exists.
        return 4;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.review_img_item_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ReviewImageViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes the holder came from onCreateViewHolder above. A holder of another type
        // would throw ClassCastException here.
        ReviewImageViewHolder reviewImageViewHolder = (ReviewImageViewHolder) viewHolder;
    }
}
