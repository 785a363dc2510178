/*
 * Holds the views of several item rows and a member card in one ViewBinding, through positional
 * slots such as icon, primaryView and firstText to eighthText, whose contents depend on the
 * constructor that filled them. Each constructor records a variant that getRoot() uses to cast the
 * shared root: 0 for a ConstraintLayout, 1 for a RelativeLayout. Each screen also reads its own
 * non-final alias fields, which only its constructor or factory fills and which stay null
 * otherwise. bindRewardItem finds a reward row's views by id, passes them to the RelativeLayout
 * constructor and then copies slots into the reward aliases.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.jalroza.mypet.R;

public final class CartItemBinding implements ViewBinding {
    public final ViewGroup root;
    public final int variant;
    public final ImageView icon;
    public final ImageView primaryView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;

    /**
     * Variant-1 constructor. Of its slots, only primaryView, fifthView, fourthText and eighthText
     * get no pending-order alias, so that screen's names cannot reach those four views.
     */
    public CartItemBinding(RelativeLayout root, ImageView icon, ImageView primaryView, ImageView secondView,
            ImageView thirdView, RelativeLayout fourthView, LinearLayout fifthView, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
            TextView seventhText, TextView eighthText) {
        // Variant 1 always pairs with a RelativeLayout root, which is what getRoot() casts back to.
        this.variant = 1;
        this.root = root;
        this.icon = icon;
        this.primaryView = primaryView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        // Names of row_pending_order_item (PreOrderItemAdapter) for the same views.
        this.rootView = root;
        this.btnDecrease = icon;
        this.btnIncrease = secondView;
        this.ivItem = thirdView;
        this.layoutFinalPrice = fourthView;
        this.title = firstText;
        this.subtitle = secondText;
        this.price = thirdText;
        this.quantity = fifthText;
        this.status = sixthText;
        this.txtFinalOriginalPrice = seventhText;
    }

    /**
     * Filled only by the RelativeLayout constructor. Through bindRewardItem, btnIncrease, ivItem
     * and layoutFinalPrice come out null, because that factory passes null for secondView,
     * thirdView and fourthView.
     */
    public RelativeLayout rootView;
    public ImageView btnDecrease;
    public ImageView btnIncrease;
    public ImageView ivItem;
    public RelativeLayout layoutFinalPrice;
    public TextView title;
    public TextView subtitle;
    public TextView price;
    public TextView quantity;
    public TextView status;
    public TextView txtFinalOriginalPrice;

    @Override
    public final View getRoot() {
        // Variant 0 comes only with a ConstraintLayout root, so every other value, which here is
        // 1, takes the RelativeLayout cast. The cast therefore always matches the root each
        // constructor received.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (RelativeLayout) this.root;
        }
    }

    /**
     * Second variant-0 layout: a CardView sits in thirdView, an ImageButton in fourthView and a
     * TextView in the fifthView slot. No alias field is filled, so callers read only the slots.
     */
    public CartItemBinding(ConstraintLayout root, CardView thirdView, ImageView icon, ImageButton fourthView,
            ImageView primaryView, ConstraintLayout secondView, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
            TextView eighthText, TextView fifthView) {
        this.variant = 0;
        this.root = root;
        this.thirdView = thirdView;
        this.icon = icon;
        this.fourthView = fourthView;
        this.primaryView = primaryView;
        this.secondView = secondView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.fifthView = fifthView;
    }

    // The reward cart's item row (cartItemLy of fragment_reward_cart), under the names its screen uses.
    public ImageView ivProduct;
    public TextView tvProductName;
    public LinearLayout llWeightCart;
    public TextView tvWeight;
    public TextView tvQuantity;
    public TextView tvAttribute;
    public TextView tvPoint;

    /**
     * Builds a reward row from an already inflated RelativeLayout with plain findViewById lookups
     * in the RelativeLayout constructor's parameter order, passing null for secondView, thirdView
     * and fourthView. No lookup result is checked, so an id not found in the row yields a null
     * field instead of an exception, while a view of another type fails its cast with
     * ClassCastException.
     */
    public static CartItemBinding bindRewardItem(RelativeLayout root) {
        CartItemBinding binding = new CartItemBinding(root, (ImageView) root.findViewById(R.id.btn_delete),
                (ImageView) root.findViewById(R.id.iv_photo), null, null, null, (LinearLayout) root.findViewById(R.id.llWeightCart),
                (TextView) root.findViewById(R.id.PlusSign), (TextView) root.findViewById(R.id.rewardItemCost),
                (TextView) root.findViewById(R.id.rewardItemOriginalCost), (TextView) root.findViewById(R.id.rewardItemPoint),
                (TextView) root.findViewById(R.id.tv_attribute), (TextView) root.findViewById(R.id.tv_end_date),
                (TextView) root.findViewById(R.id.tv_name), (TextView) root.findViewById(R.id.tvWeightCart));
        // Aliases are copied after construction from the slots just set. Following the argument
        // order, tvProductName becomes the tv_name view, tvQuantity the rewardItemCost view and
        // tvPoint the rewardItemPoint view.
        binding.ivProduct = binding.primaryView;
        binding.tvProductName = binding.seventhText;
        binding.llWeightCart = (LinearLayout) binding.fifthView;
        binding.tvWeight = binding.eighthText;
        binding.tvQuantity = binding.secondText;
        binding.tvAttribute = binding.fifthText;
        binding.tvPoint = binding.fourthText;
        return binding;
    }

    // The digital member card (activity_member_cart), under the names its screen reads (also quantity, status).
    public ImageView image;
    public TextView originalPrice;
    public TextView label;
    public TextView badge;

    /**
     * activity_member_cart: thirdView is the close button, fourthView the member level, icon the
     * card background and image the QR code.
     */
    public CartItemBinding(ConstraintLayout root, ImageView background, ImageButton closeButton, ImageView qrCode,
            TextView accountNumber, TextView appName, TextView endDate, TextView name, TextView startDate,
            TextView userLevel) {
        this.variant = 0;
        this.root = root;
        this.icon = background;
        this.primaryView = qrCode;
        this.secondView = root;
        this.thirdView = closeButton;
        this.fourthView = userLevel;
        // Every final field must be assigned in each constructor, so the slots this card does not
        // use are set to null explicitly; its texts are reached only through the alias fields.
        this.fifthView = null;
        this.firstText = null;
        this.secondText = null;
        this.thirdText = null;
        this.fourthText = null;
        this.fifthText = null;
        this.sixthText = null;
        this.seventhText = null;
        this.eighthText = null;
        this.quantity = appName;
        this.image = qrCode;
        this.originalPrice = accountNumber;
        this.label = name;
        this.status = endDate;
        this.badge = startDate;
    }
}
