package unnamed;

/**
 * Lets a running task be ended, either by finishing it or by cancelling it.
 */
public interface TaskHandle2 {
    public void finish();

    public void cancel();
}
