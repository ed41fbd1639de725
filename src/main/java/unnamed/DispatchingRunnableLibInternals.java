// Moved out of DispatchingRunnable.java unchanged: the cases 0-4, 6-10, 12, 13, 15, 16, 18-21, 24-28 and the default
// (type 29 and any other value). No file of the tree builds a DispatchingRunnable of those kinds (the app builds 5 in
// MultiActionFunction.kt and 11 in EmptyInputDialogListener.java), and they cannot compile: most are library internals
// (firebase perf/messaging, appmetrica, varioqub, androidx window/fragment/lifecycle, datatransport) under shrunk names.
// Kept out of the build; the moved text stands below as // lines.
package unnamed;

final class DispatchingRunnableLibInternals {
}
// import android.app.job.JobParameters;
// import android.graphics.Typeface;
// import android.view.View;
// import androidx.activity.ComponentActivity;
// import androidx.activity.OnBackPressedDispatcher;
// import androidx.core.content.res.ResourcesCompat;
// import androidx.fragment.app.DefaultSpecialEffectsController;
// import androidx.fragment.app.SpecialEffectsController;
// import androidx.lifecycle.DispatchQueue;
// import androidx.window.embedding.ExtensionEmbeddingBackend;
// import androidx.window.layout.SidecarWindowBackend;
// import androidx.window.layout.WindowLayoutInfo;
// import com.github.terrakok.cicerone.Command;
// import com.github.terrakok.cicerone.CommandBuffer;
// import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
// import com.google.android.gms.tasks.TaskCompletionSource;
// import com.google.common.util.concurrent.Callables;
// import com.google.firebase.messaging.FirebaseMessaging;
// import com.google.firebase.messaging.ImageDownload;
// import com.google.firebase.perf.config.DeviceCacheManager;
// import com.google.firebase.perf.logging.AndroidLogger;
// import com.google.firebase.perf.metrics.AppStartTrace;
// import com.google.firebase.perf.util.Timer;
// import com.google.firebase.perf.v1.ApplicationProcessState;
// import com.google.firebase.perf.v1.TraceMetric;
// import com.google.firebase.remoteconfig.ConfigUpdate;
// import com.yandex.varioqub.config.OnFetchCompleteListener;
// import com.yandex.varioqub.config.impl.P;
// import io.appmetrica.analytics.impl.Dg;
// import io.appmetrica.analytics.impl.Eg;
// import io.appmetrica.analytics.impl.I0;
// import io.appmetrica.analytics.impl.Og;
// import io.appmetrica.analytics.plugins.PluginErrorDetails;
// import java.util.List;
// import java.util.concurrent.CountDownLatch;
// import kotlin.Unit;
// import kotlin.collections.CollectionsKt;
// import kotlin.collections.EmptyList;
// import kotlinx.coroutines.CancellableContinuationImpl;
// import kotlinx.coroutines.android.HandlerContext;
// import ru.zentevia.core.bottomNav.drawerbehavior.AdvanceDrawerLayout;
// import ru.zentevia.core.networking.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCity;
// import ru.zentevia.features.basket.ui.pickUpPoint.map.BasketYandexMap;
// import ru.zentevia.navigation.navigators.decorators.AppNavigatorDecorator;
// import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.CheckboxWithEditFieldView;
// import ru.zentevia.presentation.fragment.shop.edit.photogrid.PhotoGridCallback;
// import ru.zentevia.presentation.fragment.shop.edit.photogrid.PhotoGridHandler;
//
//             case 0:
//                 AdvanceDrawerLayout this$0 = (AdvanceDrawerLayout) this.target;
//                 View drawer = (View) this.argument;
//                 int i = AdvanceDrawerLayout.$stable;
//                 // Snaps the offset to fully open (1.0) or fully closed (0.0) from the drawer's
//                 // current state, rather than leaving a partial slide.
//                 this$0.updateSlideOffset(drawer, this$0.isDrawerOpen(drawer) ? 1.0f : 0.0f);
//                 return;
//             case 1:
//                 AppStartTrace this$02 = (AppStartTrace) this.target;
//                 TraceMetric.Builder traceMetric = (TraceMetric.Builder) this.argument;
//                 Timer timer = AppStartTrace.w;
//                 this$02.b.c((TraceMetric) traceMetric.o(), ApplicationProcessState.FOREGROUND_BACKGROUND);
//                 return;
//             case 2:
//                 BasketYandexMap.YandexMapsWebAppInterface.checkPointsProximity2((BasketYandexMap) this.target, (String) this.argument);
//                 return;
//             case 3:
//                 StringSupplier2 supplier = (StringSupplier2) this.target;
//                 Runnable task = (Runnable) this.argument;
//                 // The thread name is read before the task runs so it can be passed back in the
//                 // finally block, which runs even if the task throws.
//                 Thread currentThread = Thread.currentThread();
//                 String name = currentThread.getName();
//                 boolean restore = Callables.a((String) supplier.get(), currentThread);
//                 try {
//                     task.run();
//                     return;
//                 } finally {
//                     // The name is passed back only when the first call returned true; otherwise
//                     // the thread is left as the task left it.
//                     if (restore) {
//                         Callables.a(name, currentThread);
//                     }
//                 }
//             case 4:
//                 CheckboxWithEditFieldView this$03 = (CheckboxWithEditFieldView) this.target;
//                 List cities = (List) this.argument;
//                 // Loading stops before either branch, so the spinner ends on both error and
//                 // success.
//                 CheckboxWithEditFieldView.stopLoading(this$03);
//                 EntitySecureDeliveryAutoCompleteCity city = (EntitySecureDeliveryAutoCompleteCity) CollectionsKt.z(cities);
//                 // A null first entry counts as no error. An error entry clears the list and shows
//                 // its text, with null text turned into "", so the error branch never passes null.
//                 if (BooleanUtils.isTrue(city != null ? Boolean.valueOf(city.isError()) : null)) {
//                     CheckboxWithEditFieldView.applyCityList(this$03, EmptyList.INSTANCE);
//                     EntitySecureDeliveryAutoCompleteCity apiCityName = (EntitySecureDeliveryAutoCompleteCity) CollectionsKt.z(cities);
//                     String asString = apiCityName != null ? apiCityName.getAsString() : null;
//                     if (asString == null) {
//                         asString = "";
//                     }
//                     CheckboxWithEditFieldView.applyCityError(this$03, asString);
//                     return;
//                 }
//                 CheckboxWithEditFieldView.applyCityList(this$03, cities);
//                 // On success the error is cleared by passing null.
//                 CheckboxWithEditFieldView.applyCityError(this$03, null);
//                 return;
//             case 6:
//                 CommandBuffer this$05 = (CommandBuffer) this.target;
//                 Command[] commands = (Command[]) this.argument;
//                 // getClass() here only makes a null target throw before any work.
//                 this$05.getClass();
//                 AppNavigatorDecorator it = this$05.a;
//                 // With a navigator attached, the commands go straight to it. Without one, the
//                 // whole array is added as one entry, so a batch stays together.
//                 if (it != null) {
//                     it.navigator.applyCommands(commands);
//                 }
//                 if (it == null) {
//                     this$05.b.add(commands);
//                     return;
//                 }
//                 return;
//             case 7:
//                 ComponentActivity._access$addObserverForBackInvoker((ComponentActivity) this.target, (OnBackPressedDispatcher) this.argument);
//                 return;
//             case 8:
//                 DefaultSpecialEffectsController this$06 = (DefaultSpecialEffectsController) this.target;
//                 SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.argument;
//                 int i2 = DefaultSpecialEffectsController.h;
//                 // A null operation throws here instead of being passed on.
//                 operation.getClass();
//                 this$06.a(operation);
//                 return;
//             case 9:
//                 DeviceCacheManager this$07 = (DeviceCacheManager) this.target;
//                 Context context = (Context) this.argument;
//                 AndroidLogger androidLogger = DeviceCacheManager.c;
//                 // Preferences are opened at most once; a second run or a null context leaves the
//                 // field as it is. Mode 0 is Context.MODE_PRIVATE.
//                 if (this$07.a != null || context == null) {
//                     return;
//                 }
//                 this$07.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
//                 return;
//             case 10:
//                 Dg.a((Eg) this.target, (Og) this.argument);
//                 return;
//             case 12:
//                 DispatchQueue this$08 = (DispatchQueue) this.target;
//                 Runnable runnable = (Runnable) this.argument;
//                 // offer returns false when the queue is full; that is raised as an error, not
//                 // dropped, and the queue is only drained after a successful offer.
//                 if (this$08.d.offer(runnable)) {
//                     this$08.a();
//                     return;
//                 } else {
//                     GenericHelper.throwIllegalState("cannot enqueue any more runnables");
//                     return;
//                 }
//             case 13:
//                 Og og = (Og) this.target;
//                 Throwable th = (Throwable) this.argument;
//                 Eg.b(og, th);
//                 return;
//             case 15:
//                 ExtensionEmbeddingBackend.SplitListenerWrapper this$09 = (ExtensionEmbeddingBackend.SplitListenerWrapper) this.target;
//                 ArrayList it2 = (ArrayList) this.argument;
//                 this$09.c.accept(it2);
//                 return;
//             case 16:
//                 FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
//                 TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
//                 try {
//                     // Any Exception fails the task through the completion source instead of
//                     // escaping the runnable.
//                     taskCompletionSource.b(firebaseMessaging.a());
//                     return;
//                 } catch (Exception e) {
//                     taskCompletionSource.a(e);
//                     return;
//                 }
//             case 18:
//                 CancellableContinuationImpl with = (CancellableContinuationImpl) this.target;
//                 HandlerContext this$010 = (HandlerContext) this.argument;
//                 int i3 = HandlerContext.g;
//                 with.v(this$010, Unit.INSTANCE);
//                 return;
//             case 19:
//                 I0 i02 = (I0) this.target;
//                 PluginErrorDetails pluginErrorDetails = (PluginErrorDetails) this.argument;
//                 I0.a(i02, pluginErrorDetails);
//                 return;
//             case 20:
//                 ImageDownload imageDownload = (ImageDownload) this.target;
//                 TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.argument;
//                 try {
//                     // Any Exception fails the task instead of escaping the runnable.
//                     taskCompletionSource2.b(imageDownload.a());
//                     return;
//                 } catch (Exception e2) {
//                     taskCompletionSource2.a(e2);
//                     return;
//                 }
//             case 21:
//                 JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
//                 JobParameters params = (JobParameters) this.argument;
//                 int i4 = JobInfoSchedulerService.a;
//                 // false tells the job scheduler that no reschedule is needed.
//                 jobInfoSchedulerService.jobFinished(params, false);
//                 return;
//             case 24:
//                 P.a((P) this.target, (OnFetchCompleteListener) this.argument);
//                 return;
//             case 25:
//                 P.a((P) this.target, (Map) this.argument);
//                 return;
//             case 26:
//                 CountDownLatch doneSignal = (CountDownLatch) this.target;
//                 PhotoGridHandler this$012 = (PhotoGridHandler) this.argument;
//                 int i5 = PhotoGridHandler.initialIndex;
//                 try {
//                     // Blocks the calling thread until the latch reaches zero, so this must not run
//                     // on the UI thread; the callback is then posted there.
//                     doneSignal.await();
//                     AppHelpers.runOnUiThread(new PhotoGridCallback(this$012, 2));
//                     return;
//                 } catch (InterruptedException e3) {
//                     // On interrupt the flag is restored and the UI callback is skipped.
//                     Thread.currentThread().interrupt();
//                     return;
//                 }
//             case 27:
//                 ComposedSource this$013 = (ComposedSource) this.target;
//                 ConfigUpdate configUpdate = (ConfigUpdate) this.argument;
//                 kotlinx.coroutines.channels.a.a(this$013, configUpdate);
//                 return;
//             case 28:
//                 ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) this.target;
//                 Typeface typeface = (Typeface) this.argument;
//                 fontCallback.c(typeface);
//                 return;
//             // Reached for type 29 and for any other unlisted value.
//             default:
//                 SidecarWindowBackend.WindowLayoutChangeCallbackWrapper this$014 = (SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.target;
//                 WindowLayoutInfo it4 = (WindowLayoutInfo) this.argument;
//                 this$014.c.accept(it4);
//                 return;
// Case 23 moved here too: no file builds a DispatchingRunnable of type 23, and MainScreenView has no isActive
// or onScrollStopped any more.
// import androidx.recyclerview.widget.RecyclerView;
// import ru.zentevia.presentation.fragment.newmain.view.MainScreenView;
//          case 23:
//              MainScreenView this$011 = (MainScreenView) this.target;
//              RecyclerView recyclerView = (RecyclerView) this.argument;
//              // Scroll state 0 is RecyclerView.SCROLL_STATE_IDLE; the callback fires only while
//              // the view is active and the list has really stopped.
//              if (this$011.isActive && recyclerView.getScrollState() == 0) {
//                  this$011.onScrollStopped();
//                  return;
//              }
//              return;
