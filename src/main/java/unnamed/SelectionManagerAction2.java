package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;


/**
 * Runs one selection-manager action picked by actionId. Every id except 3 returns Unit.
 */
public final class SelectionManagerAction2 implements Function0 {
    public final int actionId;
    public final TextFieldSelectionManager manager;

    public SelectionManagerAction2(TextFieldSelectionManager textFieldSelectionManager, int actionId) {
        this.actionId = actionId;
        this.manager = textFieldSelectionManager;
    }

    @Override
    public final Object invoke() {
        int id = this.actionId;
        boolean result = false;
        TextFieldSelectionManager textFieldSelectionManager = this.manager;
        // Ids 0 and 4, and any id outside 0-8, all call u(). Ids 1, 2 and 5 all invoke the
        // manager's g action, and skip the call when g is null.
        switch (id) {
            // All branches (compose TextFieldSelectionManager internals under R8 names) moved unchanged to
            // SelectionManagerAction2LibInternals.java: only MultiActionFunction kind 23, which no file builds, builds this class.
            default:
                return null;
        }
    }
}
