/*
 * Gets a BankCardFragment from its companion factory with null as the single argument and
 * navigates to it; nothing from the action's arguments is used.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BankCardFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenOnlinePaymentConnect
implements ConfigApplier {
    public OpenOnlinePaymentConnect(ActionSource router) {
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        BankCardFragment fragment = BankCardFragment.Companion.newInstance(null);
        NavigationEvent.navigate(fragment);
    }
}
