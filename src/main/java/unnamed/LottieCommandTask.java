/*
 * Deferred call on a LottieDrawable. When run, it passes the stored name to one of three drawable
 * methods, and mode 0, mode 1 or any other value decides which one.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieCommandTask implements PendingTask {
    /**
     * Set once in the constructor, so an instance makes the same call every time it runs.
     */
    public final int mode;
    public final LottieDrawable drawable;
    public final String name;

    public LottieCommandTask(LottieDrawable lottieDrawable, String str, int i) {
        this.mode = i;
        this.drawable = lottieDrawable;
        this.name = str;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                boolean flag = LottieDrawable.z0;
                this.drawable.s(this.name);
                return;
            }
            case 1: {
                boolean flag = LottieDrawable.z0;
                this.drawable.r(this.name);
                return;
            }
            default: {
                boolean flag = LottieDrawable.z0;
                this.drawable.u(this.name);
                return;
            }
        }
    }
}
