/*
 * Adapts a two-argument Compose call to the stored decorator: invoke casts its first argument to
 * the Composer and passes it, with the stored withBackground lambda and the flags from
 * RecomposeScopeImplKt.updateChangedFlags(7), to decorator.a, then returns Unit.
 */
package ru.zentevia.core.compose_design_system.components.input.common;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import unnamed.AppUtils3;
import kotlin.jvm.functions.Function2;

public final class InputContentWrapper implements Function2 {
    public final CommonInputWithScrollKt$CommonInputWithScroll$3$2$1$3 decorator;
    /**
     * Handed unchanged to decorator.a as its first argument on every invoke.
     */
    public final ComposableLambdaImpl withBackground;

    public InputContentWrapper(CommonInputWithScrollKt$CommonInputWithScroll$3$2$1$3 decorator, ComposableLambdaImpl withBackground, int flags) {
        this.decorator = decorator;
        this.withBackground = withBackground;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // The incoming second argument is never read; the flags passed on always come from
        // RecomposeScopeImplKt.updateChangedFlags(7).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        this.decorator.a(this.withBackground, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
