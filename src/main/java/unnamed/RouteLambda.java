/*
 * Dispatches route-screen callbacks on a fixed id, and each one acts on the shared
 * RoutePresenter's view, model or fragment. Case 6 shows the loaded items and, for each popular
 * brands or popular rubrics section found, starts a model load. That load gets a new RouteLambda
 * as its callback: id 7 for brands, which falls to the default branch, and id 0 for rubrics. Those
 * branches then put the result into the matching adapter row and refresh only that row. The other
 * ids toggle favourites, open a work page, forward a buy click or refresh one work item. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.presentation.fragment.route.RouteScreenContract;
import ru.zentevia.presentation.fragment.route.model.RouteModel;
import ru.zentevia.presentation.fragment.route.presenter.RoutePresenter;
import ru.zentevia.presentation.fragment.route.view.RouteAdapter;
import ru.zentevia.presentation.fragment.route.view.RouteView;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;
import ru.zentevia.presentation.fragment.works.WorksFragment;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

// Route presenter callbacks, the one to run is chosen by id.
public final class RouteLambda implements ValueFunction {
    /**
     * Ids 0 to 6 select their own branch, and any other value runs the default brands branch.
     */
    public final int id;
    public final RoutePresenter presenter;

    public RouteLambda(RoutePresenter routePresenter, int i) {
        this.id = i;
        this.presenter = routePresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteScreenContract.View.PopularBrandsViewData popularBrandsViewData = null;
        RouteScreenContract.View.PopularRubricsViewData popularRubricsViewData = null;
        Object found = null;
        RoutePresenter routePresenter = this.presenter;
        switch (this.id) {
            case 0: {
                List list = (List) obj;
                RouteView view = routePresenter.view;
                RouteAdapter routeAdapter = view.routeAdapter;
                ArrayList adapterItems = routeAdapter.items;
                Iterator it = adapterItems.iterator();
                Object obj2;
                // Finds the first adapter item whose type is POPULAR_RUBRICS, or null if there is
                // none. Every item checked must be a RouteViewTypeProvider, or the cast throws
                // ClassCastException.
                do {
                    if (!it.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it.next();
                } while (((RouteViewTypeProvider) obj2).getType() != RouteScreenContract.View.ViewType.POPULAR_RUBRICS);
                // The type match alone is not enough, because the item must also be a
                // PopularRubricsViewData. Null fails this test, so nothing is updated.
                if (obj2 instanceof RouteScreenContract.View.PopularRubricsViewData) {
                    popularRubricsViewData = (RouteScreenContract.View.PopularRubricsViewData) obj2;
                    found = popularRubricsViewData;
                }
                if (found != null) {
                    // The index is taken from equals() before the data changes, so only that one
                    // row is rebound.
                    int indexOf = adapterItems.indexOf(found);
                    popularRubricsViewData.setItems(list);
                    routeAdapter.notifyItemChanged(indexOf);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // obj must be a non-null Long, or unboxing throws. Case 1 sets the favourite flag
                // for this id and case 2 clears it.
                long longValue = (Long) obj;
                RouteView view2 = routePresenter.view;
                view2.worksAdapter.updateFavoriteFlag(longValue, true);
                return Unit.INSTANCE;
            }
            case 2: {
                long longValue2 = (Long) obj;
                RouteView view3 = routePresenter.view;
                view3.worksAdapter.updateFavoriteFlag(longValue2, false);
                return Unit.INSTANCE;
            }
            case 3: {
                IndexingInfo info = (IndexingInfo) obj;
                WorksFragment.Companion companion = WorksFragment.Companion;
                FragmentActivity activity = routePresenter.fragment.getActivity();
                // The host activity must be a MainActivity, and a detached fragment would give
                // null here.
                MainActivity mainActivity = (MainActivity) activity;
                companion.getClass();
                Bundle bundle = new Bundle();
                WorkPageFragment.Companion.getClass();
                // A fixed source id is placed in the bundle handed to WorkPageFragment.newInstance
                // together with info.
                bundle.putLong(WorkPageFragment.KEY_SOURCE_ID, 17);
                mainActivity.addFragment(WorkPageFragment.Companion.newInstance(info, bundle));
                RouteModel routeModel = routePresenter.model;
                routeModel.getClass();
                // The click event is reported only after the work page has been added.
                AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                appMetricaEvent.setEvent(AppmetricaEventType.ROUTE_SCREEN_PRODUCT_CLICK.getEventName());
                AppMetricaReporter.reportEvent(appMetricaEvent);
                return Unit.INSTANCE;
            }
            case 4: {
                IndexingInfo item = (IndexingInfo) obj;
                // The buy click is forwarded with an empty Bundle. The first callback ignores its
                // arguments and runs RoutePresenterAction with id 1, and the second callback does
                // nothing.
                routePresenter.workActionHandler.onBuyButtonClick(item, new android.os.Bundle(), (itemId, isAdded) -> { new RoutePresenterAction(routePresenter, 1).invoke(); return Unit.INSTANCE; }, (entity, responseType) -> Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                Long value = (Long) obj;
                RouteView view4 = routePresenter.view;
                // obj is not unboxed directly but goes through AppUtils3.longOrZero before the
                // matching work row is refreshed.
                long workId = AppUtils3.longOrZero(value);
                view4.worksAdapter.refreshItem(workId);
                return Unit.INSTANCE;
            }
            case 6: {
                List items = (List) obj;
                RouteView view5 = routePresenter.view;
                long j = routePresenter.routeId;
                RouteModel model = routePresenter.model;
                // Items are shown before any section data is requested, so the loaders later find
                // the rows already in the adapter.
                view5.showItems(items);

                Iterator it2 = items.iterator();
                Object brands;
                while (true) {
                    if (it2.hasNext()) {
                        Object next = it2.next();
                        if (next instanceof RouteScreenContract.View.PopularBrandsViewData) {
                            brands = next;
                            break;
                        }
                    } else {
                        brands = null;
                        break;
                    }
                }

                // Brands are loaded only if the list holds a PopularBrandsViewData. The result
                // comes back to a RouteLambda with id 7, which runs the default branch.
                if (((RouteViewTypeProvider) brands) != null) {
                    model.loadBrands(j, (kotlin.jvm.functions.Function1) new RouteLambda(routePresenter, 7));
                }

                // found is still null at this point, so it is reused to hold the first
                // PopularRubricsViewData.
                Iterator it3 = items.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (next2 instanceof RouteScreenContract.View.PopularRubricsViewData) {
                        found = next2;
                        break;
                    }
                }

                if (((RouteViewTypeProvider) found) != null) {
                    // The rubrics result is delivered to case 0 of a new RouteLambda.
                    model.loadPopularRubrics(j, (kotlin.jvm.functions.Function1) new RouteLambda(routePresenter, 0));
                }

                return Unit.INSTANCE;
            }
            default: {
                List list2 = (List) obj;
                RouteView view6 = routePresenter.view;
                RouteAdapter routeAdapter2 = view6.routeAdapter;
                ArrayList adapterItems2 = routeAdapter2.items;
                Iterator it4 = adapterItems2.iterator();
                Object obj2;
                do {
                    if (!it4.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it4.next();
                } while (((RouteViewTypeProvider) obj2).getType() != RouteScreenContract.View.ViewType.POPULAR_BRANDS);
                if (obj2 instanceof RouteScreenContract.View.PopularBrandsViewData) {
                    popularBrandsViewData = (RouteScreenContract.View.PopularBrandsViewData) obj2;
                    found = popularBrandsViewData;
                }
                if (found != null) {
                    int indexOf2 = adapterItems2.indexOf(found);
                    popularBrandsViewData.setItems(list2);
                    // Unlike the rubrics branch, brands are also marked as fully loaded before the
                    // row is refreshed.
                    popularBrandsViewData.setLoadComplete(true);
                    routeAdapter2.notifyItemChanged(indexOf2);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
