/*
 * Two-argument callback for a work collage view. Code 0 forwards two strings to the view's static
 * event-reporting method and returns its result. Any other code passes a work and a boolean to the
 * view's favorite callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.landing.model.WorkInfo;
import ru.zentevia.presentation.fragment.landing.view.WorkCollageView;

public final class WorkCollageCallback implements ComposableContent {
    public final int action;
    public final WorkCollageView view;

    public WorkCollageCallback(WorkCollageView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final Object invoke(Object firstArg, Object updatedArg) {
        switch (this.action) {
            case 0:
                return WorkCollageView.reportYandexEvent(this.view, (String) firstArg, (String) updatedArg);
            default:
                // The casts assume the caller matches the code; mismatched argument types throw
                // ClassCastException.
                WorkInfo work = (WorkInfo) firstArg;
                Boolean updatedVal = (Boolean) updatedArg;
                this.view.onWorkAddInFavorite.invoke(work, updatedVal);
                return Unit.INSTANCE;
        }
    }
}
