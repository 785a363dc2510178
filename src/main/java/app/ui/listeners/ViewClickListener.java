/*
 * Serves thirty separate click actions across activities, fragments, adapters and view holders
 * through one View.OnClickListener, picking the action from a kind number set at construction.
 * Cases 0 to 28 each expect one owner type, and any other kind expects a
 * ProfileSelectedAddressFragment. The owner is cast when the click happens, so a wrong kind and
 * owner pairing fails then with ClassCastException, not when the listener is built. Most branches
 * close a screen, navigate up, or finish an activity. Others toggle view state, reset checkout
 * selections, print a voucher bitmap, show a stock toast, or confirm an address. Nothing is kept
 * between clicks beyond the two final fields.
 */
package app.ui.listeners;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.viewpager2.widget.ViewPager2;

import animation.notification.AppUtilsKt;
import animation.notification.DataPrefs;
import animation.notification.UiUtilsKt;
import app.binding.MemberCardBinding;
import app.binding.OrderDetailBinding2;
import binding.OrderDetailBinding;
import app.cart2.CartAdapter;
import app.gallery.PreviewImageAdapter;
import app.viewmodel2.CartCheckoutViewModel;
import app.viewmodel2.FlagsViewModel;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.indicator.IntroSliderActivity;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.ui.alarm.RingActivity;
import com.jalroza.centrailized.ui.brand.ViewAllBrandFragment;
import com.jalroza.centrailized.ui.cart.ChooseCityFragment;
import com.jalroza.centrailized.ui.cart.ChooseTownshipFragment;
import com.jalroza.centrailized.ui.cart.SelectAddressFragment;
import com.jalroza.centrailized.ui.cart.View_Kbz_QrFragment;
import com.jalroza.centrailized.ui.cart.tctp.WebViewTcTpActivity;
import com.jalroza.centrailized.ui.login.AddPhoneNumberFragment;
import com.jalroza.centrailized.ui.member_point.GetRewardFragment;
import com.jalroza.centrailized.ui.notification.NotificationAdapter;
import com.jalroza.centrailized.ui.order.OrderFragment;
import com.jalroza.centrailized.ui.orderdetail.POSVoucherFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithKpayFragment;
import com.jalroza.centrailized.ui.orderdetail.VoucherActivity;
import com.jalroza.centrailized.ui.productdetail.ProductImageListActivity;
import com.jalroza.centrailized.ui.productdetailphase2.GetOneProductDetailFragment;
import com.jalroza.centrailized.ui.productdetailphase2.HighlightFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.centrailized.ui.productdetailphase2.RatingAndReviewFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ReturnPolicyFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ShippingInfoFragment;
import com.jalroza.centrailized.ui.productdetailphase2.VariantAdapter;
import com.jalroza.centrailized.ui.productdetailphase2.WriteReviewFragment;
import com.jalroza.centrailized.ui.profile.ChangePhoneNumberFragment;
import com.jalroza.centrailized.ui.profile.FAQFragment;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;
import com.jalroza.mypet.R;

