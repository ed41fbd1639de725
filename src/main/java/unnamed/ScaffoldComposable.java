/*
 * Stores every argument of androidx.compose.material.j0.a in final fields and replays them in one
 * call whenever Compose invokes this Function2 with a composer. The changed flags passed in are
 * not used; a fixed value run through updateChangedFlags is passed instead. The fields are set
 * once in the constructor, so each invocation draws with the same captured arguments.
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

public final class ScaffoldComposable implements Function2 {

    public final Modifier modifier;
    public final ScaffoldState scaffoldState;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function3 content;
    public final Function2 floatingActionButton;
    /**
     * Int code for where the floating action button is placed, forwarded unchanged.
     */
    public final int floatingActionButtonPosition;
    public final boolean isFloatingActionButtonDocked;
    public final OutlineFactory drawerShape;
    public final float drawerElevation;
    /**
     * Colors are kept as packed long values, the form in which the callee takes them; the next
     * four fields follow the same form.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final long drawerBackgroundColor;
    public final long drawerContentColor;
    public final long bottomBarColor;
    /**
     * Composable lambda for the snackbar host, passed as the last argument before the composer.
     */
    public final ComposableLambdaImpl snackbarHost;

    public ScaffoldComposable(Modifier modifier, ScaffoldState scaffoldState, Function2 topBar, Function2 bottomBar, Function3 content, Function2 floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked, OutlineFactory drawerShape, float drawerElevation, long backgroundColor, long contentColor, long drawerBackgroundColor, long drawerContentColor, long bottomBarColor, ComposableLambdaImpl snackbarHost, int flags) {
        this.modifier = modifier;
        this.scaffoldState = scaffoldState;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.content = content;
        this.floatingActionButton = floatingActionButton;
        this.floatingActionButtonPosition = floatingActionButtonPosition;
        this.isFloatingActionButtonDocked = isFloatingActionButtonDocked;
        this.drawerShape = drawerShape;
        this.drawerElevation = drawerElevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.drawerBackgroundColor = drawerBackgroundColor;
        this.drawerContentColor = drawerContentColor;
        this.bottomBarColor = bottomBarColor;
        this.snackbarHost = snackbarHost;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from the constant 196609 sent through updateChangedFlags, not from
        // changedArg, so every invocation reports the same changed flags.
        int q = RecomposeScopeImplKt.updateChangedFlags(196609);

        // Order must match the callee's parameters exactly. Five longs and three Function2
        // values sit side by side, so a swap still compiles but passes the wrong value.
        androidx.compose.material.j0.a(
                this.modifier,
                this.scaffoldState,
                this.topBar,
                this.bottomBar,
                this.content,
                this.floatingActionButton,
                this.floatingActionButtonPosition,
                this.isFloatingActionButtonDocked,
                this.drawerShape,
                this.drawerElevation,
                this.backgroundColor,
                this.contentColor,
                this.drawerBackgroundColor,
                this.drawerContentColor,
                this.bottomBarColor,
                this.snackbarHost,
                composer,
                q
        );
        // Unit.INSTANCE is the result required by the Function2 contract.
        return Unit.INSTANCE;
    }
}
