/*
 * Sends a redeem click down one of three paths: a hand-off to the login screen, the fragment's
 * "not enough points" panel, or a confirmation dialog anchored to the top of the window. The two
 * flags are fixed when the listener is built, while point values, the points label and the
 * language flags are read from the fragment and its view model on every click. The dialog is
 * built, sized and shown here, and each of its three controls gets a listener that is given the
 * dialog.
 */
package app.productdetail;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetailphase2.ProductRewardDetailV2Fragment;
import com.jalroza.mypet.R;

import app.alarm.ui.ClickDispatcher;
import app.cart2.DialogButtonListener;
import app.cart2.DismissDialogListener;

/**
 * Handles the action of redeeming a reward product from the Reward Product Detail view.
 *
 * When neither flag is set the login screen is opened. Otherwise the user either sees
 * the "not enough points" panel or a dialog confirming the redemption.
 *
 * @param loggedIn Indicates whether the user is currently logged in.
 * @param memberVerified Indicates whether the user is a verified member.
 * @param fragment A reference to the `ProductRewardDetailV2Fragment` where the redemption process is initiated.
 */
public final class RewardExchangeClickListener implements View.OnClickListener {
    /**
     * Final and set once, so a login that happens after this listener is created is not seen until
     * a new listener replaces it.
     */
    public final boolean loggedIn;
    public final boolean memberVerified;
    public final ProductRewardDetailV2Fragment fragment;

    public RewardExchangeClickListener(boolean loggedIn, boolean memberVerified, ProductRewardDetailV2Fragment fragment) {
        this.loggedIn = loggedIn;
        this.memberVerified = memberVerified;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both flags must be false to reach login; either one being true is enough to go on to the
        // point check.
        if (!loggedIn && !memberVerified) {
            Intent intent = new Intent(fragment.requireContext(), LoginActivity.class);
            // The view model's expDate and productId go to the login activity as extras, next to a
            // fixed "main" marker.
            intent.putExtra("main", "rpd");
            intent.putExtra("expDate", fragment.getProductViewModel().expDate);
            intent.putExtra("pID", fragment.getProductViewModel().productId);
            fragment.startActivity(intent);
            // Finishing the current activity after starting login means Back does not return to
            // this detail screen.
            fragment.requireActivity().finish();
        } else {
            int myOwnPoint = fragment.getProductViewModel().rewardProduct.getMyOwnPoint();
            int productPoint = fragment.getProductViewModel().rewardProduct.getProductPoint();
            // The comparison is strict: owning 500 points for a 500-point product opens the
            // dialog, while owning 499 shows the panel.
            if (myOwnPoint < productPoint) {
                fragment.binding.rlRewardProductDetailNotEnoughCoin.setVisibility(View.VISIBLE);
                // With a pointsLabel of "points" the title reads "Not enough points!".
                fragment.binding.tvNotEnoughTitle.setText("Not enough " + fragment.pointsLabel + '!');
                fragment.binding.tvNotEnoughSubTitle.setText(
                        "Get more member " + fragment.pointsLabel + " to exchange this reward");
            } else {
                View dialogView = LayoutInflater.from(fragment.getContext())
                        .inflate(R.layout.dialog_for_enough_rewardpoint, null);
                TextView tvRewardPointLimit = (TextView) dialogView.findViewById(R.id.tvRewardPointLimit);
                TextView tvGetReward = (TextView) dialogView.findViewById(R.id.tvGetReward);
                TextView tvCancel = (TextView) dialogView.findViewById(R.id.tvCancel);
                ImageView dialogClose = (ImageView) dialogView.findViewById(R.id.dialogClose);
                // The flags are checked in order, English, then Unicode, then Zawgyi, and only the
                // first true one sets the text; if none is set, the text keeps its value from the
                // layout.
                if (fragment.englishEnabled) {
                    tvRewardPointLimit.setText("Redeem this reward item with "
                            + fragment.getProductViewModel().rewardProduct.getProductPoint()
                            + ' ' + fragment.pointsLabel + '.');
                } else if (fragment.unicodeEnabled) {
                    tvRewardPointLimit.setText("\u101a\u1001\u102f Reward \u1000\u102d\u102f "
                            + fragment.getProductViewModel().rewardProduct.getProductPoint()
                            + ' ' + fragment.pointsLabel
                            + " \u1016\u103c\u1004\u103a\u1037 \u101c\u1032\u101c\u103e\u101a\u103a\u1019\u100a\u103a");
                } else if (fragment.zawgyiEnabled) {
                    tvRewardPointLimit.setText("\u101a\u1001\u102f Reward \u1000\u102d\u102f "
                            + fragment.getProductViewModel().rewardProduct.getProductPoint()
                            + ' ' + fragment.pointsLabel
                            + " \u103b\u1016\u1004\u1039\u1037 \u101c\u1032\u101c\u103d\u101a\u1039\u1019\u100a\u1039");
                }
                AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext())
                        .setView(dialogView)
                        .create();
                // The size is set on a copy of the window attributes and only takes effect when
                // that copy is written back below.
                WindowManager.LayoutParams layoutParam = new WindowManager.LayoutParams();
                layoutParam.copyFrom(dialog.getWindow() != null ? dialog.getWindow().getAttributes() : null);
                layoutParam.width = 600;
                layoutParam.height = 400;
                // Each window step is skipped when getWindow() returns null, and the dialog then
                // shows with its default size, position and background.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_margin);
                }
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setGravity(Gravity.TOP);
                }
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setAttributes(layoutParam);
                }
                dialog.show();

                // Only the confirm, cancel and close controls get listeners, and each listener is
                // built with this dialog.
                tvGetReward.setOnClickListener(new ClickDispatcher(dialog, fragment, 22));
                tvCancel.setOnClickListener(new DialogButtonListener(dialog, 3));
                dialogClose.setOnClickListener(new DismissDialogListener(dialog, 3));
            }
        }
    }
}
