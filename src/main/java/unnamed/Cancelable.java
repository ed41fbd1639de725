/*
 * Contract for work that can be stopped and then asked whether it was.
 */
package unnamed;

public interface Cancelable {
    void cancel();

    boolean isCancelled();
}
