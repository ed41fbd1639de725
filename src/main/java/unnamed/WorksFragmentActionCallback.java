/*
 * An item action handler bound to a WorksFragment, run with the adapter, the item's IndexingInfo
 * and an Integer. Kind 0 handles a favorite click, and any other kind handles a buy click. Both
 * first report an analytics event when the item has up-list options, then hand off to the
 * fragment's workActionHandler if one is set. The FavoriteToggleListener passed along wraps the
 * same adapter, with kind 5 for favorites and kind 6 for buying.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.presentation.fragment.works.WorksFragment;
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

public final class WorksFragmentActionCallback implements Function3 {
    public final int kind;
    public final WorksFragment fragment;

    public WorksFragmentActionCallback(WorksFragment worksFragment, int i) {
        this.kind = i;
        this.fragment = worksFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        WorksFragment worksFragment = this.fragment;
        WorksAdapter worksAdapter = (WorksAdapter) obj;
        IndexingInfo indexingInfo = (IndexingInfo) obj2;
        ((Integer) obj3).getClass();
        WorksFragment.Companion companion = WorksFragment.Companion;
        // The Integer third argument is only null-checked above. Each kind null-checks the adapter
        // and the IndexingInfo before using them.
        switch (i) {
            case 0:
                worksAdapter.getClass();
                indexingInfo.getClass();
                // The event is reported before the handler check, so it is sent even when
                // workActionHandler is null.
                if (indexingInfo.getUpListOptions() != null) {
                    AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                    appMetricaEvent.setEvent(AppmetricaEventType.ADD_ITEM_WITH_UPLIST_TO_FAVORITE.getId());
                    AppMetricaReporter.reportEvent(appMetricaEvent);
                }
                WorkActionHandler workActionHandler = worksFragment.workActionHandler;
                // With a null handler the click does nothing beyond the possible event, and invoke
                // still returns Unit.
                if (workActionHandler != null) {
                    workActionHandler.onFavoriteClick(indexingInfo, new FavoriteToggleListener(worksAdapter, 5));
                    break;
                }
                break;
            default:
                worksAdapter.getClass();
                indexingInfo.getClass();
                if (indexingInfo.getUpListOptions() != null) {
                    AppMetricaEvent appMetricaEvent2 = new AppMetricaEvent();
                    appMetricaEvent2.setEvent(AppmetricaEventType.ADD_ITEM_WITH_UPLIST_TO_SHOPPING_CART.getId());
                    AppMetricaReporter.reportEvent(appMetricaEvent2);
                }
                WorkActionHandler workActionHandler2 = worksFragment.workActionHandler;
                if (workActionHandler2 != null) {
                    // The buy path also passes a new empty Bundle and a WorksFragmentCallbacks of
                    // kind 2 on the same fragment, which the favorite path does not.
                    workActionHandler2.onBuyButtonClick(indexingInfo, new android.os.Bundle(), new FavoriteToggleListener(worksAdapter, 6), new WorksFragmentCallbacks(worksFragment, 2));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
