/*
 * Turns a work and a favorite flag into an action on the object held in receiver, choosing the
 * branch from the integer fixed at construction. Ids 0 and 1 both treat the receiver as a
 * WorkCollageAdapter and pass the pair to its pageSelector. Any other id treats the receiver as a
 * two-argument function and sends it a WORK_COLLAGE_FAVORITE_CLICK action with a map of the same
 * pair. Each branch returns Unit.INSTANCE.
 */
package ru.zentevia.presentation.fragment.landing.view;

import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.landing.model.WorkInfo;


public final class FavoriteToggleHandler implements Function2 {
    /**
     * Chooses the branch in invoke, so the receiver's runtime type must match it or the cast there
     * throws ClassCastException.
     */
    public final int $classId;
    public final Object receiver;

    public FavoriteToggleHandler(Object receiver, int classId) {
        this.$classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.$classId;
        Object target = this.receiver;
        switch(i) {
            case 0: {
                WorkCollageAdapter adapter = (WorkCollageAdapter) target;
                WorkInfo work = (WorkInfo) first;
                Boolean isFavorite = (Boolean) second;
                // The flag is unboxed with booleanValue(), so a null second argument throws
                // NullPointerException.
                adapter.pageSelector.invoke(work, Boolean.valueOf(isFavorite.booleanValue()));
                return Unit.INSTANCE;
            }
            case 1: {
                WorkCollageAdapter adapter = (WorkCollageAdapter) target;
                WorkInfo work = (WorkInfo) first;
                Boolean isFavorite = (Boolean) second;
                adapter.pageSelector.invoke(work, Boolean.valueOf(isFavorite.booleanValue()));
                return Unit.INSTANCE;
            }
            default: {
                Function2 actionDispatcher = (Function2) target;
                WorkInfo work = (WorkInfo) first;
                Boolean isFavorite = (Boolean) second;
                // reading the field makes sure WorkCollageViewHolder is initialized
                int marker = WorkCollageViewHolder.INIT_MARKER;
                // The map has two entries: the work under "work" and the flag under "is_checked".
                actionDispatcher.invoke(ItemsAdapter.ActionType.WORK_COLLAGE_FAVORITE_CLICK, MapsKt.mapOf(new Pair("work", work), new Pair("is_checked", Boolean.valueOf(isFavorite.booleanValue()))));
                return Unit.INSTANCE;
            }
        }
    }
}
