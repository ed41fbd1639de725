/*
 * Three no-argument callbacks for primary, secondary and tertiary actions.
 */
package unnamed;

public interface ActionCallbacks {
    void onTertiary();

    void onSecondary();

    void onPrimary();
}
