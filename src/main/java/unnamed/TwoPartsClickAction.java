/*
 * Forwards a click to one of an item's two parts: id 0 runs the first part's onClick, and any
 * other id runs the second part's.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.holidaygifts.view.TwoPartsItem;
import ru.zentevia.presentation.fragment.holidaygifts.view.TwoPartsViewHolder;

public final class TwoPartsClickAction implements View.OnClickListener {
    public final int actionId;
    public final TwoPartsItem item;

    public TwoPartsClickAction(TwoPartsItem twoPartsItem, int actionId) {
        this.actionId = actionId;
        this.item = twoPartsItem;
    }

    @Override
    public final void onClick(View view) {
        if (this.actionId != 0) {
            TwoPartsItem twoPartsItem = this.item;
            // The view type is read but not used, and the clicked View argument is ignored.
            int viewType = TwoPartsViewHolder.VIEW_TYPE;
            twoPartsItem.secondPart.onClick.invoke();
            return;
        }
        TwoPartsItem twoPartsItem = this.item;
        int viewType = TwoPartsViewHolder.VIEW_TYPE;
        twoPartsItem.firstPart.onClick.invoke();
    }
}
