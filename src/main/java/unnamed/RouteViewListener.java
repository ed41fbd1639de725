/*
 * Two-argument callback bound to a RouteView, with its behaviour picked by kind. Case 0 passes an
 * IndexingInfo to the view's scrollUpHandler and only null-checks the Integer. Any other kind
 * records the given work id with the view's statisticHandler after null-checking the WorksAdapter.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.route.view.RouteView;
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter;

public final class RouteViewListener implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final RouteView view;

    public RouteViewListener(RouteView view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                IndexingInfo info = (IndexingInfo) obj;
                ((Integer) obj2).getClass();
                // A null info fails here, before scrollUpHandler runs.
                info.getClass();
                this.view.scrollUpHandler.invoke(info);
                return Unit.INSTANCE;
            default:
                WorksAdapter adapter = (WorksAdapter) obj;
                // Unboxing fails if the second argument is null.
                long workId = (Long) obj2;
                adapter.getClass();
                this.view.statisticHandler.addWorkId(workId);
                return Unit.INSTANCE;
        }
    }
}
