/*
 * Fetches the client configuration from the console endpoint with a JSON POST and turns the answer
 * into stored preferences and recorder actions. requestConfigs first stamps the request time, then
 * sends the body over an instrumented HTTPS connection, and on a 200 reply parses it through
 * AppUtils3 into a ClientConfigApiResponse. A blocked or inactive account stores its blocking
 * duration, its start time and the app version code, while an OK reply copies each config flag
 * into PreferencesStore. After any 200 reply the method goes on to stop, start or trim an already
 * initialized RecordingManager to match the new settings. Failures and non-200 codes return early.
 */
package userx;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.SSLException;

import org.json.JSONObject;

import pro.userx.server.model.response.ClientConfigApiResponse;
import pro.userx.server.model.response.ErrorCode;
import pro.userx.server.model.response.Status;

import unnamed.AppUtils3;
import unnamed.DeviceUtils;
import unnamed.StreamingService;
import unnamed.UserXLog;

/**
 * Each requestConfigs call runs one blocking HTTPS request on the calling thread, using the
 * context and the console SSL context that come from BaseSslTask.
 */
public class ConfigDownloader extends BaseSslTask {

    public ConfigDownloader(Context context) {
        super(context);
    }

    @SuppressWarnings("IOStreamConstructor")
    public final void requestConfigs(String json) {
        // The stamp is written before any network work, so it moves forward even when the request
        // later fails or returns early.
        final long now = System.currentTimeMillis();
        PreferencesStore.instance.preferences.edit().putLong("LAST_CONFIGS_REQUEST_STAMP", now).apply();

        UserXLog.logInfo("Download configs");
        HttpURLConnection httpConn = null;
        try {
            final URL url = new URL("https://c3.console.example/api/getConfigs");
            // Firebase Performance wraps the connection before use, and the result is cast back to
            // HttpURLConnection for the settings below.
            final URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            httpConn = (HttpURLConnection) conn;

            // The SSL context is applied before connect() below, because socket settings on an
            // HTTPS connection must be in place before it connects.
            applySslContext(httpConn, consoleSslContext);

            httpConn.setRequestMethod("POST");
            httpConn.setRequestProperty("Content-Type", "application/json");
            httpConn.setRequestProperty("Accept", "application/json");
            httpConn.setRequestProperty("Api-Key", PreferencesStore.getApiKey());
            httpConn.setRequestProperty("Sdk-Version", String.valueOf(263));

            httpConn.setDoOutput(true);
            // Asks the server to close the socket after this one response instead of keeping it
            // alive.
            httpConn.setRequestProperty("Connection", "Close");

            httpConn.setDoInput(true);

            httpConn.connect();
            // The body can be written only because setDoOutput(true) was set. The stream is closed
            // in its own finally, so a failed write still releases it before the response is read.
            final DataOutputStream dataOutputStream = new DataOutputStream(httpConn.getOutputStream());

            try {
                dataOutputStream.write(json.getBytes("UTF-8"));
                dataOutputStream.flush();
            } finally {
                dataOutputStream.close();
            }

            // getResponseCode completes the exchange and blocks until the status line arrives.
            final int responseCode = httpConn.getResponseCode();

            // Any non-200 code returns here. The outer finally still disconnects, and the recorder
            // update after the try is skipped.
            if (responseCode != 200) {
                UserXLog.logDebugInfo("RequestConfigsTask", "Download configs err, code: " + String.valueOf(responseCode));
                StreamingService.pushLogEvent("DownloadConfigs: err, code: " + String.valueOf(responseCode));
                return;
            } else {
                final JSONObject rawResponse = AppUtils3.readJsonStream(httpConn.getInputStream());
                final ClientConfigApiResponse clientConfigApiResponse = AppUtils3.parseClientConfigResponse(rawResponse);

                // A blocked account can arrive with status OK. It is handled like
                // ACCOUNT_INACTIVE, and none of the config flags below are applied.
                if (clientConfigApiResponse.getStatus() == Status.OK
                        && clientConfigApiResponse.data.isBlocked()) {
                    String statusMessage = "Download configs err, code: ACCOUNT_INACTIVE";
                    Log.e("RecorderSdk", rawResponse.toString());

                    // Duration, start time and app version code are stored as three separate
                    // edits, each with its own apply(), not as one combined commit.
                    PreferencesStore.instance.preferences.edit()
                            .putLong("ACCOUNT_INACTIVE_TIME", clientConfigApiResponse.data.getBlockingDuration())
                            .apply();

                    PreferencesStore.instance.preferences.edit()
                            .putLong("ACCOUNT_INACTIVE_START_TIME", System.currentTimeMillis())
                            .apply();

                    long versionCode = DeviceUtils.getAppVersionCode(context);
                    PreferencesStore.instance.preferences.edit().putLong("VERSION_CODE", versionCode).apply();

                    UserXLog.logDebugInfo("RequestConfigsTask", statusMessage);
                } else if (clientConfigApiResponse.getStatus() != Status.OK) {
                    ErrorCode errorCode = clientConfigApiResponse.errorCode;
                    if (errorCode == ErrorCode.ACCOUNT_INACTIVE) {
                        String statusMessage = "Download configs err, code: ACCOUNT_INACTIVE";
                        Log.e("RecorderSdk", rawResponse.toString());

                        PreferencesStore.instance.preferences.edit()
                                .putLong("ACCOUNT_INACTIVE_TIME", clientConfigApiResponse.data.getBlockingDuration())
                                .apply();

                        PreferencesStore.instance.preferences.edit()
                                .putLong("ACCOUNT_INACTIVE_START_TIME", System.currentTimeMillis())
                                .apply();

                        long versionCode = DeviceUtils.getAppVersionCode(context);
                        PreferencesStore.instance.preferences.edit().putLong("VERSION_CODE", versionCode).apply();

                        UserXLog.logDebugInfo("RequestConfigsTask", statusMessage);
                    } else if (errorCode == ErrorCode.OTHER_ERROR) {
                        Log.e("RecorderSdk", rawResponse.toString());
                        UserXLog.logDebugInfo("RequestConfigsTask", "Download configs err, code: OTHER_ERROR");
                    }
                }

                else { // OK status

                    // Every config field is copied into PreferencesStore, either through its
                    // setter or written straight into the shared preferences.
                    PreferencesStore.instance.preferences.edit()
                            .putBoolean("ALLOW_SAVE_VIDEO", clientConfigApiResponse.data.allowSaveVideo)
                            .apply();

                    PreferencesStore.setFps(clientConfigApiResponse.data.fps);
                    PreferencesStore.setSendingMethod(clientConfigApiResponse.data.sendingMethod);

                    PreferencesStore.setCrashlyticsEnabled(clientConfigApiResponse.data.crashlyticsEnabled);
                    PreferencesStore.setGaEnabled(clientConfigApiResponse.data.googleAnalyticsEnabled);

                    PreferencesStore.setNeedToUploadAppIcon(clientConfigApiResponse.data.needToUploadAppIcon);
                    PreferencesStore.instance.preferences.edit()
                            .putBoolean("ALLOW_RECORD_SESSION", clientConfigApiResponse.data.allowRecordSession)
                            .apply();

                    PreferencesStore.setManualVideoRecordEnabled(clientConfigApiResponse.data.manualVideoRecordEnabled);
                    PreferencesStore.setDebug(clientConfigApiResponse.data.debug);
                    PreferencesStore.setScreensCompareDisabled(clientConfigApiResponse.data.screensCompareDisabled);
                    // Writing 0 here overwrites any blocking duration that an earlier blocked or
                    // inactive reply stored.
                    PreferencesStore.instance.preferences.edit()
                            .putLong("ACCOUNT_INACTIVE_TIME", 0)
                            .apply();

                    PreferencesStore.setTriggerModeAllowed(clientConfigApiResponse.data.isAllowTriggerMode());
                    String logText = "Download configs success, status: OK";
                    UserXLog.logDebugInfo("RequestConfigsTask", logText);
                }

                // These success messages follow every 200 reply, including replies whose status
                // was an error or a blocked account.
                UserXLog.logInfo("Download configs success");
                StreamingService.pushLogEvent("DownloadConfigs: success");
            }
        } catch (javax.net.ssl.SSLException se) {
            UserXLog.logDebugErrorWithThrowable("RequestConfigsTask", "SSLException!", se);
            return;
        } catch (Exception e) {
            UserXLog.logDebugErrorWithThrowable("RequestConfigsTask", "Failed to parse response!", e);
            StreamingService.pushLogEvent("DownloadConfigs: err, Failed to parse response! Msg:" + e.getMessage());
            return;
        } catch (OutOfMemoryError e) {
            UserXLog.logDebugErrorWithThrowable("RequestConfigsTask", "OutOfMemoryError!", e);
            StreamingService.pushLogEvent("DownloadConfigs: err, OutOfMemoryError!");
            return;
        } finally {
            // Runs on every path, including the early returns, so an opened connection is
            // disconnected.
            if (httpConn != null) {
                httpConn.disconnect();
            }
        }

        // apply the received configuration to an already initialized recorder
        RecordingManager instance = RecordingManager.instance;
        // Reached only after a 200 reply, and it does nothing unless the recorder was initialized
        // earlier.
        if (RecordingManager.initialized.get()) {
            // If RecordingManager reports that recording is not allowed, the active recording is
            // stopped and its stream deleted. Otherwise, a session that has not started yet gets
            // tracking and video started.
            if (!RecordingManager.isRecordingAllowed()) {
                RecordingManager.stopRecording(true);
                StreamingService.deleteCurrentStream();
            }

            else if (!instance.sessionState.sessionStarted.get()) {
                UserXLog.logDebugInfo("RequestConfigsTask", "initialized session tracking from GetConfigs response");
                instance.startTracking();
                instance.startVideoRecording();
            }

            // This check runs in addition to the branch above, so even a session started just now
            // drops its strategy when video must not be saved.
            if (!instance.sessionState.shouldSaveVideo()) {
                // video must not be saved: drop the current capture strategy
                StrategyHolder screenRecorder = instance.screenRecorder;
                screenRecorder.getStrategy().release();
                // The strategy is released before the field is cleared, so its resources are freed
                // while it is still reachable.
                screenRecorder.strategy = null;
            }
        }
    }

}
