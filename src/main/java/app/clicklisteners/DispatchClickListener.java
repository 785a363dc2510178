/*
 * Routes a view click to one of many screen-specific actions, chosen by the integer code given at
 * construction together with the object that action works on. Each click casts the stored target
 * to the type its code expects. It then finishes an activity, navigates up, toggles or expands
 * views, dismisses or hides a dialog, forwards to a listener, or opens a photo preview dialog.
 * Codes 0 to 14 have their own branches and any other value falls to the default branch. A code
 * paired with a target of the wrong type therefore fails with a ClassCastException at click time.
 * The listener keeps no state beyond the pair; whatever a click changes lives on the target.
 */
package app.clicklisteners;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import animation.notification.LoadingDialog;

import app.binding.VideoPlayerBinding;
import app.dialog2.OrderConfirmDialog;
import app.faq.FaqQuestionViewHolder;
import app.landing.DialogDismissListener;
import app.zalsavio.ChatMessageAdapter;
import app.zalsavio.ClickActionListener;
import app.zalsavio.PhotoNavClickListener;
import app.zalsavio.PaymentSlipAdapter;
import app.zalsavio.OrderItemAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalroza.centrailized.model.response.FAQQuestionVO;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.SuccessCouponCodeFragment;
import com.jalroza.centrailized.ui.profile.membercart.MemberCartActivity;
import com.jalroza.centrailized.ui.profile.memberpoints.ExchangeRewardFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MemberCoinsOfferProductsFragment;
import com.jalroza.centrailized.ui.profile.petList.ViewPetIDFragment;
import com.jalroza.centrailized.ui.search.CategoryFragment;
import com.jalroza.centrailized.ui.search.CategoryItemListFragment;
import com.jalroza.centrailized.ui.webview.WebViewActivity;
import com.jalroza.mypet.R;
import com.sangcomz.fishbun.ui.album.ui.AlbumActivity;
import com.sangcomz.fishbun.ui.detail.ui.DetailImageActivity;

import kotlin.jvm.internal.Ref;
import androidx.navigation.fragment.NavHostFragment;

