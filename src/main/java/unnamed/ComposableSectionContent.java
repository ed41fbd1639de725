/*
 * Acts as a (Composer, Integer) function that calls androidx.compose.material.p.a again with the
 * seven values captured at construction. Each invoke forwards callback, modifier, state, colors,
 * shape, typography and content, plus the Composer it receives, and returns Unit. The trailing int
 * constructor argument plays no part in the call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposableSectionContent implements Function2 {
    public final Function0 callback;
    public final Modifier modifier;
    public final SectionState state;
    public final OutlineFactory colors;
    public final SectionShape shape;
    public final PaddingValues typography;
    public final ComposableLambdaImpl content;

    public ComposableSectionContent(Function0 function0, Modifier modifier, SectionState sectionState, OutlineFactory outlineFactory, SectionShape sectionShape, PaddingValues paddingValues, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.callback = function0;
        this.modifier = modifier;
        this.state = sectionState;
        this.colors = outlineFactory;
        this.shape = sectionShape;
        this.typography = paddingValues;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked through getClass(). The flags passed come from
        // the fixed constant run through RecomposeScopeImplKt.updateChangedFlags, so every
        // invocation passes the same value.
        int mixBits = RecomposeScopeImplKt.updateChangedFlags(805306369);
        androidx.compose.material.p.a(this.callback, this.modifier, this.state, this.colors, this.shape, this.typography, this.content, composer, mixBits);
        return Unit.INSTANCE;
    }
}
