/*
 * Scheduler contract with two operations: post a Runnable, and flush.
 */
package unnamed;

public interface RunnableScheduler {
    void flush();

    void post(Runnable runnable);
}
