/*
 * ThreadFactory that leaves creating each Runnable's thread to TrackingDeps.a.
 */
package unnamed;

import com.vk.id.tracking.tracer.TrackingDeps;

import java.util.concurrent.ThreadFactory;

public final class TrackingThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        return TrackingDeps.a(r);
    }
}
