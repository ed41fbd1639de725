/*
 * Passes a tapped WorkInfo to one of two callbacks on a WorkCollageAdapter, picked by the id given
 * at construction. Ids 0 and 2 call onLikeClick, while 1 and every other value call onShareClick.
 * The result is always Unit.INSTANCE.
 */
package ru.zentevia.presentation.fragment.landing.view;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.landing.model.WorkInfo;

import unnamed.ValueFunction;

public final class WorkActionHandler2 implements ValueFunction {
    public final int $classId;
    public final WorkCollageAdapter collageAdapter;

    public WorkActionHandler2(WorkCollageAdapter workCollageAdapter, int classId) {
        this.$classId = classId;
        this.collageAdapter = workCollageAdapter;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object value) {
        int i = this.$classId;
        WorkCollageAdapter workCollageAdapter = this.collageAdapter;
        // The cast runs before the switch, so a value that is not a WorkInfo fails for every id.
        WorkInfo work = (WorkInfo) value;
        switch(i) {
            case 0:
                workCollageAdapter.onLikeClick.invoke(work);
                return Unit.INSTANCE;
            case 1:
                workCollageAdapter.onShareClick.invoke(work);
                return Unit.INSTANCE;
            case 2:
                workCollageAdapter.onLikeClick.invoke(work);
                return Unit.INSTANCE;
            default:
                workCollageAdapter.onShareClick.invoke(work);
                return Unit.INSTANCE;
        }
    }
}
