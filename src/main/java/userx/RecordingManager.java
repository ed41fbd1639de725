/*
 * Coordinates session recording as a process-wide singleton. createInstance builds the manager and
 * installs a crash handler. initialize, which needs that instance, validates the API key and
 * account state, creates the job scheduler and recorder holder, registers memory, battery and
 * network callbacks, and starts tracking and video capture. Tracking (touch queue, event thread,
 * activity callbacks) and video capture share one gate: outside manual mode recording must be
 * allowed, and in manual mode recordingActive must also be set. Most setters write fields of the
 * shared Config, and a few also persist to preferences. Memory trimming at TRIM_MEMORY_UI_HIDDEN
 * or above stops capture and triggers an upload.
 */
package userx;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import pro.userx.server.model.request.ClientConfigsRequest;
import pro.userx.server.model.request.ClientParamsRequest;
import pro.userx.server.model.response.VideoQuality;

import userx.AppUtils;
import unnamed.BatteryReporter;
import unnamed.CommonUtils2;
import unnamed.CrashSession;
import unnamed.DeviceScreenObserver;
import unnamed.DeviceUtils;
import unnamed.ReflectionUtils;
import unnamed.SharedAtomics;
import unnamed.StreamingService;
import unnamed.UserXLog;

public class RecordingManager {

