package dc;

/** Work a player view runs once to set up its page. */
public interface InitializerCallback {
    void initialize();
}
