/*
 * Feeds a RecyclerView with one row per payment approval image, showing the image from its URL or
 * a camera placeholder, plus a second view shown only when the row has an image. Rows are built by
 * hand from view_holder_in_image_upload into a MemberLevelItemBinding, and every bind attaches new
 * click handlers to the row and to that second view, passing the image, this adapter and the live
 * image list.
 */
package app.cart2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.DispatchClickListener;
import app.binding.MemberLevelItemBinding;
import app.startup.ClickHandler;

import com.bumptech.glide.Glide;
import com.jalroza.centrailized.model.request.OrderReq;
import com.jalroza.mypet.R;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class ApprovalImageAdapter extends RecyclerView.Adapter {

    public final class ApprovalImageViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MemberLevelItemBinding binding;

        public ApprovalImageViewHolder(MemberLevelItemBinding binding1) {
            super(binding1.getRelativeRoot());
            this.binding = binding1;
        }
    }

    /**
     * Public and reassignable; getItemCount and onBindViewHolder read it on every call, so a
     * swapped list is used by the next count or bind, and a null list throws.
     */
    public List<OrderReq.PaymentInfo.ApprovalImage> images;
    public final ApprovalImageListener itemClickListener;

    public ApprovalImageAdapter(List<OrderReq.PaymentInfo.ApprovalImage> imageList, ApprovalImageListener itemClickListener1) {
        super();
        this.images = imageList;
        this.itemClickListener = itemClickListener1;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to itself.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_in_image_upload, parent, false);
        // id always holds the view being looked up, so if ivImageDelete is missing the exception
        // names it, and if only ivPaymentImage is missing that id is named instead.
        int id = R.id.ivImageDelete;
        ImageView ivImageDelete = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivImageDelete != null) {
            id = R.id.ivPaymentImage;
            ImageView ivPaymentImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivPaymentImage != null) {
                // The layout root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                RelativeLayout rootView = (RelativeLayout) view;
                MemberLevelItemBinding binding = new MemberLevelItemBinding(rootView, ivImageDelete, ivPaymentImage, 10);
                return new ApprovalImageViewHolder(binding);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ApprovalImageViewHolder viewHolder = (ApprovalImageViewHolder) holder;
        OrderReq.PaymentInfo.ApprovalImage image = images.get(position);
        List<OrderReq.PaymentInfo.ApprovalImage> imageList = images;
        // With more than five images, an entry with an empty URL collapses both views, so a sixth
        // empty slot shows nothing; with five or fewer it shows the ic_camera placeholder and
        // hides only the second view.
        if (imageList.size() > 5) {
            // Comparing from the literal means a null URL counts as non-empty and is handed to
            // Glide.
            if (!"".equals(image.getApprovalImage())) {
                viewHolder.binding.levelText.setVisibility(View.VISIBLE);
                Glide.with(viewHolder.itemView.getContext()).load(image.getApprovalImage()).into((ImageView) viewHolder.binding.levelText);
                viewHolder.binding.selectedTab.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.levelText.setVisibility(View.GONE);
                viewHolder.binding.selectedTab.setVisibility(View.GONE);
            }
        } else {
            viewHolder.binding.levelText.setVisibility(View.VISIBLE);
            if (!"".equals(image.getApprovalImage())) {
                Glide.with(viewHolder.itemView.getContext()).load(image.getApprovalImage()).into((ImageView) viewHolder.binding.levelText);
                viewHolder.binding.selectedTab.setVisibility(View.VISIBLE);
            } else {
                Glide.with(viewHolder.itemView.getContext()).load(R.drawable.ic_camera).into((ImageView) viewHolder.binding.levelText);
                viewHolder.binding.selectedTab.setVisibility(View.GONE);
            }
        }
        // Handlers are set on every bind because holders are recycled; each one captures the image
        // now at this position rather than the one the holder first showed.
        viewHolder.itemView.setOnClickListener(new DispatchClickListener(image, this, viewHolder, 2));
        viewHolder.binding.selectedTab.setOnClickListener(new ClickHandler(this, image, imageList, 3));
    }

    public interface ApprovalImageListener {
        void onImageSelected(int i);
        void onImageRemoved(OrderReq.PaymentInfo.ApprovalImage approvalImage);
    }
}
