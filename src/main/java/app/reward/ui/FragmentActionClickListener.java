/*
 * The reward screen's two actions share one listener class. Closing works through the activity
 * that hosts the fragment. Saving first renders the fragment's bound FrameLayout into a bitmap
 * with captureViewBitmap, then hands that bitmap to one of two storage helpers chosen by platform
 * level. The success toast appears only after the chosen helper returns.
 */
package app.reward.ui;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import animation.notification.AppUtilsKt;
import animation.notification.UiUtilsKt;

import app.binding.CardItemBinding;

import com.jalroza.centrailized.ui.member_point.GetRewardFragment;
import kotlin.jvm.internal.Intrinsics;


/**
 * One listener class serves two GetRewardFragment buttons, chosen by kind. Kind 0 calls finish()
 * on what requireActivity() returns. Any other value saves the reward QR FrameLayout as an image and then shows
 * a toast.
 */
public final class FragmentActionClickListener implements View.OnClickListener {
    public final int kind;
    public final GetRewardFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GetRewardFragment getRewardFragment = this.fragment;
                int defaultZero = GetRewardFragment.defaultZero;
                // Throws a NullPointerException if the listener was built with a null fragment,
                // before requireActivity() is reached.
                Intrinsics.checkNotNullParameter(getRewardFragment, "this$0");
                getRewardFragment.requireActivity().finish();
                return;
            default:
                GetRewardFragment getRewardFragment2 = this.fragment;
                int defaultZero2 = GetRewardFragment.defaultZero;
                Intrinsics.checkNotNullParameter(getRewardFragment2, "this$0");
                // API 29 and above passes the bitmap and the activity to saveBitmapToMediaStore.
                // Lower levels pass the bitmap and a Context to saveScreenshotToPictures instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    FragmentActivity activity = getRewardFragment2.requireActivity();
                    CardItemBinding cardItemBinding = getRewardFragment2.binding;
                    if (cardItemBinding != null) {
                        FrameLayout frameLayout = cardItemBinding.frameLayout;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.layoutRewardQR");
                        AppUtilsKt.saveBitmapToMediaStore(activity, AppUtilsKt.captureViewBitmap(frameLayout, getRewardFragment2.requireContext()));
                    } else {
                        // A null binding throws UninitializedPropertyAccessException here, so
                        // nothing is captured or saved and no toast is shown.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    CardItemBinding cardItemBinding2 = getRewardFragment2.binding;
                    if (cardItemBinding2 != null) {
                        FrameLayout frameLayout2 = cardItemBinding2.frameLayout;
                        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.layoutRewardQR");
                        AppUtilsKt.saveScreenshotToPictures(AppUtilsKt.captureViewBitmap(frameLayout2, getRewardFragment2.requireContext()), getRewardFragment2.requireContext());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Both platform branches reach this line only when the capture and the save did
                // not throw. Any exception from them skips the toast.
                UiUtilsKt.showToast(getRewardFragment2.requireContext(), "Successfully saved.");
                return;
        }
    }

    /**
     * The fragment comes first and the kind second. Only 0 means close, and every other value
     * means save.
     */
    public FragmentActionClickListener(GetRewardFragment getRewardFragment, int kind) {
        this.kind = kind;
        this.fragment = getRewardFragment;
    }
}
