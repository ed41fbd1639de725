/*
 * Calls the SecondaryActionRow composable again with the two longs, flag, optional Long and
 * callback captured at the first call. The changed argument passed in is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import ru.zentevia.features.basket.ui.firstStep.components.UnavailableSectionKt;

public final class SecondaryActionRowLambda implements TwoArgAction {
    public final long first;
    public final long second;
    public final boolean flag;
    public final Long optional;
    public final OneArgAction onAction;
    public final int changed;

    public SecondaryActionRowLambda(long first, long second, boolean flag, Long optional, OneArgAction onAction, int changed) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.optional = optional;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The captured changed flags get bit 0 set before updateChangedFlags; for example, 2
        // becomes 3.
        UnavailableSectionKt.SecondaryActionRow(this.first, this.second, this.flag, this.optional, this.onAction, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
