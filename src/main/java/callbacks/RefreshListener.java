package callbacks;

/** NotificationActivity's name for the notification lists' pull-to-refresh listener. */
public final class RefreshListener extends listeners.RefreshListener {
    public RefreshListener(Object owner, int type) {
        super(owner, type);
    }
}
