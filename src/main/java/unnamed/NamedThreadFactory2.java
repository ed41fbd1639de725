/*
 * Creates threads that all share one configured name and daemon flag, with no counter appended to
 * the name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedThreadFactory2(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = new Thread(runnable, this.threadName);
        // Set before the thread is returned unstarted; daemon threads do not keep the JVM alive.
        newThread.setDaemon(this.daemon);
        return newThread;
    }
}
