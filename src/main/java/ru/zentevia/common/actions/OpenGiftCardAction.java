/*
 * Opens the gift card promo page through the router's link handler, then reports a gift-card-click
 * analytics event. The arguments are not used.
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

public final class OpenGiftCardAction
implements ConfigApplier {
    public final ActionSource router;

    public OpenGiftCardAction(ActionSource router) {
        this.router = router;
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        // This fails with ClassCastException if the router is not a CommonRouterImpl, and the
        // event is reported only when the link call returns without throwing.
        CommonRouterImpl.Companion.openLink((CommonRouterImpl)this.router, "https://www.shop.example".concat("/promo/sertificatecard"));
        AppMetricaEvent event = new AppMetricaEvent();
        event.setEvent(AppmetricaEventType.MAIN_GIFT_CARD_CLICK.getEventName());
        AppMetricaReporter.reportEvent(event);
    }
}
