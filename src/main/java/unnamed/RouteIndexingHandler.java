/*
 * Two-argument callback bound to a route presenter, with behaviour fixed by the kind given at
 * construction. Kind 0 takes an index and an indexing entry and asks the model to toggle its
 * favourite state. Any other kind takes an id and a flag and updates that item's favourite mark in
 * the view's works adapter.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.presentation.fragment.route.presenter.RoutePresenter;

public final class RouteIndexingHandler implements Function2 {
    public final int kind;
    public final RoutePresenter presenter;

    public RouteIndexingHandler(RoutePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        RoutePresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                ((Integer) p0).getClass();
                IndexingInfo indexingInfo = (IndexingInfo) p1;
                // A null entry throws NullPointerException before the model is called.
                indexingInfo.getClass();
                // Two RouteLambda instances on the same presenter, kinds 1 and 2, are passed to
                // toggleFavorite in that order.
                presenter.model.toggleFavorite(indexingInfo, (kotlin.jvm.functions.Function1) new RouteLambda(presenter, 1), (kotlin.jvm.functions.Function1) new RouteLambda(presenter, 2));
                return Unit.INSTANCE;
            default:
                // p0 must be a Long and p1 a Boolean; a null in either throws NullPointerException
                // on unboxing.
                long liked = (Long) p0;
                boolean add = (Boolean) p1;
                presenter.view.worksAdapter.updateFavoriteFlag(liked, add);
                return Unit.INSTANCE;
        }
    }
}
