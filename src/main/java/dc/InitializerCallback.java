package dc;

/** The set-up a player view runs (again when the network comes back, while the view holds it). */
public interface InitializerCallback extends Runnable {
    void initialize();

    @Override
    default void run() {
        initialize();
    }
}
