/*
 * Binds a RecentSearch onto an insert statement for the RecentSearch table; RecentSearchDaoImpl
 * calls insert with it inside a transaction.
 */
package app.localdb;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentSearchInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // Column order sets the 1-based indexes used in bind(): content is 1, imagePath 2 and
        // dateTime 3. On a key conflict the old row is replaced.
        return "INSERT OR REPLACE INTO `RecentSearch` (`content`,`imagePath`,`dateTime`) VALUES (?,?,?)";
    }

    public RecentSearchInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        RecentSearch recentSearch = (RecentSearch) obj;
        // Null fields are bound through bindNull(index) and stored as SQL NULL.
        if (recentSearch.content == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, recentSearch.content);
        }
        if (recentSearch.imagePath == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, recentSearch.imagePath);
        }
        if (recentSearch.dateTime == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, recentSearch.dateTime);
        }
    }
}
