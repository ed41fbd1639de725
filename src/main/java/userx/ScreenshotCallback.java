/*
 * Screenshot listener built with the lifecycle tracker, which it does not keep.
 */
package userx;

import unnamed.ScreenshotListener;

class ScreenshotCallback implements ScreenshotListener {
    public ScreenshotCallback(ActivityLifecycleTracker tracker) {
    }
}
