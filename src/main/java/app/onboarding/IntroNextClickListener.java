package app.onboarding;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.indicator.IntroSliderActivity;
import com.jalroza.mypet.R;

/**
 * Intro slider controls. Kind 2 ("Next") turns to the next slide, and on the last slide acts as
 * kind 1 (continue): the intro is marked seen and the main screen opens.
 */
public final class IntroNextClickListener implements View.OnClickListener {
    public final IntroSliderActivity activity;
    public final int kind;

    public IntroNextClickListener(IntroSliderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ViewPager2 viewPager = activity.findViewById(R.id.vpIntroSlider);
        if (kind == 2 && viewPager.getCurrentItem() < activity.slides.size() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            return;
        }
        activity.sharedPreferences.putBoolean("firstTime", false);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
