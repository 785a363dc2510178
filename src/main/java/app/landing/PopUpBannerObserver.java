/*
 * Stores the pop-up banner from a loaded Resource in the HomeFragment and sets the view model's
 * recommend-loading flag. A missing banner is replaced by an empty PopUpBanner, so later code
 * reads a banner object without a null check.
 */
package app.landing;

import com.jalroza.centrailized.model.response.PopUpBanner;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.home.HomeFragment;

import java.util.Objects;

import animation.notification.DataPrefs;
import app.viewmodel2.ProductHomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PopUpBannerObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final HomeFragment fragment;

    public PopUpBannerObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Unit invoke(Object o) {
        Resource resource = (Resource) o;
        PopUpBanner popUpBanner;
        // Only the first Status constant is handled; any other status changes nothing.
        if (resource.getStatus().ordinal() == 0) {
            HomeFragment homeFragment = this.fragment;
            PopUpBanner data = (PopUpBanner) resource.getData();
            if (data == null) {
                popUpBanner = new PopUpBanner();
            }
            else {
                popUpBanner = data;
            }
            homeFragment.popUpBanner = popUpBanner;
            // Both fragment fields point to the same banner object.
            homeFragment.popupBanner = popUpBanner;
            DataPrefs dataPrefs = this.fragment.sharedPref;
            dataPrefs.getString("pop");
            Objects.equals(this.fragment.popUpBanner.getUrl(), "");

            final ProductHomeViewModel viewModel = this.fragment.getViewModel();
            // recommendLoadingFlag becomes true while brandsLoaded is false, and false once brands
            // are loaded.
            boolean flag = !this.fragment.getViewModel().brandsLoaded;
            viewModel.recommendLoadingFlag.setValue(flag);
        }
        return Unit.INSTANCE;
    }
}
