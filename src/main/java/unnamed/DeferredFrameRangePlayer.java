/*
 * FrameTask that sets a frame range on a LottieDrawable once the drawable has a composition. Until
 * then, each run adds a new task with the same drawable and frames to drawable.g.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

/**
 * Applies a frame range to the drawable, or queues itself until a composition has been set.
 */
public final class DeferredFrameRangePlayer implements FrameTask
{
    public final LottieDrawable drawable;
    public final int startFrame;
    public final int endFrame;

    public DeferredFrameRangePlayer(final LottieDrawable animation, final int startFrame, final int endFrame)
    {
        this.drawable = animation;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    @Override
    public final void run()
    {
        final boolean flag = LottieDrawable.z0;
        LottieComposition composition = this.drawable.a;

        if (composition == null)
        {
            this.drawable.g.add(new DeferredFrameRangePlayer(this.drawable, this.startFrame, this.endFrame));
        }
        else
        {
            // Adding 0.99 stretches the end across its last frame: frames 10 to 20 become 10 to
            // 20.99, which stays short of 21.
            this.drawable.b.k(this.startFrame, this.endFrame + 0.99F);
        }
    }
}
