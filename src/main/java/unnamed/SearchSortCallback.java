package unnamed;

import ru.zentevia.core.utils.searchFilter.SortType;

/**
 * Callback that receives the chosen SortType together with an accompanying string.
 */
public interface SearchSortCallback {
    void onSortSelected(SortType sortType, String str);
}
