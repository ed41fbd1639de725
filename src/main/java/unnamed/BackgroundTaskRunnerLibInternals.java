// Moved out of BackgroundTaskRunner.java unchanged: the cases 0, 2, 5-15 and the default. No file of the tree builds a BackgroundTaskRunner of those kinds (TextFieldEditFragment.kt builds 4 only), and they cannot compile: appmetrica, firebase, datatransport and androidx internals under shrunk names.
// Kept out of the build; the moved text stands below as // lines.
package unnamed;

final class BackgroundTaskRunnerLibInternals {
}
// import android.net.Uri;
// import android.os.Looper;
// import android.os.SystemClock;
// import android.util.Log;
// import androidx.appcompat.widget.Toolbar;
// import androidx.compose.material.ripple.RippleHostView;
// import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
// import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
// import com.google.android.material.textfield.TextInputLayout;
// import java.util.concurrent.ConcurrentHashMap;
// import java.io.IOException;
// import java.nio.charset.Charset;
// import java.util.ArrayList;
// import java.util.Iterator;
// import java.util.LinkedHashMap;
// import java.util.List;
// import java.util.Map;
// import java.util.Set;
// import java.util.concurrent.Callable;
// import kotlin.collections.CollectionsKt;
// import kotlin.collections.builders.ListBuilder;
// import kotlin.text.Charsets;
// import org.json.JSONArray;
// import org.json.JSONObject;
// import ru.zentevia.presentation.fragment.account.confirmation.authhandler.RestoreAccountHandler;
// import ru.zentevia.presentation.fragment.account.confirmation.authhandler.RestoreAccountHandler$handle$lambda$0$$inlined$runOnUiThread$1;
// import ru.zentevia.presentation.fragment.cart.delivery.map.YandexMap;
// import ru.zentevia.presentation.fragment.cart.delivery.map.YandexMap$initMap$1;
// import ru.ok.tracer.base.drop.DropManager;
// import ru.ok.tracer.base.drop.DropRecord;
// import ru.ok.tracer.base.http.HttpByteArrayBody;
// import ru.ok.tracer.base.http.HttpRequest;
// import ru.ok.tracer.base.http.HttpRequestBody$Companion;
// import ru.ok.tracer.base.http.HttpResponse;
// import ru.ok.tracer.base.http.HttpUrlConnectionHttpClient;
// import ru.ok.tracer.base.time.PrecisionClock;
// import ru.ok.tracer.lite.TracerLibraryInfo;
// import ru.ok.tracer.lite.TracerLite;
// import ru.ok.tracer.lite.crash.report.TracerCrashReportLite;
// import ru.ok.tracer.lite.performance.metrics.PerfSampleLite;
// import ru.ok.tracer.lite.performance.metrics.TracerPerformanceMetricsLite;
// import ru.ok.tracer.lite.performance.metrics.upload.PerfSampleUploaderLite;
// import ru.ok.tracer.lite.upload.TracerDropHolder;
//
//                 case 0: {
//                     RestoreAccountHandler handler = (RestoreAccountHandler) this.target;
//                     Looper mainLooper = Looper.getMainLooper();
//                     // The message goes to a handler on the main looper, so the restore work runs
//                     // on the UI thread whichever thread calls run().
//                     new RestoreAccountHandler$handle$lambda$0$$inlined$runOnUiThread$1(mainLooper, handler)
//                             .obtainMessage().sendToTarget();
//                     return;
//                 }
//                 case 2:
//                     RippleHostView.a((RippleHostView) this.target);
//                     return;
//                 case 5: {
//                     TextInputLayout layout = (TextInputLayout) this.target;
//                     int[][] stateSets = TextInputLayout.h1;
//                     layout.d.requestLayout();
//                     return;
//                 }
//                 case 6:
//                     ((Toolbar) this.target).n();
//                     return;
//                 case 7: {
//                     TracerCrashReportLite report = (TracerCrashReportLite) this.target;
//                     ConcurrentHashMap instances = TracerCrashReportLite.j;
//                     // getAndSet(0) reads and resets the dropped count in one step. Drops counted
//                     // after this stay in the counter for a later run, so none are lost or counted
//                     // twice.
//                     int droppedCount = report.i.getAndSet(0);
//                     TracerDropHolder.Companion dropHolder = TracerDropHolder.b;
//                     TracerLite tracer = report.a;
//                     DropManager dropManager = (DropManager) tracer.h.a.getValue();
//                     // One DropRecord carries the whole count, e.g. 5 dropped non-fatals give a
//                     // single record with 5.
//                     dropManager.a(CollectionsKt.listOf(new DropRecord("non_fatal", "max_non_fatals_per_session_reached",
//                             droppedCount)));
//                     return;
//                 }
//                 case 8: {
//                     TracerPerformanceMetricsLite metrics = (TracerPerformanceMetricsLite) this.target;
//                     // The queue is drained and uploaded only when PERFORMANCE_METRICS is not
//                     // limited. Otherwise only an error is logged and the queue stays untouched.
//                     if (!metrics.b.c("PERFORMANCE_METRICS")) {
//                         // Drain the queued samples first
//                         ListBuilder pending = (ListBuilder) CollectionsKt.createListBuilder();
//                         while (true) {
//                             // poll() returns null once the queue is empty, which ends the drain
//                             // and starts the upload.
//                             PerfSampleLite sample = (PerfSampleLite) metrics.d.poll();
//                             if (sample == null) {
//                                 ListBuilder samples = (ListBuilder) CollectionsKt.build(pending);
//                                 TracerLite tracer = metrics.a_4;
//                                 // When the tracer is disabled, the samples drained above are
//                                 // dropped without being sent.
//                                 if (!tracer.c) {
//                                     if ((TracerTokenConfig) tracer.e.getValue() != null) {
//                                         PerfSampleUploaderLite uploader = metrics.c;
//                                         // Group the samples by their name
//                                         LinkedHashMap map = new LinkedHashMap<>();
//                                         Iterator iterator = samples.listIterator(0);
//                                         while (iterator.hasNext()) {
//                                             Object element = iterator.next();
//                                             String name = ((PerfSampleLite) element).a;
//                                             Object group = map.get(name);
//                                             if (group == null) {
//                                                 group = new ArrayList<>();
//                                                 map.put(name, group);
//                                             }
//                                             ((List) group).add(element);
//                                         }
//                                         // The LinkedHashMap keeps groups in first-seen order, and
//                                         // each name gets one request. Samples named A, B, A give
//                                         // two uploads: A with two samples, then B.
//                                         for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
//                                             List group = (List) entry.getValue();
//                                             TracerLite uploaderTracer = uploader.a;
//                                             if (group.isEmpty()) {
//                                                 continue;
//                                             }
//                                             String token;
//                                             try {
//                                                 // The stored token is tried first, then the config's
//                                                 // appToken. If neither is available, or the lookup
//                                                 // throws, only this group is skipped and the rest
//                                                 // are still tried.
//                                                 token = (String) uploaderTracer.b.c.get();
//                                                 if (token == null) {
//                                                     AppTokenSource config = (TracerTokenConfig) uploaderTracer.e.getValue();
//                                                     if (config != null) {
//                                                         token = config.appToken();
//                                                     } else {
//                                                         token = null;
//                                                     }
//                                                 }
//                                                 if (token == null) {
//                                                     throw new IllegalStateException("No lib token");
//                                                 }
//                                             } catch (Exception e) {
//                                                 Log.e("Tracer", "No lib token");
//                                                 continue;
//                                             }
//                                             String hostAppToken = HostAppTokens.resolve(uploaderTracer.d);
//                                             // The report is named after the group's first sample,
//                                             // which shares its name with every other sample in the
//                                             // group.
//                                             JSONObject report = TracerReportJson.createReportObject(uploaderTracer.d,
//                                                     (TracerLibraryInfo) uploaderTracer.f.getValue(),
//                                                     ((PerfSampleLite) CollectionsKt.first(group)).a, null, null, null);
//                                             long clockBase = PrecisionClock.a;
//                                             // Client time is elapsed-realtime nanos plus
//                                             // PrecisionClock.a minus PrecisionClock.b, e.g. 5000 +
//                                             // 1000000 - 2000 = 1003000.
//                                             report.put("clientTimeUnixNano",
//                                                     SystemClock.elapsedRealtimeNanos() + clockBase - PrecisionClock.b);
//                                             JSONArray array = new JSONArray();
//                                             for (PerfSampleLite groupSample : (List<PerfSampleLite>) group) {
//                                                 JSONObject sampleJson = new JSONObject();
//                                                 sampleJson.put("timeUnixNano", groupSample.b);
//                                                 sampleJson.put("name", groupSample.c);
//                                                 sampleJson.put("value", groupSample.d);
//                                                 sampleJson.put("unit", groupSample.e);
//                                                 Map attributes = groupSample.f;
//                                                 // An empty attribute map is treated the same as
//                                                 // having no attributes.
//                                                 if (attributes.isEmpty()) {
//                                                     attributes = null;
//                                                 }
//                                                 JSONObject attributesJson;
//                                                 if (attributes != null) {
//                                                     attributesJson = new JSONObject();
//                                                     for (Map.Entry attribute : (Set<Map.Entry>) attributes.entrySet()) {
//                                                         String key = (String) attribute.getKey();
//                                                         Object attributeValue = attribute.getValue();
//                                                         // String, Boolean and numeric values stay typed JSON
//                                                         // values; any other type is written as its
//                                                         // toString().
//                                                         if (attributeValue instanceof String) {
//                                                             attributesJson.put(key, attributeValue);
//                                                             continue;
//                                                         }
//                                                         if (attributeValue instanceof Boolean) {
//                                                             attributesJson.put(key, ((Boolean) attributeValue).booleanValue());
//                                                             continue;
//                                                         }
//                                                         if (attributeValue instanceof Long) {
//                                                             attributesJson.put(key, ((Number) attributeValue).longValue());
//                                                         } else if (attributeValue instanceof Double) {
//                                                             attributesJson.put(key, ((Number) attributeValue).doubleValue());
//                                                         } else if (attributeValue instanceof Byte) {
//                                                             attributesJson.put(key, attributeValue);
//                                                         } else if (attributeValue instanceof Short) {
//                                                             attributesJson.put(key, attributeValue);
//                                                         } else if (attributeValue instanceof Integer) {
//                                                             attributesJson.put(key, ((Number) attributeValue).intValue());
//                                                         } else if (attributeValue instanceof Float) {
//                                                             attributesJson.put(key, attributeValue);
//                                                         } else {
//                                                             attributesJson.put(key, attributeValue.toString());
//                                                         }
//                                                     }
//                                                 } else {
//                                                     attributesJson = null;
//                                                 }
//                                                 // org.json removes the key when putting null, so
//                                                 // samples without attributes carry no "attributes"
//                                                 // field.
//                                                 sampleJson.put("attributes", attributesJson);
//                                                 array.put(sampleJson);
//                                             }
//                                             report.put("samples", array);
//                                             Object baseUrl = uploaderTracer.b.a_4.get();
//                                             // baseUrl is cast to String and parsed. The path is
//                                             // appended as already encoded, while the token is
//                                             // encoded as a query value.
//                                             Uri.Builder urlBuilder = Uri.parse((String) baseUrl).buildUpon()
//                                                     .appendEncodedPath("api/perf/upload")
//                                                     .appendQueryParameter("crashToken", token);
//                                             // crashHostAppToken is added only when the host token
//                                             // resolves to non-null.
//                                             if (hostAppToken != null) {
//                                                 urlBuilder.appendQueryParameter("crashHostAppToken", hostAppToken);
//                                             }
//                                             String url = urlBuilder.toString();
//                                             HttpRequestBody$Companion bodyCompanion = HttpBodyDefaults.requestBodyCompanion;
//                                             String json = report.toString();
//                                             HttpByteArrayBody body = HttpRequestBody$Companion.a(bodyCompanion,
//                                                     "application/json; charset=utf-8", json);
//                                             HttpRequest request = new HttpRequest(url, body);
//                                             IOException failure;
//                                             upload: {
//                                                 HttpResponse response;
//                                                 try {
//                                                     // Each group is sent synchronously on the thread
//                                                     // running this task, one request at a time.
//                                                     response = ((HttpUrlConnectionHttpClient) (HttpClientApi) uploader.b.d.getValue())
//                                                             .b(request);
//                                                 } catch (IOException e) {
//                                                     failure = e;
//                                                     break upload;
//                                                 }
//                                                 try {
//                                                     int code = response.a;
//                                                     String message = response.b;
//                                                     HttpBodyApi responseBody = response.c;
//                                                     String contentType = responseBody != null ? ((HttpByteArrayBody) responseBody).a : null;
//                                                     String content;
//                                                     if (responseBody != null) {
//                                                         byte[] bytes = ((HttpByteArrayBody) responseBody).b;
//                                                         Charset charset = Charsets.UTF_8;
//                                                         content = new String(bytes, charset);
//                                                     } else {
//                                                         content = null;
//                                                     }
//                                                     // The response body goes to uploader.c before the
//                                                     // status check, so bodies of failed responses are
//                                                     // passed on as well.
//                                                     uploader.c.a(contentType, content);
//                                                     // Any status other than 200, including other 2xx
//                                                     // codes, is treated as a failed upload.
//                                                     if (code != 200) {
//                                                         throw new IOException("HTTP " + code + " " + message);
//                                                     }
//                                                 } catch (Throwable e) {
//                                                     // Close the response, then rethrow; I/O failures are only logged
//                                                     try {
//                                                         // Only IOExceptions are turned into a logged
//                                                         // failure. Any other throwable leaves run() and the
//                                                         // remaining groups are not sent.
//                                                         CloseableUtils.closeFinally(response, e);
//                                                         throw e;
//                                                     } catch (IOException ioFailure) {
//                                                         failure = ioFailure;
//                                                         break upload;
//                                                     }
//                                                 }
//                                                 try {
//                                                     response.close();
//                                                     // After a successful upload the response is closed
//                                                     // and the next group starts; only failures reach the
//                                                     // log below.
//                                                     continue;
//                                                 } catch (IOException e) {
//                                                     failure = e;
//                                                 }
//                                             }
//                                             // A failed group is logged and the loop moves on to
//                                             // the next group.
//                                             Log.e("ru.ok.tracer", "Tracer crash report failed", failure);
//                                         }
//                                         return;
//                                     }
//                                     // Marking the tracer disabled here sends later runs straight
//                                     // to the disabled path without checking the config again.
//                                     tracer.c = true;
//                                 }
//                                 Log.d("Tracer", "Tracer is disabled");
//                                 metrics.f = true;
//                                 return;
//                             }
//                             pending.add(sample);
//                         }
//                     }
//                     Log.e("Tracer", "Feature PERFORMANCE_METRICS limited");
//                     return;
//                 }
//                 case 9: {
//                     WorkInitializer initializer = (WorkInitializer) this.target;
//                     PersistedEventStore store = initializer.d;
//                     GuardedTask task = new GuardedTask(initializer, 15);
//                     ((SQLiteEventStore) store).l(task);
//                     return;
//                 }
//                 case 10: {
//                     Callable callable = (Callable) this.target;
//                     try {
//                         callable.call();
//                     } catch (Exception e) {
//                         Throwables.a(e);
//                         ExceptionUtils.propagate(e);
//                     }
//                     return;
//                 }
//                 case 11: {
//                     YandexMap map = (YandexMap) this.target;
//                     int initState = YandexMap$initMap$1.b;
//                     map.getOnMapLoadingFinished().invoke();
//                     return;
//                 }
//                 case 12:
//                     ((io.appmetrica.analytics.impl.e) this.target).a();
//                     return;
//                 case 13:
//                     io.appmetrica.analytics.impl.l2.a((io.appmetrica.analytics.impl.l2) this.target);
//                     return;
//                 case 14:
//                     io.appmetrica.analytics.impl.r1.a((Object[]) this.target);
//                     return;
//                 case 15:
//                     ((io.appmetrica.analytics.impl.r1) this.target).e();
//                     return;
//                 default:
//                     ((io.appmetrica.analytics.impl.v0) this.target).o();
//                     return;
