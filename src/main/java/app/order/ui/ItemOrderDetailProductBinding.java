/*
 * Binds one order item row. inflate builds the row layout without attaching it, then checks 40
 * view ids one after another. It returns a binding only if every view is present; otherwise it
 * throws, naming the first missing id. 28 of the found views go to the constructor, which stores
 * them in final fields, and the other 12 are only tested for presence. Several views are stored
 * twice under a second field name, so both names refer to the same view object, and getRoot
 * returns the row's RelativeLayout root.
 */
package app.order.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.jalroza.mypet.R;
import androidx.viewbinding.ViewBinding;

public final class ItemOrderDetailProductBinding implements ViewBinding {
    /**
     * Same object as cartQtyLy, so a change made through either name shows on the one view.
     */
    public final CardView cartQtyCard;
    /**
     * The inflated row itself, cast to RelativeLayout at the end of inflate.
     */
    public final RelativeLayout rootView;
    /**
     * Same object as cartGetOneLy.
     */
    public final ConstraintLayout cartGetOneLayout;
    /**
     * Same object as ivGetOneProduct.
     */
    public final ImageView imgGetOne;
    public final ImageView ivDeleteOrderItem;
    public final ImageView ivDot;
    /**
     * Same object as plusButton; both are assigned from the one ivIncrease parameter.
     */
    public final ImageView ivIncrease;
    public final ImageView ivProductPhoto;
    /**
     * Same object as minusButton.
     */
    public final ImageView ivReduce;
    public final LinearLayout llWeightCart;
    public final RelativeLayout layoutRemark;
    public final TextView otherGetOneOp;
    public final TextView tvDate;
    public final TextView tvDefinePr;
    public final TextView tvEditQty;
    public final TextView tvFullRemark;
    public final TextView tvProductDetail;
    public final TextView tvProductDetailDisplay;
    public final TextView tvProductName;
    public final TextView tvProductOriginPrice;
    public final TextView tvProductSku;
    public final TextView tvPromoteTag;
    /**
     * Same object as qtyText; tvEditQty is a separate view with no alias.
     */
    public final TextView tvQty;
    public final TextView tvRemarkMsg;
    public final TextView tvSeeLess;
    public final TextView tvSeeMore;
    public final TextView tvWeightCart;
    /**
     * Same object as cartEditQtyLy. It is typed MaterialCardView, while cartQtyCard is a plain
     * CardView.
     */
    public final MaterialCardView cartEditQtyCard;
    /**
     * Same object as tvGetOneProductName.
     */
    public final TextView txtGetOnePd;
    // The names the pre-order quantity click reads.
    public final ImageView plusButton;
    /**
     * Assigned from the tvQty parameter.
     */
    public final TextView qtyText;
    /**
     * Assigned from the ivReduce parameter.
     */
    public final ImageView minusButton;

