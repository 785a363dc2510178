package app.landing;

import com.jalroza.centrailized.ui.home.HomeFragment;
import com.smarteist.autoimageslider.SliderView;

/**
 * Holds the kind and fragment for a slider callback. It declares no methods of its own.
 */
public final class HomeSliderListener implements SliderView.b_2 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeSliderListener(final HomeFragment homeFragment, final int n2) {
        this.kind = n2;
        this.fragment = homeFragment;
    }
}
