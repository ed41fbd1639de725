/*
 * Opens the shop rules screen for one user: the data's "user_id" entry is converted to a long and
 * placed under the same key in the fragment's arguments before navigation.
 */
package ru.zentevia.common.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import kotlin.Unit;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenShopRules implements ConfigApplier {

    public OpenShopRules(ActionSource router) {
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {
        NavigationEvent navigationEvent = NavigationEvent.instance;
        ShopRulesFragment.Companion companion = ShopRulesFragment.Companion;
        Bundle bundle = new Bundle();
       // ConvertUtils turns the raw map value into the long that Bundle.putLong requires, so the
       // key read by the screen stays "user_id".
       bundle.putLong("user_id", ConvertUtils.instance.toLong(data.get("user_id")));
        Unit unit = Unit.INSTANCE;
        Fragment fragment = new ShopRulesFragment();
        fragment.setArguments(bundle);

        navigationEvent.openFragment(fragment);
    }
}
