/*
 * No-argument action that either reloads a route presenter's data or asks its model for the
 * route's products.
 */
package unnamed;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.route.presenter.RoutePresenter;

public final class RoutePresenterAction implements NoArgFunction {
    public final int variant;
    public final RoutePresenter presenter;

    public RoutePresenterAction(RoutePresenter routePresenter, int variant) {
        this.variant = variant;
        this.presenter = routePresenter;
    }

    /**
     * Variant 0 calls loadData. Any other value calls model.loadProducts with the presenter's
     * routeId, false, a DispatchLambda bound to the presenter and a DispatchingFunction2 built
     * with 6. Both paths return Unit.
     */
    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int i = this.variant;
        RoutePresenter presenter = this.presenter;
        switch (i) {
            case 0:
                presenter.loadData();
                return Unit.INSTANCE;
            default:
                presenter.model.loadProducts(presenter.routeId, false, new DispatchLambda(2, false, presenter), new DispatchingFunction2(6));
                return Unit.INSTANCE;
        }
    }
}
