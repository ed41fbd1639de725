/*
 * Serves as a disposable-effect body for a Compose Transition. It returns a dispose handle bound
 * to the stored transition. Kind 0 picks the rememberTransition variant and any other kind picks
 * the updateTransition variant.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt$rememberTransition$lambda$13$lambda$12$$inlined$onDispose$1;
import androidx.compose.animation.core.TransitionKt$updateTransition$lambda$3$lambda$2$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;

public final class TransitionDisposableEffect implements ValueFunction {
    public final int kind;
    public final Transition transition;

    public TransitionDisposableEffect(Transition transition, int i) {
        this.kind = i;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a DisposableEffectScope,
        // whichever branch runs.
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        switch (this.kind) {
            case 0:
                Transition transition = this.transition;
                return new TransitionKt$rememberTransition$lambda$13$lambda$12$$inlined$onDispose$1(transition);

            default:
                Transition transition2 = this.transition;
                return new TransitionKt$updateTransition$lambda$3$lambda$2$$inlined$onDispose$1(transition2);
        }
    }
}
