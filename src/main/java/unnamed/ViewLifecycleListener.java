/*
 * Listener for stop, disk and invalidate calls plus attach and detach events that pass the
 * ViewLifecycleHandler involved.
 */
package unnamed;

public interface ViewLifecycleListener {

    void stop();

    void disk();

    void invalidate();

    void onAttach(ViewLifecycleHandler viewLifecycleHandler);

    void onDetach(ViewLifecycleHandler viewLifecycleHandler);
}
