/*
 * Opens the club card screen with the data's "option_group" entry, converted to an int and stored
 * under the same key in the fragment's arguments.
 */
package ru.zentevia.common.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenTariffScreen implements ConfigApplier {

    public OpenTariffScreen(ActionSource router) {
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {
        // ConvertUtils maps the raw value to the int that picks the option group, and the bundle
        // key matches the data key.
        int optionGroup = ConvertUtils.instance.toInt(data.get("option_group"));
        NavigationEvent navigationEvent = NavigationEvent.instance;
        String switchToNewTabAction = ClubCardFragment.SWITCH_TO_NEW_TAB_ACTION;
        Bundle bundle = new Bundle();
        bundle.putInt("option_group", optionGroup);
        Fragment fragment = new ClubCardFragment();
        fragment.setArguments(bundle);

        navigationEvent.openFragment(fragment);

    }
}
