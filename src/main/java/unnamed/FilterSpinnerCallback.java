/*
 * Adapts a filter spinner to a one-argument value callback, so a selected index reaches the
 * spinner's selection-changed function.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.shop.edit.additional.FilterSpinnerView;

public final class FilterSpinnerCallback implements ValueFunction {
    public final int mode;
    public final FilterSpinnerView spinnerView;

    public FilterSpinnerCallback(FilterSpinnerView spinnerView, int i) {
        this.mode = i;
        this.spinnerView = spinnerView;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object value) {
        // The value must be an Integer or the cast throws ClassCastException; a null passes
        // through unchanged.
        Integer index = (Integer) value;
        // Both branches forward the index to the same selection callback and return Unit, so the
        // mode does not change the outcome.
        switch (this.mode) {
            case 0:
                FilterSpinnerView filterSpinnerView = this.spinnerView;
                filterSpinnerView.getSelectionChanged().invoke(index);
                return Unit.INSTANCE;
            default:
                FilterSpinnerView filterSpinnerView2 = this.spinnerView;
                filterSpinnerView2.getSelectionChanged().invoke(index);
                return Unit.INSTANCE;
        }
    }
}
