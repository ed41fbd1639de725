/*
 * Reads a WebView's load progress into a shared AtomicInteger and then counts down a latch. A
 * thread that posts this runnable to the view's thread can await the latch and then read the
 * value.
 */
package userx;

import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

class ProgressChecker implements Runnable {

    public final AtomicInteger progress;
    public final WebView view;
    public final CountDownLatch latch;

    public ProgressChecker(AtomicInteger progress, WebView view, CountDownLatch latch) {
        this.progress = progress;
        this.view = view;
        this.latch = latch;
    }

    @Override
    public final void run() {
        progress.set(view.getProgress());
        latch.countDown();
    }
}
