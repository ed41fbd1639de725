/*
 * PixelCopy callback that only releases one count of its latch when a copy finishes, ignoring the
 * result code.
 */
package userx;

import android.view.PixelCopy;

import java.util.concurrent.CountDownLatch;

class LatchCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final CountDownLatch latch;

    public LatchCopyListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    public final void onPixelCopyFinished(int i) {
        this.latch.countDown();
    }
}
