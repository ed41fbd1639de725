/*
 * Captures every argument of a BasketItemActions call so the call can be repeated later. Each
 * invoke passes the captured values, the supplied Composer and adjusted changed flags on to
 * BasketItemActions, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import ru.zentevia.features.basket.ui.firstStep.components.BasketItemActionsKt;

public final class BasketItemComposable implements BiValueFunction {
    public final long firstValue;
    public final long secondValue;
    public final boolean checked;
    public final String offerParams;
    public final boolean selected;
    public final int count;
    public final ValueFunction onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public BasketItemComposable(long firstValue, long secondValue, boolean checked, String offerParams, boolean selected, int count, ValueFunction onClick, Modifier modifier, int changed, int defaults) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.checked = checked;
        this.offerParams = offerParams;
        this.selected = selected;
        this.count = count;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast. obj must be a Composer and obj2 a non-null Integer, or a
        // ClassCastException or NullPointerException is thrown; the integer's value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the lowest bit is forced on in the stored changed flags before they are converted.
        // The defaults value is passed through unchanged.
        BasketItemActionsKt.BasketItemActions(this.firstValue, this.secondValue, this.checked, this.offerParams, this.selected, this.count, this.onClick, this.modifier, composer, ComposeFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