public final class DispatchClickListener implements View.OnClickListener{
    /**
     * Object the chosen branch acts on; its runtime type must match what action expects, for
     * example code 3 needs a MemberCoinsOfferProductsFragment.
     */
    public final Object target;
    // Selects which type the target has and what a click does with it
    public final int action;
    public DispatchClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }
    /**
     * The clicked view v is never read, so the same listener behaves identically whichever view it
     * is attached to.
     */
    @Override public final void onClick(View v) {
        int slot;
        switch (action) {
            case 0: {
                SuccessCouponCodeFragment successCouponCodeFragment = ((SuccessCouponCodeFragment) this.target);
                // requireActivity throws if the fragment is no longer attached, so a click after
                // detachment ends in an exception rather than doing nothing.
                successCouponCodeFragment.requireActivity().finish();
                break;
            }
            case 1: {
                Activity activity2 = ((MemberCartActivity) this.target);
                activity2.finish();
                break;
            }
            case 2: {
                ExchangeRewardFragment exchangeRewardFragment = ((ExchangeRewardFragment) this.target);
                exchangeRewardFragment.requireActivity().finish();
                break;
            }
            case 3: {
                MemberCoinsOfferProductsFragment memberCoinsOfferProductsFragment = ((MemberCoinsOfferProductsFragment) this.target);
                // navigateUp pops the fragment's navigation back stack, where codes 0 to 2 finish
                // the whole activity instead.
                NavHostFragment.findNavController(memberCoinsOfferProductsFragment).navigateUp();
                break;
            }
            case 4: {
                ViewPetIDFragment viewPetIDFragment = ((ViewPetIDFragment) this.target);
                NavHostFragment.findNavController(viewPetIDFragment).navigateUp();
                break;
            }
            case 5: {
                CategoryFragment categoryFragment = ((CategoryFragment) this.target);
                // XOR with true flips the flag; the play icon's selected state is then set from
                // the new value, so selected means the extra chips are hidden.
                categoryFragment.pendingReload = categoryFragment.pendingReload ^ true;
                VideoPlayerBinding videoPlayerBinding = categoryFragment.binding;
                videoPlayerBinding.playIcon.setSelected(categoryFragment.pendingReload);
                videoPlayerBinding = categoryFragment.binding;
                // The child count is read once before the loops; with five chips only indices 3
                // and 4 change, and with three or fewer neither loop body runs.
                slot = videoPlayerBinding.tagGroup.getChildCount();
                // The first three chips always stay visible; the rest are hidden or shown
                if (categoryFragment.pendingReload) {
                    int n = 3;
                    while (n < slot) {
                        VideoPlayerBinding videoPlayerBinding2 = categoryFragment.binding;
                        View view = videoPlayerBinding2.tagGroup.getChildAt(n);
                        // 8 is View.GONE, so hidden chips also give up their layout space.
                        view.setVisibility(8);
                        ++n;
                    }
                    break;
                }
                int n = 3;
                while (n < slot) {
                    VideoPlayerBinding videoPlayerBinding3 = categoryFragment.binding;
                    View view = videoPlayerBinding3.tagGroup.getChildAt(n);
                    // 0 is View.VISIBLE, restoring the chips hidden by the branch above.
                    view.setVisibility(0);
                    ++n;
                }
                break;
            }
            case 6: {
                CategoryItemListFragment categoryItemListFragment = ((CategoryItemListFragment) this.target);
                // When the filter flag is set it is cleared and the host activity finished; the
                // navigateUp below runs in both cases.
                if (categoryItemListFragment.getSearchViewModel().getFilterEnabled()) {
                    categoryItemListFragment.getSearchViewModel().setFilterEnabled(false);
                    categoryItemListFragment.requireActivity().finish();
                }
                NavHostFragment.findNavController(categoryItemListFragment).navigateUp();
                break;
            }
            case 7: {
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                webViewActivity.finish();
                break;
            }
            case 8: {
                LoadingDialog loadingDialog = ((LoadingDialog) this.target);
                Dialog dialog = loadingDialog.dialog;
                // The dialog field may be null, in which case the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            }
            case 9: {
                FaqQuestionViewHolder faqQuestionViewHolder = ((FaqQuestionViewHolder) this.target);
                FAQQuestionVO fAQQuestionVO = (FAQQuestionVO) faqQuestionViewHolder.item;
                // A holder without a bound item forwards nothing to its listener.
                if (fAQQuestionVO == null) break;
                faqQuestionViewHolder.listener.onQuestionClick(fAQQuestionVO);
                break;
            }
            case 10: {
                OrderConfirmDialog orderConfirmDialog = ((OrderConfirmDialog) this.target);
                Dialog dialog = orderConfirmDialog.dialog;
                if (dialog == null) break;
                // hide keeps the dialog instance, unlike dismiss in code 8, so the same dialog can
                // be shown again.
                dialog.hide();
                break;
            }
            case 11: {
                ChatMessageAdapter chatMessageAdapter = ((ChatMessageAdapter) this.target);
                chatMessageAdapter.listener.onChatAction();
                break;
            }
            case 12: {
                OrderItemAdapter.OrderItemViewHolder remarkViewHolder = ((OrderItemAdapter.OrderItemViewHolder) this.target);
                // Switches the remark to its expanded form: the full text and the see-less control
                // appear, while the truncated text and the see-more control are removed from
                // layout.
                View textView = remarkViewHolder.binding.tvFullRemark;
                textView.setVisibility(0);
                textView = remarkViewHolder.binding.tvSeeLess;
                textView.setVisibility(0);
                textView = remarkViewHolder.binding.tvRemarkMsg;
                textView.setVisibility(8);
                textView = remarkViewHolder.binding.tvSeeMore;
                textView.setVisibility(8);
                break;
            }
            case 13: {
                PaymentSlipAdapter.PaymentSlipViewHolder imageViewHolder = ((PaymentSlipAdapter.PaymentSlipViewHolder) this.target);
                // Adapter position of the tapped slip; it indexes slips for the first image and
                // seeds the shared current index.
                int n = imageViewHolder.getBindingAdapterPosition();
                // Mutable int box handed to both arrow listeners, so they can read and change the
                // same current index after this method returns.
                final Ref.IntRef isShownLast = new Ref.IntRef();
                Dialog dialog = new Dialog(imageViewHolder.itemView.getContext());
                // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_photo_preview);
                Window window = dialog.getWindow();
                // A transparent background and a full-width, wrap-height window (-1 and -2 are
                // MATCH_PARENT and WRAP_CONTENT) let the preview layout define the visible frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window = dialog.getWindow();
                window.setLayout(-1, -2);
                Object object = dialog.findViewById(R.id.ivPhoto);
                PhotoView photoView = (PhotoView) object;
                object = dialog.findViewById(R.id.iv_close);
                ImageView imageView = (ImageView) object;
                object = dialog.findViewById(R.id.img_previous);
                ImageButton imageButton = (ImageButton) object;
                object = dialog.findViewById(R.id.img_next);
                ImageButton imageButton2 = (ImageButton) object;
                // Glide loads the approved image of slip n into the zoomable PhotoView.
                com.bumptech.glide.Glide.with(imageViewHolder.itemView).load(((PaymentSlipAdapter) imageViewHolder.getBindingAdapter()).slips.get(n).getApprovedImgUrl()).into(photoView);
                // Both arrows start visible and are then narrowed by the checks below.
                imageButton.setVisibility(0);
                imageButton2.setVisibility(0);
                imageView.setOnClickListener(new DialogDismissListener(dialog, 3));
                isShownLast.element = n;
                // Traced for three slips: n=0 shows next and hides previous, n=1 shows both, and
                // n=2 fails the first test and shows only previous; a single slip hides both
                // arrows.
                if (n + 1 < ((PaymentSlipAdapter) imageViewHolder.getBindingAdapter()).slips.size() || ((PaymentSlipAdapter) imageViewHolder.getBindingAdapter()).slips.size() == 1) {
                    if (((PaymentSlipAdapter) imageViewHolder.getBindingAdapter()).slips.size() == 1) {
                        imageButton2.setVisibility(8);
                        imageButton.setVisibility(8);
                    } else {
                        imageButton2.setVisibility(0);
                        if (n != 0) {
                            imageButton.setVisibility(0);
                        } else {
                            imageButton.setVisibility(8);
                        }
                    }
                } else {
                    imageButton2.setVisibility(8);
                    imageButton.setVisibility(0);
                }
                PaymentSlipAdapter paymentSlipAdapter = (PaymentSlipAdapter) imageViewHolder.getBindingAdapter();
                // Each arrow gets a listener holding the shared index, both buttons, the holder,
                // the adapter and the photo view, passed in a different order for each listener
                // type.
                imageButton2.setOnClickListener(new ClickActionListener(isShownLast, paymentSlipAdapter, imageButton2, imageButton, imageViewHolder, photoView, 1));
                object = imageViewHolder.getBindingAdapter();
                imageButton.setOnClickListener(new PhotoNavClickListener(isShownLast, imageButton, imageButton2, imageViewHolder, (PaymentSlipAdapter) object, photoView));
                // The dialog is shown only after every view and listener in it has been wired.
                dialog.show();
                break;
            }
            case 14: {
                AlbumActivity albumActivity = ((AlbumActivity) this.target);
                albumActivity.E0().e();
                break;
            }
            // Every code other than 0 to 14 lands here and requires a DetailImageActivity target.
            default: {
                DetailImageActivity detailImageActivity = ((DetailImageActivity) this.target);
                detailImageActivity.l();
            }
        }
    }
}
