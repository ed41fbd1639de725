package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Stands in for the failure listener of the in-app review request. Like ReviewFlowCallback it
 * holds the activity and ignores the outcome: a failed request shows no review and changes nothing.
 */
public final class ReviewTaskListener implements OnFailureListener {
    public final Activity activity;

    public ReviewTaskListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exception) {
    }
}
