/*
 * Drives the member-point home screen from the member profile request's Resource. Status ordinal 1
 * hides the main layout, ordinal 2 hides it and shows the loading layout, and ordinal 0 stores the
 * MPResponse in the MemberViewModel, marks the fragment as loaded, reveals the content and fills
 * level, points, description and level icon. That path then sets the fragment's pointUnit and
 * starts the config-level benefit request, whose result BenefitUpdateCallback handles, so the
 * benefit text can use the unit set here. Every binding read throws
 * UninitializedPropertyAccessException if the fragment's binding is null.
 */
package app.branoto;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;


import retrofit2.Call;
import app.binding.FragmentMPHomeBinding;
import kotlin.jvm.functions.Function1;

import com.jalroza.centrailized.model.response.ConfigLevelBenefit;
import com.jalroza.centrailized.model.response.MPResponse;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.memberpoints.MPHomeFragment;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Objects;

import app.productdetail.ObserverCallbackAdapter;
import app.repository.ApiCalls;
import resource.ResourceLoader;
import app.viewmodel2.MemberViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MPResourceObserver extends Lambda implements Function1 {
    public final MPHomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            // Ordinal 1 hides the content but leaves the loading layout as it was.
            if (ordinal == 1) {
                FragmentMPHomeBinding parentLayoutBinding = this.fragment.binding;
                if (parentLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = parentLayoutBinding.parentLayout;
                Intrinsics.checkNotNullExpressionValue(view, "binding.parentLayout");
                view.setVisibility(8);
            } else if (ordinal == 2) {
                FragmentMPHomeBinding parentLayoutBinding = this.fragment.binding;
                if (parentLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = parentLayoutBinding.parentLayout;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.parentLayout");
                view2.setVisibility(8);
                FragmentMPHomeBinding loadingBinding = this.fragment.binding;
                if (loadingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = loadingBinding.layoutLoading;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.layoutLoading");
                view3.setVisibility(0);
            }
        } else {
            MPHomeFragment mPHomeFragment = this.fragment;
            int startIndex = MPHomeFragment.START_INDEX;
            MemberViewModel viewModel = mPHomeFragment.getViewModel();
            Object data = resource.getData();
            // Data must be non-null on this path; checkNotNull throws NullPointerException
            // otherwise, before the view model is touched.
            Intrinsics.checkNotNull(data);
            Objects.requireNonNull(viewModel);
            // Stored in the view model first, and the rest of this branch reads the profile back
            // from there.
            viewModel.memberProfile = (MPResponse) data;
            MPHomeFragment mPHomeFragment2 = this.fragment;
            // Records on the fragment that profile data has arrived.
            mPHomeFragment2.dataLoaded = true;
            MPResponse mPResponse = mPHomeFragment2.getViewModel().memberProfile;
            FragmentMPHomeBinding parentLayoutBinding = mPHomeFragment2.binding;
            if (parentLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view4 = parentLayoutBinding.parentLayout;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.parentLayout");
            // Content shown and loading hidden together, undoing the ordinal 2 state.
            view4.setVisibility(0);
            FragmentMPHomeBinding loadingBinding = mPHomeFragment2.binding;
            if (loadingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view5 = loadingBinding.layoutLoading;
            Intrinsics.checkNotNullExpressionValue(view5, "binding.layoutLoading");
            view5.setVisibility(8);
            FragmentMPHomeBinding levelBackgroundBinding = mPHomeFragment2.binding;
            if (levelBackgroundBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The layout must have a background drawable; without one checkNotNull throws here.
            Drawable background = levelBackgroundBinding.layoutMemberLevel.getBackground();
            Intrinsics.checkNotNull(background);
            String colorCode = mPResponse.getColorCode();
            // A null or empty color code falls back to "#000000"; any other value goes to
            // Color.parseColor, which throws IllegalArgumentException for a string it cannot
            // parse.
            DrawableCompat.setTint(background, Color.parseColor((colorCode == null || colorCode.length() == 0 ? 1 : 0) != 0 ? "#000000" : mPResponse.getColorCode()));
            FragmentMPHomeBinding tintedBackgroundBinding = mPHomeFragment2.binding;
            if (tintedBackgroundBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Setting the tinted drawable back as the background applies the tint to the layout.
            tintedBackgroundBinding.layoutMemberLevel.setBackground(background);
            FragmentMPHomeBinding memberLevelBinding = mPHomeFragment2.binding;
            if (memberLevelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // No space is inserted, so a level of "Gold" shows as "GoldMember".
            memberLevelBinding.tvMemberLevel.setText(mPResponse.getMemberLevel() + "Member");
            FragmentMPHomeBinding nextLevelPointsBinding = mPHomeFragment2.binding;
            if (nextLevelPointsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Example: 250 needed points with unit "Points" gives "250 Points need to reach next
            // lvl".
            nextLevelPointsBinding.tvNextLevelPoints.setText(mPResponse.getNeededPointsforNextLevel() + " " + mPResponse.getUnit() + " need to reach next lvl");
            FragmentMPHomeBinding availableCoinsBinding = mPHomeFragment2.binding;
            if (availableCoinsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The unit is passed as the format argument of the available_coins string resource.
            availableCoinsBinding.tvAvailableCoins.setText(mPHomeFragment2.getString(com.jalroza.mypet.R.string.available_coins, mPResponse.getUnit()));
            FragmentMPHomeBinding totalPointsBinding = mPHomeFragment2.binding;
            if (totalPointsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            totalPointsBinding.tvTotalPoints.setText(String.valueOf(mPResponse.getTotalPoint()));
            // Must be set before the benefit request below starts, since BenefitUpdateCallback
            // reads pointUnit when it builds its point-rate text.
            mPHomeFragment2.pointUnit = mPResponse.getUnit();
            FragmentMPHomeBinding descriptionBinding = mPHomeFragment2.binding;
            if (descriptionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            descriptionBinding.tvDescription.setText(mPResponse.getDescription());
            androidx.fragment.app.FragmentActivity activity = mPHomeFragment2.requireActivity();
            // Glide, bound to the activity's lifecycle, loads the level icon from the response URL
            // and shows ic_member_point_level if that load fails.
            com.bumptech.glide.RequestBuilder<Drawable> request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity)
                    .load(mPResponse.getUrl()).error(com.jalroza.mypet.R.drawable.ic_member_point_level);
            FragmentMPHomeBinding levelIconBinding = mPHomeFragment2.binding;
            if (levelIconBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            request.into(levelIconBinding.ivMemberLevel);
            this.fragment.getViewModel().pageSize = ((MPResponse) resource.getData()).getConfigLevelId();
            // loads the benefits of the member's level
            MPHomeFragment mPHomeFragment3 = this.fragment;
            // Each pass through this branch creates a new call, a new result holder and a new
            // BenefitUpdateCallback for the level id in the response.
            int configLevelId = ((MPResponse) resource.getData()).getConfigLevelId();
            Call<ConfigLevelBenefit> configLevelBenefit = mPHomeFragment3.getViewModel().repository.memberPointApi.getConfigLevelById(configLevelId, 45);
            NetworkCallback createCallResult = ApiCalls.createCallResult(configLevelBenefit, "call");
            // The call is started, and its result is then observed with the fragment's getViewLifecycleOwner() owner.
            ResourceLoader.load(Resource.Companion, createCallResult.result, configLevelBenefit, createCallResult);
            createCallResult.result.observe(mPHomeFragment3.getViewLifecycleOwner(), new ObserverCallbackAdapter(new BenefitUpdateCallback(mPHomeFragment3), 13));
        }
        return Unit.INSTANCE;
    }

    public MPResourceObserver(MPHomeFragment mPHomeFragment) {
        super(1);
        this.fragment = mPHomeFragment;
    }
}
