/*
 * Contract for scheduling a ScheduledTask and returning its ScheduledFuture, which callers can
 * cancel or wait on.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler2 {
    ScheduledFuture schedule(ScheduledTask task);
}
