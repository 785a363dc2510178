/*
 * Routes the clicks of the profile screen's controls to ProfileFragment, with one instance per
 * control and the action picked by the index fixed at construction. Indexes 0 and 2 switch the
 * name area between its shown and editing states through the fragment's binding. Most other
 * indexes open further screens through the fragment's openPetProfile, openWebView or
 * startActivity, and index 11 logs the user out. The fragment's binding and sharedPreference must
 * be set before the cases that read them run, or those cases throw
 * UninitializedPropertyAccessException.
 */
package address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.jalroza.centrailized.language.ChooseLanguageActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.profile.ProfileFragment;
import com.jalroza.centrailized.ui.profile.membercart.MemberCartActivity;
import com.jalroza.mypet.R;
import app.binding.ProfileBinding2;
import animation.notification.AppUtilsKt;
import animation.notification.DataPrefs;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ProfileClickListener implements View.OnClickListener {
   public final int index;
   public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment fragment, int type) {
        this.index = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            // Index 0 (tapping the name) opens the name form: editGroup, the shown name, is hidden
            // and viewGroup, the form, shown.
            case 0:
                ProfileFragment fragment0 = this.fragment;
                KProperty<Object>[] propertyArr = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment0, "this$0");
                ProfileBinding2 profileBinding2 = fragment0.binding;
                if (profileBinding2 != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so the hidden group takes no layout
                    // space. Index 0 leaves valueText and the keyboard untouched, and index 2
                    // reverses its swap.
                    profileBinding2.editGroup.setVisibility(8);
                    ProfileBinding2 profileBinding22 = fragment0.binding;
                    if (profileBinding22 != null) {
                        profileBinding22.viewGroup.setVisibility(0);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                ProfileFragment fragment1 = this.fragment;
                KProperty<Object>[] propertyArr2 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                // Index 1 only hands off to requestStoragePermission, and this listener does
                // nothing after the request.
                fragment1.requestStoragePermission();
                return;
            // Index 2 (Cancel) puts the account's name (pendingPhoto) back in valueText, shows the
            // name again in place of the form, and then hides the keyboard.
            case 2:
                ProfileFragment fragment2 = this.fragment;
                KProperty<Object>[] propertyArr3 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ProfileBinding2 profileBinding23 = fragment2.binding;
                if (profileBinding23 != null) {
                    // Cancelling does not save: valueText is overwritten with pendingPhoto, which
                    // discards whatever was typed into it.
                    profileBinding23.valueText.setText(fragment2.pendingPhoto);
                    ProfileBinding2 profileBinding24 = fragment2.binding;
                    if (profileBinding24 != null) {
                        profileBinding24.editGroup.setVisibility(0);
                        ProfileBinding2 profileBinding25 = fragment2.binding;
                        if (profileBinding25 != null) {
                            profileBinding25.viewGroup.setVisibility(8);
                            AppUtilsKt.hideKeyboardForFragment(fragment2);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                ProfileFragment fragment3 = this.fragment;
                KProperty<Object>[] propertyArr4 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intent intent = new Intent(fragment3.requireContext(), MemberCartActivity.class);
                // Index 3 starts MemberCartActivity with the fragment's defaultLevel under the
                // extra "memberLevel".
                intent.putExtra("memberLevel", fragment3.defaultLevel);
                // startActivity leaves the current activity running, unlike logout, which finishes
                // it after starting the next screen.
                fragment3.startActivity(intent);
                return;
            case 4:
                ProfileFragment fragment4 = this.fragment;
                KProperty<Object>[] propertyArr5 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                String string = fragment4.getString(R.string.member_point_operation);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.member_point_operation)");
                // Indexes 4 to 7, 9, 10, 14 and the default case all go through openPetProfile
                // with a string and two integer codes. Only index 14 passes 16 as the last code,
                // and the rest pass 13.
                fragment4.openPetProfile(string, 7777, 13);
                return;
            case 5:
                ProfileFragment fragment5 = this.fragment;
                KProperty<Object>[] propertyArr6 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                // Index 5 passes a literal key instead of a string resource, with the same code
                // 7777 as index 4.
                fragment5.openPetProfile("exchange_reward", 7777, 13);
                return;
            case 6:
                ProfileFragment fragment6 = this.fragment;
                KProperty<Object>[] propertyArr7 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                String string2 = fragment6.getString(R.string.opr_phone_number);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.opr_phone_number)");
                fragment6.openPetProfile(string2, 1111, 13);
                return;
            case 7:
                ProfileFragment fragment7 = this.fragment;
                KProperty<Object>[] propertyArr8 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                String string3 = fragment7.getString(R.string.user_manual_guide);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.user_manual_guide)");
                // Indexes 7 and 14 send the same user_manual_guide string and code 3211, and
                // differ only in the last argument, 13 against 16.
                fragment7.openPetProfile(string3, 3211, 13);
                return;
            case 8:
                ProfileFragment fragment8 = this.fragment;
                KProperty<Object>[] propertyArr9 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                // Indexes 8 and 12 open fixed web addresses through openWebView. Index 12 passes
                // an empty second argument.
                fragment8.openWebView("https://shop.example/delete-account", "Data Deletion");
                return;
            case 9:
                ProfileFragment fragment9 = this.fragment;
                KProperty<Object>[] propertyArr10 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment9, "this$0");
                String string4 = fragment9.getString(R.string.opr_address);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.opr_address)");
                fragment9.openPetProfile(string4, 2222, 13);
                return;
            case 10:
                ProfileFragment fragment10 = this.fragment;
                KProperty<Object>[] propertyArr11 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment10, "this$0");
                String string5 = fragment10.getString(R.string.opr_rule);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.opr_rule)");
                fragment10.openPetProfile(string5, 4444, 13);
                return;
            case 11:
                ProfileFragment fragment11 = this.fragment;
                KProperty<Object>[] propertyArr12 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment11, "this$0");
                // Each of the three sharedPreference reads throws
                // UninitializedPropertyAccessException when the field is unset. A failure at the
                // first read stops before anything is cleared.
                DataPrefs dataPrefs = fragment11.sharedPreference;
                if (dataPrefs != null) {
                    // Logout runs in this order. The preferences are cleared, the device leaves
                    // the Firebase Messaging topic named after userId, and the Facebook login
                    // session is ended only when isFacebookLogin2 reports true. Then the
                    // preferences are cleared a second time.
                    dataPrefs.clear();
                    // unsubscribeFromTopic starts an asynchronous task whose result is not
                    // awaited, so the activity may finish before the task completes.
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(String.valueOf(fragment11.userId));
                    if (fragment11.isFacebookLogin2()) {
                        com.facebook.login.LoginManager.getInstance().logOut();
                    }
                    DataPrefs dataPrefs2 = fragment11.sharedPreference;
                    if (dataPrefs2 != null) {
                        // After the second clear, only appKey is written back under "Paws", so it
                        // is the one value this code keeps across logout.
                        dataPrefs2.clear();
                        DataPrefs dataPrefs3 = fragment11.sharedPreference;
                        if (dataPrefs3 != null) {
                            dataPrefs3.putString("Paws", fragment11.appKey);
                            Intent intent2 = new Intent(fragment11.getContext(), LoginActivity.class);
                            // LoginActivity is started with the extra "main" set to "profile"
                            // before the current activity is finished, so the login screen takes
                            // its place.
                            intent2.putExtra("main", "profile");
                            fragment11.startActivity(intent2);
                            // getActivity returns null if the fragment is detached. The login
                            // screen has already been started by then, so only the finish is
                            // skipped.
                            Activity activity = fragment11.getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
            case 12:
                ProfileFragment fragment12 = this.fragment;
                KProperty<Object>[] propertyArr13 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment12, "this$0");
                fragment12.openWebView("https://shop.example/myaccount/create-petid", "");
                return;
            case 13:
                Fragment fragment13 = this.fragment;
                KProperty<Object>[] propertyArr14 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment13, "this$0");
                ChooseLanguageActivity.Companion companion = ChooseLanguageActivity.Companion;
                Context requireContext = fragment13.requireContext();
                // requireNonNull on the companion only null-checks it. The intent is built here
                // directly, with the extra callAfterLogin set to true.
                Objects.requireNonNull(companion);
                Intent intent3 = new Intent(requireContext, ChooseLanguageActivity.class);
                intent3.putExtra("callAfterLogin", true);
                // Index 13 starts the language chooser on top of the current screen without
                // finishing it.
                fragment13.startActivity(intent3);
                return;
            case 14:
                ProfileFragment fragment14 = this.fragment;
                KProperty<Object>[] propertyArr15 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment14, "this$0");
                String string6 = fragment14.getString(R.string.user_manual_guide);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.user_manual_guide)");
                fragment14.openPetProfile(string6, 3211, 16);
                return;
            default:
                ProfileFragment fragment15 = this.fragment;
                KProperty<Object>[] propertyArr16 = ProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment15, "this$0");
                String string7 = fragment15.getString(R.string.wish_list);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.wish_list)");
                // The default case catches index 15 and every other value not listed, including
                // negatives, so an unexpected index opens the wish list instead of doing nothing.
                fragment15.openPetProfile(string7, 888, 13);
                return;
        }
    }
}
