/*
 * Shows member levels as a horizontal list in which the picked level is marked. onViewCreated
 * wires the navigation controls, then observes three sources from the activity's MemberViewModel.
 * loadBranoTo feeds BranoToObserver, and loadMemberProfile for the stored user id feeds
 * BranoToResultObserver through CallbackForwarder. When loadingFlag turns true, the level adapter
 * is built from branoTo and memberLevelConfigId. onLevelSelected stores the picked level's id and
 * rebuilds the adapter so the mark moves.
 */
package com.jalroza.centrailized.ui.profile.memberpoints;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalroza.centrailized.model.response.MemberLevel;
import com.jalroza.centrailized.ui.member_point.MemberLevelAdapter;
import com.jalroza.mypet.R;

import java.util.ArrayList;

import address.ViewClickListener;
import animation.notification.DataPrefs;
import app.binding.DetailScreenBinding2;
import app.binding.FragmentBranoToBinding;
import app.branoto.BranoToClickListener;
import app.branoto.BranoToObserver;
import app.branoto.BranoToResultObserver;
import app.observers.CallbackForwarder;
import app.viewmodel2.FlaggedViewModel;
import app.viewmodel2.MemberViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Member levels (GET MemberPoint/GetConfigLevel) with the member's own points and next level, and
 * the ways on to exchange rewards, coin offer products and the FAQ.
 */
public final class BranoToFragment extends Fragment implements MemberLevelAdapter.OnMemberLevelSelectedListener {
    public static final int DEFAULT_ID = 0;

    public FragmentBranoToBinding binding;
    public DetailScreenBinding2 viewBinding;
    public ArrayList<MemberLevel> branoTo = new ArrayList<>();
    /**
     * Id of the marked level, passed to every MemberLevelAdapter; it starts at 0.
     */
    public int memberLevelConfigId;
    public DataPrefs sharedPreference;
    public final Lazy<FlaggedViewModel> pointsViewModel = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(FlaggedViewModel.class));

    /**
     * Looked up on each call; ViewModelProvider returns the same activity-scoped instance every
     * time.
     */
    public final MemberViewModel getMemberLevelViewModel() {
        return new ViewModelProvider(requireActivity()).get(MemberViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBranoToBinding.inflate(inflater, container, false);
        viewBinding = new DetailScreenBinding2(binding);
        sharedPreference = new DataPrefs(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.ivBackBranoTo.setOnClickListener(new BranoToClickListener(this, 2));
        binding.tvExchangeReward.setOnClickListener(new BranoToClickListener(this, 1));
        binding.tvOfferProducts.setOnClickListener(new BranoToClickListener(this, 0));
        binding.tvFaqLevel.setOnClickListener(new ViewClickListener(this, 4));
        // Horizontal and not reversed, so levels run left to right in list order.
        binding.rvMemberLevelTitle.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        MemberViewModel viewModel = getMemberLevelViewModel();
        // The adapter is built only when the flag is true; false or null leave the list as it is.
        viewModel.loadingFlag.observe(getViewLifecycleOwner(), shown -> {
            if (Boolean.TRUE.equals(shown)) {
                binding.rvMemberLevelTitle.setAdapter(new MemberLevelAdapter(branoTo, memberLevelConfigId, this));
            }
        });
        BranoToObserver levelsObserver = new BranoToObserver(this);
        viewModel.loadBranoTo().observe(getViewLifecycleOwner(), levelsObserver::invoke);
        // User id from the private "DATA" preferences, or 0 when none is stored.
        int userId = requireContext().getSharedPreferences("DATA", 0).getInt(getString(R.string.key_user_id), 0);
        viewModel.loadMemberProfile(userId).observe(getViewLifecycleOwner(), new CallbackForwarder(new BranoToResultObserver(this), 12));
    }

    @Override
    public void onLevelSelected(MemberLevel level, int position) {
        // The adapter is replaced rather than notified, so the new id is applied to every row.
        memberLevelConfigId = level.getId();
        binding.rvMemberLevelTitle.setAdapter(new MemberLevelAdapter(branoTo, memberLevelConfigId, this));
    }
}
