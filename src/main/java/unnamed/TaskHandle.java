/*
 * Controls a task's lifecycle: starting, cancelling, clearing and querying its state.
 */
package unnamed;

public interface TaskHandle {
    void cancel();

    boolean isDone();

    void clear();

    void start();

    boolean isSameTask(TaskHandle other);

    boolean isRunning();

    boolean isActive();

    boolean isCancelled();
}
