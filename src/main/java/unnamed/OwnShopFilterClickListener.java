/*
 * Click listener for shop filter buttons that works through an OwnShopFilterHandler. Both kinds
 * act only when the handler has a currency. They close the shop's selection mode if a remove
 * handler exists; then kind 0 sends a filter preview and any other kind sends the filter result.
 * The non-zero kind first reports an open-filter analytics event, which is sent even when the
 * currency is missing.
 */
package unnamed;

import android.view.View;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.presentation.fragment.shop.shop.OwnShopFilterHandler;
import ru.zentevia.presentation.fragment.shop.shop.ShopFragment;
import ru.zentevia.presentation.fragment.shop.shop.removal.ShopRemoveHandler;

public final class OwnShopFilterClickListener implements View.OnClickListener {

    public final int kind;

    public final OwnShopFilterHandler filterHandler;

    public OwnShopFilterClickListener(OwnShopFilterHandler handler, int kind) {
        this.kind = kind;
        this.filterHandler = handler;
    }

    @Override
    public void onClick(View v) {
        OwnShopFilterHandler handler = filterHandler;
        switch (this.kind) {
            case 0:
                // Does nothing without a currency.
                if (handler.getCurrency() != null) {
                    ShopFragment shopFragment = handler.shopFragment;
                    ShopFragment.Companion companion = ShopFragment.Companion;
                    // The remove handler may be null, so selection mode is closed only when one
                    // exists, and always before the filter request goes out.
                    ShopRemoveHandler shopRemoveHandler = shopFragment.getRemoveHandler();
                    if (shopRemoveHandler != null) {
                        shopRemoveHandler.exitSelectionMode();
                    }
                    handler.getFilterHandler().sendFilterPreview();
                }
                return;
            default:
                // The analytics event is built and reported before the currency check, so a click
                // counts even when no filter is sent.
                AppMetricaEvent event = new AppMetricaEvent();
                event.setEvent(AppmetricaEventType.OPEN_FILTER.getEventName());
                AppMetricaReporter.reportEvent(event);
                if (handler.getCurrency() != null) {
                    ShopFragment shopFragment = handler.shopFragment;
                    ShopFragment.Companion companion = ShopFragment.Companion;
                    ShopRemoveHandler shopRemoveHandler = shopFragment.getRemoveHandler();
                    if (shopRemoveHandler != null) {
                        shopRemoveHandler.exitSelectionMode();
                    }
                    handler.getFilterHandler().sendFilterResult();
                }
        }
    }
}
