/*
 * Click listener for a work item row that forwards the bound IndexingInfo and the holder's g()
 * value to the holder's listener.
 */
package unnamed;

import android.view.View;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderWorkItem;

public final class WorkItemClickListener2 implements View.OnClickListener {
    public final int clickType;
    public final ViewHolderWorkItem holder;
    public final IndexingInfo indexingInfo;

    public WorkItemClickListener2(ViewHolderWorkItem viewHolderWorkItem, IndexingInfo indexingInfo2, int i) {
        this.clickType = i;
        this.holder = viewHolderWorkItem;
        this.indexingInfo = indexingInfo2;
    }

    @Override
    public final void onClick(View view) {
        // Click type 0 calls onItemClick; types 1, 2 and any other value all call onItemAction
        // with the same arguments.
        switch (this.clickType) {
            case 0:
                // g() and listener are read at click time, not at construction, so they reflect
                // the holder's state when the click happens.
                this.holder.listener.onItemClick(this.indexingInfo, this.holder.g());
                return;
            case 1:
                this.holder.listener.onItemAction(this.indexingInfo, this.holder.g());
                return;
            case 2:
                this.holder.listener.onItemAction(this.indexingInfo, this.holder.g());
                return;
            default:
                this.holder.listener.onItemAction(this.indexingInfo, this.holder.g());
                return;
        }
    }
}
