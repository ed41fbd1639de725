/*
 * Fills a WorkCollageView from a WorkCollageData item and wires its three callbacks to the action
 * dispatcher: item taps and buy taps go through ItemActionRouter kinds 1 and 2, and favourite
 * toggles go through a FavoriteToggleHandler.
 */
package ru.zentevia.presentation.fragment.landing.view;

import kotlin.jvm.functions.Function2;
import android.view.View;

import ru.zentevia.presentation.fragment.landing.model.WorkCollageData;

import ru.zentevia.presentation.fragment.landing.model.ViewData;

final class WorkCollageViewHolder extends ItemsViewHolder {

    public static final int INIT_MARKER;
    public final View itemView;

    static {
        INIT_MARKER = 0;
    }

    public WorkCollageViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    @Override
    public void bind(ViewData dataModel, Function2 actionDispatcher) {
        try {
            // A mismatched view or item throws a plain Exception, which is rethrown undeclared.
            if (!(this.itemView instanceof WorkCollageView) || !(dataModel instanceof WorkCollageData)) {
                throw new Exception();
            }
            WorkCollageView view = (WorkCollageView) this.itemView;
            WorkCollageData data = (WorkCollageData) dataModel;
            view.setData(data);
            view.setOnWorkClicked(new ItemActionRouter(actionDispatcher, 1));
            view.setOnWorkAddInFavorite(new FavoriteToggleHandler(actionDispatcher, 2));
            // Kind 2 sends WORK_BUY_BUTTON_CLICK with the tapped WorkInfo; the 2 passed to
            // FavoriteToggleHandler above belongs to that class and is not an ItemActionRouter
            // kind.
            view.setOnBuyButtonClick(new ItemActionRouter(actionDispatcher, 2));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable propagate unchanged.
        throw (T) thrown;
    }
}
