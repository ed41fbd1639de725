/*
 * Wraps a deferred call with up to four arguments as a Runnable. The kind fixed at construction
 * chooses the target and how the untyped fields are cast. Kind 0 passes all four fields to C0.a,
 * and any unlisted kind passes them to I0.a. Kind 2 reorders them for
 * HitmanChallengeHandlingInterceptor.a, and kind 1 schedules a transport event and reports the
 * outcome to a callback.
 */
package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.vk.id.captcha.okhttp.api.HitmanChallengeHandlingInterceptor;

import io.appmetrica.analytics.impl.C0;
import io.appmetrica.analytics.impl.I0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

public final class DelayedTask implements Runnable {

    /**
     * The four Object fields are cast in run according to kind. If the stored types do not match
     * the kind, run throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                C0.a((C0) first, (String) second, (String) third, (String) fourth);
                break;
            case 1:
                DefaultScheduler defaultScheduler = (DefaultScheduler) first;
                TransportContext transportContext = (TransportContext) second;
                ErrorCallback3 callback = (ErrorCallback3) third;
                EventInternal eventInternal = (EventInternal) fourth;
                Logger logger = DefaultScheduler.f;
                try {
                    // The backend is looked up under the name taken from the transport context. An
                    // unregistered name is logged and sent to the callback as an
                    // IllegalArgumentException, and nothing is stored.
                    TransportBackend transportBackend = defaultScheduler.c.get(transportContext.b());
                    if (transportBackend == null) {
                        String message = "Transport backend '" + transportContext.b() + "' is not registered";
                        logger.warning(message);
                        callback.onError(new IllegalArgumentException(message));
                    } else {
                        ((SQLiteEventStore) defaultScheduler.e).l(new MultiPurposeCallback(defaultScheduler, transportContext, transportBackend.decorate(eventInternal), 3));
                        // On success the decorated event has been handed to the event store, and
                        // the callback receives null to mean no error.
                        callback.onError(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onError(e);
                }
                break;
            case 2:
                HitmanChallengeHandlingInterceptor.a((String) second, (String) third, (AtomicReference) first, (HitmanChallengeHandlingInterceptor) fourth);
                break;
            default:
                I0.a((I0) first, (String) second, (String) third, (PluginErrorDetails) fourth);
                break;
        }
    }

    public DelayedTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * This convenience constructor builds kind 2. It stores the AtomicReference as first and the
     * interceptor as fourth, so run passes them in the order the interceptor's a expects.
     */
    public DelayedTask(String firstText, String secondText, AtomicReference atomicReference, HitmanChallengeHandlingInterceptor interceptor) {
        this(atomicReference, firstText, secondText, interceptor, 2);
    }
}
