/*
 * Binds RubricsViewData onto a RubricsView by copying the rubric items into the view's own list
 * and notifying the view's adapter. Any other ViewData is rejected as a cast failure.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.AppUtilsKt;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;

final class RubricsViewHolder extends MainScreenViewHolder {

    public final RubricsView contentView;

    public RubricsViewHolder(RubricsView rubricsView) {
        super(rubricsView);
        this.contentView = rubricsView;
    }

    @Override
    public final void bind(ViewData item) {
        if (item instanceof MainScreenContract.View.RubricsViewData) {
            List rubrics = ((MainScreenContract.View.RubricsViewData) item).getItems();
            RubricsView rubricsView = this.contentView;
            // Refilled in place, so anything holding this same list object sees the new rubrics.
            ArrayList rubricsViewList = rubricsView.rubrics;
            rubricsViewList.clear();
            rubricsViewList.addAll(rubrics);
            RecyclerView.Adapter adapter = rubricsView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // The throw null runs only if throwCastFailure returns, and then it raises
        // NullPointerException.
        AppUtilsKt.throwCastFailure(item.getClass(), MainScreenContract.View.RubricsViewData.class);
        throw null;
    }
}
