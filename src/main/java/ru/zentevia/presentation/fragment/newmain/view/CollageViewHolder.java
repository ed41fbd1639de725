/*
 * Turns holiday-gifts style collage data into rows for a CollageView's list. bind groups the
 * data's items into rows of one, two or three tiles, following the data's pattern. It puts an
 * optional header row first, refills the view's list in place and, if an adapter is set, asks it
 * to redraw everything. Each tile is built from an item's title, image URL and press action.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.presentation.fragment.holidaygifts.HolidayGiftsContract;
import ru.zentevia.presentation.fragment.holidaygifts.view.HeaderItem;
import ru.zentevia.presentation.fragment.holidaygifts.view.OnePartItem;
import ru.zentevia.presentation.fragment.holidaygifts.view.ThreePartsItem;
import ru.zentevia.presentation.fragment.holidaygifts.view.TwoPartsItem;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.AppUtilsKt;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;

final class CollageViewHolder extends MainScreenViewHolder {
    public final CollageView collageView;

    public CollageViewHolder(@NonNull CollageView collageView) {
        super(collageView);
        this.collageView = collageView;
    }

    @Override
    public final void bind(@NonNull ViewData item) {
        if (!(item instanceof MainScreenContract.View.CollageViewData)) {
            AppUtilsKt.throwCastFailure(item.getClass(), MainScreenContract.View.CollageViewData.class);
            throw null;
        }

        HolidayGiftsContract.View.ViewData collageData = ((MainScreenContract.View.CollageViewData) item).getItemsData();

        // The rows are built before the list is cleared, so a failure while building leaves the
        // rows already shown untouched.
        ArrayList list = buildRows(collageData.getItems(), collageData.getPattern());
        ArrayList items = collageView.getItems();
        items.clear();
        HolidayGiftsContract.View.Item header = collageData.getHeader();
        if (header != null) {
            items.add(new HeaderItem(header.getTitle(), header.getImageUrl()));
        }
        items.addAll(list);
        RecyclerView.Adapter adapter = collageView.getAdapter();
        if (adapter != null) {
            // The list is changed in place without per-row notifications, so this full data-set
            // refresh is what makes the adapter rebind.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rows of 1, 2 or 3 tiles whose sizes follow the pattern in turn (as the holiday gifts screen
     * lays them out); a row size of 0 or none given counts as 1.
     */
    private static ArrayList buildRows(List<HolidayGiftsContract.View.Item> items, List<Integer> pattern) {
        ArrayList rows = new ArrayList();
        int index = 0;
        for (int row = 0; index < items.size(); row++) {
            // Pattern entries cycle by row and are clamped to 1 to 3, so 5 becomes 3 and negatives
            // become 1. With pattern [3, 2] and 5 items, row 0 takes items 0 to 2 and row 1 takes
            // items 3 and 4.
            int size = pattern.isEmpty() ? 1 : Math.max(1, Math.min(3, pattern.get(row % pattern.size())));
            // The last row shrinks to the items left. Pattern [3] with 4 items gives one
            // three-tile row and then a single tile, so the index lookups below never pass the
            // end.
            size = Math.min(size, items.size() - index);
            OnePartItem first = part(items.get(index));
            if (size == 3) {
                rows.add(new ThreePartsItem(first, part(items.get(index + 1)), part(items.get(index + 2))));
            } else if (size == 2) {
                rows.add(new TwoPartsItem(first, part(items.get(index + 1))));
            } else {
                rows.add(first);
            }
            index += size;
        }
        return rows;
    }

    private static OnePartItem part(HolidayGiftsContract.View.Item item) {
        return new OnePartItem(item.getTitle(), item.getImageUrl(), item.getPressed());
    }
}
