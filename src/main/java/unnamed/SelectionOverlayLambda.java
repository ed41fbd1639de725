/*
 * Builds one of two callbacks, chosen by constructor. The Function0 form (kind 0) treats its
 * argument as a CacheDrawScope and returns the result of the scope's d, given a TaggedInvocation
 * of callback, selected, a value from selection.a.d and a colour filter for color. The
 * ValueFunction form (kind 1) ignores the Boolean it gets beyond casting it and sends SelectAll
 * with color and the negated selected flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;

public final class SelectionOverlayLambda implements ValueFunction {
    public final int kind;
    public final long color;
    /**
     * Typed as kotlin.Function so either callback fits; invoke casts it back by kind.
     */
    public final kotlin.Function callback;
    public final boolean selected;

    public SelectionOverlayLambda(long color, Function0 callback, boolean selected) {
        this.kind = 0;
        this.color = color;
        this.callback = callback;
        this.selected = selected;
    }

    public SelectionOverlayLambda(ValueFunction callback, long color, boolean selected) {
        this.kind = 1;
        this.callback = callback;
        this.color = color;
        this.selected = selected;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function0 noArgAction2 = (Function0) this.callback;
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                // The float in the upper 32 bits of cacheDrawScope.a.h() is halved before reaching
                // selection.a.d, so upper bits holding 200.0f pass 100.0f.
                return cacheDrawScope.d(new TaggedInvocation(noArgAction2, this.selected, androidx.compose.foundation.text.selection.a.d(cacheDrawScope, Float.intBitsToFloat((int) (cacheDrawScope.a.h() >> 32)) / 2.0f), ColorFilter.Companion.a(ColorFilter.b, this.color)));
            default:
                ((Boolean) obj).booleanValue();
                ((ValueFunction) this.callback).invoke(new FistStepBasketEvent.SelectAll(this.color, !this.selected));
                // With selected true, SelectAll carries false, so each call asks for the opposite
                // state.
                return Unit.a;
        }
    }
}
