package ru.zentevia.presentation.fragment.newmain.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.zentevia.presentation.fragment.holidaygifts.HolidayGiftsContract;
import ru.zentevia.presentation.fragment.holidaygifts.view.HeaderItem;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.AppUtilsKt;
import unnamed.HolidayGiftsItems;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;

/**
 * Holder for the collage list. Every bind rebuilds the whole row list from the item.
 */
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

        HolidayGiftsContract.View.ViewData collageData = ((MainScreenContract.View.CollageViewData) item).data;

        // This is built before the view's list is cleared, so the rows are ready when the list is
        // refilled.
        ArrayList list = HolidayGiftsItems.build(collageData.getItems(), collageData.extraItems);
        ArrayList items = collageView.items;
        items.clear();
        HolidayGiftsContract.View.Item header = collageData.getHeader();
        // A header row goes first only when the data has one. Otherwise the list starts with the
        // built items.
        if (header != null) {
            items.add(new HeaderItem(header.getTitle(), header.subtitle));
        }
        items.addAll(list);
        RecyclerView.Adapter adapter = collageView.getAdapter();
        // Before an adapter is attached there is nothing to refresh.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
