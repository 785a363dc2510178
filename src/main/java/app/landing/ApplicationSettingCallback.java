/*
 * Copies the point type and three display flags from an ApplicationSetting into the home
 * fragment's shared preferences when this Kotlin callback receives one. A null setting leaves the
 * preferences untouched, and the callback always returns Unit.
 */
package app.landing;

import com.jalroza.centrailized.model.response.ApplicationSetting;
import com.jalroza.centrailized.ui.home.HomeFragment;

import animation.notification.DataPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplicationSettingCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final HomeFragment fragment;

    public ApplicationSettingCallback(HomeFragment homeFragment) {
        // Arity 1 matches Function1, which takes exactly one argument.
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Unit invoke(Object o) {
        // The cast lets null through to the check below, but a non-null value of any other type
        // throws ClassCastException.
        ApplicationSetting applicationSetting = (ApplicationSetting) o;
        if (applicationSetting != null) {
            DataPrefs dataPrefs = this.fragment.sharedPref;
            dataPrefs.putBoolean("ShowWishListCount", applicationSetting.isShowWishListCount());
            DataPrefs dataPrefs2 = this.fragment.sharedPref;
            // The point type string is stored under the key "Paws" as it stands, next to the
            // boolean keys written around it.
            dataPrefs2.putString("Paws", applicationSetting.getPointType());
            DataPrefs dataPrefs3 = this.fragment.sharedPref;
            dataPrefs3.putBoolean("mP", applicationSetting.isMemberpoint());
            DataPrefs dataPrefs4 = this.fragment.sharedPref;
            dataPrefs4.putBoolean("ShowSoldCount", applicationSetting.isShowSoldListCount());
        }
        return Unit.INSTANCE;
    }
}
