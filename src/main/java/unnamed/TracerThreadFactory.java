/*
 * Creates threads named "tracer-io-" plus the given name and a running number taken from the
 * atomic counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class TracerThreadFactory implements ThreadFactory {
    public final AtomicInteger counter;
    public final String name;

    public TracerThreadFactory(AtomicInteger atomicInteger, String str) {
        this.counter = atomicInteger;
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement gives each thread a distinct number, even across factories that share
        // the same counter. For example, name "db" with the counter at 0 gives "tracer-io-db-0",
        // then "tracer-io-db-1".
        int andIncrement = this.counter.getAndIncrement();
        return new Thread(runnable, "tracer-io-" + this.name + "-" + andIncrement);
    }
}
