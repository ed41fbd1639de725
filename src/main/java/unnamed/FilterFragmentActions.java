/*
 * Resets one FilterFragment section, chosen by kind, and returns Unit. Kinds 0 to 3 reset
 * categories, sort, period and work type, and any other kind resets delivery. Each kind then calls
 * FilterFragment.setSectionSelection on its section with false as the last argument.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.core.utils.searchFilter.WorkType;
import ru.zentevia.presentation.fragment.filters.FilterFragment;
import ru.zentevia.presentation.fragment.filters.entities.Filter;
import ru.zentevia.presentation.fragment.filters.entities.FilterParams;

public final class FilterFragmentActions implements Function0 {
    public final int kind;
    public final FilterFragment fragment;

    public FilterFragmentActions(FilterFragment filterFragment, int i) {
        this.kind = i;
        this.fragment = filterFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        FilterFragment filterFragment = this.fragment;
        switch (i) {
            case 0:
                FilterFragment.Companion companion = FilterFragment.Companion;
                filterFragment.resetCategories();
                // Categories, work type and delivery are reset with index -1, while sort and
                // period get index 0.
                FilterFragment.setSectionSelection(filterFragment.categorySection, -1, false);
                break;
            case 1:
                FilterFragment.setSectionSelection(filterFragment.sortSection, 0, false);
                break;
            case 2:
                FilterFragment.setSectionSelection(filterFragment.periodSection, 0, false);
                break;
            case 3:
                // Writes WorkType.DEFAULT's value as an int into the filter params. The getClass()
                // calls throw NullPointerException first if the filter or that value is null.
                Filter filter = filterFragment.filter;
                filter.getClass();
                FilterParams filterParams = filter.params;
                Number number = WorkType.DEFAULT.value;
                number.getClass();
                filterParams.workType = number.intValue();
                FilterFragment.setSectionSelection(filterFragment.workTypeSection, -1, false);
                break;
            default:
                FilterFragment.setSectionSelection(filterFragment.deliverySection, -1, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
