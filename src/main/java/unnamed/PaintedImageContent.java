/*
 * Captures the arguments of a painter-and-text row so Compose can re-run it: invoke receives the
 * Composer and calls showPainterTextRow with every stored field. The flags passed on come from
 * updateChangedFlags over a fixed constant rather than from the changed argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

public final class PaintedImageContent implements Function2 {

    public final Modifier modifier;
    public final boolean selected;
    public final Painter firstPainter;
    public final Painter secondPainter;
    public final Function0 onClick;
    public final String text;
    /**
     * Color as a packed long, the form Compose uses for Color values.
     */
    public final long color;
    public final String label;
    public final ComposableLambdaImpl content;

    public PaintedImageContent(
            Modifier modifier,
            boolean selected,
            Painter firstPainter,
            Painter secondPainter,
            Function0 onClick,
            String text,
            long color,
            String label,
            ComposableLambdaImpl content,
            int flags) {
        this.modifier = modifier;
        this.selected = selected;
        this.firstPainter = firstPainter;
        this.secondPainter = secondPainter;
        this.onClick = onClick;
        this.text = text;
        this.color = color;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        Modifier modifier = this.modifier;
        boolean selected = this.selected;
        Painter firstPainter = this.firstPainter;
        Painter secondPainter = this.secondPainter;
        Function0 onClick = this.onClick;
        String text = this.text;
        long color = this.color;
        String label = this.label;
        ComposableLambdaImpl content = this.content;
        // Stored values are forwarded unchanged and in constructor order, so the row is rebuilt
        // with exactly the state captured when this lambda was made.
        PainterTextRowLayout.showPainterTextRow(
                modifier,
                selected,
                firstPainter,
                secondPainter,
                onClick,
                text,
                color,
                label,
                content,
                (Composer) composerValue,
                RecomposeScopeImplKt.updateChangedFlags(100663297));
        return Unit.a;
    }
}
