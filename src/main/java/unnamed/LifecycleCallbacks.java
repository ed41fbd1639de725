package unnamed;

/**
 * Receives each lifecycle event along with the owner whose state changed.
 */
public interface LifecycleCallbacks extends LifecycleObserverBase {
    void onCreate(HasLifecycle owner);

    void onDestroy(HasLifecycle owner);

    void onPause(HasLifecycle owner);

    void onResume(HasLifecycle owner);

    void onStart(HasLifecycle owner);

    void onStop(HasLifecycle owner);
}
