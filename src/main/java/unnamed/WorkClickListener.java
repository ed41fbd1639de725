/*
 * Click listener for viewed-work items that reports the captured work info and adapter position to
 * a WorkInfoListener; both kinds take the same path.
 */
package unnamed;

import android.view.View;

import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.presentation.view.viewedWorks.ViewedWorksViewHolder;

public final class WorkClickListener implements View.OnClickListener {
    public final int kind;
    public final WorkInfoListener listener;
    public final EntityWorkInfo workInfo;
    public final int position;

    /**
     * The work info and position are captured when the listener is built, so a click reports those
     * values rather than the holder's current binding.
     */
    public WorkClickListener(WorkInfoListener listener, EntityWorkInfo workInfo, int position, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.workInfo = workInfo;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        EntityWorkInfo workInfo = this.workInfo;
        WorkInfoListener listener = this.listener;
        switch (kind) {
            case 0:
                {
                    // A null listener makes the click a no-op.
                    if (listener != null) {
                        listener.onItemPositionChanged(workInfo, position);
                    }
                    return;
                }
            default:
                {
                    if (listener != null) {
                        listener.onItemPositionChanged(workInfo, position);
                    }
                    return;
                }
        }
    }
}
