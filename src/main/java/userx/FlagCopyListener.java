/*
 * PixelCopy callback that sets the shared flag to true and releases one latch count whenever a
 * copy finishes, whatever the result code.
 */
package userx;

import android.view.PixelCopy;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

class FlagCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final CountDownLatch latch;
    public final AtomicBoolean copied;

    public FlagCopyListener(AtomicBoolean atomicBoolean, CountDownLatch countDownLatch) {
        this.copied = atomicBoolean;
        this.latch = countDownLatch;
    }

    public final void onPixelCopyFinished(int i) {
        this.copied.set(true);
        this.latch.countDown();
    }
}
