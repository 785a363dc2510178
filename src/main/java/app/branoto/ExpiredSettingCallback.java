/*
 * Shows the member level and member point expiry settings on the member-point home screen when a
 * settings response arrives. It receives a Resource, and only a status with ordinal 0 carrying
 * non-null MemberPointSystemSetting data writes to the fragment's views; every other case just
 * returns Unit.
 */
package app.branoto;

import app.binding.FragmentMPHomeBinding;
import kotlin.jvm.functions.Function1;

import com.jalroza.centrailized.model.response.MemberPointSystemSetting;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.memberpoints.MPHomeFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ExpiredSettingCallback extends Lambda implements Function1 {
    public final MPHomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        // Other statuses and null data change nothing on screen.
        if (resource.getStatus().ordinal() == 0) {
            MemberPointSystemSetting memberPointSystemSetting = (MemberPointSystemSetting) resource.getData();
            if (memberPointSystemSetting != null) {
                MPHomeFragment mPHomeFragment = this.fragment;
                int memberLevelExpiredPeriod = memberPointSystemSetting.getMemberLevelExpiredSetting().getMemberLevelExpiredPeriod();
                memberPointSystemSetting.getMemberLevelExpiredSetting().getMemberLevelExpiredPeriodType();
                int memberPointExpiredDate = memberPointSystemSetting.getMemberPointExpiredSetting().getMemberPointExpiredDate();
                String memberPointExpiredPeriodType = memberPointSystemSetting.getMemberPointExpiredSetting().getMemberPointExpiredPeriodType();
                FragmentMPHomeBinding levelExpiryBinding = mPHomeFragment.binding;
                // Throws UninitializedPropertyAccessException when the fragment's binding is null,
                // so a result arriving while no view exists fails here.
                if (levelExpiryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The level expiry view gets only the period number, converted to text.
                levelExpiryBinding.tvLevelExpiredPeriod.setText(String.valueOf(memberLevelExpiredPeriod));
                FragmentMPHomeBinding pointExpiryBinding = mPHomeFragment.binding;
                if (pointExpiryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Example: an expiry value of 3 with period type "Months" gives "Your Member Point
                // Expired on 3 Months . ".
                pointExpiryBinding.tvPointExpiry.setText("Your Member Point Expired on " + memberPointExpiredDate + ' ' + memberPointExpiredPeriodType + " . ");
            }
        }
        return Unit.INSTANCE;
    }

    public ExpiredSettingCallback(MPHomeFragment mPHomeFragment) {
        super(1);
        this.fragment = mPHomeFragment;
    }
}
