/*
 * Draws the given frames into the bitmaps through ScreenshotUtils.drawRootsToBitmap, using the
 * stored activity, quality and flags. It then counts down the shared latch so a waiting thread
 * knows this task is done.
 */
package userx;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import pro.userx.server.model.response.VideoQuality;

class FrameCaptureTask implements Runnable {
    public final boolean keepFrames;
    public final CountDownLatch doneLatch;
    public final Bitmap[] bitmaps;
    public final boolean fullScreen;
    public final List frames;
    public final boolean withAudio;
    public final Activity activity;
    public final VideoQuality quality;

    public FrameCaptureTask(List list, Activity activity, Bitmap[] bitmapArr, VideoQuality videoQuality, boolean keepFrames, boolean withAudio, boolean fullScreen, CountDownLatch countDownLatch) {
        this.frames = list;
        this.activity = activity;
        this.bitmaps = bitmapArr;
        this.quality = videoQuality;
        this.keepFrames = keepFrames;
        this.withAudio = withAudio;
        this.fullScreen = fullScreen;
        this.doneLatch = countDownLatch;
    }

    @Override
    public final void run() {
        CountDownLatch countDownLatch = this.doneLatch;
        try {
            ScreenshotUtils.drawRootsToBitmap(this.frames, this.activity, this.bitmaps, this.quality, this.keepFrames, this.withAudio, this.fullScreen);
        } catch (Throwable ignored) {
            countDownLatch.countDown();
            return;
        }
        countDownLatch.countDown();
    }
}
