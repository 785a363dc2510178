package app.localdb;

import com.jalroza.centrailized.model.response.ApplicationSetting;

import app.ui.observers.j_2;
import app.ui.observers.t_2;

import n1.e_2;

/**
 * Binds an ApplicationSetting to the insert statement below.
 */
public final class ApplicationSettingInsertAdapter extends j_2 {
    @Override
    public final String c() {
        // A conflict on the table's key replaces the existing row instead of failing. The column
        // order fixes the 1-based parameter indexes used in e().
        return "INSERT OR REPLACE INTO `ApplicationSetting` (`appStoreLink`,`apkLink`,`androidVersion`,`isShowWishListCount`,`isShowSoldListCount`,`pointType`,`isMemberpoint`,`isUsePetId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public ApplicationSettingInsertAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final void e(e_2 statement, Object obj) {
        ApplicationSetting applicationSetting = (ApplicationSetting) obj;
        // Null strings are bound through B(index) rather than q, so they are stored as SQL NULL.
        if (applicationSetting.getAppStoreLink() == null) {
            statement.B(1);
        } else {
            statement.q(1, applicationSetting.getAppStoreLink());
        }
        if (applicationSetting.getApkLink() == null) {
            statement.B(2);
        } else {
            statement.q(2, applicationSetting.getApkLink());
        }
        if (applicationSetting.getAndroidVersion() == null) {
            statement.B(3);
        } else {
            statement.q(3, applicationSetting.getAndroidVersion());
        }
        // Booleans are written as 1 or 0, matching the nonzero check used when reading.
        statement.W(4, applicationSetting.isShowWishListCount() ? 1 : 0);
        statement.W(5, applicationSetting.isShowSoldListCount() ? 1 : 0);
        if (applicationSetting.getPointType() == null) {
            statement.B(6);
        } else {
            statement.q(6, applicationSetting.getPointType());
        }
        statement.W(7, applicationSetting.isMemberpoint() ? 1 : 0);
        statement.W(8, applicationSetting.isUsePetId() ? 1 : 0);
    }
}
