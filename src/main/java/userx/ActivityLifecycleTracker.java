/*
 * Drives recording from activity lifecycle callbacks. On resume it stores the current activity
 * and, when tracking starts, pushes activity and screen events, defers window-callback
 * installation by 700 ms and restarts a 700 ms/300 ms repeating timer; pause undoes these steps.
 * resumedCount and wasBackgrounded together detect going to background: when the count reaches 0,
 * a task posted 2 s later reports it unless a resume cancels it first. lastPausedAt links each
 * pause to the next resume: a gap over 3 s starts a new activity id, and over 20 s may also
 * refresh configs. Both delayed runnables post to a main-looper handler.
 */
package userx;

import android.app.Activity;
import android.app.Application;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import pro.userx.server.model.request.DeviceScreenType;
import pro.userx.streaming.events.ActivityStreamEvent;

import unnamed.AppUtils3;
import unnamed.CommonUtils2;
import unnamed.DeviceScreenObserver;
import unnamed.DeviceUtils;
import unnamed.ReflectionUtils2;
import unnamed.SharedAtomics;
import unnamed.StreamingService;
import unnamed.UserXLog;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak references to each RecordingSession installed as a window callback, so pause can
     * release them without keeping them alive.
     */
    public final ArrayList weakCallbacks = new ArrayList();
    /**
     * elapsedRealtime of the latest pause; while it is still 0, the first resume measures its gap
     * from boot.
     */
    public long lastPausedAt = 0L;
    /**
     * Activities currently between resume and pause; when one activity replaces another it
     * normally pauses first, so the count briefly drops to 0, which is why the background check
     * waits 2 s.
     */
    public int resumedCount = 0;
    public boolean isResumed;
    /**
     * Starts true so the very first resume counts as coming from background; only backgroundTask
     * sets it true again.
     */
    public boolean wasBackgrounded = true;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ScreenshotWatch screenshotWatch;
    /**
     * Re-posts itself every 700 ms for as long as no current activity is known, then installs
     * window callbacks once.
     */
    public final Runnable waitForActivityTask = new Runnable() {
        @Override public final void run() {
            if (AppUtils3.getCurrentActivity() == null) {
                mainHandler.postDelayed(waitForActivityTask, 700);
            } else {
                installWindowCallbacks();
            }
        }
    };
    /**
     * While true, installWindowCallbacks returns without doing anything.
     */
    public boolean installingWindows = false;
    /**
     * Reports background, with argument 20, only if no activity resumed during the 2 s wait and it
     * was not already reported, so several pauses in a row report once.
     */
    public final Runnable backgroundTask = new Runnable() {
        @Override public final void run() {
            if (resumedCount == 0) {
                UserXLog.logDebugInfo("UserXActivityLifecycleCallbacks", "looks like app in background");
                if (!wasBackgrounded) {
                    wasBackgrounded = true;
                    RecordingManager.instance.onGoToBackground(20);
                }
            }
        }
    };

    /**
     * Lazily builds one ScreenshotWatch on the activity's content resolver and caches it; a
     * failing constructor is logged and yields null, leaving the field empty so the next call
     * retries, and onActivityPaused clears it so a later call builds a new one.
     */
    public final ScreenshotWatch ensureScreenshotWatch(final Activity activity) {
        ScreenshotWatch screenshotWatch = this.screenshotWatch;
        if (screenshotWatch != null) {
            return screenshotWatch;
        } else {
            try {
                screenshotWatch = new ScreenshotWatch(activity.getContentResolver(), new ScreenshotCallback(this));
                this.screenshotWatch = screenshotWatch;
                return screenshotWatch;
            } catch (Exception e) {
                UserXLog.logDebugInfo("UserXActivityLifecycleCallbacks", "Unable to instantiate ScreenshotWatch! Msg: " + e.getMessage());
                return null;
            }
        }
    }

    /**
     * Walks the current activity's root views: popup roots get touch listeners on their
     * descendants, other roots get their Window callback wrapped in a RecordingSession, and once
     * the list is exhausted the recording strategy is started. With no current activity nothing
     * happens; any throwable ends the walk, is logged, and the strategy is not started.
     */
    public final void installWindowCallbacks() {
        if (!this.installingWindows) {
            try {
                Activity activity = AppUtils3.getCurrentActivity();
                if (activity != null) {
                    Iterator iterator = ViewsUtils.getRootViews(activity).iterator();

                    String message;
                    // The loop leaves only through the return after the last root; continue
                    // re-tests the always-true condition and skips the log line.
                    do {
                        if (!iterator.hasNext()) {
                            RecordingManager.instance.strategyHolder.getStrategy().start();
                            return;
                        }

                        TouchTarget target = (TouchTarget)iterator.next();
                        View view = target.view;
                        // Both sides are lowercased, so any class name containing "popupwindow" in
                        // any case counts as a popup.
                        if (view.getClass().getName().toLowerCase().contains("PopupWindow".toLowerCase())) {
                            PopupTouchListener.attachTouchListeners(view, target.bounds);
                            message = "PopupMenuTouchListener installed";
                        } else {
                            // The owning window is found through the root view's hidden fields
                            Object mAppWindow = ReflectionUtils2.getFieldValue(view, "mWindow");
                            if (mAppWindow == null) {
                                // Fallback to the synthetic outer-instance field, for a root view
                                // that is an inner class of its Window.
                                mAppWindow = ReflectionUtils2.getFieldValue(view, "this$0");
                            }

                            // A null or non-Window owner means the root is skipped.
                            if (!(mAppWindow instanceof Window)) {
                                continue;
                            }

                            Window appWindow = (Window)mAppWindow;
                            Window.Callback originalCallback = appWindow.getCallback();
                            // When the window's mAppName is present it must end with the
                            // activity's class name; a null value passes the check.
                            Object mAppName = ReflectionUtils2.getFieldValue(appWindow, "mAppName");
                            // Skip windows already wrapped or belonging to another activity
                            if (originalCallback instanceof RecordingSession || !(mAppName == null) && !mAppName.toString().endsWith(activity.getClass().getName())) {
                                continue;
                            }

                            // The wrapper is built around the original callback before replacing
                            // it, and it is tracked weakly for release on pause.
                            RecordingSession newWindowCallback = new RecordingSession(activity, originalCallback);
                            this.weakCallbacks.add(new WeakReference(newWindowCallback));
                            appWindow.setCallback(newWindowCallback);
                            message = "WindowCallback installed, originalClassName: " + originalCallback.getClass().getName();
                        }

                        UserXLog.logDebugInfo("UserXActivityLifecycleCallbacks", message);
                    } while(true);
                }
            } catch (Throwable throwable) {
                UserXLog.logDebugException("UserXActivityLifecycleCallbacks", throwable);
            }

        }
    }

    /**
     * Releases each wrapper still alive and clears its reference, then removes every entry that
     * was read, including those already collected; a failure during release is logged and the
     * entry is still removed.
     */
    public final void removeWindowCallbacks() {
        Iterator it = this.weakCallbacks.iterator();

        while(it.hasNext()) {
            WeakReference ref = null;

            try {
                ref = (WeakReference)it.next();
                if (ref != null && ref.get() != null) {
                    ((RecordingSession)ref.get()).release();
                    ref.clear();
                }
            } catch (Exception e) {
                UserXLog.logDebugWarning("UserXActivityLifecycleCallbacks", "removeCallback err! Msg: " + e.getMessage());
            }

            if (ref != null) {
                it.remove();
            }
        }

    }

    /**
     * Creates the screenshot watch as early as creation, ahead of any resume.
     */
    @Override public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        UserXLog.logDebugError("UserXActivityLifecycleCallbacks", "onActivityCreated " + activity.getClass());
        this.ensureScreenshotWatch(activity);
    }

    @Override public final void onActivityStarted(Activity activity) {
        UserXLog.logDebugError("UserXActivityLifecycleCallbacks", "onActivityStarted " + activity.getClass());
    }

    /**
     * Counts the resume; for the first resumed activity it either cancels a pending background
     * report or, if background was already reported, marks the app foreground.
     */
    @Override public final void onActivityResumed(final Activity activity) {
        this.resumedCount++;
        if (this.resumedCount == 1) {
            if (!this.wasBackgrounded) {
                this.mainHandler.removeCallbacks(this.backgroundTask);
            } else {
                this.wasBackgrounded = false;
            }
        }

        ApiJobScheduler.apiAvailable.set(false);
        UserXLog.logDebugInfo("ApiService", "setShouldContinue: false");
        UserXLog.logDebugError("UserXActivityLifecycleCallbacks", "onActivityResumed " + activity.getClass());
        this.isResumed = true;

        try {
            // Stores this activity as the current record; any error here is swallowed so the rest
            // of the resume still runs.
            AppUtils3.currentActivityRecord = new CaptureContext(System.currentTimeMillis() + 30L, (String)null, activity, activity.toString(), true);
        } catch (Throwable ignored) {
        }

        // Everything in the block below runs only when startTracking returns true.
        boolean isRecording = RecordingManager.instance.startTracking();
        boolean newScreenDetected = false;
        if (isRecording) {
            RecordingManager.instance.startVideoRecording();
            // Example: paused at 10 000 ms and resumed at 12 500 gives a gap of 2 500, which keeps
            // the activity id; resumed at 14 000 gives 4 000, which creates a new id and resets
            // the shared counter.
            if (SystemClock.elapsedRealtime() - this.lastPausedAt > 3000L) {
                newScreenDetected = true;
                // If manual screen recording is flagged as stopped, it is force-stopped, and a
                // STOP event is pushed only while the session manager is inactive.
                if (RecordingManager.instance.screenRecordingStopped != null && RecordingManager.instance.screenRecordingStopped.get()) {
                    UserXLog.logDebugInfo("UserX", "force manual stop");
                    RecordingManager.instance.stopScreenRecording(false);
                    if (!RecordingManager.instance.sessionManager.active.get()) {
                        StreamingService.pushSystemEvent("MANUAL_VIDEO_RECORDING", "action", "STOP");
                    }
                }

                AppUtils3.storedText = UUID.randomUUID().toString();
                UserXLog.logDebugInfo("ActivityService", "new activityId generated: " + AppUtils3.storedText);
                SharedAtomics.counter.set(0);
            }

            // The RESUME event carries the activity id, either freshly generated or kept from
            // before.
            StreamingService.pushEvent(new ActivityStreamEvent(SystemClock.elapsedRealtime(), AppUtils3.storedText, LifecycleState.RESUME));
            CommonUtils2.clearFragments();
            // The fragment cache ends up holding the activity's support fragment manager, found
            // through reflection, or stays cleared when the call returns null.
            Object fragmentManager = ReflectionUtils2.invokeMethod(activity, "getSupportFragmentManager");
            if (fragmentManager == null) {
                CommonUtils2.clearFragments();
            } else {
                CommonUtils2.fragmentsCache = fragmentManager;
            }

            // waitForActivityTask then keeps retrying every 700 ms until a current activity
            // exists.
            this.mainHandler.postDelayed(this.waitForActivityTask, 700);
            // The screen is published only when recording is allowed and the activity's simple
            // class name is not ignored.
            if (RecordingManager.isRecordingAllowed() && !DeviceScreenObserver.isIgnored(activity.getClass().getSimpleName())) {
                DeviceScreenObserver.currentScreen = new DeviceScreenHolder(activity.toString(), activity.getTitle() == null ? null : activity.getTitle().toString(), activity.getClass().getSimpleName(), DeviceScreenType.ACTIVITY, SystemClock.elapsedRealtime());
                DeviceScreenObserver.notifyScreenChanged(DeviceScreenObserver.currentScreen);
            }

            try {
                this.ensureScreenshotWatch(activity);
            } catch (Throwable e) {
                UserXLog.logDebugError("UserXActivityLifecycleCallbacks", "Unable to register screenshot watcher! " + e.getMessage());
            }

            // Any task and Timer left from an earlier resume are cancelled first, so one timer
            // runs at a time; the new one fires after 700 ms, then every 300 ms.
            TimerHelper timerHelper = TimerHelper.getInstance();
            ActivityHolderCallback callback = new ActivityHolderCallback(this);
            TimerTask previousTask = timerHelper.timerTask;
            if (previousTask != null) {
                previousTask.cancel();
            }
            Timer previousTimer = timerHelper.timer;
            if (previousTimer != null) {
                previousTimer.cancel();
            }
            timerHelper.timerTask = new TimerHelperTask(timerHelper, callback);
            (timerHelper.timer = new Timer()).schedule(timerHelper.timerTask, 700L, 300L);
            // A pending screen title is reported here and then set to null, so it is sent only
            // once.
            if (DeviceScreenObserver.pendingTitle != null) {
                UserXLog.logDebugInfo("DeviceScreenObserverService", "Registering holded screen: " + DeviceScreenObserver.pendingTitle);
                DeviceScreenObserver.reportManualScreen(DeviceScreenObserver.pendingTitle);
                DeviceScreenObserver.pendingTitle = null;
            }
        }

        // A config refresh needs a new screen, a pause gap over 20 s, and no stored request stamp
        // or one more than 20 s old; for example, a gap of 25 s with the last request 10 s ago
        // skips it, while one 30 s ago downloads configs and runs a time sync on the AsyncTask
        // pool.
        if (newScreenDetected && SystemClock.elapsedRealtime() - this.lastPausedAt > TimeUnit.SECONDS.toMillis(20L)) {
            long lastConfigsTime = PreferencesStore.instance.preferences.getLong("LAST_CONFIGS_REQUEST_STAMP", 0L);
            if (lastConfigsTime == 0L || System.currentTimeMillis() - lastConfigsTime > TimeUnit.SECONDS.toMillis(20L)) {
                RecordingManager.instance.downloadConfigs();
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new TimeSyncTask(false));
            }
        }

        // Display info is refreshed on every resume, whether or not tracking started.
        DeviceScreenObserver.observer = DeviceUtils.getScreenInfo(activity);
        UserXLog.logDebugInfo("DeviceScreenObserverService", "refresh DisplaySize, success: " + (DeviceScreenObserver.observer == null ? false : true));
    }

    /**
     * When the count reaches 0, the background check is scheduled; a following first resume
     * removes it.
     */
    @Override public final void onActivityPaused(Activity activity) {
        this.resumedCount--;
        if (this.resumedCount == 0) {
            this.mainHandler.postDelayed(this.backgroundTask, 2000);
        }

        UserXLog.logDebugInfo("UserXActivityLifecycleCallbacks", "onActivityPaused " + activity.getClass());
        CommonUtils2.clearFragments();
        AppUtils3.recentActivityRecord = new CaptureContext(System.currentTimeMillis(), (String)null, (Activity)null, activity.toString(), false);
        CaptureContext activityHolder = AppUtils3.currentActivityRecord;
        // The current record is cleared only if it belongs to this activity, so a record already
        // set by another activity survives.
        if (activityHolder != null && activityHolder.activity != null && activity == activityHolder.activity) {
            AppUtils3.currentActivityRecord = null;
            UserXLog.logDebugInfo("ActivityService", "activityHolder cleared");
        }

        // PAUSE events carry no activity id.
        StreamingService.pushEvent(new ActivityStreamEvent(SystemClock.elapsedRealtime(), (String)null, LifecycleState.PAUSE));

        // Dropping the cached watch makes the next ensureScreenshotWatch call build a fresh one.
        try {
            if (this.screenshotWatch != null) {
                this.screenshotWatch = null;
            }
        } catch (Throwable e) {
            UserXLog.logDebugError("UserXActivityLifecycleCallbacks", "Unable to unregister screenshot watcher! " + e.getMessage());
        }

        // Stamped for the gap checks on the next resume.
        this.lastPausedAt = SystemClock.elapsedRealtime();
        // Wrappers are released and the timer stopped, so nothing keeps running for the paused
        // activity.
        this.removeWindowCallbacks();
        TimerHelper timerHelper = TimerHelper.getInstance();
        TimerTask timerTask = timerHelper.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
        Timer timer = timerHelper.timer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override public final void onActivityStopped(Activity activity) {
        UserXLog.logDebugInfo("UserXActivityLifecycleCallbacks", "onActivityStopped " + activity.getClass());
    }

    @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override public final void onActivityDestroyed(Activity activity) {
        UserXLog.logDebugInfo("UserXActivityLifecycleCallbacks", "onActivityDestroyed " + activity.getClass());
    }
}
