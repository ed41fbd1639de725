/*
 * Callback for the works screen whose kind picks the update. Kind 0 calls j on the works adapter,
 * kind 1 refreshes one item by id, kind 2 updates the empty view for the works list, and any other
 * kind handles a history list. Each call is skipped while the adapter or UI handler it needs is
 * null.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.presentation.fragment.works.WorksFragment;
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter;
import ru.zentevia.presentation.fragment.works.handler.WorksUiHandler;

public final class WorksCallbacks implements Function1 {
    public final int kind;
    public final WorksFragment fragment;

    public WorksCallbacks(WorksFragment worksFragment, int i) {
        this.kind = i;
        this.fragment = worksFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The Boolean value is not read; the event only triggers the adapter call.
                Boolean value = (Boolean) obj;
                RecyclerView.Adapter recyclerView = this.fragment.worksAdapter;
                if (recyclerView != null) {
                    recyclerView.j();
                }
                return Unit.INSTANCE;
            case 1:
                Long id = (Long) obj;
                WorksAdapter worksAdapter = this.fragment.worksAdapter;
                if (worksAdapter != null) {
                    // refreshItem gets the id after CommonUtils.longOrZero rather than the raw
                    // Long.
                    worksAdapter.refreshItem(CommonUtils.longOrZero(id));
                }
                return Unit.INSTANCE;
            case 2:
                List works = (List) obj;
                WorksUiHandler worksUiHandler = this.fragment.worksUiHandler;
                if (worksUiHandler != null) {
                    int stability = WorksUiHandler.stability;
                    // Passes false here; the history path calls the same method with true.
                    worksUiHandler.updateEmptyView(works, false);
                }
                return Unit.INSTANCE;
            default:
                List historyWorks = (List) obj;
                // A null list throws here; an empty one skips the analytics event but still
                // updates the empty view.
                if (!historyWorks.isEmpty()) {
                    AppMetricaEvent aevent = new AppMetricaEvent();
                    aevent.setEvent(AppmetricaEventType.SHOW_HISTORY_BLOCK_ON_CART_SCREEN.eventName);
                    AppMetricaReporter.reportEvent(aevent);
                }
                WorksUiHandler worksUiHandler2 = this.fragment.worksUiHandler;
                if (worksUiHandler2 != null) {
                    worksUiHandler2.updateEmptyView(historyWorks, true);
                }
                return Unit.INSTANCE;
        }
    }
}
