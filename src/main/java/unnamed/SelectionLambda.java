package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;


/**
 * One class serves three callbacks on a TextFieldSelectionManager; kind picks the branch, and any
 * value other than 0 or 1 takes the last one.
 */
public final class SelectionLambda implements ValueFunction {
    public final int kind;
    public final TextFieldSelectionManager manager;

    public SelectionLambda(TextFieldSelectionManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            // Cases 0, 1 and the default (compose CoreTextField selection internals under R8 names) moved unchanged to
            // SelectionLambdaLibInternals.java: no app file builds SelectionLambda (only LambdaDispatcher2LibInternals.kt does).
            default:
                return null;
        }
    }
}
