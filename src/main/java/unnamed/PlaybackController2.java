/*
 * Lifecycle-aware playback contract adding start, pause and release calls.
 */
package unnamed;

public interface PlaybackController2 extends LifecycleCallbacks {

    void pause();

    void release();

    void start();
}
