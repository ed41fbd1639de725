/*
 * Handles a tap on the work page's buy-digital control, branching on whether a user is logged in.
 * A logged-in user gets a coroutine in the fragment's lifecycle scope that carries on the purchase
 * flow. A guest instead has the item's id, source price, show time and user id saved as
 * DigitalPurchaseData in persisted user properties, and the auth-variant screen is added to the
 * activity. Saving happens before navigating, so the purchase data is in place during login. It
 * reads fragment.item and fragment.act, and either may be null.
 */
package ru.zentevia.presentation.fragment.workpage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.UserXEvent;
import ru.zentevia.core.networking.entities.item.EntityItem;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.persisted.UserPropertiesPersisted;
import ru.zentevia.core.persisted.model.DigitalPurchaseData;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;
import ru.zentevia.presentation.fragment.shop.shop.ItemType;

import unnamed.NumberUtils;

public final class BuyDigitalClickListener implements View.OnClickListener {

    public final WorkPageFragment fragment;

    public BuyDigitalClickListener(WorkPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WorkPageFragment.Companion companion = WorkPageFragment.Companion;
        String tagUserX = UserXEvent.TAP_ON_BUY_DIGITAL.getTag();

        if (UserPersisted.isUserLoggedIn()) {
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
            // fragment's lifecycle is destroyed.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WorkPageFragment$moveOnBuyDigitalWorkPage$1(fragment, null));
        } else {
            UserPropertiesPersisted userProperties = (UserPropertiesPersisted) fragment.userPropertiesPersisted$delegate.getValue();
            // With no item, null goes to NumberUtils.longOrZero for the id, show time and user id.
            long itemId = NumberUtils.longOrZero(fragment.item == null ? null : fragment.item.getItemId());
            EntityItem item = fragment.item;
            // The price falls back to 0.0f when either the item or its source price is null.
            userProperties.setDigitalPurchaseData(
                    new DigitalPurchaseData(itemId,
                            (item == null || item.getSourcePrice() == null) ? 0.0f : item.getSourcePrice(),
                            NumberUtils.longOrZero(fragment.item == null ? null : fragment.item.getTimeShow()),
                            NumberUtils.longOrZero(fragment.item == null ? null : fragment.item.getUserId())));
            MainActivity activity = fragment.act;
            // Without an attached activity the purchase data is still saved, but no auth screen is
            // shown.
            if (activity != null) {
                SelectAuthVariantFragment.Companion authCompanion = SelectAuthVariantFragment.Companion;
                Bundle data = new Bundle();
                // The flag is set only for items of type DIGITAL, so for other items the auth
                // screen gets an empty bundle.
                if (ItemType.fromKey(fragment.item == null ? null : fragment.item.getItemType()) == ItemType.DIGITAL) {
                    data.putBoolean("IS_NAVIGATE_TO_PAY_FORM", true);
                }
                Unit unit = Unit.INSTANCE;
                Fragment authFragment = new SelectAuthVariantFragment();
                authFragment.setArguments(data);
                activity.addFragment(authFragment);
            }
        }
    }
}
