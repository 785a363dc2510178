/*
 * Callback applied to a network Resource carrying the member's points profile; it switches on the
 * status ordinal. An error hides the data layout and shows a snackbar, and loading reveals the
 * loading layout. A successful load stores the MPResponse in the fragment's view model and fills
 * the unit, coin, total-points and next-level texts from it. It also parses the points-expiry
 * timestamp and saves a non-zero config level id to shared preferences. Any throwable from the
 * body, including a checked parse error, is passed through unchanged by the catch-and-rethrow.
 */
package app.branoto;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.DateTextFormatter;

import animation.notification.DataPrefs;
import animation.notification.UiUtilsKt;

import app.binding.DetailScreenBinding2;
import app.binding.MemberLevelDetailBinding;
import app.viewmodel2.MemberViewModel;

import com.jalroza.centrailized.model.response.MPResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.memberpoints.BranoToFragment;
import com.jalroza.mypet.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public final class BranoToResultObserver extends Lambda implements Function1 {
    public final BranoToFragment fragment;

    public BranoToResultObserver(BranoToFragment branoToFragment) {
        // Arity 1 matches Function1, since invoke takes exactly one argument, the Resource.
        super(1);
        this.fragment = branoToFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String str2;
            String valueOf;
            Resource resource = (Resource) obj;
            int ordinal = resource.getStatus().ordinal();
            // 0: data loaded, 1: error, 2: loading
            if (ordinal == 1) {
                // Every binding read in this class throws an uninitialized-property exception if
                // the fragment's viewBinding is still null. The throw null after it is never
                // reached.
                DetailScreenBinding2 detailScreenBinding2 = this.fragment.viewBinding;
                if (detailScreenBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout layoutData = (RelativeLayout) detailScreenBinding2.iconLeft;
                Intrinsics.checkNotNullExpressionValue(layoutData, "binding.layoutData");
                // 8 is View.GONE, so the error path hides the data layout before showing the
                // snackbar.
                layoutData.setVisibility(8);
                DetailScreenBinding2 detailScreenBinding22 = this.fragment.viewBinding;
                if (detailScreenBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout relativeLayout = detailScreenBinding22.getHeaderLayout();
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                // The snackbar is anchored on the binding's root layout and uses the fragment's
                // context, which throws if the fragment is detached.
                UiUtilsKt.showErrorSnackbar(relativeLayout, "No Result found!.", this.fragment.requireContext());
                return Unit.INSTANCE;
            }
            // Any status other than success, error or loading falls through here and returns with
            // no view change.
            if (ordinal != 0) {
                if (ordinal == 2) {
                    DetailScreenBinding2 detailScreenBinding23 = this.fragment.viewBinding;
                    if (detailScreenBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout layoutLoading = (LinearLayout) detailScreenBinding23.iconRight;
                    Intrinsics.checkNotNullExpressionValue(layoutLoading, "binding.layoutLoading");
                    // 0 is View.VISIBLE.
                    layoutLoading.setVisibility(0);
                }
                return Unit.INSTANCE;
            }
            DetailScreenBinding2 detailScreenBinding24 = this.fragment.viewBinding;
            if (detailScreenBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RelativeLayout layoutData2 = (RelativeLayout) detailScreenBinding24.iconLeft;
            Intrinsics.checkNotNullExpressionValue(layoutData2, "binding.layoutData");
            // The success path shows the data layout first, so it stays visible even if a later
            // step throws.
            layoutData2.setVisibility(0);
            MemberViewModel memberLevelViewModel = this.fragment.getMemberLevelViewModel();
            Object data = resource.getData();
            // A success Resource with null data throws a NullPointerException here, before the
            // view model is updated.
            Intrinsics.checkNotNull(data);
            MPResponse mPResponse = (MPResponse) data;
            Objects.requireNonNull(memberLevelViewModel);
            // The response is written into the view model, then read back through the fragment's
            // getter below. Both names refer to the same object.
            memberLevelViewModel.memberProfile = mPResponse;
            BranoToFragment branoToFragment = this.fragment;
            MPResponse memberProfile = branoToFragment.getMemberLevelViewModel().memberProfile;
            DetailScreenBinding2 detailScreenBinding25 = branoToFragment.viewBinding;
            if (detailScreenBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MemberLevelDetailBinding) detailScreenBinding25.extraView).noteText.setText(branoToFragment.getString(R.string.exchange_mp_note, memberProfile.getUnit()));
            DetailScreenBinding2 detailScreenBinding26 = branoToFragment.viewBinding;
            if (detailScreenBinding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MemberLevelDetailBinding) detailScreenBinding26.extraView).availableCoinsText.setText(branoToFragment.getString(R.string.available_coins, memberProfile.getUnit()));
            DetailScreenBinding2 detailScreenBinding27 = branoToFragment.viewBinding;
            if (detailScreenBinding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((MemberLevelDetailBinding) detailScreenBinding27.extraView).totalPointsText.setText(String.valueOf(memberProfile.getTotalPoint()));
            DetailScreenBinding2 detailScreenBinding28 = branoToFragment.viewBinding;
            if (detailScreenBinding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView tvNextLevelReq = ((MemberLevelDetailBinding) detailScreenBinding28.extraView).nextLevelReqText;
            Intrinsics.checkNotNullExpressionValue(tvNextLevelReq, "binding.layoutMemberLevelDetail.tvNextLevelReq");
            tvNextLevelReq.setVisibility(0);
            DetailScreenBinding2 detailScreenBinding29 = branoToFragment.viewBinding;
            if (detailScreenBinding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = ((MemberLevelDetailBinding) detailScreenBinding29.extraView).nextLevelReqText;
            // The next-level check compares the needed-points string with "0". When they are equal
            // it shows the next level's name; otherwise it builds text such as "150 coins need to
            // reach next level" from a needed value of 150 and a unit of coins.
            if (Intrinsics.areEqual(branoToFragment.getMemberLevelViewModel().memberProfile.getNeededPointsforNextLevel(), "0")) {
                str2 = memberProfile.getNextLevel();
            } else {
                str2 = memberProfile.getNeededPointsforNextLevel() + ' ' + memberProfile.getUnit() + " need to reach next level";
            }
            textView.setText(str2);
            // The pattern has no zone or offset, so the timestamp is read in the device's default
            // time zone. A string that does not match makes parse throw ParseException, which the
            // catch below rethrows unchanged.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            String pointsExpired = memberProfile.getPointsExpired();
            Date parse = format.parse(pointsExpired);
            Intrinsics.checkNotNull(parse);
            long time = parse.getTime();
            DateTextFormatter countDownTimer = new DateTextFormatter(pointsExpired, branoToFragment.requireContext());
            countDownTimer.format(time, true);
            // Only an expiry time later than the current moment sets nextLevelText, using the same
            // choice between level name and needed-points text as above.
            if (time > Calendar.getInstance().getTimeInMillis()) {
                DetailScreenBinding2 detailScreenBinding210 = branoToFragment.viewBinding;
                if (detailScreenBinding210 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = ((MemberLevelDetailBinding) detailScreenBinding210.extraView).nextLevelText;
                if (Intrinsics.areEqual(branoToFragment.getMemberLevelViewModel().memberProfile.getNeededPointsforNextLevel(), "0")) {
                    valueOf = memberProfile.getNextLevel();
                } else {
                    valueOf = memberProfile.getNeededPointsforNextLevel() + ' ' + memberProfile.getUnit() + " need to reach next level";
                }
                textView2.setText(valueOf);
            }
            // The config level id is read from the same response object and kept in the view
            // model's pageSize field.
            this.fragment.getMemberLevelViewModel().pageSize = ((MPResponse) resource.getData()).getConfigLevelId();
            // A config level id of 0 skips both the fragment field and the preference write, so
            // any previously saved value stays.
            if (this.fragment.getMemberLevelViewModel().pageSize != 0) {
                BranoToFragment branoToFragment2 = this.fragment;
                branoToFragment2.memberLevelConfigId = branoToFragment2.getMemberLevelViewModel().pageSize;
                DataPrefs dataPrefs = this.fragment.sharedPreference;
                if (dataPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                // The id is saved under the key MemberLevelConfigId.
                dataPrefs.putInt("MemberLevelConfigId", branoToFragment2.memberLevelConfigId);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked ones like ParseException, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast never fails and the original throwable object is
        // thrown. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
