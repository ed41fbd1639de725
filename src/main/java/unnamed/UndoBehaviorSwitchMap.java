/*
 * Maps TextFieldEditUndoBehavior ordinals to switch case numbers: ClearHistory to 1,
 * MergeIfPossible to 2, NeverMerge to 3, and anything else to 0.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;

public abstract class UndoBehaviorSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$input$internal$undo$TextFieldEditUndoBehavior;

    static {
        int[] mapping = new int[TextFieldEditUndoBehavior.values().length];
        // Each entry has its own NoSuchFieldError guard, so a constant absent at runtime leaves
        // only its own slot at 0 and class loading still completes.
        try {
            mapping[TextFieldEditUndoBehavior.ClearHistory.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextFieldEditUndoBehavior.MergeIfPossible.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TextFieldEditUndoBehavior.NeverMerge.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$input$internal$undo$TextFieldEditUndoBehavior = mapping;
    }
}
