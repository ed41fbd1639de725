/*
 * Serves as the row lambda a Compose button calls with its row scope, composer and changed flags.
 * It either skips or emits one of two replace groups. The fields are set once at construction and
 * read on each invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme;
import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColors;

/**
 * The Material button's row content (ButtonComposable): while loading, a spinner in the unpressed
 * content colour, 20 wide with a stroke of 2 from the theme; otherwise the button's content.
 */
public final class ButtonContent implements Function3 {
    public final boolean isLoading;
    public final ButtonColors colors;
    public final ComposableLambdaImpl content;

    public ButtonContent(boolean isLoading, ButtonColors colors, ComposableLambdaImpl content) {
        this.isLoading = isLoading;
        this.colors = colors;
        this.content = content;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        // (flags & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // flags 16 gives 16 & 17 = 16, so the body runs only if the composer requires it.
        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
            if (isLoading) {
                // Each branch opens its own group with a distinct key, so toggling isLoading swaps
                // the spinner and the content instead of reusing slots.
                c.startReplaceGroup(-1361395730);
                CircularIndicatorKt.CircularIndicator(
                        ComposeJavaCalls.sizeModifier(Modifier.Companion, ComposeJavaCalls.spacing20(ZenteviaTheme.getDimens(c))),
                        ComposeJavaCalls.contentColor(colors), ComposeJavaCalls.spacing2(ZenteviaTheme.getDimens(c)),
                        ComposeJavaCalls.transparentColor(), ComposeJavaCalls.squareStrokeCap(), c, 0);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-1361160094);
                // The row scope is not passed on. content gets flags 0 and decides on its own
                // whether to skip.
                content.invoke(c, 0);
                c.endReplaceGroup();
            }
        } else {
            // When skipping, the output already recorded for this group is kept unchanged.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
