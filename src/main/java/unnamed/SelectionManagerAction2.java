package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.ComposeFoundationFlags;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.platform.TextToolbarStatus;

import kotlin.Unit;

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
            default: {
                textFieldSelectionManager.u();
                return Unit.INSTANCE;
            }
            case 8: {
                textFieldSelectionManager.t();
                return Unit.INSTANCE;
            }
            case 7: {
                textFieldSelectionManager.e(false);
                return Unit.INSTANCE;
            }
            case 6: {
                textFieldSelectionManager.g();
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 noArgAction2 = textFieldSelectionManager.g;
                if (noArgAction2 != null) {
                    noArgAction2.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                textFieldSelectionManager.u();
                return Unit.INSTANCE;
            }
            case 3: {
                // Id 3 returns Boolean true only when the toolbar is not reported as shown.
                // ComposeFoundationFlags.c decides which source is read.
                boolean toolbarShown = false;
                if (ComposeFoundationFlags.c) {
                    toolbarShown = textFieldSelectionManager.C;
                } else {
                    TextToolbarHandler textToolbarHandler = textFieldSelectionManager.k_2;
                    // A null handler counts as not shown, so id 3 then returns true.
                    if ((textToolbarHandler != null ? textToolbarHandler.getStatus() : null) == TextToolbarStatus.Shown) {
                        toolbarShown = true;
                    }
                }
                if (!toolbarShown) {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            case 2: {
                Function0 noArgAction2 = textFieldSelectionManager.g;
                if (noArgAction2 != null) {
                    noArgAction2.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 noArgAction2 = textFieldSelectionManager.g;
                if (noArgAction2 != null) {
                    noArgAction2.invoke();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                textFieldSelectionManager.u();
                return Unit.INSTANCE;
            }
        }
    }
}
