/*
 * Supplies the shared statement that removes every ApplicationSetting row;
 * ApplicationSettingDaoImpl acquires and releases it around each delete.
 */
package app.localdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ApplicationSettingDeleteAllQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM ApplicationSetting";
    }

    public ApplicationSettingDeleteAllQuery(RoomDatabase database) {
        super(database);
    }
}
