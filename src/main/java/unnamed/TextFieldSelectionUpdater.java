/*
 * Captures text-field settings at construction and writes them into shared state on each invoke.
 * The config goes into a TransformedTextFieldState. The clipboard, handlers, density and three
 * flags go into a TextFieldSelectionState. Because both state objects are shared, each call
 * overwrites whatever values they held before. Repeated calls store the same values again, and
 * only the x() call depends on enabled.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.text.BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.Unit;

public final class TextFieldSelectionUpdater
    implements Function0 {
    /**
     * Receives the config on every invoke.
     */
    public final TransformedTextFieldState textFieldState;
    public final TextFieldConfig config;
    /**
     * Receives all the remaining settings on every invoke.
     */
    public final TextFieldSelectionState selectionState;
    public final TextFieldClipboard clipboard;
    public final TextFieldHandler handler;
    public final BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1 toolbarHandler;
    public final androidx.compose.ui.unit.b density;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;

    /**
     * The three booleans are stored as enabled, readOnly and singleLine, in that order.
     */
    public TextFieldSelectionUpdater(TransformedTextFieldState transformedTextFieldState, TextFieldConfig textFieldConfig, TextFieldSelectionState textFieldSelectionState, TextFieldClipboard textFieldClipboard, TextFieldHandler textFieldHandler, BasicTextFieldKt$BasicTextField$textToolbarHandler$1$1 basicTextFieldKt$BasicTextField$textToolbarHandler$1$1, androidx.compose.ui.unit.b bVar, boolean z, boolean z2, boolean z3) {
        this.textFieldState = transformedTextFieldState;
        this.config = textFieldConfig;
        this.selectionState = textFieldSelectionState;
        this.clipboard = textFieldClipboard;
        this.handler = textFieldHandler;
        this.toolbarHandler = basicTextFieldKt$BasicTextField$textToolbarHandler$1$1;
        this.density = bVar;
        this.enabled = z;
        this.readOnly = z2;
        this.singleLine = z3;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        // The config is written before the selection state is touched.
        this.textFieldState.b_2 = this.config;
        TextFieldSelectionState textFieldSelectionState = this.selectionState;
        boolean z = this.enabled;
        // x() runs only when disabled, and before the new enabled flag is stored, so at that point
        // it still sees the selection state's previous values.
        if (!z) {
            textFieldSelectionState.x();
        }
        // The remaining fields are assigned on every call, whether enabled or not.
        textFieldSelectionState.l = this.clipboard;
        textFieldSelectionState.k = this.handler;
        textFieldSelectionState.m = this.toolbarHandler;
        textFieldSelectionState.c_2 = this.density;
        // The same enabled value that decided whether x() ran is stored here.
        textFieldSelectionState.d = z;
        textFieldSelectionState.e_2 = this.readOnly;
        textFieldSelectionState.g_2 = this.singleLine;
        return Unit.a;
    }
}
