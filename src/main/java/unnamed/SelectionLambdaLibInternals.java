// Moved out of SelectionLambda.java unchanged: all branches of its switch (cases 0, 1 and default: compose CoreTextField
// selection internals under R8 names), that only library internals build (only LambdaDispatcher2LibInternals.kt builds a
// SelectionLambda); kept out of the build.
// The branches below are kept as text, exactly as they stood in SelectionLambda.invoke.
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$lambda$33$lambda$32$$inlined$onDispose$1;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import kotlin.Unit;

final class SelectionLambdaLibInternals {
}
/*
            case 0: {
                DisposableEffectScope $this$DisposableEffect =
                        (DisposableEffectScope) p1;
                // The scope argument is unused; a new dispose handler bound to the manager is
                // returned on every call.
                return new CoreTextFieldKt$CoreTextField$lambda$33$lambda$32$$inlined$onDispose$1(manager);
            }
            case 1: {
                Offset it = (Offset) p1;
                // The offset is ignored; only the manager is called.
                manager.A();
                return Unit.INSTANCE;
            }
            default: {
                ta1 textFieldCoords = (ta1) p1;
                Rect layoutContentRect = manager.j();
                LegacyTextFieldState state = manager.d_2;
                ta1 layoutCoordinates = (state != null) ? state.c() : null;
                Rect result = null;
                // Missing field state or coordinates go to the failure path with "Required value
                // was null." rather than returning null normally.
                if (layoutCoordinates != null) {
                    result = androidx.compose.foundation.text.contextmenu.modifier.d.b(
                            layoutContentRect, layoutCoordinates, textFieldCoords);
                } else {
                    Checks.failIllegalStateNothing("Required value was null.");
                    CompatHelpers.throwNothing();
                }
                return result;
            }
*/
