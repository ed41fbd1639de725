package unnamed;

public interface ViewLifecycleListener {
    /**
     * Called with the handler when the view attaches, and again when it detaches.
     */
    void onAttach(ViewLifecycleHandler viewLifecycleHandler);

    void onDetach(ViewLifecycleHandler viewLifecycleHandler);
}
