/*
 * Routes clicks from many screens through one listener class. Each instance pairs a screen object
 * with an integer kind. onClick casts that object to the type the kind expects and calls one
 * private helper. Many helpers leave a screen by navigating up or finishing its activity, or open
 * another screen with an Intent or a navigation destination id. Others change state on the target,
 * such as the order list's filter panel and fields, the address view models, an address request's
 * user id or the intro pager's page, or they save an image or show a toast. The listener keeps no
 * state of its own beyond its two final fields.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import animation.notification.AppUtilsKt;
import animation.notification.DataPrefs;
import animation.notification.UiUtilsKt;
import app.binding.OrderActionsBinding;
import app.binding.SwitchableLayoutBinding;
import app.viewmodel2.AccountViewModel;
import app.viewmodel2.AddressViewModel;
import app.viewmodel2.ProfileViewModel;
import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;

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
import com.jalroza.centrailized.ui.cart.MemberPointDialogFragment;
import com.jalroza.centrailized.ui.cart.SelectAddressFragment;
import com.jalroza.centrailized.ui.cart.View_Kbz_QrFragment;
import com.jalroza.centrailized.ui.home.HomeItemAdapter;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordActivity;
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordFragment;
import com.jalroza.centrailized.ui.login.reset.ResetPasswordFragment;
import com.jalroza.centrailized.ui.member_point.BenefitsFragment;
import com.jalroza.centrailized.ui.member_point.MemberBenefitsActivity;
import com.jalroza.centrailized.ui.member_point.MemberPointFragment;
import com.jalroza.centrailized.ui.member_point.MemberPointHistoryFragment;
import com.jalroza.centrailized.ui.newpuppy.NewPuppyFragment;
import com.jalroza.centrailized.ui.notification.NotificationActivity;
import com.jalroza.centrailized.ui.order.OrderFragment;
import com.jalroza.centrailized.ui.orderdetail.SlipPreviewFragment;
import com.jalroza.centrailized.ui.payment.KpayFragment;
import com.jalroza.centrailized.ui.payment.WavePayFragment;
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment;
import com.jalroza.centrailized.ui.productdetailphase2.RatingAndReviewFragment;
import com.jalroza.centrailized.ui.productdetailphase2.WarrantyFragment;
import com.jalroza.centrailized.ui.profile.FAQFragment;
import com.jalroza.centrailized.ui.profile.ProfileSelectedAddressFragment;
import com.jalroza.centrailized.ui.profile.RuleFragment;
import com.jalroza.centrailized.ui.profile.ShopLocationsFragment;
import com.jalroza.mypet.R;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Selector for the switch in onClick. Values 0 to 28 pick a named action, and every other
     * value, including negatives, falls through to the shop-locations exit.
     */
    public final int kind;
    /**
     * Screen the action runs on. It is held as Object and cast in onClick to the type the kind
     * expects, so a mismatched pair throws ClassCastException at click time, not at construction.
     */
    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // "kind" selects which screen action runs; "target" is the screen it runs on.
    @Override
    public final void onClick(View v) {
        switch (kind) {

            case 0:
                cancelDialog((SelectionDialog) target);
                break;

            case 1:
                hideWelcomeScreens((MainActivity) target);
                break;

            case 2:
                moveToNextSlide((IntroSliderActivity) target);
                break;

            case 3:
                stopAlarmAndExit((RingActivity) target);
                break;

            case 4:
                openBrandSearchScreen((ViewAllBrandFragment) target);
                break;

            case 5:
                dismissDialog((MemberPointDialogFragment) target);
                break;

            case 6:
                closeAndHideKeyboard((ChooseCityFragment) target);
                break;

            case 7:
                clearInputField((ChooseTownshipFragment) target);
                break;

            case 8:
                submitAddressSelection((SelectAddressFragment) target);
                break;

            case 9:
                saveQrImage((View_Kbz_QrFragment) target);
                break;

            case 10:
                onItemClick((HomeItemAdapter) target);
                break;

            case 11:
                navigateToForgotPassword((LoginActivity) target);
                break;

            case 12:
                closeForgotPasswordScreen((ForgotPasswordFragment) target);
                break;

            case 13:
                navigateBackFromReset((ResetPasswordFragment) target);
                break;

            case 14:
                exitBenefitsActivity((BenefitsFragment) target);
                break;

            case 15:
                openBenefitsActivity((MemberPointFragment) target);
                break;

            case 16:
                exitPointHistory((MemberPointHistoryFragment) target);
                break;

            case 17:
                exitNewPuppyScreen((NewPuppyFragment) target);
                break;

            case 18:
                navigateToMain((NotificationActivity) target);
                break;

            case 19:
                toggleOrderFilters((OrderFragment) target);
                break;

            case 20:
                navigateBackFromSlip((SlipPreviewFragment) target);
                break;

            case 21:
                handleKpayClose((KpayFragment) target);
                break;

            case 22:
                handleWavePayBack((WavePayFragment) target);
                break;

            case 23:
                showComingSoon((Context) target);
                break;

            case 24:
                navigateToWriteReview((RatingAndReviewFragment) target);
                break;

            case 25:
                handleWarrantyClose((WarrantyFragment) target);
                break;

            case 26:
                closeFaqScreen((FAQFragment) target);
                break;

            case 27:
                navigateToAddAddressFlow((ProfileSelectedAddressFragment) target);
                break;

            case 28:
                handleRuleNavigation((RuleFragment) target);
                break;

            // Reached by any kind outside 0 to 28, so for such a listener the target must be a
            // ShopLocationsFragment.
            default:
                closeShopLocationsScreen((ShopLocationsFragment) target);
                break;
        }
    }

    /**
     * Hands the adapter's maxCount to its listener as the selected value; nothing is read from the
     * clicked view itself.
     */
    private void onItemClick(HomeItemAdapter fragment){
        fragment.listener.onItemSelected(fragment.maxCount);
    }
    /**
     * Pops this screen with navigateUp first, then hides the soft keyboard through the fragment.
     */
    private static void closeAndHideKeyboard(ChooseCityFragment fragment){
        NavHostFragment.findNavController(fragment).navigateUp();
        AppUtilsKt.hideKeyboardForFragment(fragment);

    }

    private static void cancelDialog(SelectionDialog dialog){
        dialog.cancel();
    }

    private void hideWelcomeScreens(MainActivity activity){
        activity.hideWelcomeScreens();
    }

    /**
     * Advances the pager one page, or leaves the intro once the last slide is showing. With three
     * slides the last index is 2: clicks on pages 0 and 1 move to 1 and 2, and a click on 2 starts
     * MainActivity. An empty slides list has last index -1, so the first click goes straight to
     * MainActivity.
     */
    private void moveToNextSlide(IntroSliderActivity activity){
        int currentIndex = ((ViewPager2) activity.findViewById(R.id.vpIntroSlider)).getCurrentItem();
        if(currentIndex < CollectionsKt.getLastIndex(activity.slides)) {
            ((ViewPager2) activity.findViewById(R.id.vpIntroSlider)).setCurrentItem(currentIndex + 1);
        } else {
            // Finishing right after starting MainActivity removes the intro from the back stack,
            // so Back from the main screen does not return to the slides.
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }

    }

    private void stopAlarmAndExit(RingActivity activity){
        // The alarm is stopped through AlarmReceiver and the activity's vibrator is cancelled
        // before the activity finishes.
        AlarmReceiver.stopAlarm(activity);
        Vibrator vibrator = activity.vibrator;
        vibrator.cancel();
        activity.finish();
    }

    private void openBrandSearchScreen(ViewAllBrandFragment fragment){
        NavHostFragment.findNavController(fragment).navigate(R.id.action_fragmentViewAllBrands_to_fragmentBrandChaSearch, null);
    }

    private void dismissDialog(MemberPointDialogFragment fragment){
        // DialogFragment.getDialog returns null when the fragment has no dialog, so in that case
        // the dismiss is skipped.
        Dialog dialog = fragment.getDialog();
        if(dialog != null) dialog.dismiss();
    }

    private void clearInputField(ChooseTownshipFragment fragment){
        // Clears the text in place through the Editable instead of setting new text.
        SwitchableLayoutBinding binding = fragment.binding;
        ((EditText) binding.primaryView).getText().clear();
    }

    private void submitAddressSelection(SelectAddressFragment fragment){
        // When pointsEnabled is false nothing is submitted, and the screen just navigates up.
        if (fragment.getViewModel().pointsEnabled) {
            // The view model's request object is shared by reference with the fragment's
            // changeAddressData, so the user id set below shows in both before confirmAddress
            // runs.
            ChangeAddressData data = fragment.changeAddressData = fragment.getViewModel().changeAddressReq;
            DataPrefs sharedPref = fragment.sharedPref;
            // The stored user_id is read from the wrapped SharedPreferences; a missing key yields
            // 0.
            data.setUserId(sharedPref.preferences.getInt("user_id", 0));
            fragment.confirmAddress();
        } else {
            NavHostFragment.findNavController(fragment).navigateUp();
        }

    }

    private void saveQrImage(View_Kbz_QrFragment fragment) {
        // API level 29 and above saves through MediaStore using the activity, while older levels
        // use the screenshot-to-Pictures helper with the context. Both branches first capture the
        // ImageView held in binding.cardProceed as a bitmap.
        if (Build.VERSION.SDK_INT >= 29) {
            androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
            OrderActionsBinding binding = fragment.binding;
            ImageView qrImage = (ImageView) binding.cardProceed;
            AppUtilsKt.saveBitmapToMediaStore(activity, AppUtilsKt.captureViewBitmap(qrImage, fragment.requireContext()));
        } else {
            OrderActionsBinding binding = fragment.binding;
            ImageView qrImage = (ImageView) binding.cardProceed;
            AppUtilsKt.saveScreenshotToPictures(AppUtilsKt.captureViewBitmap(qrImage, fragment.requireContext()), fragment.requireContext());
        }

        // The same toast follows either branch.
        UiUtilsKt.showToast(fragment.requireContext(), "Successfully saved.");
    }

    private void navigateToForgotPassword(LoginActivity activity){
        // LoginActivity is not finished, so Back from the forgot-password screen returns to login.
        activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
    }

    private void closeForgotPasswordScreen(ForgotPasswordFragment fragment){
        // getActivity is null when the fragment is detached, and this handler checks for that. The
        // other finish handlers use requireActivity, which throws IllegalStateException in that
        // case.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }

    }

    private void navigateBackFromReset(ResetPasswordFragment fragment){
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    private void exitBenefitsActivity(BenefitsFragment fragment){
        // Finishes the whole hosting activity rather than popping the navigation stack, so every
        // fragment in it closes.
        fragment.requireActivity().finish();
    }

    private void openBenefitsActivity(MemberPointFragment fragment){
        // Started from the fragment without finishing anything, so the member point screen stays
        // under the benefits activity.
        fragment.startActivity(new Intent(fragment.requireContext(), MemberBenefitsActivity.class));
    }

    private void exitPointHistory(MemberPointHistoryFragment fragment){
        fragment.requireActivity().finish();
    }

    private void exitNewPuppyScreen(NewPuppyFragment fragment){
        fragment.requireActivity().finish();
    }

    private void navigateToMain(NotificationActivity activity){
        // Opens MainActivity and finishes the notification screen so it is not left on the back
        // stack.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    // Shows the filter panel, or hides it and resets every filter before reloading the orders.
    private void toggleOrderFilters(OrderFragment fragment){
        // isFirstLoad holds the panel state: true means the panel is hidden. A click then shows
        // the filters and sets the flag to false, so the next click takes the else branch.
        if (fragment.isFirstLoad) {
            fragment.isFirstLoad = false;

            fragment.binding.backImage.setImageResource(R.drawable.ic_close);

            View paymentStatusView = (FrameLayout)fragment.binding.spinnerOne;
            // 0 is View.VISIBLE, applied to each of the four filter containers. The icon switches
            // to close so the same button hides them again.
            paymentStatusView.setVisibility(0);

            View orderStatusView = fragment.binding.frameLayout;
            orderStatusView.setVisibility(0);

            View paymentDateContainer = (ConstraintLayout)fragment.binding.extraView;
            paymentDateContainer.setVisibility(0);

            View orderDateContainer = (ConstraintLayout)fragment.binding.orderDateContainer;
            orderDateContainer.setVisibility(0);
        } else {
            fragment.isFirstLoad = true;

            View paymentStatusView = (FrameLayout)fragment.binding.spinnerOne;
            // 8 is View.GONE, so the hidden containers take up no layout space.
            paymentStatusView.setVisibility(8);

            View orderStatusView = fragment.binding.frameLayout;
            orderStatusView.setVisibility(8);

            View paymentDateContainer = (ConstraintLayout)fragment.binding.extraView;
            paymentDateContainer.setVisibility(8);

            View orderDateContainer = (ConstraintLayout)fragment.binding.orderDateContainer;
            orderDateContainer.setVisibility(8);

            fragment.binding.backImage.setImageResource(R.drawable.ic_filter_home);
            // The dates and filter values are cleared before refreshOrders so the reload receives
            // empty dates and zero filters. Moving these assignments after the call would reload
            // with the previous filters.
            fragment.orderDate = "";
            fragment.paymentDate = "";
            fragment.secondFilter = 0;
            fragment.firstFilter = 0;
            // Page number and page size are passed as they are; only the filter arguments are
            // reset.
            fragment.refreshOrders(fragment.listType, fragment.searchKeyword,
                    fragment.secondFilter, fragment.firstFilter,
                    fragment.paymentDate, fragment.orderDate,
                    fragment.pageNumber, fragment.pageSize);

            TextView paymentDateLabel = fragment.binding.footerText;
            Context context = fragment.requireContext();
            // Both date labels return to the default text colour before their text is reset below.
            paymentDateLabel.setTextColor(ContextCompat.getColor(context, R.color.default_text_color));

            fragment.binding.valueText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_text_color));

            // Label text is taken from the first true flag in the order English, Unicode, Zawgyi.
            // If none is set, the labels keep their current text.
            if(fragment.isEnglish) {
                fragment.binding.footerText.setText(fragment.getResources().getString(R.string.paymentDate_eng));
                fragment.binding.valueText.setText(fragment.getResources().getString(R.string.orderDate_eng));
            } else if(fragment.isUnicode) {
                fragment.binding.footerText.setText(fragment.getResources().getString(R.string.paymentDate_uni));
                fragment.binding.valueText.setText(fragment.getResources().getString(R.string.orderDate_uni));
            } else if(fragment.isZawgyi) {
                fragment.binding.footerText.setText(fragment.getResources().getString(R.string.paymentDate_zg));
                fragment.binding.valueText.setText(fragment.getResources().getString(R.string.orderDate_zg));
            }

            ((AppCompatSpinner)fragment.binding.spinnerTwo).setSelection(0);

            ((AppCompatSpinner)fragment.binding.refreshLayout).setSelection(0);

            ((AutoCompleteTextView)fragment.binding.inputView).setText("");
        }

    }

    private void navigateBackFromSlip(SlipPreviewFragment fragment){
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    private void handleKpayClose(KpayFragment fragment){
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    private void handleWavePayBack(WavePayFragment fragment){
        // Navigation up is requested only when the web view cannot step back a page in its
        // history.
        OrderActionsBinding binding = fragment.binding;

        if (((WebView)binding.cardProceed).canGoBack()) {
            ((WebView)fragment.binding.cardProceed).goBack();
        } else {
            NavHostFragment.findNavController(fragment).navigateUp();
        }

    }

    /**
     * Static because it needs only a Context, which is why kind 23 accepts any Context as its
     * target.
     */
    private static void showComingSoon(Context context){
        UiUtilsKt.showToast(context, "coming soon");
    }

    private void navigateToWriteReview(RatingAndReviewFragment fragment){
        // Navigates straight to the write-review destination id with no arguments.
        NavHostFragment.findNavController(fragment).navigate(R.id.fragmentWriteReview, null);
    }

    private void handleWarrantyClose(WarrantyFragment fragment){
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    private void closeFaqScreen(FAQFragment fragment){
        fragment.requireActivity().finish();
    }

    private void navigateToAddAddressFlow(ProfileSelectedAddressFragment fragment){
        // Replaces the selected town and address with fresh empty objects before navigating. This
        // way neither view model still holds an earlier selection when the change-address
        // destination opens with callFor set to add.
        AddressViewModel addressViewModel = fragment.getChangeAddressViewModel();
        Town town = new Town();
        addressViewModel.selectedTown = town;
        AccountViewModel accountViewModel = fragment.getAddressViewModel();
        DeliveryAddressResp selectedAddress = new DeliveryAddressResp();
        accountViewModel.selectedAddress = selectedAddress;
        Bundle bundle = BundleKt.bundleOf(new Pair<>("callFor", "add"));
        NavHostFragment.findNavController(fragment).navigate(R.id.changeAddressFragment, bundle);
    }

    private void handleRuleNavigation(RuleFragment fragment){
        // When the settings view model's pending flag is true, the rule screen is left by
        // navigating up inside the host. Otherwise the whole activity is finished.
        if (((ProfileViewModel)fragment.settingsViewModel.getValue()).pending) {
            NavHostFragment.findNavController(fragment).navigateUp();
        } else {
            fragment.requireActivity().finish();
        }

    }

    private void closeShopLocationsScreen(ShopLocationsFragment fragment){
        // Finishes the hosting activity outright instead of popping the navigation stack.
        fragment.requireActivity().finish();
    }

}
