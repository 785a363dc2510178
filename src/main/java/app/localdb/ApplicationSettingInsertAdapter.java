package app.localdb;

import com.jalroza.centrailized.model.response.ApplicationSetting;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds an ApplicationSetting to the insert statement below.
 */
public final class ApplicationSettingInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // A conflict on the table's key replaces the existing row instead of failing. The column
        // order fixes the 1-based parameter indexes used in bind().
        return "INSERT OR REPLACE INTO `ApplicationSetting` (`appStoreLink`,`apkLink`,`androidVersion`,`isShowWishListCount`,`isShowSoldListCount`,`pointType`,`isMemberpoint`,`isUsePetId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public ApplicationSettingInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        ApplicationSetting applicationSetting = (ApplicationSetting) obj;
        // Null strings are bound through bindNull(index) rather than bindString, so they are stored as SQL NULL.
        if (applicationSetting.getAppStoreLink() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, applicationSetting.getAppStoreLink());
        }
        if (applicationSetting.getApkLink() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, applicationSetting.getApkLink());
        }
        if (applicationSetting.getAndroidVersion() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, applicationSetting.getAndroidVersion());
        }
        // Booleans are written as 1 or 0, matching the nonzero check used when reading.
        statement.bindLong(4, applicationSetting.isShowWishListCount() ? 1 : 0);
        statement.bindLong(5, applicationSetting.isShowSoldListCount() ? 1 : 0);
        if (applicationSetting.getPointType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, applicationSetting.getPointType());
        }
        statement.bindLong(7, applicationSetting.isMemberpoint() ? 1 : 0);
        statement.bindLong(8, applicationSetting.isUsePetId() ? 1 : 0);
    }
}
