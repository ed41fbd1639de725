/*
 * Declares an app update client in the shape of the Play Core app update API. Callers fetch
 * AppUpdateInfo and complete an update as Tasks, start the update flow from an activity with
 * AppUpdateOptions, and register or unregister UpdateStateListener instances.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

public interface UpdateManager {
    Task completeUpdate();

    Task getAppUpdateInfo();

    void registerListener(UpdateStateListener listener);

    boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions appUpdateOptions) throws IntentSender.SendIntentException;

    void unregisterListener(UpdateStateListener listener);
}
