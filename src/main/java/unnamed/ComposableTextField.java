/*
 * Holds every argument of a BasicTextField call and replays it when invoked as a composable body
 * with a Composer and an Integer. The kind code picks the overload: 0 treats value as a
 * TextFieldValue, and any other code treats it as a String. The two callbacks are stored as
 * ValueCallback2 but cast to kotlin Function1 at call time, so each must also implement Function1
 * or the call throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableTextField implements ComposableContent {
    /**
     * Set from the last constructor argument even though it is stored first; only 0 has its own
     * case.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind: TextFieldValue for 0 and String otherwise, or the cast
     * in invoke throws.
     */
    public final Object value;
    public final ValueCallback2 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation visualTransformation;
    public final ValueCallback2 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    /**
     * Of the three flag fields, only changedFlags has its lowest bit forced on before mixBits (2
     * becomes 3); changedFlags2 goes through mixBits as is, and defaultFlags is passed raw.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ComposableTextField(Object obj, ValueCallback2 valueCallback2, Modifier modifier, boolean z, boolean z2, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z3, int i, int i2, VisualTransformation visualTransformation, ValueCallback2 valueCallback22, MutableInteractionSource interactionSource, Brush brush, Function3 function3, int i3, int i4, int i5, int i6) {
        this.kind = i6;
        this.value = obj;
        this.onValueChange = valueCallback2;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = z3;
        this.maxLines = i;
        this.minLines = i2;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = valueCallback22;
        this.interactionSource = interactionSource;
        this.cursorBrush = brush;
        this.decorationBox = function3;
        this.changedFlags = i3;
        this.changedFlags2 = i4;
        this.defaultFlags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BasicTextFieldKt.BasicTextField((TextFieldValue) this.value, (kotlin.jvm.functions.Function1) this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, (kotlin.jvm.functions.Function1) this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, composer, ComposeUtils.mixBits(this.changedFlags | 1), ComposeUtils.mixBits(this.changedFlags2), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The argument order is the same as in case 0; only the value cast differs, and
                // that cast selects the String overload.
                BasicTextFieldKt.BasicTextField((String) this.value, (kotlin.jvm.functions.Function1) this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, (kotlin.jvm.functions.Function1) this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, composer2, ComposeUtils.mixBits(this.changedFlags | 1), ComposeUtils.mixBits(this.changedFlags2), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
