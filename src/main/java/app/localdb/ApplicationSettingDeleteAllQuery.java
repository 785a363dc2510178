package app.localdb;

import app.ui.observers.t_2;
import app.ui.observers.z_2;

/**
 * Has no WHERE clause, so running it leaves the table empty.
 */
public final class ApplicationSettingDeleteAllQuery extends z_2 {
    @Override
    public final String c() {
        return "DELETE FROM ApplicationSetting";
    }

    public ApplicationSettingDeleteAllQuery(t_2 database) {
        super(database);
    }
}
