/*
 * Navigates to a new CollageFragment instance through NavigationEvent on each call. No arguments
 * are read and the router is not kept.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.newmain.CollageFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenMainScreen
implements ConfigApplier {
    public OpenMainScreen(ActionSource router) {
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        CollageFragment fragment = new CollageFragment();
        NavigationEvent.navigate(fragment);
    }
}
