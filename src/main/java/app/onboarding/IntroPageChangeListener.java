/*
 * Reacts to slide changes in the intro pager. Each selected position is passed to the indicator
 * first. The bottom controls then show either a "Next" label or the full-width continue layout,
 * depending on whether the final slide is showing.
 */
package app.onboarding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.jalroza.centrailized.indicator.IndicatorLayout;
import com.jalroza.centrailized.indicator.IntroSliderActivity;
import com.jalroza.mypet.R;

public final class IntroPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final IntroSliderActivity introSlider;
    public IntroPageChangeListener(IntroSliderActivity activity) {
        super();
        introSlider = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        IndicatorLayout indicatorLayout = introSlider.findViewById(R.id.indicatorLayout);
        indicatorLayout.updateSelection(position);
        // Before the last slide show "Next", on the last one show the continue button
        if (position < kotlin.collections.CollectionsKt.getLastIndex(introSlider.slides)) {
            TextView tvNext = introSlider.findViewById(R.id.tvNext);
            tvNext.setText("Next");
        } else {
            RelativeLayout rlContinueFull = introSlider.findViewById(R.id.rlContinueFull);
            rlContinueFull.setVisibility(View.VISIBLE);
        }

    }
}
