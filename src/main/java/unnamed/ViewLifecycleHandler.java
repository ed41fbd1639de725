/*
 * Lifecycle callbacks for a view: start, pause and destroy.
 */
package unnamed;

public interface ViewLifecycleHandler {
    void start();

    void pause();

    void onDestroy();
}
