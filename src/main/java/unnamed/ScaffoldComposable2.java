/*
 * Holds every argument of a scaffold composable call and replays that call when invoked with a
 * Composer and an Integer, in the shape of a recompose-scope update lambda. invoke ignores the
 * integer's value, passes changedFlags with bit 0 forced on and defaultFlags as stored through
 * RecomposeScopeImplKt.updateChangedFlags, then calls androidx.compose.material.j0.b with the
 * stored fields, the composer and those two results. All fields are final, so every replay uses
 * exactly the arguments captured at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScaffoldComposable2 implements Function2 {
    public final DrawerStateHolder drawerState;
    public final Modifier modifier;
    public final ScaffoldState scaffoldState;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function3 content;
    public final Function2 floatingActionButton;
    public final int floatingActionButtonPosition;
    public final boolean isFloatingActionButtonDocked;
    public final OutlineFactory shape;
    public final float elevation;
    public final long backgroundColor;
    public final long contentColor;
    public final long drawerBackgroundColor;
    public final long drawerContentColor;
    public final long snackbarColor;
    public final ComposableLambdaImpl drawerContent;
    /**
     * Flag bits from the original call; invoke ORs in 1 before passing them through
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second set of flag bits, passed through updateChangedFlags on each replay without other
     * changes.
     */
    public final int defaultFlags;

    /**
     * Parameters map to fields one to one in the same order; the three Function2 arguments become
     * topBar, bottomBar and floatingActionButton in that order.
     */
    public ScaffoldComposable2(DrawerStateHolder drawerState, Modifier modifier, ScaffoldState scaffoldState, Function2 suspendFunction2, Function2 suspendFunction22, Function3 function3, Function2 suspendFunction23, int i, boolean z, OutlineFactory outlineFactory, float f, long backgroundColor,
                                   long contentColor, long drawerBackgroundColor, long drawerContentColor, long snackbarColor, ComposableLambdaImpl composableLambdaImpl, int changedFlags, int defaultFlags) {
        this.drawerState = drawerState;
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.topBar = suspendFunction2;
        this.bottomBar = suspendFunction22;
        this.content = function3;
        this.floatingActionButton = suspendFunction23;
        this.floatingActionButtonPosition = i;
        this.isFloatingActionButtonDocked = z;
        this.shape = outlineFactory;
        this.elevation = f;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.drawerBackgroundColor = drawerBackgroundColor;
        this.drawerContentColor = drawerContentColor;
        this.snackbarColor = snackbarColor;
        this.drawerContent = composableLambdaImpl;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest bit before the call: a changedFlags of 6 is passed to
        // updateChangedFlags as 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        androidx.compose.material.j0.b(drawerState, modifier, this.scaffoldState, topBar, bottomBar, content, floatingActionButton, floatingActionButtonPosition, this.isFloatingActionButtonDocked, shape, elevation, backgroundColor, contentColor, drawerBackgroundColor, this.drawerContentColor, snackbarColor, drawerContent, composer, changed, defaults);
        return Unit.a;
    }
}
