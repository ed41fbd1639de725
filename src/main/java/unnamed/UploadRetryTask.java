/*
 * One upload attempt for a transport context. It first runs a callback over the data store through
 * the event store. If the device has a connected network it uploads right away; otherwise it runs
 * a retry callback through the store. A SynchronizationException passes the context on with the
 * next attempt number, and onFinished runs however the attempt ends.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class UploadRetryTask implements Runnable {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attemptNumber;
    public final Runnable onFinished;

    public UploadRetryTask(Uploader uploader, TransportContext transportContext, int i, Runnable runnable) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = i;
        this.onFinished = runnable;
    }

    @Override
    public final void run() {
        TransportContext transportContext = this.transportContext;
        int i = this.attemptNumber;
        Runnable runnable = this.onFinished;
        Uploader uploader = this.uploader;
        EventStoreHolder eventStoreHolder = uploader.f;
        try {
            ai0 dataStore = uploader.c;
            Objects.requireNonNull(dataStore);
            ((SQLiteEventStore) eventStoreHolder).l(new DispatchingCallback(dataStore, 7));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity")).getActiveNetworkInfo();
            // A null NetworkInfo means no active network and is treated the same as a network that
            // is not connected.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                uploader.a(transportContext, i);
            } else {
                ((SQLiteEventStore) eventStoreHolder).l(new RetryUploadCallback(i, uploader, transportContext));
            }
        } catch (SynchronizationException e) {
            // reschedule with the next attempt number
            uploader.d.onTransportStarted(transportContext, i + 1);
        } finally {
            // Running this in finally means the completion callback runs after success, after
            // rescheduling, and after any other exception, which is still thrown once the callback
            // has run.
            runnable.run();
        }
    }
}
