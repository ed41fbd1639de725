/*
 * Builds one non-clickable titled field per section filter inside a container and remembers which
 * variant each filter has selected. setFilters rebuilds both the container and the selection map
 * from scratch on every call. getSelectedIds then reads that map and returns the selected variant
 * ids in the order their filters were listed.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.works.SectionFilterItem;
import ru.zentevia.core.networking.entities.works.SectionFilterVariant;
import ru.zentevia.presentation.view.TitledField;

public final class AdditionalFilterHandler {
    public long timestamp;
    public final LinearLayout filtersLayout;
    public final View divider;
    /**
     * Maps a filter item's id to its selected variant; filters with no selected variant have no
     * entry.
     */
    public Map selectedVariants;

    public AdditionalFilterHandler(View view) {
        view.getClass();
        this.filtersLayout = (LinearLayout) view.findViewById(R.id.additionalFiltersContainer);
        this.divider = view.findViewById(R.id.additionalFiltersDivider);
        this.selectedVariants = MapsKt.emptyMap();
    }

    /**
     * Returns one id per map entry, so filters without a selection contribute nothing. A null or
     * empty filter list gives an empty array.
     */
    public final long[] getSelectedIds() {
        Map selectedVariants = this.selectedVariants;
        Collection ids = new ArrayList<>(selectedVariants.size());
        for (Map.Entry entry : (Set<Map.Entry>) selectedVariants.entrySet()) {
            ids.add(((SectionFilterVariant) entry.getValue()).getId());
        }
        return CollectionsKt.toLongArray(ids);
    }

    public final void setFilters(List filters) {
        LinearLayout filtersLayout = this.filtersLayout;
        // Old fields are removed first so repeated calls replace the fields instead of stacking
        // them.
        filtersLayout.removeAllViews();
        View divider = this.divider;
        // The divider stays hidden unless at least one field is added.
        divider.setVisibility(View.GONE);
        if (filters == null) {
            this.selectedVariants = MapsKt.emptyMap();
            return;
        }
        Map selected = new LinkedHashMap<>();
        for (SectionFilterItem item : (List<SectionFilterItem>) filters) {
            TitledField titledField = new TitledField(filtersLayout.getContext());
            titledField.setClickable(false);
            titledField.setTitleText(item.getName());
            SectionFilterVariant[] variants = item.getFilters();
            int length = variants.length;
            int i = 0;
            SectionFilterVariant selectedVariant;
            // First variant marked as selected, if any
            while (true) {
                if (i >= length) {
                    selectedVariant = null;
                    break;
                }
                selectedVariant = variants[i];
                // The first selected variant wins: with variants A, B (selected) and C (selected),
                // B is shown and stored.
                if (selectedVariant.getSelected()) {
                    break;
                }
                i++;
            }

            String fieldText;
            if (selectedVariant != null) {
                // Two items with the same id keep only the later item's variant in the map, though
                // both fields are shown.
                selected.put(item.getId(), selectedVariant);
                fieldText = selectedVariant.getName();
            } else {
                // An item with no selected variant shows the label_unused string and adds nothing
                // to the map.
                fieldText = filtersLayout.getContext().getString(R.string.label_unused);
                fieldText.getClass();
            }

            titledField.setFieldText(fieldText);
            // The item is kept as the view's tag so it can be read back from the field.
            titledField.setTag(item);
            filtersLayout.addView(titledField, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            divider.setVisibility(View.VISIBLE);
        }

        this.selectedVariants = selected;
    }
}
