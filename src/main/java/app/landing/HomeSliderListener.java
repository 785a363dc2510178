package app.landing;

import com.jalroza.centrailized.ui.home.HomeFragment;
import com.smarteist.autoimageslider.SliderView;

/**
 * Holds the kind and fragment for a slider callback; the banner slider (kind 1) keeps its page in the fragment.
 */
public final class HomeSliderListener implements SliderView.OnSliderPageListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeSliderListener(final HomeFragment homeFragment, final int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override
    public void onSliderPageChanged(int position) {
        if (kind == 1) {
            fragment.setCurrentBannerPosition(position);
        }
    }
}
