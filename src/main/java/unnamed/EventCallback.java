/*
 * Declares a no-argument callback, invoked when an event occurs, that carries no data.
 */
package unnamed;

public interface EventCallback {
    void onEvent();
}
