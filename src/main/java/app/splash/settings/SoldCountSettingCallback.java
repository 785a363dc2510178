/*
 * Saves the sold-count display setting from a settings response into the splash activity's
 * preferences under the "ShowSoldCount" key. Only a Resource with status ordinal 0 and non-null
 * SoldCountSettingVO data writes anything; in every other case the stored value stays as it was.
 */
package app.splash.settings;


import com.jalroza.centrailized.model.response.SoldCountSettingVO;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.SplashScreenActivity;

import animation.notification.DataPrefs;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SoldCountSettingCallback extends Lambda implements Function1 {
    public final SplashScreenActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        if (resource.getStatus().ordinal() == 0) {
            SoldCountSettingVO data = (SoldCountSettingVO) resource.getData();
            if (data != null) {
                boolean isbool = data.getIsbool();
                DataPrefs sharedPref = this.activity.preferences;
                // preferences is a lateinit property of the activity, so a result arriving before
                // it is set throws UninitializedPropertyAccessException here.
                if (sharedPref == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                sharedPref.putBoolean("ShowSoldCount", isbool);
            }
        }
        return Unit.INSTANCE;
    }

    public SoldCountSettingCallback(SplashScreenActivity splashScreenActivity) {
        super(1);
        this.activity = splashScreenActivity;
    }
}
