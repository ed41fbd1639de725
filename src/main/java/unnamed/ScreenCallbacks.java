/*
 * Declares three no-argument callbacks: refresh, start and stop.
 */
package unnamed;

public interface ScreenCallbacks {
    void onRefresh();

    void onStart();

    void onStop();
}
