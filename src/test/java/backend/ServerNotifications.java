package backend;

/** Test access to the stand-in server's notifications of a user (the server's own notify and store). */
public final class ServerNotifications {
    private ServerNotifications() {
    }

    public static int add(ShopServer server, String phone, String title, String body, String action, String ref) {
        synchronized (server.store) {
            server.store.notify(server.store.byPhoneOrEmail(phone).id, title, body, action, ref);
            return server.store.notifications.get(0).id;
        }
    }

    public static boolean seen(ShopServer server, int id) {
        synchronized (server.store) {
            return server.store.notifications.stream().anyMatch(n -> n.id == id && n.seen);
        }
    }
}
