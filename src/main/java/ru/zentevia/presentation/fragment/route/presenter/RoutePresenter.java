/*
 * Builds and wires a route screen for a single routeId. The constructor creates an RxBus session,
 * a RouteView over the binding, a RouteRouter→RouteParser→RouteModel chain and a
 * WorkActionHandler. It then attaches callbacks to the view, shows placeholder items and
 * subscribes to a bus event. loadData then asks the model for page templates and products for the
 * same route. Because the constructor shows placeholders and never loads anything itself, loadData
 * must be called separately to fetch real content.
 */
package ru.zentevia.presentation.fragment.route.presenter;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.databinding.FragmentDistributionBinding;
import ru.zentevia.presentation.fragment.route.RouteScreenContract;
import ru.zentevia.presentation.fragment.route.model.RouteModel;
import ru.zentevia.presentation.fragment.route.parser.RouteParser;
import ru.zentevia.presentation.fragment.route.router.RouteRouter;
import ru.zentevia.presentation.fragment.route.view.RouteView;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

import unnamed.DispatchLambda;
import unnamed.DispatchingFunction2;
import unnamed.RouteIndexingHandler;
import unnamed.RouteLambda;
import unnamed.RoutePresenterAction;
import unnamed.RouteViewTypeProvider;

public final class RoutePresenter {

    public final Fragment fragment;
    public final RouteView view;
    public final RouteModel model;
    public final RxBusSession rxBusSession;
    public final WorkActionHandler workActionHandler;
    public final long routeId;

    public RoutePresenter(
            Fragment fragment,
            FragmentDistributionBinding binding,
            long routeId
    ) {

        this.fragment = fragment;
        this.routeId = routeId;

        // The bus session is created per presenter, so the subscription made at the end of the
        // constructor belongs to this instance.
        this.rxBusSession = new RxBusSession();

        this.view = new RouteView(fragment, binding);

        RouteRouter router = new RouteRouter(fragment, this);
        RouteParser parser = new RouteParser(router);

        this.model = new RouteModel(fragment, parser);
        // requireActivity throws IllegalStateException if the fragment is not attached, and the
        // cast throws ClassCastException unless the host is a MainActivity.
        workActionHandler = new WorkActionHandler((MainActivity) fragment.requireActivity(), false, "");

        // Each view callback holds a reference to this presenter, so view events run presenter
        // code.
        view.firstLoadAction = new RoutePresenterAction(this, 0);
        view.loadMoreAction = new RoutePresenterAction(this, 1);
        view.scrollUpHandler = new RouteLambda(this, 3);
        view.emptyAction = new RouteIndexingHandler(this, 0);
        view.errorAction = new RouteLambda(this, 4);

        // Initial screen items with default values
        RouteScreenContract.View.TitleViewData titleData = new RouteScreenContract.View.TitleViewData();
        RouteScreenContract.View.SelectionBannerViewData selectionBannerData = new RouteScreenContract.View.SelectionBannerViewData();
        RouteScreenContract.View.RubricsViewData rubricsData = new RouteScreenContract.View.RubricsViewData();
        // Eight empty rubric items and, below, one empty banner item fill the layout before any
        // data has loaded.
        List<RouteScreenContract.View.RubricsItemViewData> rubrics = CollectionsKt.listOf(new RouteScreenContract.View.RubricsItemViewData[]{
                new RouteScreenContract.View.RubricsItemViewData(),
                new RouteScreenContract.View.RubricsItemViewData(),
                new RouteScreenContract.View.RubricsItemViewData(),
                new RouteScreenContract.View.RubricsItemViewData(),
                new RouteScreenContract.View.RubricsItemViewData(),
                new RouteScreenContract.View.RubricsItemViewData(),
                new RouteScreenContract.View.RubricsItemViewData(),
                new RouteScreenContract.View.RubricsItemViewData()});
        rubricsData.setItems(rubrics);
        RouteScreenContract.View.BannersViewData bannersData = new RouteScreenContract.View.BannersViewData();
        bannersData.setItems(CollectionsKt.listOf(new RouteScreenContract.View.BannerItemViewData()));

        // The items are shown in list order: title, selection banner, rubrics, then banners.
        view.showItems(CollectionsKt.listOf(new RouteViewTypeProvider[]{titleData, selectionBannerData, rubricsData, bannersData}));

        // The handler runs whenever the "need_update_buy_button" event is posted on this session.
        rxBusSession.subscribeEvent("need_update_buy_button", new RouteLambda(this, 5));

    }

    public void loadData() {
        // This boolean resource is passed to the model as the tablet flag.
        boolean isTablet = fragment.requireContext().getResources().getBoolean(2131034117);
        model.loadPageTemplates(routeId, isTablet, (kotlin.jvm.functions.Function1) new RouteLambda(this, 6));
        // Products are requested right after the templates for the same routeId; the shown code
        // does not wait for the templates to finish first.
        model.loadProducts(routeId, true, new DispatchLambda(2, true, this), new DispatchingFunction2(6));
    }

}
