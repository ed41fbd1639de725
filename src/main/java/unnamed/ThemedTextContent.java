/*
 * Composable content lambda that shows a themed toggle button only when showIndicator is set. The
 * toggle's callback is a remembered adapter around onClick, and the progress and indeterminate
 * values are passed through.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ThemedTextContent implements ComposableContent {
    public final boolean showIndicator;
    public final boolean enabled;
    public final Function0 onClick;
    public final Long progress;
    public final boolean indeterminate;

    public ThemedTextContent(boolean showIndicator, boolean enabled, Function0 onClick, Long progress, boolean indeterminate) {
        this.showIndicator = showIndicator;
        this.enabled = enabled;
        this.onClick = onClick;
        this.progress = progress;
        this.indeterminate = indeterminate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer2 = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low field reading 2 means the parent reports nothing changed, so the body may be
        // skipped; bit 0 forces execution anyway.
        boolean dirty = (changed & 3) != 2;
        Composer composer = (Composer) composer2;
        if (composer.shouldExecute(dirty, changed & 1)) {
            if (this.showIndicator) {
                // Each branch opens a replace group under its own key, so the composer tells the
                // toggle and empty shapes apart. The single endReplaceGroup closes whichever was
                // opened.
                composer.startReplaceGroup(-1978487125);
                Function0 onClick = this.onClick;
                boolean changedInstance = composer.changed(onClick);
                Object remembered = composer.rememberedValue();
                // The adapter is rebuilt only when onClick changed or on first composition, when
                // the slot is empty. Otherwise the same instance is reused across recompositions.
                if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ActionAdapter7(onClick, 7);
                    composer.updateRememberedValue(remembered);
                }
                ValueCallback2 callback = (ValueCallback2) remembered;
                ThemedToggleButtonKt.ThemedToggleButton(this.enabled, callback, null, this.progress, this.indeterminate, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 4068);
            } else {
                // With no indicator the group stays empty and nothing is drawn.
                composer.startReplaceGroup(-1980873133);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
