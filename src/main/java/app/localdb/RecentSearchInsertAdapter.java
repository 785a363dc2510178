package app.localdb;

import app.ui.observers.j_2;
import app.ui.observers.t_2;

import n1.e_2;

public final class RecentSearchInsertAdapter extends j_2 {
    @Override
    public final String c() {
        // A conflict on the table's key replaces the row. The column order sets parameter indexes
        // 1 to 3.
        return "INSERT OR REPLACE INTO `RecentSearch` (`content`,`imagePath`,`dateTime`) VALUES (?,?,?)";
    }

    public RecentSearchInsertAdapter(t_2 database) {
        super(database);
    }

    @Override
    public final void e(e_2 statement, Object obj) {
        RecentSearch recentSearch = (RecentSearch) obj;
        // Null fields are bound through B(index) and stored as SQL NULL.
        if (recentSearch.content == null) {
            statement.B(1);
        } else {
            statement.q(1, recentSearch.content);
        }
        if (recentSearch.imagePath == null) {
            statement.B(2);
        } else {
            statement.q(2, recentSearch.imagePath);
        }
        if (recentSearch.dateTime == null) {
            statement.B(3);
        } else {
            statement.q(3, recentSearch.dateTime);
        }
    }
}
