/*
 * Shows the "not found" panel when the server reports no items, and chooses which message and
 * whether the open-shop button appear from the shop's payment flag. Taps on that button are passed
 * to the listener.
 */
package ru.zentevia.fragment.shop.statistics.handler;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ru.zentevia.R;
import ru.zentevia.server.entities.shop.get.own.EntityOwnShopData;

/**
 * Messages for "not found" mode of statistics
 */
class StatisticsNotFoundHandler implements View.OnClickListener {

    interface Listener {
        void onOpenShopButtonClick();
    }

    private final View notFoundPanel;
    private final Listener listener;

    private Button openShop;

    protected StatisticsNotFoundHandler(View view, Listener listener) {
        this.listener = listener;
        notFoundPanel = view.findViewById(R.id.statistics_not_found_panel);

        openShop = (Button) view.findViewById(R.id.open_own_shop_button);
        openShop.setOnClickListener(this);
    }

    /**
     * With totalFound 0 and a paid shop, the panel shows the not-found label with the button; with
     * totalFound 0 and an unpaid shop, it shows the payment message with no button.
     */
    protected void checkVisibility(EntityOwnShopData data) {
        final boolean contentFromServerExists = (data.getEntityMasterItems().getTotalFound() > 0);
        final boolean shopWasPaid = data.getEntityMasterItems().isShopWasPaid();
        notFoundPanel.setVisibility(contentFromServerExists ? View.GONE : View.VISIBLE);
        openShop.setVisibility(shopWasPaid ? View.VISIBLE : View.GONE);
        TextView text = (TextView) notFoundPanel.findViewById(R.id.textView3);
        text.setText(shopWasPaid ? R.string.statistics_not_found_label : R.string.add_works_shop_payment);
    }

    /** {@inheritDoc} */
    @Override
    public void onClick(View v) {
        // The id check keeps the callback limited to the open-shop button, the only view this
        // handler registers on.
        if (v.getId() == R.id.open_own_shop_button) listener.onOpenShopButtonClick();
    }
}
