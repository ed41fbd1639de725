/*
 * Click listeners for the filter screen's clear icons. Each click hides the clicked ImageView and
 * then resets one part of FilterFragment's filter params, chosen by mode. Modes 1 and 2 each reset
 * one of pageIndex or pageSize and empty the matching price field. Mode 0 resets both, empties
 * both fields and refreshes the filter. Mode 3 empties the selected tags, and mode 4 resets the
 * country. Every other mode restores the remaining fields and refreshes the results. The listener
 * writes straight into the fragment's shared filter.params, so the fragment's update methods run
 * only after the fields are changed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ru.zentevia.presentation.fragment.filters.FilterFragment;

public final class FilterClearClickListener implements View.OnClickListener {
    public final int mode;
    public final ImageView imageView;
    public final FilterFragment fragment;

    /**
     * Both constructors store the same three values; they differ only in parameter order.
     */
    public FilterClearClickListener(ImageView imageView, FilterFragment filterFragment, int i) {
        this.mode = i;
        this.imageView = imageView;
        this.fragment = filterFragment;
    }

    public FilterClearClickListener(FilterFragment filterFragment, ImageView imageView, int i) {
        this.mode = i;
        this.fragment = filterFragment;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        FilterFragment filterFragment = this.fragment;
        ImageView imageView = this.imageView;
        // Any mode outside 0 to 4 falls into the default full reset. For example, mode 5 resets
        // updatedAt, tag, timestamp, sellerRating and allLabel.
        switch (mode) {
            case 0:
                FilterFragment.Companion companion = FilterFragment.Companion;
                imageView.setVisibility(View.GONE);
                // pageIndex and pageSize both fall back to the fragment's own defaultValue, not a
                // constant, and both price text fields are emptied to match.
                filterFragment.filter.params.pageIndex = filterFragment.defaultValue;
                filterFragment.filter.params.pageSize = filterFragment.defaultValue;
                TextView textView = filterFragment.minPriceView;
                textView.setText("");
                TextView textView2 = filterFragment.maxPriceView;
                textView2.setText("");
                // Unlike modes 1 and 2, which reset a single field and stop, mode 0 ends with
                // refreshFilter.
                filterFragment.refreshFilter();
                break;
            case 1:
                filterFragment.filter.params.pageIndex = filterFragment.defaultValue;
                TextView textView3 = filterFragment.minPriceView;
                textView3.setText("");
                imageView.setVisibility(View.GONE);
                break;
            case 2:
                filterFragment.filter.params.pageSize = filterFragment.defaultValue;
                TextView textView4 = filterFragment.maxPriceView;
                textView4.setText("");
                imageView.setVisibility(View.GONE);
                break;
            case 3:
                FilterFragment.Companion companion2 = FilterFragment.Companion;
                imageView.setVisibility(View.GONE);
                // The list is emptied in place and then passed through FilterFragment.copyTags to
                // updateSelectedTags. The fragment is therefore handed an empty tag list.
                filterFragment.filter.params.selectedTags.clear();
                ArrayList selectedTags = filterFragment.filter.params.selectedTags;
                filterFragment.updateSelectedTags(FilterFragment.copyTags(selectedTags == null ? new ArrayList<>() : selectedTags));
                break;
            case 4:
                FilterFragment.Companion companion3 = FilterFragment.Companion;
                imageView.setVisibility(View.GONE);
                // Zero is the value this listener writes for the country, and updateCountry is
                // called only after the field changes.
                filterFragment.filter.params.countryId = 0;
                filterFragment.updateCountry();
                break;
            default:
                FilterFragment.Companion companion4 = FilterFragment.Companion;
                imageView.setVisibility(View.GONE);
                // updatedAt goes back to the fragment's defaultUpdatedAt, while tag, timestamp,
                // sellerRating and allLabel get fixed literals: "", 0, "0" and "Все". Titles,
                // labels and results are then updated in that order.
                filterFragment.filter.params.updatedAt = filterFragment.defaultUpdatedAt;
                filterFragment.filter.params.tag = "";
                filterFragment.filter.params.timestamp = 0L;
                filterFragment.filter.params.sellerRating = "0";
                filterFragment.filter.params.allLabel = "Все";
                filterFragment.updateTitles();
                filterFragment.updateFilterLabels();
                filterFragment.refreshResults();
                break;
        }
    }
}
