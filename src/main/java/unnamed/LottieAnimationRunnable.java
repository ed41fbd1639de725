/*
 * Runs one of two calls on a held LottieDrawable when executed as a FrameTask: mode 0 calls o()
 * and any other mode calls m(). The mode is fixed at construction.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieAnimationRunnable implements FrameTask {
    public final LottieDrawable drawable;
    public final int mode;

    public LottieAnimationRunnable(LottieDrawable lottieDrawable, int i) {
        this.mode = i;
        this.drawable = lottieDrawable;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                boolean staticFlag = LottieDrawable.z0;
                this.drawable.o();
                return;
            default:
                boolean staticFlag2 = LottieDrawable.z0;
                this.drawable.m();
                return;
        }
    }
}
