/*
 * Runs one API action on a worker thread. run picks the handler for the action, and each handler
 * reads its string arguments from the bundle and hands off to ConfigDownloader, UploadIconTask or
 * UploadSessionTask; the callback is told when it ends.
 */
package userx;

import android.content.Context;
import android.os.Bundle;

import unnamed.TaskCallback;
import unnamed.UserXLog;

class ApiTaskRunnable implements Runnable {
    public final ApiAction action;
    public final Context context;
    public final Bundle args;
    public final TaskCallback callback;

    public ApiTaskRunnable(ApiAction apiAction, Context context, Bundle bundle, TaskCallback runnable) {
        this.action = apiAction;
        this.context = context;
        this.args = bundle;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        try {
            if (ApiAction.REQUEST_CONFIGS == this.action) {
                taskRequestConfig();
            } else if (ApiAction.UPLOAD_ICON == this.action) {
                taskUploadAppIconAction();
            } else if (ApiAction.UPLOAD_SESSION == this.action) {
                taskUploadSessionAction();
            }
        } catch (Exception e) {
            UserXLog.logDebugErrorWithThrowable("ApiTasksExecutor", "Unable to execute task!", e);
        }
        // onFinished is reached after success, after a caught Exception, and when the action
        // matches no branch.
        UserXLog.logDebugInfo("ApiTasksExecutor", "call onFinished");
        this.callback.onFinished();
    }

    private void taskRequestConfig() {
        UserXLog.logInfo("execute REQUEST_CONFIGS");
        new ConfigDownloader(this.context).requestConfigs(this.args.getString("REQUEST"));
    }

    private void taskUploadAppIconAction() {
        UserXLog.logInfo("execute UPLOAD_ICON");
        new UploadIconTask(this.context).uploadAppIcon();
    }

    private void taskUploadSessionAction() {
        UserXLog.logInfo("execute UPLOAD_SESSION");
        // Reads the same keys that ApiJobScheduler.uploadSession writes. parseBoolean gives false
        // for a missing key or for any text other than "true" in any case.
        new UploadSessionTask(this.context).uploadPendingStreams(this.args.getString("INITIATED_FOLDER_NAME"), Boolean.parseBoolean(this.args.getString("ONLY_VIDEO")));
    }
}
