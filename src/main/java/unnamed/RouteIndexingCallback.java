/*
 * A three-argument callback bound to a RouteView that forwards an item event to one of the view's
 * actions, chosen by kind. Kind 0 passes the Integer and the IndexingInfo to emptyAction. Any
 * other kind passes only the IndexingInfo to errorAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.route.view.RouteView;
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter;

public final class RouteIndexingCallback implements Function3 {
    public final int kind;
    public final RouteView view;

    public RouteIndexingCallback(RouteView routeView, int i) {
        this.kind = i;
        this.view = routeView;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        RouteView routeView = this.view;
        WorksAdapter worksAdapter = (WorksAdapter) obj;
        IndexingInfo indexingInfo = (IndexingInfo) obj2;
        Integer num = (Integer) obj3;
        // The getClass() calls null-check the Integer, the adapter and the IndexingInfo, throwing
        // NullPointerException before any action runs. The WorksAdapter is checked but not
        // forwarded.
        num.getClass();
        switch (i) {
            case 0:
                worksAdapter.getClass();
                indexingInfo.getClass();
                routeView.emptyAction.invoke(num, indexingInfo);
                return Unit.INSTANCE;
            default:
                worksAdapter.getClass();
                indexingInfo.getClass();
                routeView.errorAction.invoke(indexingInfo);
                return Unit.INSTANCE;
        }
    }
}
