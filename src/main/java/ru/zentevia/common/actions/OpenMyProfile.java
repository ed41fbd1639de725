/*
 * Navigates to a new MyProfileFragment through NavigationEvent; the arguments and both parameter
 * suppliers go unused.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenMyProfile
implements ConfigApplier {
    /**
     * The router parameter is accepted and dropped.
     */
    public OpenMyProfile(ActionSource router) {
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        MyProfileFragment fragment = new MyProfileFragment();
        NavigationEvent.navigate(fragment);
    }
}
