/*
 * Defers one integer call on a LottieDrawable as a FrameTask: code 0 calls q, 1 calls t, and any
 * other code calls p, each with the stored value.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieFrameTask implements FrameTask {
    public final int action;
    public final LottieDrawable drawable;
    public final int value;

    /**
     * Parameter order is drawable, value, action, so callers must pass the action code last.
     */
    public LottieFrameTask(LottieDrawable lottieDrawable, int value, int action) {
        this.action = action;
        this.drawable = lottieDrawable;
        this.value = value;
    }

    @Override
    public final void run() {
        int action = this.action;
        int value = this.value;
        LottieDrawable lottieDrawable = this.drawable;
        switch (action) {
            case 0:
                {
                    boolean drawableFlag = LottieDrawable.z0;
                    lottieDrawable.q(value);
                    return;
                }
            case 1:
                {
                    boolean drawableFlag = LottieDrawable.z0;
                    lottieDrawable.t(value);
                    return;
                }
            default:
                {
                    boolean drawableFlag = LottieDrawable.z0;
                    lottieDrawable.p(value);
                    return;
                }
        }
    }
}
