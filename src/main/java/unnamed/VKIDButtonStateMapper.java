/*
 * Maps an image loading state for a small VKID button. It calls VKIDButtonSmallKt.f for Loading
 * when kind is 0 and g for Success otherwise, each with the stored button state.
 */
package unnamed;

import coil.compose.AsyncImagePainter;

import com.vk.id.onetap.compose.button.auth.VKIDButtonSmallKt;
import com.vk.id.onetap.compose.button.auth.VKIDSmallButtonState;

public final class VKIDButtonStateMapper implements ValueFunction {
    public final int kind;
    public final VKIDSmallButtonState state;

    public VKIDButtonStateMapper(VKIDSmallButtonState vKIDSmallButtonState, int i) {
        this.kind = i;
        this.state = vKIDSmallButtonState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Passing a state of the other type throws ClassCastException.
                return VKIDButtonSmallKt.f(this.state, (AsyncImagePainter.State.Loading) obj);
            default:
                return VKIDButtonSmallKt.g(this.state, (AsyncImagePainter.State.Success) obj);
        }
    }
}
