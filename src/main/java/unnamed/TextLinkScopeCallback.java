/*
 * Connects text link handling to a TextLinkScope in one of two ways, chosen by variant. Variant 0
 * is a text layout callback: it stores the new TextLayoutResult in the scope's a_4 state and then
 * forwards it to the optional callback. Any other variant is a disposable effect body that adds
 * the callback to the scope's c_2 collection and returns an onDispose object built from the same
 * scope and callback.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextLinkScope$StyleAnnotation$lambda$24$lambda$23$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;

public final class TextLinkScopeCallback implements ValueFunction {
    public final int variant;
    public final TextLinkScope scope;
    public final ValueFunction callback;

    public TextLinkScopeCallback(TextLinkScope textLinkScope, ValueFunction valueFunction, int i) {
        this.variant = i;
        this.scope = textLinkScope;
        this.callback = valueFunction;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        int i = this.variant;
        ValueFunction valueFunction = this.callback;
        TextLinkScope textLinkScope = this.scope;
        switch (i) {
            case 0:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                // Scope and callback are each null-checked separately, so the state is still
                // updated when there is no callback, and the callback still runs when there is no
                // scope.
                if (textLinkScope != null) {
                    ((SnapshotMutableStateImpl) textLinkScope.a_4).setValue(textLayoutResult);
                }
                if (valueFunction != null) {
                    valueFunction.invoke(textLayoutResult);
                }
                return Unit.a;
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                // This path uses scope without a null check, so it needs a non-null scope.
                textLinkScope.c_2.add(valueFunction);
                return new TextLinkScope$StyleAnnotation$lambda$24$lambda$23$$inlined$onDispose$1(textLinkScope, valueFunction);
        }
    }
}
