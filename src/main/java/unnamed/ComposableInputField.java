/*
 * Captures every argument of one CommonInputIconWithHint call so the composable can be re-run
 * later as a two-argument function of a Composer and an integer. On each invocation it replays the
 * same modifier, flags, colours, icon, texts and content against the given Composer and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.input.common.CommonInputKt2;

public final class ComposableInputField implements Function2 {
    public final ComposableLambdaImpl content;
    public final ContentSpec colors;
    public final int changedBits;
    public final boolean flag;
    public final boolean isFocusedFlag;
    public final String label;
    public final String hint;
    public final Modifier modifier;
    public final Painter painter;

    public ComposableInputField(Modifier modifier2, boolean z, ContentSpec contentSpec, boolean z2, Painter painter2, String str, String str2, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.modifier = modifier2;
        this.flag = z;
        this.colors = contentSpec;
        this.isFocusedFlag = z2;
        this.painter = painter2;
        this.label = str;
        this.hint = str2;
        this.content = composableLambdaImpl;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is always set on the stored changed bits before ComposeFlags.mixBits, so a stored
        // 4 is passed in as 5.
        CommonInputKt2.CommonInputIconWithHint(this.modifier, this.flag, this.colors, this.isFocusedFlag, this.painter, this.label, this.hint, this.content, composer, ComposeFlags.mixBits(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
