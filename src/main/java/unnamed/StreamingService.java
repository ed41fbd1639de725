/*
 * Writes the current recording session's events as JSON to an on-disk stream, and closes or
 * deletes that stream. pushEvent is the single gate that every helper goes through. It drops an
 * event when the SDK was last started in manual mode and no recording is in progress; otherwise it
 * counts the event and appends its JSON to the stream log. The static currentStreamName and
 * eventCount describe the open stream, and both finalizeStream and deleteCurrentStream reset them.
 * Finalizing first writes a time record and then a device record.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import pro.userx.streaming.events.BaseStreamEvent;
import pro.userx.streaming.events.DeviceInfoStreamEvent;
import pro.userx.streaming.events.LogStreamEvent;
import pro.userx.streaming.events.SystemEventStreamEvent;
import pro.userx.streaming.events.TimeInfoStreamEvent;
import pro.userx.streaming.events.UserEventStreamEvent;

import userx.ClockProvider;
import userx.PreferencesStore;
import userx.RecordingManager;
import userx.ScreenInfo;
import userx.ScreenObserverState;
import userx.SdkContext;

public abstract class StreamingService {
    /**
     * Null when no stream is open. finalizeStream then returns null, and deleteCurrentStream only
     * logs.
     */
    public static String currentStreamName;
    /**
     * Counts pushEvent calls that passed the manual-mode gate, including calls whose write failed.
     * Reset to 0 whenever the stream is finalized or deleted.
     */
    public static final AtomicInteger eventCount = new AtomicInteger(0);

    public static String finalizeStream(Context context, boolean z) {
        if (currentStreamName == null) {
            UserXLog.logDebugInfo("StreamingService", "finalize stream with empty stream");
            return null;
        }
        UserXLog.logDebugInfo("StreamingService", "finalize stream");
        // The name is captured here because it is cleared before the method returns it.
        String lastStreamName = currentStreamName;
        pushTimeInfo();
        ScreenObserverState observerState = DeviceScreenObserver.state;
        UserXLog.logDebugInfo("DeviceScreenObserverService", "request cachedDisplaySize");
        // The cached display size is used when present; only when there is no cache is the screen
        // info queried from the context.
        ScreenInfo screenInfo = DeviceScreenObserver.cachedDisplaySize;
        if (screenInfo == null) {
            try {
                screenInfo = DeviceUtils.getScreenInfo(context);
            } catch (Throwable ignored) {
                // no screen info is available, so the dimensions below are sent as 0
                UserXLog.logDebugErrorWithThrowable("StreamingService", "Unable to get screen info", ignored);
            }
        }
        String apiKey = PreferencesStore.getApiKey();
        String packageName = SdkContext.instance.context.getPackageName();
        boolean isRooted = DeviceUtils.isRooted();
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        String deviceId = DeviceUtils.getDeviceId();
        String str = Build.MANUFACTURER;
        String str2 = Build.MODEL;
        String appVersionName = DeviceUtils.getAppVersionName(context);
        String valueOf = String.valueOf(DeviceUtils.getAppVersionCode(context));
        String str3 = Build.VERSION.RELEASE;
        // Without screen info, width, height, dpi and orientation are sent as 0 and the tablet
        // flag as false.
        int i = screenInfo != null ? screenInfo.width : 0;
        int i2 = screenInfo != null ? screenInfo.height : 0;
        boolean z2 = screenInfo != null && screenInfo.isTablet;
        int i3 = screenInfo != null ? screenInfo.dpi : 0;
        int i4 = screenInfo != null ? screenInfo.orientation : 0;
        String advertisingId = AppHelpers.getAdvertisingId(context);
        String userId = PreferencesStore.instance.preferences.getString("USER_ID", null);
        String orCreateExternalId = PreferencesStore.getOrCreateExternalId();
        HashMap thirdPartyIds = PreferencesStore.getThirdPartyIds();
        // The device record also goes through pushEvent. It can therefore be dropped by the
        // manual-mode gate, and it raises eventCount just before the count is reset.
        pushEvent(new DeviceInfoStreamEvent(apiKey, packageName, "4.2.9.compose", 263, isRooted, string, deviceId, str, str2, appVersionName, valueOf, str3, i, i2, z2, i3, i4, advertisingId, userId, orCreateExternalId, thirdPartyIds, z));
        currentStreamName = null;
        eventCount.set(0);
        return lastStreamName;
    }

    public static String buildStreamPath(String str) {
        // For example, the name "s1" gives the cache directory path followed by "/streams/s1".
        return SdkContext.getCacheDirPath().concat("/streams") + "/" + str;
    }

    public static void deleteCurrentStream() {
        String str;
        UserXLog.logDebugInfo("StreamingService", "deleteCurrentStream requested");
        String str2 = currentStreamName;
        if (str2 == null) {
            str = "deleteCurrentStream exit, no session";
        } else {
            // The name and count are reset before the stream directory is removed recursively.
            currentStreamName = null;
            eventCount.set(0);
            AppUtilsKt.deleteRecursively(buildStreamPath(str2));
            str = "deleteCurrentStream finished, deleted stream name: ".concat(str2);
        }
        UserXLog.logDebugInfo("StreamingService", str);
    }

    public static void pushEvent(BaseStreamEvent baseStreamEvent) {
        if (PreferencesStore.instance.preferences.getBoolean("LAST_INIT_IN_MANUAL_MODE", false)
                && !RecordingManager.instance.session.sessionRecordingInProcess.get()) {
            UserXLog.logDebugInfo("StreamingService",
                    "ignore stream push! sessionRecordingInProcess = false, event: " + baseStreamEvent.toJsonSafe());
            return;
        }
        try {
            // The count rises before serialization, so an event whose toJson throws, or whose
            // append returns false, is still counted.
            eventCount.incrementAndGet();
            String json = baseStreamEvent.toJson();
            if (!AppUtilsKt.appendToStreamLog(json)) {
                UserXLog.logDebugWarning("StreamingService", "pushEvent with writeResult=false! eventJson: " + json);
            }
        } catch (Exception e) {
            // Failures are only logged, so callers never get an exception from pushing an event.
            UserXLog.logDebugErrorWithThrowable("StreamingService", "Unable to pushEvent", e);
        }
    }

    public static void pushSystemEvent(String str, String str2, String str3) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The map always holds exactly one entry, with str2 as the key and str3 as the value.
        hashMap.put(str2, str3);
        pushEvent(new SystemEventStreamEvent(SystemClock.elapsedRealtime(), str, hashMap));
    }

    public static void pushUserEvent(String str, HashMap hashMap) {
        AtomicInteger atomicInteger = SharedAtomics.userEventsCounter;
        int i = atomicInteger.get();
        // Caps user events at 500 on a shared counter that is not reset here. For example, with
        // the counter at 499 the event is pushed, the count reaches 500, and one USER_EVENTS_LIMIT
        // system event follows. From 500 onward, calls push nothing.
        if (i < 500) {
            pushEvent(new UserEventStreamEvent(0L, str, hashMap));
            atomicInteger.incrementAndGet();
            int i2 = i + 1;
            if (i2 == 500) {
                pushEvent(new SystemEventStreamEvent(SystemClock.elapsedRealtime(), "USER_EVENTS_LIMIT", null));
            }
        }
    }

    public static void pushLogEvent(String str) {
        pushEvent(new LogStreamEvent(SystemClock.elapsedRealtime(), str));
    }

    public static void pushTimeInfo() {
        Long l;
        // Records three clocks together: wall time, the date from ClockProvider, and time since
        // boot. The ClockProvider value is 0 when that provider is unavailable or throws.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (ClockProvider.isAvailable()) {
                l = Long.valueOf(ClockProvider.getDate().getTime());
            } else {
                l = null;
            }
        } catch (Exception unused) {
            l = null;
        }
        long j = 0;
        if (l != null) {
            j = l.longValue();
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        pushEvent(new TimeInfoStreamEvent(currentTimeMillis, j, elapsedRealtime));
    }
}
