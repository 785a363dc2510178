/*
 * Groups the nine views of one reward row, so an adapter can fill a row without searching its
 * hierarchy on every bind. The constructor stores the references exactly as passed. Unlike the
 * product binding, the fields carry no non-null annotations, so nothing here marks a missing view.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding of row_landing_reward_item. */
public final class RewardItemBinding implements ViewBinding {
    public final CardView root;
    public final MaterialButton redeemButton;
    public final ConstraintLayout dataLayout;
    public final ImageView logoView;
    public final ImageView rewardImage;
    public final LinearLayout viewMoreLayout;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView priceText;

    public RewardItemBinding(CardView root, MaterialButton redeemButton, ConstraintLayout dataLayout, ImageView logoView, ImageView rewardImage, LinearLayout viewMoreLayout, TextView dateText, TextView nameText, TextView priceText) {
        this.root = root;
        this.redeemButton = redeemButton;
        this.dataLayout = dataLayout;
        this.logoView = logoView;
        this.rewardImage = rewardImage;
        this.viewMoreLayout = viewMoreLayout;
        this.dateText = dateText;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    /**
     * Narrows the return type to CardView, so callers get the card without a cast.
     */
    @Override
    public CardView getRoot() {
        return root;
    }
}
