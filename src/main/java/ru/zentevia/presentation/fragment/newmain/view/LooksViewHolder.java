/*
 * Binds a list of looks into a LooksView. When there is at least one look, the view is shown, its
 * title, button text and press action are set, and its list is refilled and redrawn. When there
 * are none, the view is hidden.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.AppUtilsKt;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.ViewUtils2;

final class LooksViewHolder extends MainScreenViewHolder {
    public final LooksView looksView;

    public LooksViewHolder(@NonNull LooksView looksView) {
        super(looksView);
        this.looksView = looksView;
    }

    @Override
    public final void bind(@NonNull ViewData item) {
        if (!(item instanceof MainScreenContract.View.LooksListViewData)) {
            AppUtilsKt.throwCastFailure(item.getClass(), MainScreenContract.View.LooksListViewData.class);
            throw null;
        }

        MainScreenContract.View.LooksListViewData looksListViewData = (MainScreenContract.View.LooksListViewData) item;
        Collection dataItems = looksListViewData.getLooks();

        // An empty list only hides the view, so the old items, labels and action stay in it until
        // a non-empty bind replaces them.
        if (!dataItems.isEmpty()) {
            ViewUtils2.show(looksView);

            looksView.setMoreButtonText(looksListViewData.getMoreButtonLabel());
            looksView.setTitleText(looksListViewData.getTitle());

            ArrayList items = looksView.lookItems;
            items.clear();
            items.addAll(dataItems);

            RecyclerView recyclerView = looksView.recyclerView;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // The list was refilled in place, so the adapter needs this full refresh to show the
            // new looks.
            if (adapter != null) adapter.notifyDataSetChanged();

            looksView.setOnPressed(looksListViewData.getPressed());
        } else {
            ViewUtils2.hide(looksView);
        }
    }
}
