/*
 * Function0 that clears the f flag of one AnimationState and returns Unit; both mode branches do
 * the same thing, so the mode has no effect on the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.animation.core.AnimationState;

import kotlin.Unit;

public final class AnimationStateReset implements Function0 {
    public final int mode;
    /**
     * The field keeps the reference it was given, so the write lands on the caller's state object.
     */
    public final AnimationState state;

    public AnimationStateReset(int i, AnimationState animationState) {
        this.mode = i;
        this.state = animationState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        AnimationState animationState = this.state;
        switch (i) {
            case 0:
                animationState.f = false;
                return Unit.INSTANCE;
            default:
                animationState.f = false;
                return Unit.INSTANCE;
        }
    }
}
