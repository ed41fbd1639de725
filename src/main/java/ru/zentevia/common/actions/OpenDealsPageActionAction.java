/*
 * Turns an action's argument map into a deal page. The deal_id argument becomes a long in a
 * Bundle, and the is_purchase flag chooses whether that Bundle goes to a PurchaseFragment or a
 * SaleFragment, which NavigationEvent then shows.
 */
package ru.zentevia.common.actions;

import android.os.Bundle;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment;
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenDealsPageActionAction
implements ConfigApplier {
    /**
     * The router argument is not stored, because navigation goes through the static
     * NavigationEvent helper.
     */
    public OpenDealsPageActionAction(ActionSource router) {
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        Bundle data = new Bundle();
        // Both branches read the id under the purchase_id key, so the sale page also receives it
        // under that key.
        data.putLong("purchase_id", ConvertUtils.toLong(args.get("deal_id")));
        data.putString("purchase_title", " ");
        if (ConvertUtils.toBoolean(args.get("is_purchase"))) {
            PurchaseFragment fragment = PurchaseFragment.newInstance(data);
            NavigationEvent.navigate(fragment);
        }
        else {
            SaleFragment fragment = SaleFragment.newInstance(data);
            NavigationEvent.navigate(fragment);
        }
    }
}
