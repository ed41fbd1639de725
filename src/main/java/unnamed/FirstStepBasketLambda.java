/*
 * Captures every argument of NotAvailableItemCard so Compose can call that composable again with
 * the same values. invoke receives the Composer and an int it ignores, then forwards the stored
 * values together with the stored change flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import ru.zentevia.features.basket.ui.firstStep.components.UnavailableSectionKt;

public final class FirstStepBasketLambda implements BiValueFunction {
    public final boolean $canPaymentPrepayment;
    public final long $firstPartPrice;
    public final String $firstPartState;
    public final String $firstPartTitle;
    public final int $$changed;
    public final long $secondPartPrice;
    public final UnavailableItemState $secondPartState;
    public final String $secondPartTitle;
    public final long $totalPrice;
    public final ValueFunction $onAction;

    /**
     * Arguments arrive in a different order than the fields: z is the prepayment flag, j, j2 and
     * j3 are the first-part, second-part and total prices, and str, str2, str3 are the first
     * title, second title and first-part state.
     */
    public FirstStepBasketLambda(boolean z, long j, long j2, long j3, String str, String str2, String str3, UnavailableItemState unavailableItemState, ValueFunction onAction, int i) {
        this.$canPaymentPrepayment = z;
        this.$firstPartPrice = j;
        this.$secondPartPrice = j2;
        this.$totalPrice = j3;
        this.$firstPartTitle = str;
        this.$secondPartTitle = str2;
        this.$firstPartState = str3;
        this.$secondPartState = unavailableItemState;
        this.$onAction = onAction;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer; any other type fails here with
        // ClassCastException.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The stored flags get bit 0 set before passing through updateChangedFlags; for example, a
        // stored value of 4 is passed as 5.
        UnavailableSectionKt.NotAvailableItemCard(this.$canPaymentPrepayment, this.$firstPartPrice, this.$secondPartPrice, this.$totalPrice, this.$firstPartTitle, this.$secondPartTitle, this.$firstPartState, this.$secondPartState, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
