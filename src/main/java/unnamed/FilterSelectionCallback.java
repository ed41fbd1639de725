/*
 * Records a choice made in one filter field, then rebuilds the filter's search query from every
 * field's current choice. The chosen index maps to a variant stored in the fragment's
 * selectedVariants under this field's index, replacing any earlier choice for that field. The ids
 * of all stored variants are then collected and handed on as the query. Finally the field view is
 * told its selection and refreshed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.zentevia.core.networking.entities.works.SectionFilterItem;
import ru.zentevia.core.networking.entities.works.SectionFilterVariant;
import ru.zentevia.presentation.fragment.filters.FilterFragment;
import ru.zentevia.presentation.fragment.filters.entities.Filter;
import ru.zentevia.presentation.fragment.filters.entities.FilterParams;
import ru.zentevia.presentation.fragment.filters.view.FilterFieldWithTags;

public final class FilterSelectionCallback implements ValueFunction {
    public final FilterFieldWithTags fieldView;
    public final FilterFragment fragment;
    public final int index;
    public final SectionFilterItem item;
    public final SectionFilterVariant variant;

    public FilterSelectionCallback(FilterFieldWithTags filterFieldWithTags, FilterFragment filterFragment, int i, SectionFilterItem sectionFilterItem, SectionFilterVariant sectionFilterVariant) {
        this.fieldView = filterFieldWithTags;
        this.fragment = filterFragment;
        this.index = i;
        this.item = sectionFilterItem;
        this.variant = sectionFilterVariant;
    }

    @Override
    public final Object invoke(Object obj) {
        int iIntValue = (Integer) obj;
        FilterFragment.Companion companion = FilterFragment.Companion;
        FilterFieldWithTags filterFieldWithTags = this.fieldView;
        filterFieldWithTags.setClearButtonVisible(true);
        FilterFragment filterFragment = this.fragment;
        LinkedHashMap linkedHashMap = filterFragment.selectedVariants;
        int i = this.index;
        // A negative index stores the fallback variant given at construction. A non-negative one
        // must be below the length of getFilters, or the array access throws.
        if (iIntValue >= 0) {
            // Re-putting an existing key keeps its LinkedHashMap position, so ids stay in the
            // order the fields were first chosen.
            linkedHashMap.put(Integer.valueOf(i), this.item.getFilters()[iIntValue]);
        } else {
            linkedHashMap.put(Integer.valueOf(i), this.variant);
        }
        // searchQuery is updated only when both the filter and its params exist; the selection map
        // above is updated either way.
        Filter filter = filterFragment.filter;
        if (filter != null) {
            FilterParams filterParams = filter.params;
            if (filterParams != null) {
                Iterable values = (Iterable) linkedHashMap.values();
                ArrayList selected = new ArrayList<>();
                for (Object value : values) {
                    // Variants with id 0 are left out. For example, stored ids 5, 0 and 12 give
                    // the list 5, 12 for the query.
                    if (((SectionFilterVariant) value).getId() != 0L) {
                        selected.add(value);
                    }
                }
                ArrayList arrayList = new ArrayList<>(CollectionsKt.q(selected, 10));
                for (Object value : selected) {
                    arrayList.add(Long.valueOf(((SectionFilterVariant) value).getId()));
                }
                filterParams.searchQuery = CollectionsKt.D(arrayList, ",", null, null, null, 62);
            }
        }
        filterFieldWithTags.setSelected(iIntValue);
        filterFieldWithTags.refresh();
        return Unit.a;
    }
}
