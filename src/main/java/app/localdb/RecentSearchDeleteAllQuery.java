/*
 * Supplies the shared statement that empties the RecentSearch table; RecentSearchDaoImpl acquires
 * and releases it for each delete-all call.
 */
package app.localdb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentSearchDeleteAllQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE From RecentSearch";
    }

    public RecentSearchDeleteAllQuery(RoomDatabase database) {
        super(database);
    }
}
