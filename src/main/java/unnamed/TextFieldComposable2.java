/*
 * Stores every argument of a basic text-field call so Compose can re-run it as a restart lambda.
 * invoke receives the Composer and a changed int, then passes all stored values in constructor
 * order to androidx.compose.foundation.text.p.a. Some field names do not match their types:
 * textLayout holds a VisualTransformationFactory and decorationState holds a BorderStrokeHolder.
 * Because the values are passed by position, the field order in the constructor and in the call
 * must stay aligned.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextFieldComposable2 implements Function2
{
    public final BorderStrokeHolder decorationState;
    public final KeyboardActions keyboardActions;
    public final boolean enabled;
    public final VisualTransformationFactory textLayout;
    public final int changedFlags;
    public final Brush cursorBrush;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final boolean singleLine;
    public final Modifier modifier;
    public final ValueFunction onTextLayout;
    public final Function3 decorationBox;
    public final TextFieldValue value;
    public final int maxLines;
    public final int minLines;
    public final ValueFunction onValueChange;
    public final int flags;
    public final ImeOptions imeOptions;

    /**
     * The parameter order matches the argument order used in invoke. changedFlags and flags are
     * both Compose masks, and both pass through updateChangedFlags there.
     */
    public TextFieldComposable2(final TextFieldValue value, final ValueFunction onValueChange, final Modifier modifier, final TextStyle textStyle, final VisualTransformationFactory textLayout, final ValueFunction onTextLayout, final BorderStrokeHolder decorationState, final Brush cursorBrush, final boolean singleLine, final int maxLines, final int minLines, final ImeOptions imeOptions, final KeyboardActions keyboardActions, final boolean enabled, final boolean readOnly, final Function3 decorationBox, final int changedFlags, final int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.textLayout = textLayout;
        this.onTextLayout = onTextLayout;
        this.decorationState = decorationState;
        this.cursorBrush = cursorBrush;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.imeOptions = imeOptions;
        this.keyboardActions = keyboardActions;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.decorationBox = decorationBox;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).getClass();
        // o2 is only null-checked. Only changedFlags gets bit 0 set through 0x1, marking the call
        // as forced; flags goes through updateChangedFlags without it.
        androidx.compose.foundation.text.p.a(this.value, this.onValueChange, this.modifier, this.textStyle, this.textLayout, this.onTextLayout, this.decorationState, this.cursorBrush, this.singleLine, this.maxLines, this.minLines, this.imeOptions, this.keyboardActions, this.enabled, this.readOnly, this.decorationBox, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.flags));
        return Unit.a;
    }
}
