/*
 * Static counter from 0 and flag from false, held as atomics for lock-free updates across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SharedAtomics {
    public static final AtomicInteger counter = new AtomicInteger(0);
    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
