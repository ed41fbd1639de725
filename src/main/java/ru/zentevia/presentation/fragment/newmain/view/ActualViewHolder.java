/*
 * Binds ActualViewData to an ActualView. Any other ViewData type is rejected through
 * AppUtilsKt.throwCastFailure. The holder sets the title, replaces the contents of the view's item
 * list, and tells the view's inner RecyclerView adapter to redraw.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.AppUtilsKt;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;

final class ActualViewHolder extends MainScreenViewHolder {
    public final ActualView actualView;

    public ActualViewHolder(ActualView actualView) {
        super(actualView);
        actualView.getClass();
        this.actualView = actualView;
    }

    @Override
    public void bind(ViewData item) {
        item.getClass();
        if (!(item instanceof MainScreenContract.View.ActualViewData)) {
            AppUtilsKt.throwCastFailure(item.getClass(), MainScreenContract.View.ActualViewData.class);
            throw null;
        }
        MainScreenContract.View.ActualViewData data = (MainScreenContract.View.ActualViewData) item;
        this.actualView.setTitle(data.getTitle());
        ActualView actualView = this.actualView;
        List list = data.getItems();
        ArrayList target = actualView.items;
        // The same ArrayList instance is cleared and refilled instead of being swapped for a new
        // one.
        target.clear();
        target.addAll(list);
        RecyclerView.Adapter adapter = actualView.recyclerView.getAdapter();
        // With no adapter set yet, only the list is updated and no notification is sent.
        if (adapter != null) {
            // The whole data set is marked changed, because no per-item differences are computed.
            adapter.notifyDataSetChanged();
        }
    }
}