    /**
     * Returns the row root that inflate cast, never one of its children.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Takes the 28 kept views in exactly the order inflate passes them, which differs from the
     * field order. The 17 TextView parameters from otherGetOneOp to txtGetOnePd sit side by side,
     * so swapping two of them compiles but binds the wrong views. Nothing here checks for null:
     * only a binding made by inflate is guaranteed to hold found views.
     */
    public ItemOrderDetailProductBinding(RelativeLayout rootView, MaterialCardView cartEditQtyCard, ConstraintLayout cartGetOneLayout, CardView cartQtyCard, ImageView imgGetOne, ImageView ivDeleteOrderItem, ImageView ivDot, ImageView ivIncrease, ImageView ivProductPhoto, ImageView ivReduce, RelativeLayout layoutRemark, LinearLayout llWeightCart, TextView otherGetOneOp, TextView tvDate, TextView tvDefinePr, TextView tvEditQty, TextView tvFullRemark, TextView tvProductDetail, TextView tvProductDetailDisplay, TextView tvProductName, TextView tvProductOriginPrice, TextView tvProductSku, TextView tvPromoteTag, TextView tvQty, TextView tvRemarkMsg, TextView tvSeeLess, TextView tvSeeMore, TextView tvWeightCart, TextView txtGetOnePd) {
        this.rootView = rootView;
        this.cartEditQtyCard = cartEditQtyCard;
        this.cartGetOneLayout = cartGetOneLayout;
        this.cartQtyCard = cartQtyCard;
        this.imgGetOne = imgGetOne;
        this.ivDeleteOrderItem = ivDeleteOrderItem;
        this.ivDot = ivDot;
        this.ivIncrease = ivIncrease;
        this.ivProductPhoto = ivProductPhoto;
        this.ivReduce = ivReduce;
        this.layoutRemark = layoutRemark;
        this.llWeightCart = llWeightCart;
        this.otherGetOneOp = otherGetOneOp;
        this.tvDate = tvDate;
        this.tvDefinePr = tvDefinePr;
        this.tvEditQty = tvEditQty;
        this.tvFullRemark = tvFullRemark;
        this.tvProductDetail = tvProductDetail;
        this.tvProductDetailDisplay = tvProductDetailDisplay;
        this.tvProductName = tvProductName;
        this.tvProductOriginPrice = tvProductOriginPrice;
        this.tvProductSku = tvProductSku;
        this.tvPromoteTag = tvPromoteTag;
        this.tvQty = tvQty;
        // These three aliases copy the parameters rather than the fields, so they match wherever
        // in the constructor they are placed.
        this.plusButton = ivIncrease;
        this.qtyText = tvQty;
        this.minusButton = ivReduce;
        this.tvRemarkMsg = tvRemarkMsg;
        this.tvSeeLess = tvSeeLess;
        this.tvSeeMore = tvSeeMore;
        this.tvWeightCart = tvWeightCart;
        this.txtGetOnePd = txtGetOnePd;
        // Names the order item adapters use for the same views.
        this.cartGetOneLy = cartGetOneLayout;
        this.cartQtyLy = cartQtyCard;
        this.cartEditQtyLy = cartEditQtyCard;
        this.ivGetOneProduct = imgGetOne;
        // With this line, each of the 37 final fields has been assigned exactly once, as Java
        // requires of a final field in every constructor.
        this.tvGetOneProductName = txtGetOnePd;
    }

    /**
     * Declared after the constructor but still assigned in it. For a final field, only the
     * assignment in the constructor matters, not where the field is declared.
     */
    public final ConstraintLayout cartGetOneLy;
    public final CardView cartQtyLy;
    public final MaterialCardView cartEditQtyLy;
    public final ImageView ivGetOneProduct;
    public final TextView tvGetOneProductName;

