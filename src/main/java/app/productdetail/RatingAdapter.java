/*
 * Shows a single review row in which the only thing set at bind time is a horizontal list of
 * review images. onCreateViewHolder inflates rating_item_view and looks up each child view it
 * requires in a fixed order, throwing for the first one absent. It keeps only the root
 * LinearLayout and the rvReviewImgList RecyclerView in a ListLayoutBinding. onBindViewHolder then
 * gives that inner RecyclerView a horizontal LinearLayoutManager and a new ReviewImageAdapter. The
 * adapter takes no data, so every bind produces the same row.
 */
package app.productdetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListLayoutBinding;
import com.google.android.material.chip.ChipGroup;
import com.jalroza.mypet.R;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields of its own. Everything a row needs comes from the layout and from
 * ReviewImageAdapter.
 */
public final class RatingAdapter extends RecyclerView.Adapter {

    /**
     * Keeps the binding and the row's Context together, so a bind can build a LayoutManager
     * without going back to the parent.
     */
    public static final class RatingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Captured once from the root view and reused by every bind of this holder.
         */
        public final Context context;
        public final ListLayoutBinding binding;

        public RatingViewHolder(ListLayoutBinding listLayoutBinding) {
            // rootLayout becomes the itemView that RecyclerView measures and recycles.
            super(listLayoutBinding.rootLayout);
            this.binding = listLayoutBinding;
            this.context = listLayoutBinding.rootLayout.getContext();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Always one row, whatever the input, because the adapter keeps no list.
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against the parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rating_item_view, parent, false);
        // Each lookup below first sets missingId to the id it is about to search for. When any
        // lookup returns null, the throw at the end therefore names exactly that view. Starting
        // with RatingBar covers the case where the very first lookup fails.
        int missingId = R.id.RatingBar;
        // findChildViewById searches the inflated tree for the id and returns null when none is
        // found. The nested ifs send each null straight to the throw at the end.
        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.RatingBar);
        if (ratingBar != null) {
            // Once the RatingBar is found, missingId moves to the chip group before that lookup.
            // The same step repeats for every later id, down to tvSellerReviewReply.
            missingId = R.id.chipReviewStatus;
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate, R.id.chipReviewStatus);
            if (chipGroup != null) {
                missingId = R.id.ivLikeReview;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivLikeReview);
                if (imageView != null) {
                    missingId = R.id.ivLikeSellerReply;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivLikeSellerReply);
                    if (imageView2 != null) {
                        missingId = R.id.ivRatingUser;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivRatingUser);
                        if (imageView3 != null) {
                            missingId = R.id.ivReplyBySeller;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivReplyBySeller);
                            if (imageView4 != null) {
                                missingId = R.id.ivReplyReview;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivReplyReview);
                                if (imageView5 != null) {
                                    missingId = R.id.ivSeller;
                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSeller);
                                    if (imageView6 != null) {
                                        missingId = R.id.layoutSellerReply;
                                        // Containers are checked along with leaf views. The cast
                                        // to LinearLayout fails with ClassCastException if the
                                        // view under this id is another type.
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutSellerReply);
                                        if (linearLayout != null) {
                                            missingId = R.id.layoutUserReview;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutUserReview);
                                            if (linearLayout2 != null) {
                                                missingId = R.id.rvReviewImgList;
                                                // This RecyclerView is the one kept in the binding
                                                // and set up with a layout manager and adapter at
                                                // bind time.
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvReviewImgList);
                                                if (recyclerView != null) {
                                                    missingId = R.id.tvFullReview;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFullReview);
                                                    if (textView != null) {
                                                        missingId = R.id.tvLessReview;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLessReview);
                                                        if (textView2 != null) {
                                                            missingId = R.id.tvLikeCount;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLikeCount);
                                                            if (textView3 != null) {
                                                                missingId = R.id.tvLikeCountSellerReview;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLikeCountSellerReview);
                                                                if (textView4 != null) {
                                                                    missingId = R.id.tvRatingTime;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRatingTime);
                                                                    if (textView5 != null) {
                                                                        missingId = R.id.tvRatingUserName;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRatingUserName);
                                                                        if (textView6 != null) {
                                                                            missingId = R.id.tvReplyCount;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvReplyCount);
                                                                            if (textView7 != null) {
                                                                                missingId = R.id.tvReplyCountSellerReply;
                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvReplyCountSellerReply);
                                                                                if (textView8 != null) {
                                                                                    missingId = R.id.tvReplyTime;
                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvReplyTime);
                                                                                    if (textView9 != null) {
                                                                                        missingId = R.id.tvReplyTitle;
                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvReplyTitle);
                                                                                        if (textView10 != null) {
                                                                                            missingId = R.id.tvSeeLess;
                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSeeLess);
                                                                                            if (textView11 != null) {
                                                                                                missingId = R.id.tvSeeMore;
                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSeeMore);
                                                                                                if (textView12 != null) {
                                                                                                    missingId = R.id.tvSellerName;
                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSellerName);
                                                                                                    if (textView13 != null) {
                                                                                                        missingId = R.id.tvSellerReviewReply;
                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSellerReviewReply);
                                                                                                        if (textView14 != null) {
                                                                                                            // Reached only when every lookup succeeded. The root
                                                                                                            // is cast to LinearLayout, so a layout whose root is
                                                                                                            // another type throws here.
                                                                                                            return new RatingViewHolder(new ListLayoutBinding((LinearLayout) inflate, recyclerView));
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
        }
        // Any failed lookup ends here. getResourceName gives the id's full package:type/name form,
        // so the message shows which view the layout lacks. If an id has no resource entry,
        // getResourceName itself throws Resources.NotFoundException.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Runs only for position 0, and position is not read.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RatingViewHolder ratingViewHolder = (RatingViewHolder) viewHolder;
        // A fresh ReviewImageAdapter is made on every bind, so rebinding the row replaces the
        // inner list's adapter instead of reusing it.
        ReviewImageAdapter reviewImageAdapter = new ReviewImageAdapter();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps the order from the
        // start, so review images scroll sideways. Setting a new LayoutManager on each bind
        // replaces the previous one.
        ratingViewHolder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(ratingViewHolder.context, 0, false));
        // setAdapter swaps out whatever adapter the inner RecyclerView held, so its old item views
        // are dropped and new ones are built from ReviewImageAdapter.
        ratingViewHolder.binding.recyclerView.setAdapter(reviewImageAdapter);
    }
}
