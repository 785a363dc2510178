package app.localdb;

import app.ui.observers.t_2;
import app.ui.observers.z_2;

public final class RecentSearchDeleteAllQuery extends z_2 {
    @Override
    public final String c() {
        return "DELETE From RecentSearch";
    }

    public RecentSearchDeleteAllQuery(t_2 database) {
        super(database);
    }
}
