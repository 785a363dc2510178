/*
 * One click listener serves many profile-screen controls, and the action code given at
 * construction picks the branch in onClick. Branches request permissions, start activities, open
 * screens through the fragment's openPetProfile helper, show language-specific toasts for
 * Facebook-login accounts, log the user out or open a date-of-birth picker dialog. Codes 0 to 13
 * have their own cases, and any other value navigates to the pet list, so an unknown code never
 * fails. Every branch acts only on the stored fragment.
 */
package address;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.profile.ProfileFragment;
import com.jalroza.centrailized.ui.profile.about_app.AboutActivity;
import com.jalroza.mypet.R;

import animation.notification.AppUtilsKt;
import animation.notification.DataPrefs;
import animation.notification.UiUtilsKt;
import app.binding.ProfileBinding2;
import app.cart.MultiActionClickListener;
import app.cart2.DialogButtonListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.facebook.login.LoginManager;
import androidx.navigation.fragment.NavHostFragment;

public final class ProfileClickListener2 implements View.OnClickListener {
    /**
     * Branch selector, fixed for the life of the instance; create one listener per control.
     */
    public final int action;
    public final ProfileFragment fragment;

    public ProfileClickListener2(ProfileFragment profileFragment, int action) {
        this.action = action;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its work, so no case falls through into the next.
        switch (this.action) {
            case 0:
                ProfileFragment profileFragment = this.fragment;
                KProperty<Object>[] kPropertyArr = ProfileFragment.delegatedProperties;
                // Each case repeats this check, which throws if the listener was built with a null
                // fragment.
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                profileFragment.requestStoragePermission();
                return;
            case 1:
                ProfileFragment profileFragment2 = this.fragment;
                KProperty<Object>[] kPropertyArr2 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment2, "this$0");
                Uri uri = profileFragment2.imageUri;
                // Crop is started only once an image URI exists; otherwise the click does nothing.
                if (uri != null) {
                    AppUtilsKt.startCropActivity(uri, profileFragment2.requireContext(), profileFragment2);
                    return;
                }
                return;
            case 2:
                ProfileFragment profileFragment3 = this.fragment;
                KProperty<Object>[] kPropertyArr3 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment3, "this$0");
                // Opens the fragment's web view with a fixed page and the "Data Deletion" title.
                profileFragment3.openWebView("https://shop.example/delete-account", "Data Deletion");
                return;
            case 3:
                ProfileFragment profileFragment4 = this.fragment;
                KProperty<Object>[] kPropertyArr4 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment4, "this$0");
                Intent intent = new Intent(profileFragment4.requireContext(), AboutActivity.class);
                ProfileBinding2 profileBinding = profileFragment4.binding;
                // Without an initialised binding the branch throws before starting the activity.
                if (profileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The version text currently on screen is passed to the about screen under the
                // "Version" extra.
                intent.putExtra("Version", profileBinding.tvVersion.getText().toString());
                profileFragment4.startActivity(intent);
                return;
            case 4:
                ProfileFragment profileFragment5 = this.fragment;
                KProperty<Object>[] kPropertyArr5 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment5, "this$0");
                // Cases 4 and 5 pass the same numbers and differ only in the first argument.
                profileFragment5.openPetProfile("coupon_code", 7777, 13);
                return;
            case 5:
                ProfileFragment profileFragment6 = this.fragment;
                KProperty<Object>[] kPropertyArr6 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment6, "this$0");
                profileFragment6.openPetProfile("MemberPoint_History", 7777, 13);
                return;
            case 6:
                ProfileFragment profileFragment7 = this.fragment;
                KProperty<Object>[] kPropertyArr7 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment7, "this$0");
                String shopTitle = profileFragment7.getString(R.string.shop_locations);
                Intrinsics.checkNotNullExpressionValue(shopTitle, "getString(R.string.shop_locations)");
                // The title comes from a string resource, so it follows the app's locale
                // resources.
                profileFragment7.openPetProfile(shopTitle, 3213, 13);
                return;
            case 7:
                ProfileFragment profileFragment8 = this.fragment;
                KProperty<Object>[] kPropertyArr8 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment8, "this$0");
                String faqTitle = profileFragment8.getString(R.string.faqs);
                Intrinsics.checkNotNullExpressionValue(faqTitle, "getString(R.string.faqs)");
                profileFragment8.openPetProfile(faqTitle, 3212, 13);
                return;
            case 8:
                ProfileFragment profileFragment9 = this.fragment;
                KProperty<Object>[] kPropertyArr9 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment9, "this$0");
                // Only Facebook-login accounts get a response here; for other accounts this click
                // does nothing in this branch.
                if (profileFragment9.isFacebookLogin2()) {
                    Context emailContext;
                    String emailMessage;
                    // The message language is checked in order English, Unicode, then Zawgyi; if
                    // none matches, the branch returns without a toast.
                    if (profileFragment9.isEnglish2()) {
                        emailContext = profileFragment9.requireContext();
                        emailMessage = "Unable to change email when login with facebook.";
                    } else if (profileFragment9.isUnicode2()) {
                        emailContext = profileFragment9.requireContext();
                        emailMessage = "Facebook \u1016\u103c\u1004\u103a\u1037 \u101d\u1004\u103a\u1011\u102c\u1038\u101c\u103b\u103e\u1004\u103a \u1021\u102e\u1038\u1019\u1031\u1038\u101c\u103a \u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101c\u1032\u1001\u103d\u1004\u103a\u1037\u1019\u101b\u103e\u102d\u1015\u102b";
                    } else {
                        if (!profileFragment9.isZawgyi2()) {
                            return;
                        }
                        emailContext = profileFragment9.requireContext();
                        emailMessage = "Facebook \u103b\u1016\u1004\u1039\u1037 \u101d\u1004\u1039\u1011\u102c\u1038\u101c\u103d\u103a\u1004\u1039 \u1021\u102e\u1038\u1031\u1019\u1038\u101c\u1039 \u1031\u103b\u1015\u102c\u1004\u1039\u1038\u101c\u1032\u1001\u103c\u1004\u1039\u1037\u1019\u101b\u103d\u102d\u1015\u102b";
                    }
                    UiUtilsKt.showToast(emailContext, emailMessage);
                }
                return;
            case 9:
                ProfileFragment profileFragment10 = this.fragment;
                KProperty<Object>[] kPropertyArr10 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment10, "this$0");
                // Accounts that did not log in with Facebook open the password screen; Facebook
                // accounts get a toast chosen in the same language order as case 8.
                if (!profileFragment10.isFacebookLogin2()) {
                    String passwordTitle = profileFragment10.getString(R.string.opr_password);
                    Intrinsics.checkNotNullExpressionValue(passwordTitle, "getString(R.string.opr_password)");
                    profileFragment10.openPetProfile(passwordTitle, 3333, 13);
                } else {
                    Context passwordContext;
                    String passwordMessage;
                    if (profileFragment10.isEnglish2()) {
                        passwordContext = profileFragment10.requireContext();
                        passwordMessage = "Unable to change password with facebook login.";
                    } else if (profileFragment10.isUnicode2()) {
                        passwordContext = profileFragment10.requireContext();
                        passwordMessage = "Facebook \u1016\u103c\u1004\u103a\u1037 \u101d\u1004\u103a\u1011\u102c\u1038\u101c\u103b\u103e\u1004\u103a \u1005\u1000\u102c\u1038\u101d\u103e\u1000\u103a \u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101c\u1032\u1001\u103d\u1004\u103a\u1037\u1019\u101b\u103e\u102d\u1015\u102b";
                    } else {
                        if (!profileFragment10.isZawgyi2()) {
                            return;
                        }
                        passwordContext = profileFragment10.requireContext();
                        passwordMessage = "Facebook \u103b\u1016\u1004\u1039\u1037 \u101d\u1004\u1039\u1011\u102c\u1038\u101c\u103d\u103a\u1004\u1039 \u1005\u1000\u102c\u1038\u101d\u103d\u1000\u1039 \u1031\u103b\u1015\u102c\u1004\u1039\u1038\u101c\u1032\u1001\u103c\u1004\u1039\u1037\u1019\u101b\u103d\u102d\u1015\u102b";
                    }
                    UiUtilsKt.showToast(passwordContext, passwordMessage);
                }
                return;
            case 10:
                final ProfileFragment profileFragment11 = this.fragment;
                KProperty<Object>[] kPropertyArr11 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment11, "this$0");
                // Logout: preferences are cleared and the messaging topic named by the user id is
                // dropped; a Facebook session is also logged out.
                DataPrefs dataPrefs = profileFragment11.sharedPreference;
                if (dataPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                dataPrefs.clear();
                FirebaseMessaging.getInstance().unsubscribeFromTopic(String.valueOf(profileFragment11.userId));
                if (profileFragment11.isFacebookLogin2()) {
                    LoginManager.Companion.getInstance().logOut();
                }
                FirebaseMessaging.getInstance().unsubscribeFromTopic(String.valueOf(profileFragment11.userId));
                DataPrefs dataPrefs2 = profileFragment11.sharedPreference;
                if (dataPrefs2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                // The second clear runs just before "Paws" is written back, so appKey is the only
                // value left in preferences afterwards.
                dataPrefs2.clear();
                DataPrefs dataPrefs3 = profileFragment11.sharedPreference;
                if (dataPrefs3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                // keep the point unit name across the logout
                dataPrefs3.putString("Paws", profileFragment11.appKey);
                // The "main" extra set to "profile" tells LoginActivity where the request came
                // from.
                Intent loginIntent = new Intent(profileFragment11.getContext(), LoginActivity.class);
                loginIntent.putExtra("main", "profile");
                profileFragment11.startActivity(loginIntent);
                Activity activity = profileFragment11.getActivity();
                // The hosting activity is finished after the login screen starts; when the
                // fragment is detached there is nothing to finish.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 11:
                final ProfileFragment profileFragment12 = this.fragment;
                KProperty<Object>[] kPropertyArr12 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment12, "this$0");
                // Case 11 builds a date-of-birth dialog from layout_choose_date and wires its
                // buttons after showing it.
                Context dialogContext = profileFragment12.requireContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(profileFragment12.getContext());
                View dialogView = profileFragment12.getLayoutInflater().inflate(R.layout.layout_choose_date, null);
                builder.setView(dialogView);
                TextView textView = (TextView) dialogView.findViewById(R.id.tvTitle);
                final DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.datePicker);
                final Button button = (Button) dialogView.findViewById(R.id.btnOk);
                // The picker rejects dates after this fixed epoch-millisecond limit.
                datePicker.setMaxDate(1546267827000L);
                // The title order differs from the toasts: English, then Zawgyi, and everything
                // else, including no match, uses the Unicode string.
                textView.setText(profileFragment12.getString(profileFragment12.isEnglish2() ? R.string.dob_eng : profileFragment12.isZawgyi2() ? R.string.dob_zg : R.string.dob_uni));
                ImageView imageView = (ImageView) dialogView.findViewById(R.id.imgClose);
                // FOCUS_BLOCK_DESCENDANTS: stops the picker's fields from taking keyboard focus
                datePicker.setDescendantFocusability(393216);
                // Listeners are attached after show; they act only on later clicks, so the order
                // is harmless.
                final AlertDialog dialog = builder.create();
                dialog.show();
                // The OK button hands the picker, fragment, dialog and context to
                // MultiActionClickListener with code 6; the close icon uses DialogButtonListener
                // with code 4 on the same dialog.
                button.setOnClickListener(new MultiActionClickListener(datePicker, profileFragment12, dialog, dialogContext, 6));
                imageView.setOnClickListener(new DialogButtonListener(dialog, 4));
                return;
            case 12:
                ProfileFragment profileFragment13 = this.fragment;
                KProperty<Object>[] kPropertyArr13 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment13, "this$0");
                String guideTitle = profileFragment13.getString(R.string.user_manual_guide);
                Intrinsics.checkNotNullExpressionValue(guideTitle, "getString(R.string.user_manual_guide)");
                // Unlike the other openPetProfile calls, this one passes 16 as the last argument.
                profileFragment13.openPetProfile(guideTitle, 3211, 16);
                return;
            case 13:
                ProfileFragment profileFragment14 = this.fragment;
                KProperty<Object>[] kPropertyArr14 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment14, "this$0");
                String wishListTitle = profileFragment14.getString(R.string.wish_list);
                Intrinsics.checkNotNullExpressionValue(wishListTitle, "getString(R.string.wish_list)");
                profileFragment14.openPetProfile(wishListTitle, 888, 13);
                return;
            default:
                ProfileFragment profileFragment15 = this.fragment;
                KProperty<Object>[] kPropertyArr15 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(profileFragment15, "this$0");
                // Any action code not matched above, including negative values, navigates to the
                // pet list through the Navigation component.
                NavHostFragment.findNavController(profileFragment15).navigate(R.id.action_profileFragment_to_petListFragment, null);
                return;
        }
    }
}
