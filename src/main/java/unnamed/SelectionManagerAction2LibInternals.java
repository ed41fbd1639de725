// Moved out of SelectionManagerAction2.java unchanged: all branches of its switch (compose TextFieldSelectionManager
// internals under R8 names), that only library internals build (MultiActionFunction kind 23, which no file builds);
// kept out of the build.
// The branches below are kept as text, exactly as they stood in SelectionManagerAction2.invoke.
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ComposeFoundationFlags;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.platform.TextToolbarStatus;
import kotlin.Unit;

final class SelectionManagerAction2LibInternals {
}
/*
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
*/
