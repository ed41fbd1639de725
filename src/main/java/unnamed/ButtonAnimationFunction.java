/*
 * Calls one of two VKIDButtonSmallKt functions with the shared Animatable and the graphics layer
 * argument, returning that function's result.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;

import com.vk.id.onetap.compose.button.auth.VKIDButtonSmallKt;

public final class ButtonAnimationFunction implements ValueFunction {
    public final int kind;
    public final Animatable animatable;

    public ButtonAnimationFunction(Animatable animatable, int i) {
        this.kind = i;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object obj) {
        Animatable animatable = this.animatable;
        androidx.compose.ui.graphics.m mVar = (androidx.compose.ui.graphics.m) obj;
        // Kind 0 calls a, and every other kind value calls h.
        switch (this.kind) {
            case 0:
                return VKIDButtonSmallKt.a(animatable, mVar);
            default:
                return VKIDButtonSmallKt.h(animatable, mVar);
        }
    }
}
