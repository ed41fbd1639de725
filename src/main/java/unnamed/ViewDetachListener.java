package unnamed;

/**
 * Callback contract for a window-detach notification, taking no arguments.
 */
public interface ViewDetachListener {
    void onDetachedFromWindow();
}
