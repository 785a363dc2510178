/*
 * Shows a list of reward items in a RecyclerView with one of two row layouts, picked for the whole
 * adapter by useLandingLayout rather than per item. onCreateViewHolder inflates the layout, checks
 * that each required child view exists and wraps them in a binding held by LandingViewHolder or
 * RewardViewHolder. onBindViewHolder casts to the matching holder, fills image, name, points with
 * pointUnit and an end date, and attaches click listeners. In the landing layout, a final item
 * with product id -1 is drawn as a view more tile instead of a reward.
 */
package app.landing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.response.ProductRewardList;
import com.jalroza.mypet.R;

import java.util.ArrayList;

import app.binding.DetailScreenBinding2;
import binding.RewardItemBinding;
import app.alarm.ui.ClickDispatcher;
import strings.StringHelpers;
import animation.notification.UiUtilsKt;
import app.util.ViewInflater;

public final class RewardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as passed. getItemCount reads its size on each call, and positions index it directly.
     */
    public final ArrayList<ProductRewardList.ProductRewardItem> rewardList;
    /**
     * Chooses both the layout inflated and the holder type cast in onBindViewHolder, so it must
     * keep the value it had when the holders were created.
     */
    public boolean useLandingLayout;
    /**
     * Appended after a space to every formatted point value.
     */
    public String pointUnit;

    /**
     * Holds the binding for the non-landing layout; its root view is the binding's scrollContent
     * cast to CardView.
     */
    public final class RewardViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_DEFAULT;
        public final DetailScreenBinding2 binding;

        static {
            VIEW_TYPE_DEFAULT = 0;
        }

        public RewardViewHolder(DetailScreenBinding2 detailScreenBinding2) {
            super((CardView) detailScreenBinding2.scrollContent);
            this.binding = detailScreenBinding2;
        }
    }

    /**
     * Holds the binding for the landing layout, rooted at the binding's root view.
     */
    public final class LandingViewHolder extends RecyclerView.ViewHolder {
        public final RewardItemBinding binding;

        public LandingViewHolder(RewardItemBinding rewardItemBinding) {
            super(rewardItemBinding.root);
            this.binding = rewardItemBinding;
        }
    }

    public RewardListAdapter(ArrayList<ProductRewardList.ProductRewardItem> rewardList, boolean useLandingLayout, String pointUnit) {
        this.rewardList = rewardList;
        this.useLandingLayout = useLandingLayout;
        this.pointUnit = pointUnit;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is not read; the layout depends only on useLandingLayout. Each
        // findChildViewById result is checked in turn, and resourceName records the id whose
        // lookup failed, for the exception at the end.
        int resourceName;
        View view;
        if (this.useLandingLayout) {
            // Landing layout: twelve child views must be present, checked in a fixed order.
            view = ViewInflater.inflate(viewGroup, R.layout.row_landing_reward_item, viewGroup, false);
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnRedeemPoint);
            if (materialButton != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dataLy);
                if (constraintLayout != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLogo);
                    if (imageView != null) {
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRewardItem);
                        if (imageView2 != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_image);
                            if (relativeLayout != null) {
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_price);
                                if (constraintLayout2 != null) {
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.productDescLayout);
                                    if (linearLayout != null) {
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.temp_view_more);
                                        if (linearLayout2 != null) {
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                                            if (textView != null) {
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvOriginalItemPrice);
                                                if (textView2 != null) {
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRewardItemName);
                                                    if (textView3 != null) {
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRewardItemPrice);
                                                        if (textView4 != null) {
                                                            // Reached only when every lookup succeeded. The root
                                                            // is cast to CardView, so the layout's top view must
                                                            // be one.
                                                            return new LandingViewHolder(new RewardItemBinding((CardView) view, materialButton, constraintLayout, imageView, imageView2, linearLayout2, textView, textView3, textView4));
                                                        }
                                                        // Only the first failing lookup is recorded, since
                                                        // the later lookups never run.
                                                        resourceName = R.id.tvRewardItemPrice;
                                                    } else {
                                                        resourceName = R.id.tvRewardItemName;
                                                    }
                                                } else {
                                                    resourceName = R.id.tvOriginalItemPrice;
                                                }
                                            } else {
                                                resourceName = R.id.tvDate;
                                            }
                                        } else {
                                            resourceName = R.id.temp_view_more;
                                        }
                                    } else {
                                        resourceName = R.id.productDescLayout;
                                    }
                                } else {
                                    resourceName = R.id.layout_price;
                                }
                            } else {
                                resourceName = R.id.layout_image;
                            }
                        } else {
                            resourceName = R.id.ivRewardItem;
                        }
                    } else {
                        resourceName = R.id.ivLogo;
                    }
                } else {
                    resourceName = R.id.dataLy;
                }
            } else {
                resourceName = R.id.btnRedeemPoint;
            }
        } else {
            // Reward layout: eight child views must be present, checked the same way, and all of
            // them go into DetailScreenBinding2 after the root.
            view = ViewInflater.inflate(viewGroup, R.layout.row_landing_reward_item_reward, viewGroup, false);
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnRedeemPoint);
            if (materialButton2 != null) {
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRewardItem);
                if (imageView3 != null) {
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_image);
                    if (relativeLayout2 != null) {
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_price);
                        if (constraintLayout3 != null) {
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                            if (textView5 != null) {
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvOriginalItemPrice);
                                if (textView6 != null) {
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRewardItemName);
                                    if (textView7 != null) {
                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRewardItemPrice);
                                        if (textView8 != null) {
                                            return new RewardViewHolder(new DetailScreenBinding2((CardView) view, materialButton2, imageView3, relativeLayout2, constraintLayout3, textView5, textView6, textView7, textView8));
                                        }
                                        resourceName = R.id.tvRewardItemPrice;
                                    } else {
                                        resourceName = R.id.tvRewardItemName;
                                    }
                                } else {
                                    resourceName = R.id.tvOriginalItemPrice;
                                }
                            } else {
                                resourceName = R.id.tvDate;
                            }
                        } else {
                            resourceName = R.id.layout_price;
                        }
                    } else {
                        resourceName = R.id.layout_image;
                    }
                } else {
                    resourceName = R.id.ivRewardItem;
                }
            } else {
                resourceName = R.id.btnRedeemPoint;
            }
        }
        // Reached only after a failed lookup, so resourceName is set here; the message names the
        // missing id through the inflated view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resourceName)));
    }

    @Override
    public final int getItemCount() {
        // Counts every entry, including a trailing view more entry.
        return this.rewardList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (this.useLandingLayout) {
            LandingViewHolder landingHolder = (LandingViewHolder) viewHolder;
            ProductRewardList.ProductRewardItem productRewardItem = this.rewardList.get(position);
            Context context = landingHolder.itemView.getContext();
            // The last item with product id -1 acts as a "view more" tile.
            if (productRewardItem.getProductId() == -1 && this.rewardList.size() - 1 == landingHolder.getBindingAdapterPosition()) {
                // Both branches set the visibility of dataLayout and viewMoreLayout because
                // holders are recycled and a row bound earlier must be reset. Here data goes
                // invisible (4) and the view more layout visible (0). An id of -1 at any position
                // but the last is drawn as a normal reward.
                landingHolder.binding.dataLayout.setVisibility(4);
                View view = landingHolder.binding.viewMoreLayout;
                view.setVisibility(0);
                landingHolder.binding.logoView.setImageResource(R.drawable.ic_moreproducts);
                // The tile's click goes to RewardItemClickListener with 0, while the whole row
                // still gets the listener with 1 set below.
                landingHolder.binding.viewMoreLayout.setOnClickListener(new RewardItemClickListener(productRewardItem, this, landingHolder, context, 0));
            } else {
                landingHolder.binding.dataLayout.setVisibility(0);
                View view2 = landingHolder.binding.viewMoreLayout;
                // Hidden with 8, which removes it from layout, whereas the tile case only makes
                // dataLayout invisible and keeps its space.
                view2.setVisibility(8);
                // Glide shows the placeholder drawable until the image URL loads into rewardImage.
                RequestBuilder requestBuilder = (RequestBuilder) Glide.with(context).load(productRewardItem.getProductImgUrl()).placeholder(R.drawable.ic_landing_item_background);
                requestBuilder.into(landingHolder.binding.rewardImage);
                landingHolder.binding.nameText.setText(productRewardItem.getName());
                TextView textView = landingHolder.binding.priceText;
                // Price text starts with the formatted point value and a space, followed by
                // pointUnit.
                StringBuilder sb = new StringBuilder();
                sb.append(UiUtilsKt.formatNumberWithSeparators(productRewardItem.getPoint()));
                sb.append(' ');
                StringHelpers.appendAndSetText(sb, this.pointUnit, textView);
                // The end date line is the text Ends in followed by the formatted expiry date.
                landingHolder.binding.dateText.setText(new StringBuilder("Ends in ").append(UiUtilsKt.formatDateForDisplay(productRewardItem.getExpiredDate())).toString());
            }
            // Set after both branches, so the tile row also gets a redeem listener and a row
            // listener.
            landingHolder.binding.redeemButton.setOnClickListener(new RewardDetailClickListener(context, productRewardItem, 0));
            landingHolder.itemView.setOnClickListener(new RewardItemClickListener(productRewardItem, this, landingHolder, context, 1));
            return;
        }
        // Non-landing layout: no view more tile, and each item is drawn as a reward.
        RewardViewHolder rewardHolder = (RewardViewHolder) viewHolder;
        ProductRewardList.ProductRewardItem productRewardItem2 = this.rewardList.get(position);
        Context context2 = rewardHolder.itemView.getContext();
        RequestBuilder requestBuilder2 = (RequestBuilder) Glide.with(context2).load(productRewardItem2.getProductImgUrl()).placeholder(R.drawable.ic_landing_item_background);
        // In this binding, iconLeft takes the image, bottomLayout the name, extraView the points,
        // titleText the end date, and iconRight serves as the redeem button.
        requestBuilder2.into((ImageView) rewardHolder.binding.iconLeft);
        ((TextView) rewardHolder.binding.bottomLayout).setText(productRewardItem2.getName());
        TextView textView2 = (TextView) rewardHolder.binding.extraView;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(UiUtilsKt.formatNumberWithSeparators(productRewardItem2.getPoint()));
        sb2.append(' ');
        StringHelpers.appendAndSetText(sb2, this.pointUnit, textView2);
        rewardHolder.binding.titleText.setText(new StringBuilder("Ends in ").append(UiUtilsKt.formatDateForDisplay(productRewardItem2.getExpiredDate())).toString());
        ((MaterialButton) rewardHolder.binding.iconRight).setOnClickListener(new RewardDetailClickListener(context2, productRewardItem2, 1));
        rewardHolder.itemView.setOnClickListener(new ClickDispatcher(context2, productRewardItem2, 12));
    }
}
