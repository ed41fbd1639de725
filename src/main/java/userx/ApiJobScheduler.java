/*
 * Schedules API work as JobScheduler jobs that run ApiJobService. uploadSession checks the
 * SENDING_METHOD preference and the shared apiAvailable flag. It then builds a string map naming
 * the action, the folder and the video-only flag, and passes it through callApi to scheduleJob.
 * scheduleJob copies the map into the job's extras and sets the network requirement and the
 * optional delay.
 */
package userx;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PersistableBundle;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import pro.userx.server.job.ApiJobService;
import pro.userx.server.model.response.SendingMethod;

import unnamed.UserXLog;

public class ApiJobScheduler {

    /**
     * Shared by every instance and starts true; while it is false, uploadSession schedules
     * nothing.
     */
    public static final AtomicBoolean apiAvailable = new AtomicBoolean(true);
    public final Context context;

    public ApiJobScheduler(Context context) {
        this.context = context;
    }

    /**
     * Any Exception from scheduleJob is logged with android Log and swallowed, so the caller
     * cannot tell whether a job was scheduled.
     */
    public final void callApi(HashMap<String, String> map, boolean delayed, int jobId) {
        try {
            scheduleJob(map, delayed, jobId);
            UserXLog.logInfo("callApiJob success");
        } catch (Exception e) {
            Log.e("Unable to call api!", e.getMessage(), e);
        }
    }

    public final void uploadSession(String folderName, boolean onlyVideo) {
        UserXLog.logDebugInfo("ApiService", "Initiated session upload");
        // An unknown stored SENDING_METHOD name makes valueOf throw IllegalArgumentException, and
        // that happens outside this method's try.
        boolean connectionSuitable = true;
        // Unless any network is allowed, upload only over Wi-Fi (type 1).
        if (SendingMethod.valueOf(PreferencesStore.instance.prefs.getString("SENDING_METHOD", SendingMethod.ANY.name())) != SendingMethod.ANY) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo == null || activeNetworkInfo.getType() != 1) {
                connectionSuitable = false;
            }
        }
        if (connectionSuitable && apiAvailable.get()) {
            try {
                HashMap hashMap = new HashMap();
                hashMap.put("ACTION", ApiAction.UPLOAD_SESSION.name());
                hashMap.put("INITIATED_FOLDER_NAME", folderName);
                hashMap.put("ONLY_VIDEO", String.valueOf(onlyVideo));
                // Session uploads share one fixed job ID. JobScheduler replaces any job already
                // scheduled under the same ID, so repeated calls keep only the latest folder and
                // flag.
                callApi(hashMap, true, 2147483145);
            } catch (Exception e) {
                UserXLog.logDebugException("ApiService", e);
            }
        }
    }

    public final void scheduleJob(HashMap<String, String> map, boolean delayed, int jobId) {
        Context context = this.context;
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        PersistableBundle persistableBundle = new PersistableBundle();
        for (String str : map.keySet()) {
            persistableBundle.putString(str, (String) map.get(str));
        }
        // Network type 1 is JobInfo.NETWORK_TYPE_ANY, so the job waits for any connection; the
        // Wi-Fi rule is applied earlier, in uploadSession.
        JobInfo.Builder extras = new JobInfo.Builder(jobId, new ComponentName(context, ApiJobService.class)).setRequiredNetworkType(1).setExtras(persistableBundle);
        if (delayed) {
            // A delayed job waits at least 5000 ms before the system may run it.
            extras.setMinimumLatency(5000);
        }
        jobScheduler.schedule(extras.build());
    }
}
