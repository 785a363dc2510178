package app.zalsavio;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;
import com.jalroza.mypet.R;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

/**
 * Steps the slip viewer back one image. The index lives in position.element and is written here, so every
 * holder of the same object sees the new value.
 */
public final class PhotoNavClickListener implements View.OnClickListener {

    public final Ref.IntRef position;
    public final ImageButton prevButton;
    public final ImageButton nextButton;
    public final PaymentSlipAdapter.PaymentSlipViewHolder holder;
    public final PaymentSlipAdapter adapter;
    public final PhotoView photoView;

    public PhotoNavClickListener(Ref.IntRef position,
                                 ImageButton prevButton,
                                 ImageButton nextButton,
                                 PaymentSlipAdapter.PaymentSlipViewHolder holder,
                                 PaymentSlipAdapter adapter,
                                 PhotoView photoView) {
        this.position = position;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.holder = holder;
        this.adapter = adapter;
        this.photoView = photoView;
    }

    @Override
    public void onClick(View view) {
        Ref.IntRef pos = position;
        View btnPrev = prevButton;
        View btnNext = nextButton;
        RecyclerView.ViewHolder vh = holder;
        PaymentSlipAdapter adp = adapter;
        PhotoView pv = photoView;

        Intrinsics.checkNotNullParameter(pos, "$pos");
        Intrinsics.checkNotNullParameter(vh, "this$0");
        Intrinsics.checkNotNullParameter(adp, "this$1");

        int newPos;
        // At index 0 the index stays put and prev is hidden. Otherwise it drops by one, e.g. 3
        // becomes 2, with both buttons shown. Landing on 0 hides prev at once.
        if (pos.element == 0) {
            btnPrev.setVisibility(View.GONE);
            btnNext.setVisibility(View.VISIBLE);
            newPos = pos.element;
        } else {
            btnPrev.setVisibility(pos.element == 1 ? View.GONE : View.VISIBLE);
            btnNext.setVisibility(View.VISIBLE);
            newPos = pos.element - 1;
        }

        pos.element = newPos;

        ((RequestBuilder) ((RequestBuilder) Glide.with(vh.itemView)
                .load(adp.slips.get(pos.element).getApprovedImgUrl())
                .placeholder(R.drawable.ic_preview_picture))
                .fitCenter())
                .into(pv);
    }
}