    static {
        // Runs at class load: initializes the preferences store and, only when none exists yet, an
        // SdkContext. Both are built from getApplication, which uses reflection here because
        // applicationRef is still null. Exceptions are printed, not thrown, since one escaping a
        // static initializer would fail class loading with ExceptionInInitializerError.
        try {
            PreferencesStore.init(getApplication());
            Application application = getApplication();
            if (SdkContext.instance == null) {
                SdkContext sdkContext = SdkContext.instance = new SdkContext(application);
                try {
                    // fails when no application context is available yet
                    sdkContext.context.getPackageName();
                } catch (NullPointerException ignored) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Held weakly, so it never keeps the Application alive. initialize sets it after its setup
     * steps, and getApplication falls back to reflection while it is null or cleared.
     */
    public static WeakReference<Application> applicationRef;

    public final Config settings;
    /**
     * Set true by stopScreenRecording and false by startScreenRecording.
     */
    public final AtomicBoolean screenRecordingStopped;
    public final RecordingRules sessionState;
    public final ActivityLifecycleTracker activityCallbacks;
    public final BoundedExecutorHolder executor;

    /**
     * Both stay null until initialize creates them, so stopRecording, downloadConfigs,
     * onGoToBackground and video start need a prior initialize.
     */
    public StrategyHolder screenRecorder;
    public ApiJobScheduler apiService;

    /**
     * screenRecordingActive follows the manual start and stop calls. initialized is set once
     * initialize passes its checks; after that, further initialize calls only log an error, and
     * the setters that test it begin to work.
     */
    public static final AtomicBoolean screenRecordingActive = new AtomicBoolean(false);
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Views are held weakly, so entries can outlive their view; removeTrackedView drops cleared
     * ones.
     */
    public static final Vector<WeakReference<View>> trackedViews = new Vector<>();
    /**
     * Capacity 1000. startTracking creates it and stopRecording nulls it; while it is null,
     * enqueueTouch drops events.
     */
    public ArrayBlockingQueue<FrameEvent> touchQueue;
    /**
     * Consumer of touchQueue, started by startTracking and interrupted by stopRecording.
     */
    public Thread eventThread;
    public static RecordingManager instance;

    /**
     * Replaces any previous instance. The current default uncaught-exception handler is saved in
     * CrashSession.uncaughtHandler before CrashHandler takes its place. Must be called before
     * initialize, which dereferences instance.
     */
    public static RecordingManager createInstance() {
        instance = new RecordingManager();
        CrashSession.uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        return instance;
    }

    /**
     * Reuses Config.instance when present, or creates and publishes one, so every manager and
     * Config.instance share one Config object.
     */
    private RecordingManager() {
        Config config = Config.instance;
        if (config == null) {
            config = new Config();
            Config.instance = config;
        }
        this.settings = config;
        this.screenRecordingStopped = new AtomicBoolean(false);
        this.activityCallbacks = new ActivityLifecycleTracker();
        this.sessionState = new RecordingRules();
        this.executor = new BoundedExecutorHolder(10);
    }

    /**
     * Both stored values must permit recording: ALLOW_RECORD_SESSION defaults to true and
     * ACCOUNT_INACTIVE_TIME defaults to 0. For example, an inactive time of 60000 makes this false
     * even while recording is allowed.
     */
    public static boolean isRecordingAllowed() {
        return PreferencesStore.instance.preferences.getBoolean("ALLOW_RECORD_SESSION", true)
                && PreferencesStore.instance.preferences.getLong("ACCOUNT_INACTIVE_TIME", 0L) == 0L;
    }

    /**
     * Releases the video strategy and stops the touch consumer. With fullStop it also detaches
     * window and lifecycle callbacks and cancels the timer. Needs screenRecorder, which initialize
     * creates.
     */
    public static void stopRecording(boolean fullStop) {
        UserXLog.logDebugInfo("UserX","stopRecording requested");
        if (instance == null) {
            return;
        }
        instance.screenRecorder.getStrategy().release();
        instance.screenRecorder.strategy = null;
        // The queue is cleared and dropped only when an event thread exists. Without a queue,
        // enqueueTouch does nothing until startTracking makes a new one.
        if (instance.eventThread != null) {
            instance.eventThread.interrupt();
            if (instance.touchQueue != null) {
                instance.touchQueue.clear();
                instance.touchQueue = null;
            }
        }

        if (fullStop) {
            // Resetting resumed lets the next startTracking replay onActivityResumed for the
            // current activity.
            instance.activityCallbacks.resumed = false;
            instance.activityCallbacks.installingWindows = true;
            CommonUtils2.clearFragments();
            try {
                if (instance.activityCallbacks.screenshotWatcher != null) {
                    instance.activityCallbacks.screenshotWatcher = null;
                }
            } catch (Throwable throwable) {
                UserXLog.logDebugError("UserXActivityLifecycleCallbacks", "Unable to unregister screenshot watcher! " + throwable.getMessage());
            }

            instance.activityCallbacks.removeWindowCallbacks();
            // The task and its timer are each cancelled only when present.
            TimerHelper timerHelper = TimerHelper.getInstance();
            TimerTask task = timerHelper.task;
            if (task != null) {
                task.cancel();
            }
            Timer timer = timerHelper.timer;
            if (timer != null) {
                timer.cancel();
            }
            AppUtils.getCurrentActivity();
            // The reflective lookup lets unregistering work without applicationRef; a null result
            // skips it.
            Application application = getCurrentApplication();
            if (application != null)
                application.unregisterActivityLifecycleCallbacks(instance.activityCallbacks);
        }
    }

    /**
     * Calls the static ActivityThread.currentApplication through reflection; any failure, such as
     * a missing class or method, yields null instead of an exception.
     */
    public static Application getCurrentApplication() {
        try {
            Class<?> activityThread = ReflectionUtils.classForName("android.app.ActivityThread");
            return (Application) activityThread
                    .getMethod("currentApplication")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            return null;
        }
    }

    public static Application getApplication() {
        if (applicationRef != null && applicationRef.get() != null) {
            return applicationRef.get();
        } else {
            return getCurrentApplication();
        }
    }

    /**
     * Validates in order: a non-empty key, the key format, then the account state. Any failure
     * logs and returns without touching initialized, so a later call can try again.
     */
    public static void initialize(Application application, String apiKey, boolean manualMode, boolean sessionMode) {
        UserXLog.logInfo("Start initialization" + (manualMode ? ", manual mode" : "") +
                (sessionMode ? ", trigger mode" : ""));

        if (TextUtils.isEmpty(apiKey)) {
            UserXLog.logError("ApiKey is empty");
            return;
        }

        // Only the first 36 characters must form a version-3 or version-4 UUID whose variant digit
        // is a lowercase 8, 9, a or b; trailing characters are allowed. For example,
        // 123e4567-e89b-42d3-a456-426614174000 passes, while the same key with an uppercase A in
        // the variant position fails.
        if (apiKey.length() < 36
                || !apiKey.substring(0, 36).matches("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[34][0-9a-fA-F]{3}-[89ab][0-9a-fA-F]{3}-[0-9a-fA-F]{12}")) {
            UserXLog.logInfo("ApiKey is not valid");
            return;
        }

        // The inactive-account block applies only when the stored VERSION_CODE equals the running
        // app's code, so a new app version bypasses it. With ACCOUNT_INACTIVE_TIME 3600000 and a
        // start time of 1000, initialization is refused until the clock passes 3601000. After that
        // it proceeds, though isRecordingAllowed stays false while the stored inactive time is
        // non-zero.
        if (PreferencesStore.instance.preferences.getLong("ACCOUNT_INACTIVE_TIME", 0L) > 0L
                && PreferencesStore.instance.preferences.getLong("VERSION_CODE", 0L) == DeviceUtils.getAppVersionCode(getApplication())) {
            // checking that account still inactive
            long inactiveStartTime = PreferencesStore.instance.preferences.getLong("ACCOUNT_INACTIVE_START_TIME", 0L);
            if (PreferencesStore.instance.preferences.getLong("ACCOUNT_INACTIVE_TIME", 0L) + inactiveStartTime
                    > System.currentTimeMillis()) {
                UserXLog.logError("The account is not active");
                return;
            }
        }

        if (!initialized.get()) {
            // A null application falls back to the reflective lookup.
            if (application == null) {
                application = getCurrentApplication();
            }

            // Requires createInstance to have run; apiService and screenRecorder must exist before
            // startTracking and startVideoRecording below.
            instance.apiService = new ApiJobScheduler(application);
            instance.screenRecorder = new StrategyHolder();

            // Manual mode is kept in memory and persisted as LAST_INIT_IN_MANUAL_MODE; sessionMode
            // goes into sdkInitialized.
            instance.sessionState.manualSessionMode.set(manualMode);
            SharedPreferences.Editor manualModeEditor = PreferencesStore.instance.preferences.edit();
            manualModeEditor.putBoolean("LAST_INIT_IN_MANUAL_MODE", manualMode);
            manualModeEditor.apply();
            instance.sessionState.sdkInitialized.set(sessionMode);

            // Set before tracking starts, so setters guarded by initialized work from here on,
            // even if the try block below fails.
            initialized.set(true);

            // On an app version change both permission flags are reset to true. This must come
            // before the VERSION_CODE write that follows, or the comparison would always see the
            // current code.
            if (PreferencesStore.instance.preferences.getLong("VERSION_CODE", 0L) != DeviceUtils.getAppVersionCode(getApplication())) {
                SharedPreferences.Editor recordEditor = PreferencesStore.instance.preferences.edit();
                recordEditor.putBoolean("ALLOW_RECORD_SESSION", true);
                recordEditor.apply();
                SharedPreferences.Editor videoEditor = PreferencesStore.instance.preferences.edit();
                videoEditor.putBoolean("ALLOW_SAVE_VIDEO", true);
                videoEditor.apply();
            }

            long mVersionCode = DeviceUtils.getAppVersionCode(getApplication());
            SharedPreferences.Editor versionEditor = PreferencesStore.instance.preferences.edit();
            versionEditor.putLong("VERSION_CODE", mVersionCode);
            versionEditor.apply();

            // startTracking must run first, because startVideoRecording does nothing unless
            // screenshotInProgress is set, and startTracking sets it.
            instance.startTracking();
            instance.startVideoRecording();

            application.registerComponentCallbacks(new MemoryCallbacks(instance));

            // Assigned this late, so the getApplication calls above still used the reflective
            // lookup.
            applicationRef = new WeakReference<>(application);

            AsyncTask.THREAD_POOL_EXECUTOR.execute(new TimeSyncTask(true));

            // Any failure here logs and returns before the end log while initialized stays true,
            // so a retry only reports that the SDK is already initialized.
            try {
                Context context = getApplication();
                PreferencesStore.init(context);
                SharedPreferences.Editor apiKeyEditor = PreferencesStore.instance.preferences.edit();
                apiKeyEditor.putString("API_KEY", apiKey);
                apiKeyEditor.apply();
                // Clears jobs under these three ids before new ones are scheduled; 2147483146 is
                // also the id used for the icon upload in DataUploadTask.
                JobScheduler jobScheduler = (JobScheduler) instance.apiService.context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                jobScheduler.cancel(2147483147);
                jobScheduler.cancel(2147483146);
                jobScheduler.cancel(2147483145);
                // Scheduled after the stale jobs are cancelled, so its own job under 2147483147 stays.
                // Relies on apiService, which is assigned above, for its context.
                instance.downloadConfigs();

                IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                BatteryReceiver powerMonitor = new BatteryReceiver();
                context.registerReceiver(powerMonitor, filter);

                IntentFilter intflt = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
                context.registerReceiver(networkChangeReceiver, intflt);
            } catch (Exception exception) {
                UserXLog.logDebugException("UserX", exception);
                return;
            }

            UserXLog.logInfo("End initialization");
            StreamingService.pushLogEvent("UserX.init end");
        } else {
            UserXLog.logError("UserX already initialized");
        }
    }

    /**
     * Starts the recorder strategy only after startTracking has set screenshotInProgress and the
     * same gate as startTracking passes, then also requires isVideoSaveAllowed. Without tracking,
     * the default message is logged and nothing starts. For example, in manual mode with
     * recordingActive false, the not-allowed message is logged.
     */
    public final void startVideoRecording() {
        String message = "Unable to start video recording without " + "session recording!";
        if (sessionState.screenshotInProgress.get()) {
            final AtomicBoolean manualMode = sessionState.manualSessionMode;
            if (!manualMode.get() && RecordingManager.isRecordingAllowed()
                    || RecordingManager.isRecordingAllowed() && manualMode.get() && manualMode.get() && sessionState.recordingActive.get()) {
                if (RecordingRules.isVideoSaveAllowed()) {
                    screenRecorder.getStrategy().start();
                    message = "video recording started";
                } else {
                    message = "video recording not allowed: allowScreenRecording is false";
                }
            } else {
                message = "video recording not allowed: session recording not allowed or manual start event not accepted";
            }
        }
        UserXLog.logDebugInfo("UserX", message);
    }

    /**
     * Returns true once tracking is running. The gate passes in automatic mode with recording
     * allowed, or in manual mode with recording allowed and recordingActive set.
     */
    public final boolean startTracking() {
        final AtomicBoolean manualMode = sessionState.manualSessionMode;
        boolean allowRecord = false;
        if (!manualMode.get() && isRecordingAllowed()
                || RecordingManager.isRecordingAllowed() && manualMode.get() && manualMode.get() && sessionState.recordingActive.get()) {
            sessionState.screenshotInProgress.set(true);
            // The queue survives restarts unless stopRecording dropped it, and a new consumer
            // always takes the current queue.
            if (touchQueue == null) {
                touchQueue = new ArrayBlockingQueue<>(1000);
            }

            // A fresh consumer starts when none exists, when the previous one was interrupted by
            // stopRecording, or when it has finished.
            if (eventThread == null || eventThread.isInterrupted() || !eventThread.isAlive()) {
                eventThread = new Thread(new TouchSaveTask(touchQueue));
                eventThread.start();
            }

            Application application = getCurrentApplication();
            // Unregistering first keeps the callbacks from being registered twice across repeated
            // calls.
            application.unregisterActivityLifecycleCallbacks(activityCallbacks);
            activityCallbacks.installingWindows = false;
            application.registerActivityLifecycleCallbacks(activityCallbacks);

            Activity activity = AppUtils.getCurrentActivity();
            // An activity that resumed before registration gets no onActivityResumed callback, so
            // it is replayed for the current one.
            if (!activityCallbacks.resumed && activity != null) {
                    activityCallbacks.onActivityResumed(activity);
            }
            UserXLog.logDebugInfo("UserX", "tracking session started");
            allowRecord = true;
        } else {
            UserXLog.logDebugInfo("UserX", "tracking session not allowed");
        }
        return allowRecord;
    }

    /**
     * Ignored before initialize; the flag is kept in settings.screenshotsEnabled, in memory only.
     */
    public final void setSessionEnabled(boolean argument) {
        if (!initialized.get()) {
            return;
        }

        instance.settings.screenshotsEnabled = argument;
    }

    /**
     * Writes settings.captureEnabled with no initialized check, so it also works before
     * initialize.
     */
    public final void setAutoStart(boolean argument) {
        instance.settings.captureEnabled = argument;
    }

    /**
     * Writes settings.sendEvents; it is not guarded by initialized and not persisted.
     */
    public final void setAudioEnabled(boolean argument) {
        instance.settings.sendEvents = argument;
    }

    /**
     * Writes settings.sendScreenshots on this manager's Config, which is the same shared object.
     */
    public final void setLowMemoryMode(boolean argument) {
        settings.sendScreenshots = argument;
    }

    /**
     * Ignored before initialize; writes settings.wifiOnly.
     */
    public final void setLocationEnabled(boolean argument) {
        if (!initialized.get()) {
            return;
        }

        instance.settings.wifiOnly = argument;
    }

    /**
     * Ignored before initialize; writes settings.touchEnabled.
     */
    public final void setUploadOnWifi(boolean argument) {
        if (!initialized.get()) {
            return;
        }

        instance.settings.touchEnabled = argument;
    }

    public final void setUploadInProgress(boolean argument) {
        if (!initialized.get()) {
            return;
        }

        instance.settings.uploadInProgress = argument;
    }

    /**
     * Each video quality setter stores the enum in settings and persists its integer value under
     * VIDEO_QUALITY; none of them checks initialized.
     */
    public final void setVideoQualityHigh() {
        int value = (instance.settings.videoQuality = VideoQuality.HIGH).getValue();
        SharedPreferences.Editor editor = PreferencesStore.instance.preferences.edit();
        editor.putInt("VIDEO_QUALITY", value);
        editor.apply();
    }

    public final void setVideoQualityMedium() {
        int value = (instance.settings.videoQuality = VideoQuality.MEDIUM).getValue();
        SharedPreferences.Editor editor = PreferencesStore.instance.preferences.edit();
        editor.putInt("VIDEO_QUALITY", value);
        editor.apply();
    }

    public final void setVideoQualityLow() {
        int value = (instance.settings.videoQuality = VideoQuality.LOW).getValue();
        SharedPreferences.Editor editor = PreferencesStore.instance.preferences.edit();
        editor.putInt("VIDEO_QUALITY", value);
        editor.apply();
    }

    /**
     * Writes settings.sendRecordings.
     */
    public final void setCameraEnabled(boolean argument) {
        instance.settings.sendRecordings = argument;
    }

    /**
     * Sets settings.sendVideos to true; it takes no argument that could clear it.
     */
    public final void setPendingFlag() {
        settings.sendVideos = true;
    }

    /**
     * Stores the id, map and frequency even when validation then fails. Drawing turns on only for
     * a non-negative id and a live object whose class name is exactly
     * com.google.android.gms.maps.GoogleMap, so a subclass is rejected. For example, mapViewId -1
     * logs an error and leaves drawing false.
     */
    public final void setGoogleMap(int mapViewId, Object googleMap, long captureFrequencyMs) {
        if (!initialized.get()) {
            return;
        }

        MapSnapshotter.mapViewId = mapViewId;
        MapSnapshotter.mapViewRef = googleMap == null ? null : new WeakReference<>(googleMap);
        MapSnapshotter.captureFrequencyMs = captureFrequencyMs;

        MapSnapshotter.drawing = false;
        if (mapViewId > -1 && MapSnapshotter.mapViewRef != null && MapSnapshotter.mapViewRef.get() != null) {
                String viewMapClassName = MapSnapshotter.mapViewRef.get().getClass().getName();
                if (viewMapClassName.equals("com.google.android.gms.maps.GoogleMap")) {
                    MapSnapshotter.drawing = true;
                } else {
                    UserXLog.logError("googleMap must be of type GoogleMap");
                }
        } else {
            UserXLog.logError("containerId is not valid or googleMap is null");
        }
    }

    public final void setGoogleMapFragment(Object supportMapFragment, Object googleMap) {
        if (!initialized.get()) {
            return;
        }

        MapSnapshotter.mapViewRef = googleMap == null ? null : new WeakReference<>(googleMap);
        MapSnapshotter.drawing = false;
        if (supportMapFragment != null && MapSnapshotter.mapViewRef != null && MapSnapshotter.mapViewRef.get() != null) {
                String viewMapClassName = MapSnapshotter.mapViewRef.get().getClass().getName();
                // The fragment type is looked up by name; a null result counts as invalid.
                Class supportMapFragmentClass = ReflectionUtils.classForName("com.google.android.gms.maps.SupportMapFragment");
                if (viewMapClassName.equals("com.google.android.gms.maps.GoogleMap")
                        && supportMapFragmentClass != null
                        && supportMapFragmentClass.isInstance(supportMapFragment)) {
                    MapSnapshotter.drawing = true;
                    // The fragment reference is replaced only on success; on failure the previous
                    // one stays while drawing is false.
                    MapSnapshotter.supportMapFragmentRef = new WeakReference<>(supportMapFragment);
                } else {
                    UserXLog.logError("googleMap must be of type GoogleMap or supportMapFragment must be of type SupportMapFragment");
                }
        } else {
            UserXLog.logError("supportMapFragment is null or googleMap is null");
        }
    }

    /**
     * Reads the field named map from the MapView by reflection and tracks that object; drawing
     * turns on only when it is non-null. The frequency is stored in every case, and a null or
     * non-MapView argument logs an error and leaves mapViewRef unchanged.
     */
    public final void setGoogleMapView(long captureFrequencyMs, Object mapView) {
        if (!initialized.get()) {
            return;
        }

        MapSnapshotter.captureFrequencyMs = captureFrequencyMs;
        MapSnapshotter.drawing = false;
            Class mapViewType = ReflectionUtils.classForName("com.google.android.gms.maps.MapView");
            if (mapViewType != null && mapViewType.isInstance(mapView)) {
                Object mapClass = ReflectionUtils.getFieldValue(mapView,"map");
                MapSnapshotter.mapViewRef = new WeakReference<>(mapClass);
                if (MapSnapshotter.mapViewRef.get() != null) {
                    MapSnapshotter.drawing = true;
                    MapSnapshotter.mapViewContextRef = new WeakReference<>(mapView);
                }
            } else {
                UserXLog.logError("googleMapView must be of type MapView");
            }
    }

    /**
     * Not guarded by initialized. The frequency, surface flag and view are stored in
     * MapSnapshotter only when mapView is an instance of com.yandex.mapkit.mapview.MapView.
     */
    public final void setYandexMapView(Object mapView, long captureFrequencyMs, boolean drawWithoutSurface) {
        int mapViewId = MapSnapshotter.mapViewId;
        Class mapViewType = ReflectionUtils.classForName("com.yandex.mapkit.mapview.MapView");
        if (mapViewType != null && mapViewType.isInstance(mapView)) {
            MapSnapshotter.yandexCaptureFrequencyMs.set(captureFrequencyMs);
            MapSnapshotter.drawWithoutSurface.set(drawWithoutSurface);
            MapSnapshotter.yandexMapViewRef = new WeakReference<>(mapView);
        } else {
            UserXLog.logError("yandexMapView must be of type MapView");
        }
    }

    /**
     * put blocks the caller while 1000 events wait for the consumer thread, and it throws
     * InterruptedException if interrupted meanwhile. After stopRecording drops the queue, events
     * are discarded.
     */
    public final void enqueueTouch(WindowNodeGroup windowNodes, NativeViewInfo nativeViewInfo, GestureType gestureType) throws InterruptedException {
        if (touchQueue != null) {
            touchQueue.put(new FrameEvent(RedrawReason.TOUCH, gestureType, windowNodes, nativeViewInfo));
        }
    }

    /**
     * An ON_TRIM_MEMORY event is pushed only if the stream already holds events. Only levels at or
     * above TRIM_MEMORY_UI_HIDDEN (20) stop recording and start an upload, and only when an
     * application is found. For example, level 5 just logs and records the event, while level 20
     * or 40 releases capture.
     */
    public final void onGoToBackground(int trimMemory) {
        UserXLog.logDebugInfo("UserX", "onGoToBackground, memoryLevel: " + trimMemory);
        AtomicLong lastEventTime = BatteryReporter.lastEventTime;
        boolean isStreamExist = false;
        if (StreamingService.eventsCount.get() > 0) {
            StreamingService.pushSystemEvent("ON_TRIM_MEMORY", "level", String.valueOf(trimMemory));
            isStreamExist = true;
        }
        final Application application = getApplication();
        // stopRecording(false) keeps the lifecycle callbacks registered; the cached bitmaps and
        // view references are dropped to free memory.
        if (application != null && trimMemory >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            stopRecording(false);
            ScreenshotUtils.cachedMainBitmap = null;
            ScreenshotUtils.cachedPixelCopyBitmap = null;
            ScreenshotUtils.userSurfaceViews.clear();
            MapSnapshotter.snapshotBitmap = null;
            MapSnapshotter.overlayBitmap = null;
            if (AppUtils.currentActivityRecord != null) {
                AppUtils.currentActivityRecord.sliderRef = null;
            }
            DeviceScreenObserver.currentScreen = null;
            // With no events, only uploadSession(null, true) is attempted, called directly on the
            // callback thread. Otherwise DataUploadTask finishes and uploads the session on the
            // bounded executor.
            if (!isStreamExist) {
                UserXLog.logDebugInfo("UserX", "trimMemory with empty stream, upload session ignored");
                UserXLog.logDebugInfo("UserX", "trying to upload video only");
                try {
                    apiService.uploadSession(null, true);
                } catch (Exception exception) {
                    UserXLog.logDebugException("UserX", exception);
                }
            } else {
                DataUploadTask task = new DataUploadTask(this, application);
                executor.executor.execute(task);
            }
        }
    }

    /**
     * Writes settings.flushIntervalMs, in memory only.
     */
    public final void setMaxDuration(long maxDuration) {
        settings.flushIntervalMs = maxDuration;
    }

    /**
     * The int is widened to long, kept in settings.maxCacheBytes and persisted as MAX_SPACE_SIZE.
     */
    public final void setMaxSpaceSize(int maxSpaceSize) {
        long maxCacheBytes = instance.settings.maxCacheBytes = maxSpaceSize;
        SharedPreferences.Editor editor = PreferencesStore.instance.preferences.edit();
        editor.putLong("MAX_SPACE_SIZE", maxCacheBytes);
        editor.apply();
    }

    /**
     * Stored in settings.cacheSizeBytes, which startScreenRecordingWithDelay reads as its delay in
     * milliseconds.
     */
    public final void setDelay(long delay) {
        settings.cacheSizeBytes = delay;
    }

    /**
     * Stored in settings.lastUploadTime.
     */
    public final void setBufferSize(int bufferSize) {
        instance.settings.lastUploadTime = bufferSize;
    }

    public final void setSnapshotInterval(int snapshotInterval) {
        settings.snapshotInterval = snapshotInterval;
    }

    /**
     * Writes settings.sendCrashReports.
     */
    public final void setTrackingEnabled(boolean argument) {
        instance.settings.sendCrashReports = argument;
    }

    /**
     * Writes settings.scrollEnabled.
     */
    public final void setDebugMode(boolean argument) {
        settings.scrollEnabled = argument;
    }

    /**
     * Writes settings.debugMode.
     */
    public final void setDebugLogging(boolean argument) {
        instance.settings.debugMode = argument;
    }

    /**
     * Refused in manual session mode; otherwise it needs initialize and
     * MANUAL_VIDEO_RECORD_ENABLED, which defaults to true. The START event and flags are set
     * before startVideoRecording, whose own checks may still keep the recorder from starting.
     */
    public final void startScreenRecording() {
        UserXLog.logDebugInfo("UserX", "startScreenRecording requested");
        if (sessionState.manualSessionMode.get()) {
            UserXLog.logDebugInfo("UserX", "Manual video recording not allowed in manual session mode");
            return;
        }

        if (initialized.get() && instance != null
                && PreferencesStore.instance.preferences.getBoolean("MANUAL_VIDEO_RECORD_ENABLED", true)) {
            AtomicLong lastEventTime = BatteryReporter.lastEventTime;
            StreamingService.pushSystemEvent("MANUAL_VIDEO_RECORDING", "action", "START");
            UserXLog.logDebugInfo("UserX", "startScreenRecording applied");
            screenRecordingStopped.set(Boolean.FALSE);
            screenRecordingActive.set(Boolean.TRUE);
            startVideoRecording();
        }
    }

    /**
     * Uses settings.cacheSizeBytes as milliseconds. setDelay(3000) posts the start to the main
     * looper three seconds later, while 0 or a negative value starts at once on the calling
     * thread.
     */
    public final void startScreenRecordingWithDelay() {
        long delay = settings.cacheSizeBytes;
        if (delay > 0) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DelayedRecordingTask(this), delay);
        } else {
            startScreenRecording();
        }
    }

    /**
     * Same gates as startScreenRecording. uploadSession only decides whether a STOP event is
     * pushed; no upload happens here.
     */
    public final void stopScreenRecording(boolean uploadSession) {
        UserXLog.logDebugInfo("UserX", "stopScreenRecording requested");
        if (sessionState.manualSessionMode.get()) {
            UserXLog.logDebugInfo("UserX", "Manual video recording not allowed in manual session mode");
            return;
        }
        if (initialized.get()
                && instance != null && PreferencesStore.instance.preferences.getBoolean("MANUAL_VIDEO_RECORD_ENABLED", true)) {
            screenRecorder.getStrategy().release();
            screenRecorder.strategy = null;
            screenRecordingStopped.set(Boolean.TRUE);
            screenRecordingActive.set(Boolean.FALSE);
            UserXLog.logDebugInfo("UserX", "stopScreenRecording applied");
            if (uploadSession) {
                AtomicLong lastEventTime = BatteryReporter.lastEventTime;
                StreamingService.pushSystemEvent("MANUAL_VIDEO_RECORDING", "action", "STOP");
            }
        }
    }

    /**
     * Needs ALLOW_RECORD_SESSION and manual mode. ACCOUNT_INACTIVE_TIME is checked later, inside
     * startTracking through isRecordingAllowed.
     */
    public final void startSession() {
        UserXLog.logDebugInfo("UserX", "manual session start requested");
        if (PreferencesStore.instance.preferences.getBoolean("ALLOW_RECORD_SESSION", true)
                && sessionState.manualSessionMode.get()) {
            // Handler() binds to the calling thread's Looper, so this must be called from a thread
            // that has one, such as the main thread.
            new Handler().post(new ManualSessionTask(this));
        } else {
            UserXLog.logDebugInfo("UserX", "startSession not allowed");
        }
    }

    /**
     * Requires apiService from initialize; a null context logs and exits. The serialized
     * ClientConfigsRequest is scheduled as a job under 2147483147, and any failure is logged
     * rather than thrown.
     */
    public final void downloadConfigs() {
        Context context = apiService.context;
        if (context == null) {
            StreamingService.pushLogEvent("DownloadConfigs: empty context");
            UserXLog.logDebugInfo("ApiService", "requested DownloadConfigs with empty context! Exit.");
            return;
        }
        StreamingService.pushLogEvent("DownloadConfigs: start");
        UserXLog.logDebugInfo("ApiService", "Initiated configs download");
        try {
            String request = AppUtils.toJson(new ClientConfigsRequest(context));
            HashMap<String, String> params = new HashMap<>();
            params.put("ACTION", ApiAction.REQUEST_CONFIGS.name());
            params.put("REQUEST", request);
            apiService.scheduleJob(params, false, 2147483147);
        } catch (Exception exception) {
            UserXLog.logDebugException("ApiService", exception);
        }
    }

    /**
     * Before initialize, only the latest title is held in pendingTitle, so an earlier pending
     * title is overwritten.
     */
    public final void registerScreen(String screenName) {
        if (!initialized.get()) {
            UserXLog.logDebugInfo("UserX", "Screen registration holded, UserX not initialed or no valid activity. Title: " + screenName);
            DeviceScreenObserver.pendingTitle = screenName;
            return;
        }
        DeviceScreenObserver.reportManualScreen(screenName);
    }

    /**
     * Static and gated by isRecordingAllowed, and the user event is pushed either way. Without
     * initialize or a current activity it counts as a background event. The first such event after
     * timeInfoPushed is cleared also pushes time info, and DataUploadTask clears that flag at each
     * upload.
     */
    public static void addClientParams(ClientParamsRequest clientParamsRequest) {
        if (!isRecordingAllowed()) {
            UserXLog.logDebugInfo("UserX", "addClientParams not allowed!");
            return;
        }

        final String key = clientParamsRequest.getFirstArg();
        final String value = clientParamsRequest.getSecondArg();
        UserXLog.logDebugInfo("UserX", "addClientParams: " + key);

        Activity activity = AppUtils.getCurrentActivity();
        if (Boolean.TRUE.equals(initialized.get()) && activity != null) {
            StreamingService.pushUserEvent(key, value);
        } else {
            final AtomicInteger count = SharedAtomics.backgroundEventCount;
                UserXLog.logDebugInfo("UserEventsService", "write background event (firstArg: " + key + ")");
                StreamingService.pushUserEvent(key, value);
                AtomicBoolean needResetTime = SharedAtomics.timeInfoPushed;
                if (Boolean.FALSE.equals(needResetTime.get())) {
                    needResetTime.set(true);
                    StreamingService.pushTimeInfo();
                }
        }
    }

    /**
     * Removes every entry whose view is the given one or has been collected, and keeps the rest.
     * Removal goes through the iterator to avoid ConcurrentModificationException. Does nothing
     * before initialize.
     */
    public final void removeTrackedView(View view) {
        if (initialized.get()) {
            final Iterator<WeakReference<View>> viewIterator = trackedViews.iterator();
            while (viewIterator.hasNext()) {
                final WeakReference<View> view1 = viewIterator.next();
                final View view2 = view1.get();
                if (view2 != null && view2 != view) {
                    continue;
                }
                viewIterator.remove();
            }
        }
    }

}
