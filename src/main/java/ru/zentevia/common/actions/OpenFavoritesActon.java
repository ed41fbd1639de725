/*
 * Sends the user to FavoriteFragment when a user is logged in, and to the first sign-in step
 * otherwise. No arguments are read.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenFavoritesActon
implements ConfigApplier {
    public OpenFavoritesActon(ActionSource router) {
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        // Login state is checked on each call, so a user who logs in later reaches favourites the
        // next time this action runs.
        if (UserPersisted.isUserLoggedIn()) {
            FavoriteFragment fragment = new FavoriteFragment();
            NavigationEvent.navigate(fragment);
        } else {
            SelectAuthVariantFragment fragment = SelectAuthVariantFragment.Companion.newInstance();
            NavigationEvent.navigate(fragment);
        }
    }
}
