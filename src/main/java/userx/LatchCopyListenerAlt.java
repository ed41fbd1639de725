/*
 * Releases one latch count on every PixelCopy completion, success or failure, so a thread awaiting
 * the copy resumes.
 */
package userx;

import android.view.PixelCopy;

import java.util.concurrent.CountDownLatch;

class LatchCopyListenerAlt implements PixelCopy.OnPixelCopyFinishedListener {
    public final CountDownLatch latch;
    public LatchCopyListenerAlt(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    public final void onPixelCopyFinished(int i) {
        this.latch.countDown();
    }
}
