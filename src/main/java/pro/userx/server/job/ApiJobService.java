/*
 * Runs API tasks for the system job scheduler. onStartJob handles only three listed job ids: it
 * stores the parameters, reads an ApiAction name from the job extras, and passes the action to
 * ApiTaskScheduler with the application context and a Bundle copy of the extras. The task's finish
 * listener calls jobFinished without rescheduling, which closes the job that onStartJob left
 * running by returning true.
 */
package pro.userx.server.job;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

import unnamed.TaskFinishedListener;
import unnamed.UserXLog;

import userx.ApiAction;
import userx.ApiTaskScheduler;

public class ApiJobService extends JobService {

	private static final String TAG = "ApiJobService";
	private static final String ACTION = "ACTION";

	private JobParameters jobParameters;

	@Override
	public boolean onStopJob(JobParameters params) {
		UserXLog.logDebugInfo(TAG, "onStopJob");
		// Returning false tells the system not to reschedule a job that it stops.
		return false;
	}

	@Override
	public boolean onStartJob(final JobParameters params) {
		UserXLog.logDebugInfo(TAG, "onStartJob");
		switch (params.getJobId()) {
			case 2147483147:
			case 2147483146:
			case 2147483145:
				try {
					jobParameters = params;
					runAction(params);
				} catch (Exception e) {
					UserXLog.logDebugException(TAG, e);
				}
		}
		return true;
	}

	private void runAction(final JobParameters params) {
		PersistableBundle extras = params.getExtras();
		// valueOf throws when ACTION is absent or names no ApiAction; onStartJob catches and logs
		// this.
		ApiAction apiAction = ApiAction.valueOf(extras.getString(ACTION));
		UserXLog.logDebugInfo(TAG, "received job with id: " + params.getJobId() + " and action: " + apiAction.name());
		Context applicationContext = getApplicationContext();
		Bundle extras1 = new Bundle(extras);
		ApiTaskScheduler.schedule(apiAction, applicationContext, extras1, new TaskFinishedListener() {
			@Override
			public void onFinished() {
				UserXLog.logDebugInfo(TAG, "job task finished");
				jobFinished(params, false);
			}
		});
	}
}
