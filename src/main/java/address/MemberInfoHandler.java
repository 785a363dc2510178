/*
 * Handles a member-profile response. On success it stores the profile in the fragment's
 * MemberViewModel and fills the member section of the screen from it: level name, redeem title,
 * total points with unit, progress to the next level, level badge and the visibility of the member
 * views. Other statuses are ignored. Along the way it saves the level config id and, when present,
 * the point unit name in DataPrefs. It reads the fragment's sharedPreference, binding, appKey and
 * account view model. Any unset field throws UninitializedPropertyAccessException partway through,
 * and writes made before that point stay in place.
 */
package address;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.MPResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ProfileFragment;
import com.jalroza.mypet.R;

import java.util.Objects;

import animation.notification.DataPrefs;
import animation.notification.UiUtilsKt;
import app.binding.ProfileBinding2;
import app.viewmodel2.MemberViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemberInfoHandler extends Lambda implements Function1 {
    /**
     * Fragment whose view models, preferences and binding are read and updated on each success.
     */
    public final ProfileFragment fragment;

    public MemberInfoHandler(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        // status ordinal 0 is success
        if (resource.getStatus().ordinal() == 0) {
            // Only status ordinal 0 reaches this block; error and loading results leave the screen
            // unchanged.
            MemberViewModel memberViewModel = this.fragment.getCouponViewModel();
            MPResponse mPResponse = (MPResponse) resource.getData();
            // A null payload is replaced by a fresh MPResponse, so later reads of memberProfile
            // from the view model never see null.
            MPResponse memberProfile = mPResponse == null ? new MPResponse() : mPResponse;
            // Throws NullPointerException before any write if the fragment returned no view model.
            Objects.requireNonNull(memberViewModel);
            memberViewModel.memberProfile = memberProfile;
            DataPrefs dataPrefs = this.fragment.sharedPreference;
            if (dataPrefs != null) {
                MPResponse mPResponse2 = (MPResponse) resource.getData();
                // This reads getData again instead of the fallback object, so a null payload
                // stores 0 as the level config id.
                dataPrefs.putInt("MemberLevelConfigId", mPResponse2 != null ? mPResponse2.getConfigLevelId() : 0);
                ProfileFragment profileFragment = this.fragment;
                // Reads back the object just stored, so every step below uses the non-null
                // fallback when the payload was null.
                MPResponse mPResponse3 = profileFragment.getCouponViewModel().memberProfile;
                profileFragment.memberLevel = mPResponse3.getMemberLevel();
                // An empty level name leaves whatever tvMemberLevel already showed.
                if (profileFragment.memberLevel.length() > 0) {
                    ProfileBinding2 profileBinding = profileFragment.binding;
                    if (profileBinding != null) {
                        profileBinding.tvMemberLevel.setText(profileFragment.memberLevel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ProfileBinding2 profileBinding2 = profileFragment.binding;
                if (profileBinding2 != null) {
                    // StringBuilder appends a null unit as the text "null", giving "Redeem Member
                    // null".
                    profileBinding2.layoutRedeem.tvRedeemTitle.setText(new StringBuilder("Redeem Member ").append(mPResponse3.getUnit()).toString());
                    ProfileBinding2 profileBinding3 = profileFragment.binding;
                    if (profileBinding3 != null) {
                        TextView textView = profileBinding3.tvTotalPoint;
                        String unit = mPResponse3.getUnit();
                        StringBuilder pointBuilder;
                        String unitLabel;
                        // With no unit, the fragment's appKey becomes the label and "Paws" is left
                        // untouched. Otherwise the unit is saved under "Paws" first and then used
                        // as the label. The logout in ProfileClickListener2 writes appKey under
                        // the same key.
                        if (unit == null || unit.length() == 0) {
                            pointBuilder = new StringBuilder();
                            // The label is the formatted total point count, a single space, and
                            // then the unit or appKey appended at the join below.
                            pointBuilder.append(UiUtilsKt.formatNumberWithSeparators(mPResponse3.getTotalPoint()));
                            pointBuilder.append(' ');
                            unitLabel = profileFragment.appKey;
                        } else {
                            DataPrefs dataPrefs2 = profileFragment.sharedPreference;
                            if (dataPrefs2 != null) {
                                dataPrefs2.putString("Paws", mPResponse3.getUnit());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                                throw null;
                            }
                            pointBuilder = new StringBuilder();
                            pointBuilder.append(UiUtilsKt.formatNumberWithSeparators(mPResponse3.getTotalPoint()));
                            pointBuilder.append(' ');
                            unitLabel = mPResponse3.getUnit();
                        }
                        pointBuilder.append(unitLabel);
                        textView.setText(pointBuilder.toString());
                        ProfileBinding2 profileBinding4 = profileFragment.binding;
                        if (profileBinding4 != null) {
                            // This compares strings, so only exactly "0" shows just the next level
                            // name. A value of "150" with next level "Gold" gives "150 need to
                            // reach Gold level". A null value takes the second branch, because
                            // areEqual is null-safe.
                            profileBinding4.tvNextLevel.setText(Intrinsics.areEqual(mPResponse3.getNeededPointsforNextLevel(), "0") ? mPResponse3.getNextLevel() : mPResponse3.getNeededPointsforNextLevel() + " need to reach " + mPResponse3.getNextLevel() + " level");
                            FragmentActivity activity = profileFragment.requireActivity();
                            // Glide shows the award placeholder until the level image URL loads;
                            // the load is bound to the view only when into runs below.
                            RequestBuilder<Drawable> requestBuilder = (RequestBuilder) Glide.with(activity).load(mPResponse3.getUrl()).placeholder(R.drawable.ic_award_icon);
                            ProfileBinding2 profileBinding5 = profileFragment.binding;
                            if (profileBinding5 != null) {
                                requestBuilder.into(profileBinding5.imgMemberLevel);
                                ProfileBinding2 profileBinding6 = profileFragment.binding;
                                if (profileBinding6 != null) {
                                    View memberLayout = profileBinding6.memberLayout;
                                    Intrinsics.checkNotNullExpressionValue(memberLayout, "binding.memberLayout");
                                    // VISIBLE (0) when the account's isWishList flag is set, GONE
                                    // (8) otherwise.
                                    memberLayout.setVisibility(profileFragment.getAccountVm().isWishList ? 0 : 8);
                                    ProfileBinding2 profileBinding7 = profileFragment.binding;
                                    if (profileBinding7 != null) {
                                        View memberLevelLabel = profileBinding7.tvMemberLevelLbl;
                                        Intrinsics.checkNotNullExpressionValue(memberLevelLabel, "binding.tvMemberLevelLbl");
                                        // The same condition written negated, so the label always
                                        // matches the member layout's visibility.
                                        memberLevelLabel.setVisibility(!profileFragment.getAccountVm().isWishList ? 8 : 0);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
