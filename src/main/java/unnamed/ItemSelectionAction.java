/*
 * A no-argument callback whose index, set at construction, picks what happens after the progress
 * bar of the item selection screen is hidden. Only index 1 does more than hide it: it reads the
 * selected and unselected id lists from the presenter's selection handler and hands both to the
 * fragment's onResult callback through the router.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment;
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionHandler;
import ru.zentevia.presentation.fragment.advertising.itemselection.Presenter;
import ru.zentevia.presentation.fragment.advertising.itemselection.Router;

public final class ItemSelectionAction implements Function0 {
	public final Presenter presenter;
	public final int index;

	public ItemSelectionAction(Presenter presenter, int i) {
		this.index = i;
		this.presenter = presenter;
	}

	@Override
	public final Object invoke() {
		int i = this.index;
		Presenter this_with = this.presenter;
		// Index 0, index 2 and any other value behave the same way. Only index 1 differs.
		switch (i) {
		case 0:
			((ItemSelectionFragment) this_with.view).showProgressbar(false);
			return Unit.INSTANCE;
		case 1:
			((ItemSelectionFragment) this_with.view).showProgressbar(false);
			Router router = this_with.router;
			ItemSelectionHandler itemSelectionHandler = this_with.selectionHandler;
			// The progress bar is already hidden by the time the two lists are read and delivered.
			ArrayList selectedIds = itemSelectionHandler.getSelectedIds();
			ArrayList unselectedIds = itemSelectionHandler.getUnselectedIds();
			router.fragment.getOnResult().invoke(selectedIds, unselectedIds);
			return Unit.INSTANCE;
		case 2:
			((ItemSelectionFragment) this_with.view).showProgressbar(false);
			return Unit.INSTANCE;
		default:
			((ItemSelectionFragment) this_with.view).showProgressbar(false);
			return Unit.INSTANCE;
		}
	}
}
