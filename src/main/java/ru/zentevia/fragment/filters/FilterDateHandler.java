/*
 * Binds a sort spinner to a pair of SortType and SortDirection values, and subclasses receive each
 * choice through onDateParamsChanged. The constructor runs init at once. init picks the option
 * list by FilterType, installs the adapter and this listener, then moves the spinner to the
 * position matching the sort already held in params. setAppliedFilters maps a sort pair to a
 * position and onItemSelected maps a position back, so both must change together with the string
 * arrays.
 */
package ru.zentevia.fragment.filters;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.filters.entities.FilterParams;
import ru.zentevia.utils.ext.ContextExtKt;
import ru.zentevia.utils.searchfilter.SortDirection;
import ru.zentevia.utils.searchfilter.SortType;

abstract class FilterDateHandler implements AdapterView.OnItemSelectedListener {

    private Fragment fragment;
    private Spinner dateSpinner;
    private FilterParams params;
    private final FilterType filterType;

    public FilterDateHandler(Fragment fragment, Spinner dateSpinner, FilterParams params, FilterType filterType) {
        this.fragment = fragment;
        this.dateSpinner = dateSpinner;
        this.params = params;
        this.filterType = filterType;
        init();
    }

    /**
     * Selects the option array in init and, for FAVORITE, changes what positions 0 and 1 mean;
     * WORK and FAVORITE both count as not shop.
     */
    enum FilterType {
        SHOP,
        WORK,
        FAVORITE
    }

    private boolean isShop() {
        return filterType == FilterType.SHOP;
    }

    /**
     * Called with the pair for the chosen position; positions outside 0 to 4 produce no call.
     */
    public abstract void onDateParamsChanged(SortType sortType, SortDirection sortDirection);

    private void init() {
        ArrayAdapter<CharSequence> adapter;
        // FAVORITE is tested first because isShop is also false for it, and the ternary below
        // would otherwise give it the work list.
        if (filterType == FilterType.FAVORITE) {
            adapter = createWorkFavoriteDateSpinner();
        } else adapter = !isShop() ? createWorkDateSpinner() : createShopDateSpinner();
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        dateSpinner.setAdapter(adapter);
        dateSpinner.setOnItemSelectedListener(this);
        // Returning false leaves the touch unconsumed, so the spinner still opens its dropdown
        // after the keyboard is hidden.
        dateSpinner.setOnTouchListener((view, motionEvent) -> {
            ContextExtKt.hideKeyBoard(view.getContext(), view);
            return false;
        });
        // Runs after the adapter is attached, so the positions it selects refer to entries of the
        // chosen array.
        setAppliedFilters();
    }

    private ArrayAdapter<CharSequence> createShopDateSpinner() {

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(fragment.getContext(), R.array.type_of_sort_work_with_order, R.layout.item_spinner);

        // Only the case where both parts are DEFAULT is handled here; for the shop list that is
        // the last option, position 4.
        if (SortDirection.DEFAULT.equals(params.getSortDirection()) && SortType.DEFAULT.equals(params.getSortType())) {
            dateSpinner.setSelection(4);
        }

        return adapter;
    }

    private ArrayAdapter<CharSequence> createWorkDateSpinner() {

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(fragment.getContext(), R.array.type_of_sort_work, R.layout.item_spinner);

        if (SortDirection.DOWN.equals(params.getSortDirection()) && SortType.DATA.equals(params.getSortType())) {
            dateSpinner.setSelection(0);
        }

        return adapter;
    }

    private ArrayAdapter<CharSequence> createWorkFavoriteDateSpinner() {
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(fragment.getContext(), R.array.type_of_sort_favorite_with_order, R.layout.item_spinner);

        if (SortDirection.DOWN.equals(params.getSortDirection()) && SortType.DATA.equals(params.getSortType())) {
            dateSpinner.setSelection(0);
        }
        return adapter;
    }

    private void setAppliedFilters() {
        // A half-set sort leaves the spinner at whatever position it already has; the same holds
        // for any pair not listed below, such as PRICE with DEFAULT direction.
        if (params.getSortType() == null || params.getSortDirection() == null) {
            return;
        }
        if (params.getSortType().equals(SortType.DATA) && params.getSortDirection().equals(SortDirection.DOWN)) {
            dateSpinner.setSelection(0);
        } else if (params.getSortType().equals(SortType.PRICE) && params.getSortDirection().equals(SortDirection.UP)) {
            dateSpinner.setSelection(1);
        } else if (params.getSortType().equals(SortType.PRICE) && params.getSortDirection().equals(SortDirection.DOWN)) {
            dateSpinner.setSelection(2);
        } else if (params.getSortType().equals(SortType.DATA) && params.getSortDirection().equals(SortDirection.UP)) {
            dateSpinner.setSelection(3);
        } else if (params.getSortType().equals(SortType.ADDED)) {
            dateSpinner.setSelection(0);
        } else if (params.getSortType().equals(SortType.CREATED)) {
            dateSpinner.setSelection(1);
        } else if (params.getSortType().equals(SortType.DEFAULT) && params.getSortDirection().equals(SortDirection.DEFAULT)) {
            if (!isShop()) dateSpinner.setSelection(0);
            else {
                dateSpinner.setSelection(4);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Inverse of setAppliedFilters: for example position 2 reports PRICE with DOWN, and on the
        // favorite list position 0 reports ADDED with DEFAULT direction instead of DATA with DOWN.
        switch (i) {
            case 0:
                if (filterType == FilterType.FAVORITE)
                    onDateParamsChanged(SortType.ADDED, SortDirection.DEFAULT);
                else onDateParamsChanged(SortType.DATA, SortDirection.DOWN);
                break;
            case 1:
                if (filterType == FilterType.FAVORITE)
                    onDateParamsChanged(SortType.CREATED, SortDirection.DEFAULT);
                else onDateParamsChanged(SortType.PRICE, SortDirection.UP);
                break;
            case 2:
                onDateParamsChanged(SortType.PRICE, SortDirection.DOWN);
                break;
            case 3:
                onDateParamsChanged(SortType.DATA, SortDirection.UP);
                break;
            case 4:
                onDateParamsChanged(SortType.DEFAULT, SortDirection.DEFAULT);
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
