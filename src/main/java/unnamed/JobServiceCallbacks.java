/*
 * Callbacks for work that arrives as an Intent or as JobParameters, plus a check on an int that
 * says whether to handle it.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallbacks {
    void handleIntent(Intent intent);

    void handleJob(JobParameters jobParameters);

    boolean shouldHandle(int i);
}
