/*
 * Opens the discounts web page through the router's link handler, then records a discount-click
 * analytics event. The argument map and both parameter suppliers are ignored.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.actions.CommonRouterImpl;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;

import unnamed.ActionSource;
import unnamed.AppMetricaReporter;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenDiscountsAction
implements ConfigApplier {
    public final ActionSource router;

    public OpenDiscountsAction(ActionSource router) {
        this.router = router;
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        // The page path is appended to a fixed base, and the cast requires the router to be a
        // CommonRouterImpl.
        CommonRouterImpl.Companion.openLink((CommonRouterImpl)this.router, "https://www.shop.example".concat("/sale"));
        AppMetricaEvent event = new AppMetricaEvent();
        event.setEvent(AppmetricaEventType.MAIN_DISCOUNT_CLICK.getEventName());
        AppMetricaReporter.reportEvent(event);
    }
}
