/*
 * Turns a one-argument callback into an action, with kind deciding what target is and what it
 * receives. Kinds 0 to 2 treat target as an action dispatcher and send
 * BANNER_COMPILATION_ITEM_CLICK, WORK_COLLAGE_ITEM_CLICK or WORK_BUY_BUTTON_CLICK with the
 * argument as the payload. Every other kind treats target as a BannerCompilationAdapter.
 */
package ru.zentevia.presentation.fragment.landing.view;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ru.zentevia.presentation.fragment.landing.model.BannerEntity;
import ru.zentevia.presentation.fragment.landing.model.WorkInfo;

import kotlin.jvm.functions.Function1;

public final class ItemActionRouter implements Function1 {

    public final int kind;
    /**
     * Its type must suit kind; a mismatch shows up only when invoke runs, as a ClassCastException.
     */
    public final Object target;

    public ItemActionRouter(Object dispatcher, int kind) {
        this.kind = kind;
        this.target = dispatcher;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                Function2 actionDispatcher = (Function2) target;
                BannerEntity bannerEntity = (BannerEntity) arg;
                int i = BannerCompilationViewHolder.INIT_MARKER;
                actionDispatcher.invoke(ItemsAdapter.ActionType.BANNER_COMPILATION_ITEM_CLICK, bannerEntity);
                return Unit.INSTANCE;
            case 1:
                Function2 actionDispatcher2 = (Function2) target;
                WorkInfo workInfo = (WorkInfo) arg;
                int i2 = WorkCollageViewHolder.INIT_MARKER;
                actionDispatcher2.invoke(ItemsAdapter.ActionType.WORK_COLLAGE_ITEM_CLICK, workInfo);
                return Unit.INSTANCE;
            case 2:
                Function2 actionDispatcher3 = (Function2) target;
                WorkInfo workInfo2 = (WorkInfo) arg;
                int i3 = WorkCollageViewHolder.INIT_MARKER;
                actionDispatcher3.invoke(ItemsAdapter.ActionType.WORK_BUY_BUTTON_CLICK, workInfo2);
                return Unit.INSTANCE;
            default:
                // BannerCompilationAdapter uses kind 3 for this case; clickCallback is read at
                // this moment, not when the router was made.
                BannerCompilationAdapter bannerCompilationAdapter = (BannerCompilationAdapter) target;
                BannerEntity it = (BannerEntity) arg;
                bannerCompilationAdapter.clickCallback.invoke(it);
                return Unit.INSTANCE;
        }
    }
}
