/*
 * Routes many single-method callback interfaces through one class. Each instance holds a target
 * object and an integer kind, and every callback except log casts target to the type its role
 * expects. Methods that serve several roles switch on kind: await uses 14, accept2 uses 18 and 19,
 * and onMenuItemClick uses 8 and 9, each with a default branch. accept checks 21, but both of its
 * branches do the same thing. Whoever creates an instance must pair the target type and kind with
 * the interface method that will be called, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.MessagingAnalytics;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import ru.zentevia.MainActivity;
import ru.zentevia.common.ext.ContextExt;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.ciceroneCoordinator.basket.BasketScreens;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.navigation.navigators.command.OpenDialogForResult;
import ru.zentevia.presentation.fragment.advertising.list.view.AdvertisingMenuItem;
import ru.zentevia.presentation.fragment.advertising.list.view.CampaignPreviewBlock;
import ru.zentevia.presentation.fragment.brand.BrandStoryFragment;
import ru.zentevia.presentation.fragment.contacts.ContactsFragmentListener;
import ru.zentevia.presentation.fragment.contacts.handler.ContactsRequestController;
import ru.zentevia.presentation.fragment.contacts.handler.ContactsUIHandler;
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerDialogFragment;
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerFragment;
import ru.zentevia.presentation.fragment.feed.adapter.FeedAdapter;
import ru.zentevia.presentation.fragment.feedback.page.FeedbackPageUiHandler;
import ru.zentevia.presentation.fragment.filters.FilterFragment;
import ru.zentevia.presentation.fragment.shop.draft.DraftFragment;
import ru.zentevia.presentation.fragment.shop.edit.delivery.CreateWorkDeliveryStepFragment;
import ru.zentevia.presentation.fragment.shop.edit.delivery.router.CloseListener;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.ChoosePaymentVariantsFragment;
import ru.zentevia.presentation.fragment.shop.edit.rootpage.SavingHandler;
import ru.zentevia.presentation.view.AdvancedWebView;
import ru.zentevia.presentation.view.tabs.SlidingTabLayout;

import timber.log.Timber;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;

public final class CallbackDispatcher2 implements ResultCallback6, CommandListener, Transformer5, BottomNavTabSelectedListener, View.OnLongClickListener, IndexListener, MenuItemClickListener2, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, TaskSubmitter, Consumer3, ResultConsumer, ResultFactory, TaskAwaiter, BundleConsumer, StringConsumer, ToggleListener2, io.reactivex.functions.Consumer, MainActivityDelegate, SuccessCallback, androidx.lifecycle.Observer, ContentCommitCallback, okhttp3.logging.HttpLoggingInterceptor.Logger, OnItemDeletedListener {
   /**
    * Picks the branch in the methods that switch on it. A value matching no case falls to the
    * default branch, which casts target to that branch's type.
    */
   public final int kind;
   /**
    * Its runtime type must match what the invoked callback casts it to.
    */
   public final Object target;

   /**
    * Both values are stored without checks, so a mismatch only shows up when a callback runs.
    */
   public CallbackDispatcher2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Pull-to-refresh for contacts: shows the spinner, then sets the controller to page 0 before
    * performRequest(true), so the next request targets the first page.
    */
   @Override
   public void onRefresh() {
      ContactsUIHandler handler = (ContactsUIHandler)this.target;
      SwipeRefreshLayout swipeRefresh = handler.getSwipeRefresh();
      swipeRefresh.setRefreshing(true);
      ContactsFragmentListener listener = (ContactsFragmentListener)handler.getListener();
      ContactsRequestController controller = listener.getFragment().requestController;
      controller.setPage(0);
      controller.performRequest(true);
   }

   /**
    * Every kind takes the same path: read FeedAdapter.$stable, then forward value to the target
    * action. Kind 21 only has its own case label.
    */
   @Override
   public void accept(Object value) {
      int kind = this.kind;
      FeedAdapterAction action = (FeedAdapterAction)this.target;
      switch (kind) {
         case 21: {
            // Touches the class so its static state is initialized.
            int ignored = FeedAdapter.$stable;
            action.invoke(value);
            return;
         }
         default: {
            int ignored = FeedAdapter.$stable;
            action.invoke(value);
         }
      }
   }

   /**
    * Reloads the drafts, announces a saved draft on the bus, then posts the tab index the host
    * should switch to.
    */
   @Override
   public void onToggle(boolean first, boolean switchToFirstTab) {
      ((DraftFragment)this.target).handler.reloadDrafts();
      RxBus.subject.onNext("draft_saved_autobus_key");
      // This tab is used when the first tab is not forced: 1 for a legal master user, 2 for anyone
      // else.
      int tab;
      if (UserPersisted.isLegalMaster()) {
         tab = 1;
      } else {
         tab = 2;
      }

      // Example: with switchToFirstTab false and a user who is not a legal master, 2 is posted;
      // with switchToFirstTab true, 0 is posted whatever the user type.
      int selectedTab;
      if (switchToFirstTab) {
         selectedTab = 0;
      } else {
         selectedTab = tab;
      }

      RxBus.postEvent(selectedTab, "need_switch_tab_autobus_key");
   }

   /**
    * Returns performClick's result, which is true only when a click listener on the handle ran.
    */
   @Override
   public boolean onLongClick(View view) {
      BottomSheetDragHandleView handleView = (BottomSheetDragHandleView)this.target;
      // A long press expands or collapses the sheet as a click on the handle does.
      return handleView.performClick();
   }

   /**
    * Asks the provider for its function on each change, so whatever getValue returns at that
    * moment receives the value. It must be a ValueFunction.
    */
   @Override
   public void onChanged(Object value) {
      ((ValueFunction)((ValueProvider4)this.target).getValue()).invoke(value);
   }

   /**
    * Shows a one-time tap-target hint on the tab at index 2 of the brand story screen.
    */
   @Override
   public void onIndexChanged(int index) {
      BrandStoryFragment fragment = (BrandStoryFragment)this.target;
      BrandStoryFragment.Companion companion = BrandStoryFragment.Companion;
      // All three conditions must hold: index 2, the fragment visible, and the stored setting
      // still asking for the brand_story bubble. Any other case returns with no side effects.
      if (index == 2 && !fragment.isHidden() && SettingsPersisted.isPortfolioBubbleNeeded("brand_story")) {
         PromptOptions options = new MaterialTapTargetPrompt.Builder(fragment.requireActivity());
         SlidingTabLayout tabs = fragment.tabLayout;
         // Points the hint at the third child of the tab strip; with no tab layout the target is
         // null.
         options.setTarget(tabs != null ? (TextView)tabs.tabStrip.getChildAt(2) : null);
         options.setPrimaryText(2131953162);
         options.setBackgroundColour(fragment.requireContext().getColor(2131100708));
         options.setFocalColour(fragment.requireContext().getColor(2131100594));
         ((MaterialTapTargetPrompt.Builder)options).show();
         // Disabled right after showing, so later visits to index 2 skip the hint while the
         // setting stays off.
         SettingsPersisted.disablePortfolioBubble("brand_story");
      }

   }

   /**
    * Ignores container and wraps the stored fetch response in an already completed Task.
    */
   @Override
   public Task submit(Object container) {
      ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse)this.target;
      return Tasks.forResult(response);
   }

   /**
    * Kind 14 treats target as a Callable and returns the Task it produces. Every other kind runs
    * target as a Runnable and returns a completed Task with a null result.
    */
   @Override
   public Object await(Task task) {
      try {
         int kind = this.kind;
         Object target = this.target;
         switch (kind) {
            case 14:
               return (Task)((Callable)target).call();
            default:
               ((Runnable)target).run();
               return Tasks.forResult(null);
         }
      } catch (Throwable thrown) {
         // Any exception, checked or not, propagates unwrapped. The throw keyword only lets Java
         // accept that the method ends here.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Runs once the deferred native component arrives: logs that it is available, then passes
    * provider.get() to proxy.b's set.
    */
   @Override
   public void onResult(Object result) {
      CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy)this.target;
      Provider provider = (Provider)result;
      CrashlyticsNativeComponent ignored = CrashlyticsNativeComponentDeferredProxy.c;
      Logger.b.b("Crashlytics native component now available.", (Throwable)null);
      proxy.b.set((CrashlyticsNativeComponent)provider.get());
   }

   /**
    * Builds the Crashlytics instance from the container. FirebaseApp and installations are fetched
    * directly; the native component, analytics connector and remote config are passed as deferred
    * handles; three executors are looked up by the keys held in registrar.a, registrar.b and
    * registrar.c.
    */
   @Override
   public Object create(DependencyContainer container) {
      CrashlyticsRegistrar registrar = (CrashlyticsRegistrar)this.target;
      int ignored = CrashlyticsRegistrar.d;
      long startTime = System.currentTimeMillis();
      FirebaseCrashlytics crashlytics = FirebaseCrashlytics.b((FirebaseApp)container.get(FirebaseApp.class), (FirebaseInstallationsApi)container.get(FirebaseInstallationsApi.class), container.getDeferred(CrashlyticsNativeComponent.class), container.getDeferred(AnalyticsConnector.class), container.getDeferred(FirebaseRemoteConfigInterop.class), (ExecutorService)container.get(registrar.a), (ExecutorService)container.get(registrar.b), (ExecutorService)container.get(registrar.c));
      // Wall-clock construction time. Only strictly more than 16 ms logs the warning: 17 ms logs,
      // exactly 16 ms does not.
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 16L) {
         Logger.b.b("Initializing Crashlytics blocked main for " + elapsed + " ms", (Throwable)null);
      }

      return crashlytics;
   }

   /**
    * Delivers an activity result to the web view's pending file chooser callback.
    */
   @Override
   public void invoke(Object value) {
      AdvancedWebView webView = (AdvancedWebView)this.target;
      AdvancedWebView.ImageChooserResponse response = (AdvancedWebView.ImageChooserResponse)value;
      Intent data = response.data;
      // Without a matching request code the pending callback is left as it is.
      {
         int requestCode = response.requestCode;
         int resultCode = response.resultCode;
         if (requestCode == webView.fileChooserRequestCode) {
            dispatch: {
               ValueCallback callback = webView.fileUploadCallback;
               // -1 is Android's RESULT_OK. On success the callback gets either a one-element Uri
               // array or null.
               if (resultCode == -1) {
                  if (callback == null) {
                     return;
                  }

                  Uri[] uris;
                  // No data, or a null or unparsable data string, delivers null instead of throwing.
                  try {
                     uris = data != null ? new Uri[]{Uri.parse(data.getDataString())} : null;
                  } catch (Exception e) {
                     uris = null;
                  }

                  webView.fileUploadCallback.onReceiveValue(uris);
                  // Both outcomes clear the callback after answering it, so one chooser request
                  // gets exactly one reply.
                  webView.fileUploadCallback = null;
               } else {
                  // A cancelled or failed result with no pending callback does nothing.
                  if (callback == null) {
                     break dispatch;
                  }

                  callback.onReceiveValue(null);
                  webView.fileUploadCallback = null;
               }
            }
         }
      }

   }

   /**
    * Inserts content committed by the input method into the edit text through the receive-content
    * path.
    */
   @Override
   public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle extras) {
      AppCompatEditText editText = (AppCompatEditText)this.target;
      // On API 25 and later, when bit 1 of flags is set, read permission is requested first. If
      // that request fails, the method logs and returns false.
      if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
         try {
            inputContentInfo.requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return false;
         }

         Parcelable contentInfo = (Parcelable)inputContentInfo.unwrap();
         if (extras == null) {
            extras = new Bundle();
         } else {
            // Copies the caller's extras instead of writing into them, and creates a fresh bundle
            // when none was passed.
            extras = new Bundle(extras);
         }

         extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
      }

      ClipData clip = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
      ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);
      Uri fallbackUri = inputContentInfo.getLinkUri();
      builder.setLinkUri(fallbackUri);
      builder.setExtras(extras);
      // performReceiveContent returns the part it did not consume, so true means the editor took
      // all of it.
      return ViewCompat.performReceiveContent(editText, builder.build()) == null;
   }

   /**
    * Reports the back click to analytics and resets navigation on the host, which must be a
    * MainActivity or the cast throws. It returns true, marking the back press consumed, even when
    * no activity is attached.
    */
   @Override
   public boolean handleBackPressed() {
      FilterFragment fragment = (FilterFragment)this.target;
      FilterFragment.Companion companion = FilterFragment.Companion;
      fragment.sendYandexMetric(AppmetricaEventType.FILTER_CLICK_ON_BACK_BUTTON);
      FragmentActivity activity = fragment.getActivity();
      if (activity != null) {
         ((MainActivity)activity).resetNavigation();
      }

      return true;
   }

   /**
    * Returns the stored fragment unchanged; factory is not used.
    */
   @Override
   public Object transform(Object factory) {
      Fragment fragment = (Fragment)this.target;
      BasketScreens screens = BasketScreens.INSTANCE;
      return fragment;
   }

   /**
    * Logs each message at debug level under the tag http. Timber applies the tag to the next log
    * call only.
    */
   @Override
   public void log(String message) {
      Timber.Forest forest = Timber.Forest;
      forest.tag("http");
      forest.d(message, new Object[0]);
   }

   /**
    * Passes url to ContextExt.openUrl with the context of whichever owner kind selects: 18 a
    * disclaimer dialog, 19 a disclaimer screen, any other kind the feedback page's activity.
    */
   @Override
   public void accept2(String url) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 18: {
            DisclaimerDialogFragment fragment = (DisclaimerDialogFragment)target;
            int ignored = DisclaimerDialogFragment.$stable;
            ContextExt contextExt = ContextExt.instance;
            // requireContext throws when the fragment is not attached.
            Context context = fragment.requireContext();
            ContextExt.openUrl(contextExt, context, url);
            break;
         }
         case 19: {
            DisclaimerFragment fragment = (DisclaimerFragment)target;
            DisclaimerFragment.Companion companion = DisclaimerFragment.Companion;
            ContextExt contextExt = ContextExt.instance;
            Context context = fragment.requireContext();
            ContextExt.openUrl(contextExt, context, url);
            break;
         }
         default: {
            FeedbackPageUiHandler handler = (FeedbackPageUiHandler)target;
            ContextExt contextExt = ContextExt.instance;
            MainActivity activity = handler.activity;
            ContextExt.openUrl(contextExt, activity, url);
         }
      }

   }

   /**
    * Forwards the result bundle to the command's callback; requestKey is not checked.
    */
   @Override
   public void onBundleResult(Bundle result, String requestKey) {
      OpenDialogForResult command = (OpenDialogForResult)this.target;
      command.resultCallback.invoke(result);
   }

   /**
    * Return values differ by kind: 8 returns true once a matching item is found, while 9 and the
    * default branch act on the click but return false.
    */
   @Override
   public boolean onMenuItemClick(MenuItem item) {
      int kind = this.kind;
      CloseListener resultListener = null;
      MainActivity activity = null;
      boolean handled = false;
      Object target = this.target;
      switch (kind) {
         case 8: {
            CampaignPreviewBlock block = (CampaignPreviewBlock)target;
            kotlin.jvm.functions.Function1 menuItemClickListener = block.getOnMenuItemClicked();
            // Linear search for the first configured item whose id matches. A clicked id absent
            // from getMenuItems throws NoSuchElementException instead of returning false.
            Iterator iterator = block.getMenuItems().iterator();
            while (iterator.hasNext()) {
               Object next = iterator.next();
               AdvertisingMenuItem menuItem = (AdvertisingMenuItem)next;
               if (item.getItemId() == menuItem.getId()) {
                  menuItemClickListener.invoke(next);
                  handled = true;
                  return handled;
               }
            }
            throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
         }
         case 9: {
            ChoosePaymentVariantsFragment fragment = (ChoosePaymentVariantsFragment)target;
            // Posts the save-to-drafts key on the bus, then backs out only if the host is a
            // MainActivity. Any other host gets no back press.
            String saveEventKey = SavingHandler.saveToDraftsAction;
            RxBus.postString(saveEventKey);
            FragmentActivity currentActivity = fragment.getActivity();
            if (currentActivity instanceof MainActivity) {
               activity = (MainActivity)currentActivity;
            }
            if (activity != null) {
               activity.onBackPressed();
            }
            return false;
         }
         default: {
            CreateWorkDeliveryStepFragment fragment = (CreateWorkDeliveryStepFragment)target;
            int ignored = CreateWorkDeliveryStepFragment.$stable;
            FragmentActivity currentActivity = fragment.getActivity();
            ComponentActivity backActivity;
            if (currentActivity instanceof MainActivity) {
               backActivity = (MainActivity)currentActivity;
            } else {
               backActivity = null;
            }
            // Backs out first, then tells a target fragment that implements CloseListener the
            // screen closed with publish false. Other hosts and other targets are skipped.
            if (backActivity != null) {
               backActivity.onBackPressed();
            }
            Fragment targetFragment = fragment.getTargetFragment();
            if (targetFragment instanceof CloseListener) {
               resultListener = (CloseListener)targetFragment;
            }
            if (resultListener != null) {
               Bundle bundle = new Bundle();
               bundle.putBoolean("publish", false);
               resultListener.onCloseWithBundle(bundle);
            }
            return false;
         }
      }
   }

   @Override
   public void onSuccess(Object result) {
      // Only a non-null message is handled: its intent goes to MessagingAnalytics.b, and then
      // messaging.e() is called.
      FirebaseMessaging messaging = (FirebaseMessaging)this.target;
      CloudMessage message = (CloudMessage)result;
      if (message != null) {
         Intent intent = message.getIntent();
         MessagingAnalytics.b(intent);
         messaging.e();
      }

   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable leaves as it is. The
      // RuntimeException return type is never produced; it only lets callers write throw
      // sneakyThrow(...).
      throw (T)thrown;
   }
}
