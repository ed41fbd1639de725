/*
 * Holds a visibility flag, an offset and composable content, and when invoked with a Composer
 * draws them through BasketCommonKt.AnimatedFadeSlideVisibility, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import ru.zentevia.features.basket.ui.common.BasketCommonKt;

public final class AnimatedVisibilityContent implements Function2 {
    public final boolean visible;
    public final int offset;
    public final ComposableLambdaImpl content;

    // The last argument is not used
    public AnimatedVisibilityContent(boolean visible, int offset, ComposableLambdaImpl content, int flags) {
        this.visible = visible;
        this.offset = offset;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        final Composer composer = (Composer) o;

        // The second invoke argument is ignored, and the changed flags are a fixed constant passed
        // through updateChangedFlags, not a value taken from the caller.
        BasketCommonKt.AnimatedFadeSlideVisibility(visible, offset, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
