/*
 * Timer listener that holds the lifecycle tracker; a new one is built on each tracked resume for
 * the repeating timer task.
 */
package userx;

import unnamed.ActivityTimerListener;

class ActivityHolderCallback implements ActivityTimerListener {
    public final ActivityLifecycleTracker tracker;

    public ActivityHolderCallback(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }
}
