/*
 * Wraps two callbacks over one TextFieldSelectionState, picked by actionType. One creates the
 * onDispose result object for a disposable effect, and the other switches the text toolbar state
 * between Cursor and None.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt$BasicTextField$lambda$13$lambda$12$$inlined$onDispose$1;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;

public final class TextSelectionAction implements ValueFunction {
    public final int actionType;
    public final TextFieldSelectionState selectionState;

    public TextSelectionAction(TextFieldSelectionState textFieldSelectionState, int i) {
        this.actionType = i;
        this.selectionState = textFieldSelectionState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionType) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                // The scope argument is not read; the returned object keeps a reference to the
                // selection state.
                return new BasicTextFieldKt$BasicTextField$lambda$13$lambda$12$$inlined$onDispose$1(this.selectionState);
            default:
                Offset offset = (Offset) obj;
                TextFieldSelectionState textFieldSelectionState = this.selectionState;
                // The offset is not read. The state passed to F is None when the current toolbar
                // value is Cursor and Cursor otherwise, so any value other than Cursor, None
                // included, leads to Cursor.
                textFieldSelectionState.F(((TextToolbarState) ((SnapshotMutableStateImpl) textFieldSelectionState.v).getValue()) == TextToolbarState.Cursor ? TextToolbarState.None : TextToolbarState.Cursor);
                return Unit.a;
        }
    }
}
