/*
 * Reads the "user_id" entry from the action data, converts it to a long and opens the profile
 * screen with that id in its arguments, using the shared navigation singleton.
 */
package ru.zentevia.common.actions;

import android.os.Bundle;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenProfileScreen implements ConfigApplier {

    public OpenProfileScreen(ActionSource router) {
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {
        NavigationEvent navigationEvent = NavigationEvent.instance;
        Bundle bundle = new Bundle();
        ConvertUtils convertUtils = ConvertUtils.instance;
        // ConvertUtils turns the raw map value, whatever its type, into the long the bundle needs.
        bundle.putLong("user_id", convertUtils.toLong(data.get("user_id")));
        ProfileFragment fragment = ProfileFragment.newInstance(bundle);

        navigationEvent.openFragment(fragment);

    }
}
