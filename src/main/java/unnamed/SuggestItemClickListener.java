/*
 * Sends the bound SuggestItemUI to one of the SearchAdapter's callbacks on click: mode 0 passes it
 * to onItemClick, and any other mode passes it to onDeleteClick. Adapter and item are captured at
 * construction, so the callback gets the item the listener was built for, not anything read from
 * the clicked view.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.collage.search.SearchAdapter;
import ru.zentevia.presentation.fragment.collage.search.SuggestItemUI;

public final class SuggestItemClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final SearchAdapter f$0;
    public final SuggestItemUI f$1;

    public SuggestItemClickListener(SearchAdapter searchAdapter, SuggestItemUI suggestItemUI, int i) {
        this.$r8$classId = i;
        this.f$0 = searchAdapter;
        this.f$1 = suggestItemUI;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        SuggestItemUI suggestItemUI = this.f$1;
        SearchAdapter searchAdapter = this.f$0;
        switch (i) {
            case 0:
                int i2 = SearchAdapter.ViewHolderWorks.$r8$clinit;
                searchAdapter.onItemClick.invoke(suggestItemUI);
                return;
            default:
                int i3 = SearchAdapter.ViewHolderWorks.$r8$clinit;
                searchAdapter.onDeleteClick.invoke(suggestItemUI);
                return;
        }
    }
}
