/*
 * Hands an int and an RxJava Scheduler.Worker to an implementation that schedules work.
 */
package unnamed;

import io.reactivex.Scheduler;

public interface WorkerScheduler {
    void scheduleWork(int i, Scheduler.Worker worker);
}
