package backend;

/** Test access to the stand-in server's users. */
public final class ServerUsers {
    private ServerUsers() {
    }

    /** The user with this phone has the phone number marked as not verified yet, as a buyer who has not confirmed it. */
    public static void unverifyPhone(ShopServer server, String phone) {
        synchronized (server.store) {
            server.store.byPhoneOrEmail(phone).verified = false;
        }
    }
}
