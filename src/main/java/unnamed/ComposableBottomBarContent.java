/*
 * Captures every argument of a composable call so it can be replayed as a restart-style Function2.
 * invoke receives the Composer and an Integer, and calls androidx.compose.material.f0.a with the
 * stored arguments in constructor order, the Composer and recomputed changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableBottomBarContent implements Function2 {

    public final Modifier modifier;

    public final Function2 navigationIcon;
    public final Function3 content;
    public final Function2 title;
    public final Function2 actions;
    public final Function2 floatingActionButton;
    public final boolean isExpanded;
    public final float elevation;
    public final ValueFunction onLayout;
    public final ComposableLambdaImpl contentLambda;
    public final PaddingSpec paddingValues;
    /**
     * Changed-bit mask from the call being replayed; reused unchanged on each replay.
     */
    public final int flags;

    public ComposableBottomBarContent(Modifier modifier, Function2 navigationIcon, Function3 content, Function2 title, Function2 actions, Function2 floatingActionButton, boolean isExpanded, float elevation, ValueFunction onLayout, ComposableLambdaImpl contentLambda, PaddingSpec paddingValues, int flags) {
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.content = content;
        this.title = title;
        this.actions = actions;
        this.floatingActionButton = floatingActionButton;
        this.isExpanded = isExpanded;
        this.elevation = elevation;
        this.onLayout = onLayout;
        this.contentLambda = contentLambda;
        this.paddingValues = paddingValues;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Integer) obj1).getClass();
        // Bit 0 is set on every call; for example flags 6 is passed as updateChangedFlags(7).
        int changedFlags = RecomposeFlags.updateChangedFlags(1 | flags);
        androidx.compose.material.f0.a(modifier, navigationIcon, content, title, actions, floatingActionButton, isExpanded, elevation, onLayout, contentLambda, paddingValues, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
