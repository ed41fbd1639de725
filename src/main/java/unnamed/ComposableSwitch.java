/*
 * Compose lambda that picks one of two material composables by kind and renders it with the
 * captured content, secondaryContent and spacing. It is called with the Composer and an Integer,
 * and the Integer gets only a null check.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposableSwitch implements Function2
{
    public final int kind;
    public final Function2 content;
    public final Function2 secondaryContent;

    public final float spacing;

    public ComposableSwitch(Function2 content, Function2 secondaryContent, float spacing, int flags, int kind)
    {
        this.kind = kind;
        this.content = content;
        this.secondaryContent = secondaryContent;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(final Object o, final Object o2)
    {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // A kind of 0 selects the first composable. Every other value, negative ones included,
        // falls to the default branch.
        switch (kind)
        {
            case 0:
                 {
                     final int i = 1;
                     // The changed mask is 1, with no per-argument bits set, so the callee
                     // compares each argument itself.
                     androidx.compose.material.k.a(this.content, this.secondaryContent, this.spacing, composer, RecomposeScopeImplKt.updateChangedFlags(i));
                     return Unit.a;
                 }
            default:
            {
                final int i = 1;
                androidx.compose.material.d0.a(content, this.secondaryContent, this.spacing, composer, RecomposeScopeImplKt.updateChangedFlags(i));
                return Unit.a;
            }
        }
    }
}
