/*
 * Visibility callbacks: one for a boolean visibility change and one for becoming hidden.
 */
package unnamed;

public interface VisibilityListener {
    void onHidden();

    void onVisibilityChanged(boolean visible);
}
