/*
 * Declares paired resume and pause hooks that implementers must both provide.
 */
package youtube.player;

public interface PlayerLifecycle {
    void onResume();
    void onPause();
}
