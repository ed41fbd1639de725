/*
 * Forwards a click on a viewed work to its listener, chosen by the integer fixed at construction.
 * Action 0 reports the work as removed, and every other value reports it as selected. A null
 * listener makes the click do nothing.
 */
package unnamed;

import android.view.View;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.presentation.view.viewedWorks.ViewedWorksViewHolder;

public final class ViewedWorkClickListener implements View.OnClickListener {
    public final int actionId;
    public final WorkInfoListener handler;
    public final EntityWorkInfo work;

    public ViewedWorkClickListener(WorkInfoListener workInfoListener, EntityWorkInfo entityWorkInfo, int i) {
        this.actionId = i;
        this.handler = workInfoListener;
        this.work = entityWorkInfo;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        EntityWorkInfo entityWorkInfo = this.work;
        WorkInfoListener workInfoListener = this.handler;
        // Case 1 and the default branch are identical, so any value other than 0 selects the work.
        switch (i) {
            case 0:
                if (workInfoListener != null) {
                    workInfoListener.onItemRemoved(entityWorkInfo);
                }
                break;
            case 1:
                if (workInfoListener != null) {
                    workInfoListener.onItemSelected(entityWorkInfo);
                }
                break;
            default:
                if (workInfoListener != null) {
                    workInfoListener.onItemSelected(entityWorkInfo);
                }
                break;
        }
    }
}
