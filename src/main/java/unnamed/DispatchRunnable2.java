/*
 * Packs three arguments and an action code into one Runnable, so many unrelated deferred calls
 * share a single class. run casts the stored objects to the types the chosen case expects and
 * hands them to one method. Each caller must pass the arguments in the order and types its case
 * demands, or run fails with ClassCastException. The cases cover a map coordinate handler, a
 * remote config listener, navigation, fragment transitions, a messaging service, an HTTP
 * interceptor, AppMetrica calls and sending Firebase performance metrics.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransitionImpl;

import com.github.terrakok.cicerone.Command;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.vk.id.captcha.okhttp.api.Error14HandlingInterceptor;
import com.yandex.varioqub.config.impl.P;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;
import io.appmetrica.analytics.impl.I0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import ru.zentevia.features.basket.ui.pickUpPoint.map.BasketYandexMap;
import ru.zentevia.navigation.navigators.CustomSupportAppNavigator;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the case run executes; codes 0 to 12 are explicit and any other value falls to the
     * last branch, which calls r1.b.
     */
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are stored as given; no type is checked until run casts them.
     */
    public DispatchRunnable2(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (action) {
            case 0:
                // second and third must be boxed Double values; a Float or Integer here throws
                // ClassCastException.
                BasketYandexMap.YandexMapsWebAppInterface.handleCoordinates((BasketYandexMap) first, (Double) second, (Double) third);
                return;
            case 1:
                {
                    // The target is also cast to ConfigListener before the key and container are
                    // passed on, so the object must implement that interface.
                    RemoteConfigTarget remoteConfigTarget = (RemoteConfigTarget) first;
                    String str = (String) second;
                    ConfigContainer configContainer = (ConfigContainer) third;
                    Pattern pattern = ConfigGetParameterHandler.e;
                    ((ConfigListener) remoteConfigTarget).accept(str, configContainer);
                    return;
                }
            case 2:
                CustomSupportAppNavigator.hideKeyboardAndApply((FragmentActivity) first, (CustomSupportAppNavigator) second, (Command[]) third);
                return;
            case 3:
                {
                    FragmentTransitionImpl fragmentTransitionImpl = (FragmentTransitionImpl) first;
                    View view = (View) second;
                    Rect rect = (Rect) third;
                    fragmentTransitionImpl.getClass();
                    // getClass on the instance throws NullPointerException when first is null,
                    // even though j itself is static.
                    FragmentTransitionImpl.j(view, rect);
                    return;
                }
            case 4:
                {
                    EnhancedIntentService enhancedIntentService = (EnhancedIntentService) first;
                    Intent intent = (Intent) second;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) third;
                    int serviceField = EnhancedIntentService.f;
                    // The finally block completes the task source even when c throws, so anyone
                    // waiting on its task is released; the exception still propagates out of run.
                    try {
                        enhancedIntentService.c(intent);
                    } finally {
                        taskCompletionSource.b(null);
                    }
                    return;
                }
            case 5:
                Error14HandlingInterceptor.a((String) first, (AtomicReference) second, (Error14HandlingInterceptor) third);
                return;
            case 6:
                I0.a((I0) first, (PluginErrorDetails) second, (String) third);
                return;
            case 7:
                P.a((P) first, (String) second, (String) third);
                return;
            case 8:
                SessionManager.b((SessionManager) first, (Context) second, (PerfSession) third);
                return;
            case 9:
                {
                    // Cases 9 to 11 build the same envelope: a fresh builder from PerfMetric.M, q
                    // called on it, one metric set directly on its message b, then d with the
                    // process state. They differ only in the setter: O for a gauge, Q for a trace,
                    // P for a network request.
                    TransportManager transportManager = (TransportManager) first;
                    GaugeMetric gaugeMetric = (GaugeMetric) second;
                    ApplicationProcessState applicationProcessState = (ApplicationProcessState) third;
                    AndroidLogger androidLogger = TransportManager.r;
                    PerfMetric.Builder builder = PerfMetric.M();
                    builder.q();
                    ((PerfMetric) builder.b).O(gaugeMetric);
                    transportManager.d(builder, applicationProcessState);
                    return;
                }
            case 10:
                {
                    TransportManager transportManager2 = (TransportManager) first;
                    TraceMetric traceMetric = (TraceMetric) second;
                    ApplicationProcessState applicationProcessState2 = (ApplicationProcessState) third;
                    AndroidLogger androidLogger2 = TransportManager.r;
                    PerfMetric.Builder builder2 = PerfMetric.M();
                    builder2.q();
                    ((PerfMetric) builder2.b).Q(traceMetric);
                    transportManager2.d(builder2, applicationProcessState2);
                    return;
                }
            case 11:
                {
                    TransportManager transportManager3 = (TransportManager) first;
                    NetworkRequestMetric networkRequestMetric = (NetworkRequestMetric) second;
                    ApplicationProcessState applicationProcessState3 = (ApplicationProcessState) third;
                    AndroidLogger androidLogger3 = TransportManager.r;
                    transportManager3.getClass();
                    PerfMetric.Builder builder3 = PerfMetric.M();
                    builder3.q();
                    ((PerfMetric) builder3.b).P(networkRequestMetric);
                    transportManager3.d(builder3, applicationProcessState3);
                    return;
                }
            case 12:
                // Case 12 and the default both pass a Context and a config; they differ in the
                // config type, a library adapter config here and AppMetricaConfig in the default.
                io.appmetrica.analytics.impl.a0.a((io.appmetrica.analytics.impl.a0) first, (Context) second,
                        (AppMetricaLibraryAdapterConfig) third);
                return;
            // Any code above 12, or below 0, lands here.
            default:
                ((io.appmetrica.analytics.impl.r1) first).b((Context) second, (AppMetricaConfig) third);
                return;
        }
    }
}
