/*
 * Two-argument callback that forwards main screen events to collaborators of a MainScreenView,
 * with the constructor's mode deciding how the arguments are cast and used. Mode 0 opens a work
 * tapped in the endless feed and reports an analytics event. Mode 1 passes a work id to the view's
 * id handler, and mode 3 forwards an id and a flag to onWorkStateChanged. Mode 2 and every
 * unlisted mode behave the same: they report an add-to-cart event, bump and then refresh the cart
 * count, and show a short toast. Arguments of the wrong type for the mode throw
 * ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.common.utils.UserXTracker;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.networking.entities.UserXEvent;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView;
import ru.zentevia.presentation.fragment.works.adapter.WorksAdapter;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

import server.ResponseType;

public final class MainScreenActionHandler implements BiValueFunction {
    public final int mode;
    public final MainScreenView view;

    public MainScreenActionHandler(MainScreenView mainScreenView, int i) {
        this.mode = i;
        this.view = mainScreenView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MainScreenView mainScreenView = this.view;
        switch (this.mode) {
            case 0: {
                IndexingInfo indexingInfo = (IndexingInfo) obj;
                int screenMode = MainScreenView.defaultMode;
                WorkActionHandler workActionHandler = mainScreenView.workActionHandler;
                // The bundle records the main screen's endless block as the source, and openWork
                // receives it together with the indexing info.
                Bundle bundle = new Bundle();
                bundle.putString("from_screen", "main_screen");
                bundle.putString("from_block", "endless");
                workActionHandler.openWork(indexingInfo, bundle);
                String tag = UserXEvent.TAP_ON_WORK_IN_ENDLESS_HOME_PAGE_CARD.getTag();
                int trackerMode = UserXTracker.defaultMode;
                AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                appMetricaEvent.setEvent(AppmetricaEventType.CLICK_ON_WORK_IN_ENDLESS_HOME_PAGE.eventName);
                AppMetricaReporter.reportEvent(appMetricaEvent);
                return Unit.INSTANCE;
            }
            case 1: {
                WorksAdapter worksAdapter = (WorksAdapter) obj;
                // Unboxing the second argument means a null id throws NullPointerException before
                // the handler is reached.
                long longValue = ((Long) obj2).longValue();
                int screenMode = MainScreenView.defaultMode;
                mainScreenView.workIdHandler.handle(longValue);
                return Unit.INSTANCE;
            }
            case 2: {
                EntityNew newData = (EntityNew) obj;
                ResponseType responseType = (ResponseType) obj2;
                int screenMode = MainScreenView.defaultMode;
                AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                appMetricaEvent.setEvent(AppmetricaEventType.ADD_CART_IN_ENDLESS_HOME_PAGE.eventName);
                AppMetricaReporter.reportEvent(appMetricaEvent);
                CartHandler cartHandler = mainScreenView.cartHandler;
                // The local count is incremented first, then updateCartCount receives the server
                // entity and response type.
                cartHandler.incrementCartCount();
                cartHandler.updateCartCount(newData, responseType);
                Fragment fragment = mainScreenView.fragment;
                // With no fragment, the toast helper receives a null activity. With a fragment
                // that is detached, requireActivity throws instead.
                AppUiUtils.showShortToastRes((MainActivity) (fragment != null ? fragment.requireActivity() : null), 2131953848);
                return Unit.INSTANCE;
            }
            case 3: {
                long longValue = ((Long) obj).longValue();
                // Both arguments are unboxed, so a null id or flag throws NullPointerException.
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                int screenMode = MainScreenView.defaultMode;
                mainScreenView.onWorkStateChanged(longValue, booleanValue);
                return Unit.INSTANCE;
            }
            default: {
                EntityNew newData = (EntityNew) obj;
                ResponseType responseType = (ResponseType) obj2;
                int screenMode = MainScreenView.defaultMode;
                AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                appMetricaEvent.setEvent(AppmetricaEventType.ADD_CART_IN_ENDLESS_HOME_PAGE.eventName);
                AppMetricaReporter.reportEvent(appMetricaEvent);
                CartHandler cartHandler = mainScreenView.cartHandler;
                cartHandler.incrementCartCount();
                cartHandler.updateCartCount(newData, responseType);
                Fragment fragment = mainScreenView.fragment;
                AppUiUtils.showShortToastRes((MainActivity) (fragment != null ? fragment.requireActivity() : null), 2131953848);
                return Unit.INSTANCE;
            }
        }
    }
}
