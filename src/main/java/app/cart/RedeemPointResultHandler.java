/*
 * Handles each status update of a point-redemption order request for a RewardCartFragment. While
 * loading it shows the loading dialog. On a finished response with a non-zero order id it plays a
 * chime, starts observing that order's cart detail, and shows a non-cancelable completion dialog
 * whose two controls both launch the shop flow for that order. On failure it shows the error in a
 * snackbar. In the finished and failure cases it re-enables btnRedeemPoint, and the loading case
 * leaves the button as it is; the fragment's loadingDialog and binding must be set before any
 * update arrives.
 */
package app.cart;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;
import app.binding.RewardCartBinding;
import app.startup.ValueForwarder;

import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.mypet.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedeemPointResultHandler extends Lambda implements Function1 {
    /**
     * Passed on to both listeners this handler creates, so they act on the same fragment.
     */
    public final RewardCartFragment fragment;

    public RedeemPointResultHandler(RewardCartFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            LoadingDialog loadingDialog2 = this.fragment.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                Log.d("TASDFAFAFAFD", "redeemPointAPICallV2: " + resource.getData());
                PostOrderResponse data = (PostOrderResponse) resource.getData();
                // Null data and an id of 0 both give 0, which is treated as a failed order.
                // Example: getOrderId() returning 57 takes the success branch, while null data
                // takes the else branch.
                int orderId = data != null ? data.getOrderId() : 0;
                if (orderId != 0) {
                    RewardCartFragment redeemCartFragment = this.fragment;
                    MediaPlayer chimePlayer = MediaPlayer.create(redeemCartFragment.getActivity(), R.raw.chime);
                    // Releasing on completion frees the player once the chime has played; no
                    // reference to it is kept.
                    chimePlayer.setOnCompletionListener(MediaPlayer::release);
                    chimePlayer.start();
                    LiveData cartItemDetail = redeemCartFragment.getViewModel().repository.getCartItemDetail(orderId);
                    CartEventObserver cartEventObserver = CartEventObserver.INSTANCE;
                    // Bound to the view lifecycle owner, so LiveData drops this observer when the
                    // fragment's view is destroyed.
                    cartItemDetail.observe(redeemCartFragment.getViewLifecycleOwner(), new ValueForwarder(cartEventObserver, 11));
                    View inflate = LayoutInflater.from(redeemCartFragment.getContext()).inflate(R.layout.dialog_for_order_complete, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(redeemCartFragment.requireContext());
                    builder.setView(inflate);
                    AlertDialog dialog = builder.create();
                    // The window's current attributes are copied first so that only width and
                    // height change; WindowManager.LayoutParams sizes are in pixels, so the dialog
                    // is 600 by 800 pixels.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    Window window = dialog.getWindow();
                    layoutParams.copyFrom(window != null ? window.getAttributes() : null);
                    layoutParams.width = 600;
                    layoutParams.height = 800;
                    // Back presses and outside taps do not close the dialog, so the user has to
                    // use one of the two controls wired below.
                    dialog.setCancelable(false);
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawableResource(R.drawable.dialog_margin);
                    }
                    Window window3 = dialog.getWindow();
                    if (window3 != null) {
                        window3.setAttributes(layoutParams);
                    }
                    dialog.show();
                    // After show(), the text and both click listeners are set on the inflated
                    // view. The OK control and the close icon both get mode-1 listeners, and each
                    // of those dismisses this dialog, launches the shop with this order id and
                    // finishes the activity.
                    TextView textView = (TextView) inflate.findViewById(R.id.successTxt);
                    textView.setText(redeemCartFragment.getString(R.string.successBuyingMessage_eng, "MyPet"));
                    ((RelativeLayout) inflate.findViewById(R.id.tvOkDialogPaymentComplete)).setOnClickListener(new OrderShareClickListener(dialog, redeemCartFragment, orderId, 1));
                    ((ImageView) inflate.findViewById(R.id.dialogClose)).setOnClickListener(new CartItemClickListener(dialog, redeemCartFragment, orderId, 1));
                } else {
                    // An order id of 0 lands here and reports "Error " against the binding's root
                    // view.
                    RewardCartBinding rewardCartBinding = this.fragment.binding;
                    if (rewardCartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = rewardCartBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                    androidx.fragment.app.r0_2.C(constraintLayout, "Error ");
                }
                RewardCartBinding rewardCartBinding2 = this.fragment.binding;
                if (rewardCartBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached after both the success and the zero-id branch, so the button is usable
                // again whatever the outcome.
                rewardCartBinding2.btnRedeemPoint.setEnabled(true);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        } else if (ordinal == 1) {
            LoadingDialog loadingDialog3 = this.fragment.loadingDialog;
            if (loadingDialog3 != null) {
                loadingDialog3.dismiss();
                // On failure the button is re-enabled before the error snackbar is shown.
                RewardCartBinding buttonBinding = this.fragment.binding;
                if (buttonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonBinding.btnRedeemPoint.setEnabled(true);
                RewardCartBinding rewardCartBinding = this.fragment.binding;
                if (rewardCartBinding != null) {
                    ConstraintLayout constraintLayout2 = rewardCartBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                    UiUtilsKt.showErrorSnackbar(constraintLayout2, String.valueOf(resource.getErrorMsg()), this.fragment.requireContext());
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        } else if (ordinal != 2) {
            // Any ordinal other than 0, 1 or 2 is ignored.
            return Unit.INSTANCE;
        } else {
            LoadingDialog loadingDialog4 = this.fragment.loadingDialog;
            if (loadingDialog4 != null) {
                // The loading status shows the dialog without touching the redeem button.
                loadingDialog4.show();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