import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.navigation.fragment.NavHostFragment;
import androidx.print.PrintHelper;
import kotlin.text.StringsKt;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Typed as Object because owners range from activities, fragments, adapters and view holders
     * to a plain Context for kind 22.
     */
    public final Object owner;
    /**
     * Values 0 to 28 pick a case, and every other value goes to the default address branch.
     */
    public final int kind;

    public ViewClickListener(Object owner, int id) {
        this.kind = id;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Declared up front for use in case 14 only.
        PrintAttributes.MediaSize mediaSize;
        switch (this.kind) {
            case 0: {
                POSItemAdapter adapter = (POSItemAdapter) this.owner;
                POSItemAdapter.TagClickListener companion = POSItemAdapter.companion;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Closing is left wholly to the adapter's onCloseClicked.
                adapter.onCloseClicked();
                return;
            }
            case 1: {
                IntroSliderActivity introSlider = (IntroSliderActivity) this.owner;
                int firstPage = IntroSliderActivity.FIRST_PAGE;
                Intrinsics.checkNotNullParameter(introSlider, "this$0");
                // Moves the intro pager forward one page until the last slide, then starts
                // MainActivity and finishes the intro. With three slides the last index is 2, so
                // clicks on pages 0 and 1 advance and the click on page 2 launches main. With no
                // slides the last index is -1, so the first click launches main.
                int currentItem = ((ViewPager2) introSlider.findViewById(R.id.vpIntroSlider)).getCurrentItem();
                if (currentItem < CollectionsKt.getLastIndex(introSlider.slides)) {
                    ((ViewPager2) introSlider.findViewById(R.id.vpIntroSlider)).setCurrentItem(currentItem + 1);
                    return;
                } else {
                    introSlider.startActivity(new Intent(introSlider, MainActivity.class));
                    introSlider.finish();
                    return;
                }
            }
            case 2: {
                RingActivity ringActivity = (RingActivity) this.owner;
                RingActivity.LaunchIntentFactory launcher = RingActivity.launcher;
                Intrinsics.checkNotNullParameter(ringActivity, "this$0");
                // The alarm is stopped before the vibrator is cancelled. checkNotNull throws
                // NullPointerException when no vibrator was stored, and then finish is not
                // reached.
                AlarmReceiver.stopAlarm(ringActivity);
                Vibrator vibrator = ringActivity.vibrator;
                Intrinsics.checkNotNull(vibrator);
                vibrator.cancel();
                ringActivity.finish();
                return;
            }
            case 3: {
                ViewAllBrandFragment brandFragment = (ViewAllBrandFragment) this.owner;
                int initialPage = ViewAllBrandFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(brandFragment, "this$0");
                brandFragment.requireActivity().finish();
                return;
            }
            case 4: {
                ChooseCityFragment cityFragment = (ChooseCityFragment) this.owner;
                int defaultIndex = ChooseCityFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cityFragment, "this$0");
                // The binding's imgProfile view is cast to EditText and its text cleared. An unset
                // binding throws UninitializedPropertyAccessException instead.
                MemberCardBinding binding = cityFragment.binding;
                if (binding != null) {
                    ((EditText) binding.imgProfile).getText().clear();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 5: {
                ChooseTownshipFragment townshipFragment = (ChooseTownshipFragment) this.owner;
                int defaultIndex = ChooseTownshipFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(townshipFragment, "this$0");
                // Navigates up first, then hides the keyboard for the same fragment.
                NavHostFragment.findNavController(townshipFragment).navigateUp();
                AppUtilsKt.hideKeyboardForFragment(townshipFragment);
                return;
            }
            case 6: {
                SelectAddressFragment addressFragment = (SelectAddressFragment) this.owner;
                Intrinsics.checkNotNullParameter(addressFragment, "this$0");
                // Replaces the view model's selected town and delivery address with new empty
                // objects before navigating to the delivery address screen with callFor set to
                // "add". The previously chosen town and address are no longer held there.
                CartCheckoutViewModel townViewModel = addressFragment.getViewModel();
                Town town = new Town();
                // Throws NullPointerException if getViewModel returned null, before any field is
                // written.
                Objects.requireNonNull(townViewModel);
                townViewModel.selectedTown = town;
                CartCheckoutViewModel addressViewModel = addressFragment.getViewModel();
                DeliveryAddressResp address = new DeliveryAddressResp();
                Objects.requireNonNull(addressViewModel);
                addressViewModel.deliveryAddress = address;
                Bundle bundle = BundleKt.bundleOf(new Pair<>("callFor", "add"));
                NavHostFragment.findNavController(addressFragment).navigate(R.id.deliveryAddressFragment, bundle);
                return;
            }
            case 7: {
                View_Kbz_QrFragment qrFragment = (View_Kbz_QrFragment) this.owner;
                int defaultIndex = View_Kbz_QrFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(qrFragment, "this$0");
                NavHostFragment.findNavController(qrFragment).navigateUp();
                return;
            }
            case 8: {
                CartAdapter.CartViewHolder holder = (CartAdapter.CartViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                View outOfStockLayout = holder.binding.layoutoutofstock;
                Intrinsics.checkNotNullExpressionValue(outOfStockLayout, "binding.layoutoutofstock");
                // 8 is View.GONE, so the out-of-stock layout for this row is hidden and takes no
                // space.
                outOfStockLayout.setVisibility(8);
                return;
            }
            case 9: {
                WebViewTcTpActivity webActivity = (WebViewTcTpActivity) this.owner;
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                WebView webView = webActivity.webView;
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
                // Back steps through the WebView's history first. Only once no history is left
                // does it store cancel_transaction as true in prefs and finish the activity.
                if (webView.canGoBack()) {
                    WebView backWebView = webActivity.webView;
                    if (backWebView != null) {
                        backWebView.goBack();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                }
                webActivity.getDataPrefs().putBoolean("cancel_transaction", true);
                webActivity.finish();
                return;
            }
            case 10: {
                AddPhoneNumberFragment phoneFragment = (AddPhoneNumberFragment) this.owner;
                int defaultValue = AddPhoneNumberFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(phoneFragment, "this$0");
                Activity activity = phoneFragment.getActivity();
                // getActivity is null when the fragment is detached, and the click then does
                // nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 11: {
                GetRewardFragment rewardFragment = (GetRewardFragment) this.owner;
                Intrinsics.checkNotNullParameter(rewardFragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is detached,
                // unlike the getActivity branches that quietly do nothing.
                rewardFragment.requireActivity().finish();
                return;
            }
            case 12: {
                NotificationAdapter.NotificationViewHolder holder = (NotificationAdapter.NotificationViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Toggles on the label's own text, matched case-sensitively on "See More". For
                // example, "See More..." becomes "See Less..." and the body may show holder.state
                // lines. Any other label becomes "See More..." and collapses the body to 3 lines.
                if (StringsKt.contains(((TextView) holder.binding.sixthView).getText().toString(), "See More", false)) {
                    ((TextView) holder.binding.sixthView).setText("See Less...");
                    ((TextView) holder.binding.firstView).setMaxLines(holder.state);
                    return;
                } else {
                    ((TextView) holder.binding.sixthView).setText("See More...");
                    ((TextView) holder.binding.firstView).setMaxLines(3);
                    return;
                }
            }
            case 13: {
                OrderFragment orderFragment = (OrderFragment) this.owner;
                Intrinsics.checkNotNullParameter(orderFragment, "this$0");
                ((FlagsViewModel) orderFragment.getRefreshViewModel()).emptyVisible.setValue(Boolean.TRUE);
                return;
            }
            case 14: {
                POSVoucherFragment voucherFragment = (POSVoucherFragment) this.owner;
                int defaultFlag = POSVoucherFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(voucherFragment, "this$0");
                Activity activity = voucherFragment.getActivity();
                if (activity != null) {
                    ActionBar actionBar = activity.getActionBar();
                    if (actionBar != null) {
                        actionBar.setBackgroundDrawable(new ColorDrawable(-65536));
                    }
                }
                // The same activity is used as the print context, so a detached fragment prints
                // nothing.
                Context context = voucherFragment.getActivity();
                if (context != null) {
                    PrintHelper printHelper = new PrintHelper(context);
                    printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                    OrderDetailBinding binding = voucherFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = binding.VoucherView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.VoucherView");
                    // Renders the whole VoucherView layout into a bitmap with the fragment's
                    // context. A binding that was never set throws before capture.
                    Bitmap bitmap = AppUtilsKt.captureViewBitmap(constraintLayout, voucherFragment.requireContext());
                    PrintManager printManager = (PrintManager) context.getSystemService("print");
                    if (bitmap.getWidth() <= bitmap.getHeight()) {
                        mediaSize = PrintAttributes.MediaSize.UNKNOWN_PORTRAIT;
                    } else {
                        mediaSize = PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE;
                    }

                    PrintAttributes printAttrs = new PrintAttributes.Builder().setMediaSize(mediaSize).setColorMode(2).build();
                    // PrintHelper in fit mode scales the captured bitmap to the page and submits
                    // it under the job name "PosVoucher_".
                    printHelper.printBitmap("PosVoucher_", bitmap);
                    return;
                }
                return;
            }
            case 15: {
                PayAgainWithKpayFragment payFragment = (PayAgainWithKpayFragment) this.owner;
                Intrinsics.checkNotNullParameter(payFragment, "this$0");
                // Same navigate-up behaviour as kinds 7, 21 and 23 to 26.
                NavHostFragment.findNavController(payFragment).navigateUp();
                return;
            }
            case 16: {
                VoucherActivity voucherActivity = (VoucherActivity) this.owner;
                VoucherActivity.Companion companion = VoucherActivity.Companion;
                Intrinsics.checkNotNullParameter(voucherActivity, "this$0");
                voucherActivity.finish();
                return;
            }
            case 17: {
                ProductImageListActivity imageListActivity = (ProductImageListActivity) this.owner;
                ProductImageListActivity.Companion companion = ProductImageListActivity.Companion;
                Intrinsics.checkNotNullParameter(imageListActivity, "this$0");
                // Runs normal back handling, then replaces the exit animation with the
                // slide-in-left and slide-out-right pair.
                imageListActivity.onBackPressed();
                imageListActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            }
            case 18: {
                PreviewImageAdapter adapter = (PreviewImageAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Closing is passed on to the listener held by the adapter.
                adapter.listener.onClose();
                return;
            }
            case 19: {
                VariantAdapter.VariantViewHolder holder = (VariantAdapter.VariantViewHolder) this.owner;
                int defaultCode = VariantAdapter.VariantViewHolder.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Shows an out-of-stock toast in the first enabled language, checked in the order
                // English, Unicode, Zawgyi, each with its own message. When none is enabled no
                // toast appears.
                if (holder.englishEnabled) {
                    Context context = holder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    UiUtilsKt.showToast(context, "Out of stock");
                    return;
                } else if (holder.unicodeEnabled) {
                    Context context = holder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    UiUtilsKt.showToast(context, "Stock \u101c\u1000\u103a\u1000\u103b\u1014\u103a\u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b");
                    return;
                } else if (holder.zawgyiEnabled) {
                    Context context = holder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                    UiUtilsKt.showToast(context, "Stock \u101c\u1000\u1039\u1000\u103a\u1014\u1039\u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b");
                    return;
                } else {
                    return;
                }
            }
            case 20: {
                GetOneProductDetailFragment detailFragment = (GetOneProductDetailFragment) this.owner;
                int defaultPosition = GetOneProductDetailFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                // Opens the highlight destination with no arguments, pushing it onto the back
                // stack.
                NavHostFragment.findNavController(detailFragment).navigate(R.id.fragmentHighLight, null);
                return;
            }
            case 21: {
                HighlightFragment highlightFragment = (HighlightFragment) this.owner;
                Intrinsics.checkNotNullParameter(highlightFragment, "this$0");
                NavHostFragment.findNavController(highlightFragment).navigateUp();
                return;
            }
            case 22: {
                Context context = (Context) this.owner;
                // Here the owner is a bare Context, checked under the name "$context", not a
                // "this$0" instance.
                Intrinsics.checkNotNullParameter(context, "$context");
                // Shows a fixed "coming soon" toast and changes nothing else.
                UiUtilsKt.showToast(context, "coming soon");
                return;
            }
            case 23: {
                RatingAndReviewFragment reviewFragment = (RatingAndReviewFragment) this.owner;
                Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                NavHostFragment.findNavController(reviewFragment).navigateUp();
                return;
            }
            case 24: {
                ReturnPolicyFragment policyFragment = (ReturnPolicyFragment) this.owner;
                Intrinsics.checkNotNullParameter(policyFragment, "this$0");
                NavHostFragment.findNavController(policyFragment).navigateUp();
                return;
            }
            case 25: {
                ShippingInfoFragment shippingFragment = (ShippingInfoFragment) this.owner;
                int defaultCode = ShippingInfoFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(shippingFragment, "this$0");
                NavHostFragment.findNavController(shippingFragment).navigateUp();
                return;
            }
            case 26: {
                WriteReviewFragment writeReviewFragment = (WriteReviewFragment) this.owner;
                int defaultCode = WriteReviewFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(writeReviewFragment, "this$0");
                NavHostFragment.findNavController(writeReviewFragment).navigateUp();
                return;
            }
            case 27: {
                ChangePhoneNumberFragment changePhoneFragment = (ChangePhoneNumberFragment) this.owner;
                // Like kind 10, this finishes the host activity only if the fragment is still
                // attached.
                int defaultMode = ChangePhoneNumberFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(changePhoneFragment, "this$0");
                Activity activity = changePhoneFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 28: {
                FAQFragment faqFragment = (FAQFragment) this.owner;
                Intrinsics.checkNotNullParameter(faqFragment, "this$0");
                // Throws IllegalStateException if the fragment is detached, the same as kinds 3
                // and 11.
                faqFragment.requireActivity().finish();
                return;
            }
            default: {
                ProfileSelectedAddressFragment addressFragment = (ProfileSelectedAddressFragment) this.owner;
                Intrinsics.checkNotNullParameter(addressFragment, "this$0");
                // With an address selected, it is copied, stamped with the stored user id before
                // confirmAddress runs, and the screen stays open. The id is 0 when none is stored.
                // With no address selected the activity is simply closed.
                if (addressFragment.getAddressViewModel().addressLoaded) {
                    // The fragment field is pointed at the same object the view model holds, so
                    // the setUserId below also changes the view model's copy.
                    addressFragment.changeAddressData = addressFragment.getAddressViewModel().changeAddressData;
                    ChangeAddressData data = addressFragment.changeAddressData;
                    DataPrefs sharedPref = addressFragment.sharedPref;
                    if (sharedPref != null) {
                        // The stored user id must be written before confirmAddress runs, which
                        // reads the fragment's changeAddressData.
                        data.setUserId(sharedPref.preferences.getInt("user_id", 0));
                        addressFragment.confirmAddress();
                        return;
                    }
                    // Reached only when sharedPref was never set, so confirmAddress is not called.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                // Closing when no address was loaded depends on an attached activity; when
                // detached, nothing happens.
                Activity activity = addressFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
        }
    }
}
