/*
 * Click handler for a work item that reports indexing progress to its view holder's
 * IndexingListener. A flag fixed at construction decides which of two events is sent, and the same
 * indexing info accompanies either one.
 */
package unnamed;

import android.view.View;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.works.adapter.ViewHolderWorkItem;

public final class WorkItemClickListener
    implements View.OnClickListener {
    /**
     * Fixed when the listener is built, so every click on this instance sends the same kind of
     * event until a new listener is set.
     */
    public final boolean indexed;
    public final ViewHolderWorkItem holder;
    public final IndexingInfo indexingInfo;

    public WorkItemClickListener(boolean indexed, ViewHolderWorkItem viewHolderWorkItem, IndexingInfo indexingInfo) {
        this.indexed = indexed;
        this.holder = viewHolderWorkItem;
        this.indexingInfo = indexingInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewHolderWorkItem viewHolderWorkItem = this.holder;
        // The listener is fetched from the holder at click time.
        IndexingListener indexingListener = viewHolderWorkItem.indexingListener;
        boolean indexed = this.indexed;
        IndexingInfo indexingInfo = this.indexingInfo;
        // An item already indexed reports finished, otherwise started. Both calls pass the same
        // indexing info and the holder's binding-adapter position, read at click time.
        if (indexed) {
            // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder is
            // no longer bound, and that value is passed on unchanged.
            indexingListener.onIndexingFinished(indexingInfo, viewHolderWorkItem.getBindingAdapterPosition());
        } else {
            // The same position rule holds here: -1 is passed on if the holder has been unbound.
            indexingListener.onIndexingStarted(indexingInfo, viewHolderWorkItem.getBindingAdapterPosition());
        }
    }
}
