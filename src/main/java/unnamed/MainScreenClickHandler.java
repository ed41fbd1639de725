/*
 * Turns main screen callbacks into actions on MainScreenView. The kind fixed at construction picks
 * the action and how the incoming value is cast. Kinds 0 and 1 take a work info item, to open its
 * page or to start a purchase. Kind 2 takes an adapter position, and any other kind takes a Long
 * id for the scroll helper.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.common.utils.UserXTracker;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.networking.entities.UserXEvent;
import ru.zentevia.core.utils.WorkPageUtils;
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;

public final class MainScreenClickHandler implements ValueFunction {

    public final int kind;
    public final MainScreenView handler;

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        MainScreenView mainScreenView = this.handler;
        switch (kind) {
            case 0:
                EntityWorkInfo entityWorkInfo = (EntityWorkInfo) value;
                int initFlag = MainScreenView.INIT_FLAG;
                WorkActionHandler workActionHandler = mainScreenView.workActionHandler;
                IndexingInfo indexingInfo = WorkPageUtils.fromWorkInfo(entityWorkInfo);
                // The bundle records main_screen and endless as where the tap came from, and it
                // goes with the page open request.
                Bundle bundle = new Bundle();
                bundle.putString("from_screen", "main_screen");
                bundle.putString("from_block", "endless");
                Unit unit = Unit.INSTANCE;
                WorkActionHandler.openWorkPageDefault$default(workActionHandler, indexingInfo, bundle, 2);
                String tag = UserXEvent.TAP_ON_WORK_IN_ENDLESS_HOME_PAGE_CARD.getTag();
                int defaultValue = UserXTracker.DEFAULT_VALUE;
                // An analytics event is reported after the page open call, once for each tap on an
                // endless feed card.
                AppMetricaEvent appMetricaEvent = new AppMetricaEvent();
                appMetricaEvent.setEvent(AppmetricaEventType.CLICK_ON_WORK_IN_ENDLESS_HOME_PAGE.getEventName());
                AppMetricaReporter.reportEvent(appMetricaEvent);
                return Unit.INSTANCE;
            case 1:
                EntityWorkInfo workInfo = (EntityWorkInfo) value;
                int initFlag2 = MainScreenView.INIT_FLAG;
                WorkActionHandler workActionHandler2 = mainScreenView.workActionHandler;
                // Two action handlers for the same view, kinds 3 and 4, are passed as the buy
                // flow's callbacks.
                WorkActionHandler.onBuyClick(workActionHandler2, WorkPageUtils.fromWorkInfo(workInfo), new MainScreenActionHandler(mainScreenView, 3), new MainScreenActionHandler(mainScreenView, 4));
                return Unit.INSTANCE;
            case 2:
                int position = ((Integer) value).intValue();
                int initFlag3 = MainScreenView.INIT_FLAG;
                // Incoming positions count the endless items first, so their count is subtracted.
                // For example, with 10 endless items, position 12 selects item 2 in the main
                // adapter. Whatever select returns is returned unchanged.
                return mainScreenView.getAdapter().select(position - mainScreenView.endlessAdapter.items.size());
            default:
                mainScreenView.scrollHelper.select(AppUtils3.longOrZero((Long) value));
                return Unit.INSTANCE;
        }
    }

    public MainScreenClickHandler(MainScreenView mainScreenView, int kind) {
        this.kind = kind;
        this.handler = mainScreenView;
    }
}
