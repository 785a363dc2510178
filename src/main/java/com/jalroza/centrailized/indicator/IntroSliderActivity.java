package com.jalroza.centrailized.indicator;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.mypet.R;

import app.listeners.ViewClickListener;
import app.onboarding.IntroPageChangeListener;
import app.onboarding.IntroSlideOneFragment;
import app.onboarding.IntroSlidePagerAdapter;
import app.onboarding.IntroSlideThreeFragment;
import app.onboarding.IntroSlideTwoFragment;

import animation.notification.DataPrefs;

import java.util.ArrayList;

public final class IntroSliderActivity extends AppCompatActivity {
    public DataPrefs sharedPreferences;

    // set the initial Page Position
    public final static int FIRST_PAGE = 0;

    // List of Intro slides screens
    public final ArrayList<Fragment> slides = new ArrayList<>();

    /**
     * Sets up the intro slider screen.
     * @param savedInstanceState Bundle of the savedInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_slider_mypet);

        // Intro already seen: go straight to the main screen
        sharedPreferences = new DataPrefs(this);
        // firstTime defaults to true, so when the key is absent the intro is shown.
        if (!sharedPreferences.getBoolean("firstTime", true)) {
            sharedPreferences.putBoolean("firstTime", false);
            startActivity(new Intent(this, MainActivity.class));
            finish();
            finish();
        }

        getWindow().setStatusBarColor(getResources().getColor(R.color.screenBackgroundColor));

        // IntroSlider Adapter for fragments added.
        IntroSlidePagerAdapter mAdapter = new IntroSlidePagerAdapter(this);
        ViewPager2 viewPager = findViewById(R.id.vpIntroSlider);
        viewPager.setAdapter(mAdapter);

        // Add slides into ArrayList
        slides.addAll(kotlin.collections.CollectionsKt.listOf(new Fragment[]{
                new IntroSlideOneFragment(),
                new IntroSlideTwoFragment(),
                new IntroSlideThreeFragment()
        }));

        // Clearing first keeps the adapter's list equal to exactly these three slides.
        mAdapter.fragments.clear();
        mAdapter.fragments.addAll(slides);
        mAdapter.notifyDataSetChanged();
        // Indicator for the Slides.
        IndicatorLayout indicatorLayout = findViewById(R.id.indicatorLayout);
        // The adapter is filled before getItemCount() is read for the dot count.
        indicatorLayout.setIndicatorCount(mAdapter.getItemCount());
        // Must follow setIndicatorCount, which rebuilds every dot as unselected, so the first dot
        // is highlighted.
        indicatorLayout.updateSelection(0);

        // Page change listener
        viewPager.registerOnPageChangeCallback(new IntroPageChangeListener(this));

        // Event -> On Next Click.
        TextView tvNext = findViewById(R.id.tvNext);
        tvNext.setOnClickListener(new ViewClickListener(this, 2));

        // Event -> On Next Full Click.
        RelativeLayout rlContinueFull = findViewById(R.id.rlContinueFull);
        rlContinueFull.setOnClickListener(new app.ui.listeners.ViewClickListener(this, 1));
    }
}