    // Views that are only required to exist are checked but not kept.
    public static ItemOrderDetailProductBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false, inflate returns the row itself and does not add it to
        // viewGroup. viewGroup may be null and is used only to create the row's layout parameters.
        // The cast at the end needs the row's root to be a RelativeLayout, or it throws
        // ClassCastException.
        View root = layoutInflater.inflate(R.layout.item_order_detail_product, viewGroup, false);
        // Holds the id being checked. Each step overwrites it just before its lookup, so when a
        // check fails and all deeper blocks are skipped, id still names the failed view for the
        // message at the end. Starting at akkUserIdLy covers a failure of the very first check.
        int id = R.id.akkUserIdLy;
        // The checks follow a fixed order. The first null stops the chain, and later ids are never
        // looked up. findChildViewById searches only the views below root.
        if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.akkUserIdLy) != null) {
            id = R.id.cartEditQtyLy;
            // The cast runs before the null test, so a view of another class under this id throws
            // ClassCastException instead of the missing-view exception.
            MaterialCardView cartEditQtyCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cartEditQtyLy);
            if (cartEditQtyCard != null) {
                id = R.id.cartGetOneLy;
                // Example: if cartGetOneLy is absent, id is R.id.cartGetOneLy when its test fails.
                // cartEditQtyCard, found one step earlier, is simply dropped, and the exception
                // names cartGetOneLy.
                ConstraintLayout cartGetOneLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cartGetOneLy);
                if (cartGetOneLayout != null) {
                    id = R.id.cartQtyLy;
                    // A MaterialCardView would also pass this cast, because it extends CardView.
                    CardView cartQtyCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cartQtyLy);
                    if (cartQtyCard != null) {
                        id = R.id.imgGetOne;
                        ImageView imgGetOne = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.imgGetOne);
                        if (imgGetOne != null) {
                            // Id constants mix styles such as iv_delete_order_item and
                            // ivProductPhoto. Each must match the row layout's id spelling
                            // exactly, since the R constant is named after it.
                            id = R.id.iv_delete_order_item;
                            ImageView ivDeleteOrderItem = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.iv_delete_order_item);
                            if (ivDeleteOrderItem != null) {
                                id = R.id.iv_dot;
                                ImageView ivDot = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.iv_dot);
                                if (ivDot != null) {
                                    id = R.id.iv_increase;
                                    // This view also becomes plusButton in the constructor.
                                    ImageView ivIncrease = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.iv_increase);
                                    if (ivIncrease != null) {
                                        id = R.id.ivProductPhoto;
                                        // ivProductPhoto sits between ivIncrease and ivReduce in
                                        // both the lookup order and the parameter list, so the two
                                        // quantity buttons are never adjacent arguments.
                                        ImageView ivProductPhoto = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ivProductPhoto);
                                        if (ivProductPhoto != null) {
                                            id = R.id.iv_reduce;
                                            // This view also becomes minusButton.
                                            ImageView ivReduce = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.iv_reduce);
                                            if (ivReduce != null) {
                                                id = R.id.ivRemarkMsg;
                                                // ivRemarkMsg, iv_temp_delete and iv_temp_increase
                                                // are only tested for presence. Removing any of them
                                                // from the layout makes inflate throw, even though
                                                // no field refers to it.
                                                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.ivRemarkMsg) != null) {
                                                    id = R.id.iv_temp_delete;
                                                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.iv_temp_delete) != null) {
                                                        id = R.id.iv_temp_increase;
                                                        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.iv_temp_increase) != null) {
                                                            id = R.id.layoutRemark;
                                                            // Typed RelativeLayout, like the row root, and
                                                            // stored as layoutRemark.
                                                            RelativeLayout layoutRemark = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.layoutRemark);
                                                            if (layoutRemark != null) {
                                                                id = R.id.llWeightCart;
                                                                LinearLayout llWeightCart = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.llWeightCart);
                                                                if (llWeightCart != null) {
                                                                    id = R.id.otherGetOneOp;
                                                                    TextView otherGetOneOp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.otherGetOneOp);
                                                                    if (otherGetOneOp != null) {
                                                                        id = R.id.rlEditQty;
                                                                        // Five presence-only checks follow: rlEditQty,
                                                                        // rlQty, tempNam, tempServerId and tempUserId.
                                                                        // Example: if tempNam is missing, the 18 lookups
                                                                        // before it succeed, id becomes R.id.tempNam, its
                                                                        // test fails, every remaining block is skipped and
                                                                        // the message names tempNam.
                                                                        if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rlEditQty) != null) {
                                                                            id = R.id.rlQty;
                                                                            if ((RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rlQty) != null) {
                                                                                id = R.id.tempNam;
                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tempNam) != null) {
                                                                                    id = R.id.tempServerId;
                                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tempServerId) != null) {
                                                                                        id = R.id.tempUserId;
                                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tempUserId) != null) {
                                                                                            id = R.id.tvDate;
                                                                                            // Starts a run of 16 kept TextViews that ends with
                                                                                            // txtGetOnePd, each passed to the constructor in
                                                                                            // this same order.
                                                                                            TextView tvDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvDate);
                                                                                            if (tvDate != null) {
                                                                                                id = R.id.tv_define_pr;
                                                                                                TextView tvDefinePr = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tv_define_pr);
                                                                                                if (tvDefinePr != null) {
                                                                                                    id = R.id.tvEditQty;
                                                                                                    // tvEditQty is a separate view from tvQty, which is
                                                                                                    // looked up later; only tvQty gets a second name.
                                                                                                    TextView tvEditQty = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvEditQty);
                                                                                                    if (tvEditQty != null) {
                                                                                                        id = R.id.tvFullRemark;
                                                                                                        // tvFullRemark and tvRemarkMsg are separate kept
                                                                                                        // views, while ivRemarkMsg, checked earlier, is not
                                                                                                        // kept.
                                                                                                        TextView tvFullRemark = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvFullRemark);
                                                                                                        if (tvFullRemark != null) {
                                                                                                            id = R.id.tvProductDetail;
                                                                                                            TextView tvProductDetail = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvProductDetail);
                                                                                                            if (tvProductDetail != null) {
                                                                                                                id = R.id.tvProductDetail_Display;
                                                                                                                // The id tvProductDetail_Display, with its
                                                                                                                // underscore, fills the field
                                                                                                                // tvProductDetailDisplay, which is distinct from
                                                                                                                // tvProductDetail found just above.
                                                                                                                TextView tvProductDetailDisplay = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvProductDetail_Display);
                                                                                                                if (tvProductDetailDisplay != null) {
                                                                                                                    id = R.id.tvProductName;
                                                                                                                    TextView tvProductName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvProductName);
                                                                                                                    if (tvProductName != null) {
                                                                                                                        id = R.id.tvProductOriginPrice;
                                                                                                                        TextView tvProductOriginPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvProductOriginPrice);
                                                                                                                        if (tvProductOriginPrice != null) {
                                                                                                                            id = R.id.tvProductSku;
                                                                                                                            TextView tvProductSku = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvProductSku);
                                                                                                                            if (tvProductSku != null) {
                                                                                                                                id = R.id.tvPromoteTag;
                                                                                                                                TextView tvPromoteTag = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvPromoteTag);
                                                                                                                                if (tvPromoteTag != null) {
                                                                                                                                    id = R.id.tvQty;
                                                                                                                                    // This view also becomes qtyText.
                                                                                                                                    TextView tvQty = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvQty);
                                                                                                                                    if (tvQty != null) {
                                                                                                                                        id = R.id.tvRemarkMsg;
                                                                                                                                        TextView tvRemarkMsg = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvRemarkMsg);
                                                                                                                                        if (tvRemarkMsg != null) {
                                                                                                                                            id = R.id.tvSeeLess;
                                                                                                                                            TextView tvSeeLess = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvSeeLess);
                                                                                                                                            if (tvSeeLess != null) {
                                                                                                                                                id = R.id.tvSeeMore;
                                                                                                                                                TextView tvSeeMore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvSeeMore);
                                                                                                                                                if (tvSeeMore != null) {
                                                                                                                                                    id = R.id.tvWeightCart;
                                                                                                                                                    TextView tvWeightCart = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvWeightCart);
                                                                                                                                                    if (tvWeightCart != null) {
                                                                                                                                                        id = R.id.txtGetOnePd;
                                                                                                                                                        // Last kept view; it also becomes
                                                                                                                                                        // tvGetOneProductName.
                                                                                                                                                        TextView txtGetOnePd = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.txtGetOnePd);
                                                                                                                                                        if (txtGetOnePd != null) {
                                                                                                                                                            id = R.id.txtServerId;
                                                                                                                                                            // txtServerId, txtUserId and viewDivider are again
                                                                                                                                                            // presence-only, so all 40 ids must exist before a
                                                                                                                                                            // binding is built.
                                                                                                                                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.txtServerId) != null) {
                                                                                                                                                                id = R.id.txtUserId;
                                                                                                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.txtUserId) != null) {
                                                                                                                                                                    id = R.id.viewDivider;
                                                                                                                                                                    // No cast here, so any View class under viewDivider
                                                                                                                                                                    // passes.
                                                                                                                                                                    if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.viewDivider) != null) {
                                                                                                                                                                        // Reached only when all 40 lookups succeeded, so
                                                                                                                                                                        // every view field of a binding made by inflate is
                                                                                                                                                                        // non-null. The arguments follow the lookup order,
                                                                                                                                                                        // which matches the constructor's parameter order.
                                                                                                                                                                        return new ItemOrderDetailProductBinding((RelativeLayout) root, cartEditQtyCard, cartGetOneLayout, cartQtyCard, imgGetOne, ivDeleteOrderItem, ivDot, ivIncrease, ivProductPhoto, ivReduce, layoutRemark, llWeightCart, otherGetOneOp, tvDate, tvDefinePr, tvEditQty, tvFullRemark, tvProductDetail, tvProductDetailDisplay, tvProductName, tvProductOriginPrice, tvProductSku, tvPromoteTag, tvQty, tvRemarkMsg, tvSeeLess, tvSeeMore, tvWeightCart, txtGetOnePd);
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
        // Reached when any check fails. getResourceName returns the full package:type/entry name,
        // so if tvQty is missing, the message is the fixed prefix followed by the app package and
        // :id/tvQty.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
