/*
 * Wraps the Play in-app review API: first request a ReviewInfo through a Task, then launch the
 * review flow with that ReviewInfo on an Activity.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

public interface InAppReviewManager {
    Task requestReviewFlow();

    Task launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
