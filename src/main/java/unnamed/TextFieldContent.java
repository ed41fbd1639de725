/*
 * Captures every argument of one call to androidx.compose.foundation.text.j.d so the call can be
 * repeated later with a new composer. invoke only casts and null-checks the changed value it
 * receives, and passes the stored flags in its place.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

public final class TextFieldContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final ValueFunction onTextChange;
    public final int minLines;
    public final boolean singleLine;
    public final int maxLines;
    public final int flags;
    public final int changed;
    public final int defaultFlags;

    public TextFieldContent(String text, Modifier modifier, TextStyle textStyle, ValueFunction onTextChange, int minLines, boolean singleLine, int maxLines, int flags, int changed, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.onTextChange = onTextChange;
        this.minLines = minLines;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.flags = flags;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // OR-ing 1 sets bit 0 of the captured changed flags before they pass through
        // updateChangedFlags. minLines, maxLines, flags and defaultFlags are forwarded exactly as
        // captured, and Unit is always returned.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        androidx.compose.foundation.text.j.d(text, modifier, this.textStyle, onTextChange, minLines, singleLine, maxLines, flags, composer, updatedChanged, defaultFlags);
        return Unit.INSTANCE;
    }
}
