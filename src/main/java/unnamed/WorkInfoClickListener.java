/*
 * Click listener for landing-page work cards that calls one of two handlers with the captured
 * WorkInfo: the primary one when flag is true, the secondary one otherwise. Both kind values
 * behave the same.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.landing.model.WorkInfo;
import ru.zentevia.presentation.fragment.landing.view.WorkActionHandler2;
import ru.zentevia.presentation.fragment.landing.view.WorkInfoViewHolder;

public final class WorkInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final boolean flag;
    public final SingleArgFunction primaryAction;
    public final WorkInfo workInfo;
    public final SingleArgFunction secondaryAction;

    /**
     * flag is fixed at construction, so which handler runs does not follow later changes to the
     * card.
     */
    public WorkInfoClickListener(boolean flag, SingleArgFunction primaryAction, WorkInfo workInfo,
            SingleArgFunction secondaryAction, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.primaryAction = primaryAction;
        this.workInfo = workInfo;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SingleArgFunction secondaryAction = this.secondaryAction;
        WorkInfo workInfo = this.workInfo;
        SingleArgFunction primaryAction = this.primaryAction;
        boolean flag = this.flag;
        // Both actions are cast to WorkActionHandler2 before the branch, so a non-null action of
        // another type throws ClassCastException on every click even when it is not the one
        // called; a null action only fails when its branch invokes it.
        WorkActionHandler2 primaryHandler = (WorkActionHandler2) primaryAction;
        WorkActionHandler2 secondaryHandler = (WorkActionHandler2) secondaryAction;
        switch (kind) {
            case 0:
                {
                    int defaultFlag = WorkInfoViewHolder.DEFAULT_FLAG;
                    if (flag) {
                        primaryHandler.invoke(workInfo);
                    } else {
                        secondaryHandler.invoke(workInfo);
                    }
                    return;
                }
            default:
                {
                    int defaultFlag = WorkInfoViewHolder.DEFAULT_FLAG;
                    if (flag) {
                        primaryHandler.invoke(workInfo);
                    } else {
                        secondaryHandler.invoke(workInfo);
                    }
                    return;
                }
        }
    }
}
