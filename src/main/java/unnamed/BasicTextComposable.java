/*
 * Stores every argument of one call to the method e of class androidx.compose.foundation.text.j
 * and replays that call when invoked as a Function2. The invoke receives the Composer and an
 * Integer, refreshes both change-flag words and passes the stored arguments back unchanged with
 * the Composer, then returns Unit. Each instance is immutable, so every replay uses the same
 * modifier, text, style, limits and callbacks that were captured at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;

public final class BasicTextComposable implements Function2 {
    public final Modifier modifier;
    public final AnnotatedString text;
    public final ValueFunction onTextLayout;
    public final boolean softWrap;
    public final Map inlineContent;
    public final TextStyle style;
    public final int overflow;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final androidx.compose.ui.text.font.c fontFamilyResolver;
    public final SelectionController selectionController;
    public final ValueFunction onPlaceholderLayout;
    /**
     * Caller's low change-flag word, kept raw here and refreshed on every invoke rather than at
     * construction.
     */
    public final int changed;
    public final int changedHigh;

    public BasicTextComposable(Modifier modifier, AnnotatedString text, ValueFunction onTextLayout, boolean softWrap, Map inlineContent, TextStyle style, int overflow, boolean singleLine, int maxLines, int minLines, androidx.compose.ui.text.font.c fontFamilyResolver, SelectionController selectionController, ValueFunction onPlaceholderLayout, int changed, int changedHigh) {
        this.modifier = modifier;
        this.text = text;
        this.onTextLayout = onTextLayout;
        this.softWrap = softWrap;
        this.inlineContent = inlineContent;
        this.style = style;
        this.overflow = overflow;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontFamilyResolver = fontFamilyResolver;
        this.selectionController = selectionController;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the low word only, before updateChangedFlags runs; for example a
        // stored changed of 6 enters the update as 7, while changedHigh goes in as stored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChangedHigh = RecomposeScopeImplKt.updateChangedFlags(this.changedHigh);
        // Arguments keep the exact order they were captured in, so adding a parameter means
        // changing the constructor, the fields and this call together.
        androidx.compose.foundation.text.j.e(this.modifier, this.text, this.onTextLayout, this.softWrap, this.inlineContent, this.style, this.overflow, this.singleLine, this.maxLines, this.minLines, this.fontFamilyResolver, this.selectionController, this.onPlaceholderLayout, composer, updatedChanged, updatedChangedHigh);
        return Unit.INSTANCE;
    }
}
