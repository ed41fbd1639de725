/*
 * A callback with a single no-argument method, onCompleted.
 */
package unnamed;

public interface RefreshListener {
    void onCompleted();
}
