/*
 * Passes applied autobus filter data to a FilterHandler. Mode 0 applies it only when the handler
 * is not in portfolio mode, and any other mode applies it only when it is. A pair of instances
 * with modes 0 and 1 therefore splits the work by the handler's portfolio state.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.filters.FilterHandler;
import ru.zentevia.presentation.fragment.filters.entities.ApplyFilterAutobusData;

public final class FilterApplyAction implements ValueFunction {
    public final int mode;
    public final FilterHandler handler;

    public FilterApplyAction(FilterHandler filterHandler, int i) {
        this.mode = i;
        this.handler = filterHandler;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.mode;
        FilterHandler filterHandler = this.handler;
        ApplyFilterAutobusData it = (ApplyFilterAutobusData) p0;
        switch (i) {
            case 0:
                if (!filterHandler.isPortfolio()) {
                    filterHandler.applyAutobusFilter(it);
                }
                return Unit.INSTANCE;
            default:
                if (filterHandler.isPortfolio()) {
                    filterHandler.applyAutobusFilter(it);
                }
                return Unit.INSTANCE;
        }
    }
}
