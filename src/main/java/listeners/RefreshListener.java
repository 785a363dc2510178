package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalroza.centrailized.ui.notification.NotificationActivity;
import com.jalroza.centrailized.ui.notification.NotificationFragment;

/**
 * Pull-to-refresh of the notification lists: type 20 for NotificationActivity, 21 for
 * NotificationFragment. Both start again from the first page.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int type;

    public RefreshListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onRefresh() {
        switch (type) {
            case 20: {
                NotificationActivity activity = (NotificationActivity) owner;
                // The activity appends every page to itemList, so the old pages are dropped first.
                activity.itemList.clear();
                activity.pageNumber = 1;
                activity.loadNotifications(1);
                return;
            }
            default: {
                NotificationFragment fragment = (NotificationFragment) owner;
                fragment.page = 1;
                fragment.loadPageIfOnline(1);
            }
        }
    }
}
