/*
 * Shows the sort-order dialog for one screen area. It chooses the label array for the area, finds
 * which row matches filterParams.sortType, and turns the labels into dropdown items with the
 * matching row checked. It then opens a FilterSelectItemDialog, and a dispatcher that holds this
 * object and the context receives the selection. All case numbers come from SelectSortSwitchMaps,
 * which numbers the areas and sort types by their position in two fixed lists.
 */
package ru.zentevia.presentation.fragment.filters.utlis;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ru.zentevia.R;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.searchFilter.SortArea;
import ru.zentevia.core.utils.searchFilter.SortType;
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog;
import ru.zentevia.presentation.fragment.advertising.confirmPayment.DropdownView;
import ru.zentevia.presentation.fragment.filters.entities.FilterParams;

import unnamed.LambdaDispatcher2;
import unnamed.SearchSortCallback;

public final class SelectSortMethods {
    public final FilterParams filterParams;
    public final SortArea sortArea;
    public final SearchSortCallback sortCallback;

    public SelectSortMethods(FilterParams filterParams,
                             SortArea sortArea,
                             SearchSortCallback sortCallback) {
        this.filterParams = filterParams;
        this.sortArea = sortArea;
        this.sortCallback = sortCallback;
    }

    public final void showSortDialog(Context context) {
        if (filterParams != null) {
            filterParams.hashCode();
        }

        int[] areaMapping = SelectSortSwitchMaps.$SwitchMap$ru$zentevia$core$utils$searchFilter$SortArea;
        CharSequence[] keys;
        // Cases 1 and 2 (FAVORITE, JOURNAL) share one array; each other listed area reads its own.
        // SEARCH, case 6, and any area missing from the map use the default array.
        switch (areaMapping[sortArea.ordinal()]) {
            case 1:
            case 2: {
                Resources resources = context.getResources();
                keys = resources != null ? resources.getTextArray(2130903062) : null;
                break;
            }
            case 3: {
                Resources resources = context.getResources();
                keys = resources != null ? resources.getTextArray(2130903064) : null;
                break;
            }
            case 4: {
                Resources resources = context.getResources();
                keys = resources != null ? resources.getTextArray(2130903066) : null;
                break;
            }
            case 5: {
                Resources resources = context.getResources();
                keys = resources != null ? resources.getTextArray(2130903065) : null;
                break;
            }
            default: {
                Resources resources = context.getResources();
                keys = resources != null ? resources.getTextArray(2130903063) : null;
                break;
            }
        }
        // Missing resources give an empty array, so the dialog opens with no rows.
        if (keys == null) {
            keys = new CharSequence[0];
        }

        // position of the current sort type in the list shown for this area
        int selectedIndex;
        // The position must match the label order of the array chosen above. For FAVORITE and
        // JOURNAL only CREATED maps to row 1, and everything else is row 0. A null filterParams
        // gives typeIndex -1, which falls to row 0.
        switch (areaMapping[sortArea.ordinal()]) {
            case 1:
            case 2: {
                SortType type = filterParams != null ? filterParams.sortType : null;
                int typeIndex = type != null ? SelectSortSwitchMaps.$SwitchMap$ru$zentevia$core$utils$searchFilter$SortType[type.ordinal()] : -1;
                selectedIndex = typeIndex == 2 ? 1 : 0;
                break;
            }
            // SEARCH lists BEST_MATCH first, so the date and price sorts start at row 1. For
            // example, PRICE_UP, case 6, selects row 3.
            case 6: {
                SortType type = filterParams != null ? filterParams.sortType : null;
                int typeIndex = type != null ? SelectSortSwitchMaps.$SwitchMap$ru$zentevia$core$utils$searchFilter$SortType[type.ordinal()] : -1;
                switch (typeIndex) {
                    case 3:
                        selectedIndex = 0;
                        break;
                    case 4:
                        selectedIndex = 1;
                        break;
                    case 5:
                        selectedIndex = 2;
                        break;
                    case 6:
                        selectedIndex = 3;
                        break;
                    case 7:
                        selectedIndex = 4;
                        break;
                    default:
                        selectedIndex = 0;
                        break;
                }
                break;
            }
            // WORK, SHOP, PORTFOLIO and unmapped areas have no best-match row, so DATA_DOWN is row
            // 0 and PRICE_DOWN is row 3. ADDED, CREATED and BEST_MATCH fall back to row 0.
            default: {
                SortType type = filterParams != null ? filterParams.sortType : null;
                int typeIndex = type != null ? SelectSortSwitchMaps.$SwitchMap$ru$zentevia$core$utils$searchFilter$SortType[type.ordinal()] : -1;
                switch (typeIndex) {
                    case 4:
                        selectedIndex = 0;
                        break;
                    case 5:
                        selectedIndex = 1;
                        break;
                    case 6:
                        selectedIndex = 2;
                        break;
                    case 7:
                        selectedIndex = 3;
                        break;
                    default:
                        selectedIndex = 0;
                        break;
                }
                break;
            }
        }

        // Each item's id is its position as a string, "0", "1" and so on. At most one item is
        // checked, and none is checked if selectedIndex is past the end of the array.
        ArrayList<DropdownView.DropdownItem> dropdownItems = new ArrayList<>();
        int index = 0;
        for (CharSequence item : keys) {
            dropdownItems.add(new DropdownView.DropdownItem(String.valueOf(index), selectedIndex == index, item.toString(), 0));
            ++index;
        }

        // The list's starting capacity is the item count, so it never grows while it is filled.
        ArrayList<FilterSelectItemDialog.DropdownValue> dropdownValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dropdownItems, 10));
        for (DropdownView.DropdownItem item : dropdownItems) {
            dropdownValues.add(new FilterSelectItemDialog.DropdownValue(item.getId(), item.getName(), 0, item.getSelected()));
        }
        String title = context.getString(R.string.order);
        // The dispatcher, given this object and the context, becomes the dialog's selection
        // callback through onSelected::invoke.
        LambdaDispatcher2 onSelected = new LambdaDispatcher2(
            15,
                this,
                context
        );
        FilterSelectItemDialog dialog = FilterSelectItemDialog.Companion.newInstance(dropdownValues, title, onSelected::invoke);
        // The dialog is not shown directly here; it is passed to NavigationEvent.navigate.
        NavigationEvent.navigate(dialog);
    }

    /**
     * The case numbers the switches above use: areas FAVORITE 1, JOURNAL 2, WORK 3, SHOP 4,
     * PORTFOLIO 5, SEARCH 6; sort types ADDED 1, CREATED 2, BEST_MATCH 3, DATA_DOWN 4, DATA_UP 5,
     * PRICE_UP 6, PRICE_DOWN 7. Anything else is 0 (the default branches).
     */
    static final class SelectSortSwitchMaps {
        /**
         * Both arrays are sized to their enum, and unlisted constants stay 0, which sends them to
         * the default branches.
         */
        static final int[] $SwitchMap$ru$zentevia$core$utils$searchFilter$SortArea = new int[SortArea.values().length];
        static final int[] $SwitchMap$ru$zentevia$core$utils$searchFilter$SortType = new int[SortType.values().length];

        static {
            // Position in each array sets the case number, so reordering either array changes what
            // every switch in showSortDialog matches.
            SortArea[] areas = {SortArea.FAVORITE, SortArea.JOURNAL, SortArea.WORK, SortArea.SHOP, SortArea.PORTFOLIO, SortArea.SEARCH};
            for (int i = 0; i < areas.length; i++) {
                $SwitchMap$ru$zentevia$core$utils$searchFilter$SortArea[areas[i].ordinal()] = i + 1;
            }
            SortType[] types = {SortType.ADDED, SortType.CREATED, SortType.BEST_MATCH, SortType.DATA_DOWN, SortType.DATA_UP, SortType.PRICE_UP, SortType.PRICE_DOWN};
            for (int i = 0; i < types.length; i++) {
                $SwitchMap$ru$zentevia$core$utils$searchFilter$SortType[types[i].ordinal()] = i + 1;
            }
        }
    }
}
