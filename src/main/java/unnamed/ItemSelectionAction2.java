/*
 * Serves as a no-argument callback from the item-selection fragment, and the type value picks the
 * action. Types 0 and the default both restart the presenter's search with an empty query. Type 1
 * reports an OPEN_FILTER analytics event and then asks the presenter to open filters. Each branch
 * reads the presenter from the fragment when invoked, not when constructed, and quietly does
 * nothing to it when that field is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment;
import ru.zentevia.presentation.fragment.advertising.itemselection.Presenter$loadPage$1;

public final class ItemSelectionAction2
        implements Function0 {

    /**
     * 0 and any value other than 1 both clear the search; only 1 opens filters.
     */
    public final int type;
    public final ItemSelectionFragment fragment;

    public ItemSelectionAction2(final ItemSelectionFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        final ItemSelectionFragment fragment = this.fragment;
        Presenter$loadPage$1 itemSelectionPresenter;
        switch (type) {
            case 0: {
                // Read at call time, so a presenter set after this callback was built is still
                // used.
                itemSelectionPresenter = fragment.presenter;
                if (itemSelectionPresenter != null) {
                    itemSelectionPresenter.search("");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemSelectionFragment.Companion companion = ItemSelectionFragment.Companion;
                // The analytics event is sent before the presenter check, so it is reported even
                // when no presenter is attached.
                final AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                appMetricaEvent.setEvent(AppmetricaEventType.OPEN_FILTER.eventName);
                AppMetricaReporter.reportEvent(appMetricaEvent);
                itemSelectionPresenter = fragment.presenter;
                if (itemSelectionPresenter != null) {
                    itemSelectionPresenter.openFilters();
                }
                return Unit.INSTANCE;
            }
            default: {
                itemSelectionPresenter = fragment.presenter;
                if (itemSelectionPresenter != null) {
                    itemSelectionPresenter.search("");
                }
                return Unit.INSTANCE;
            }
        }
    }

}
