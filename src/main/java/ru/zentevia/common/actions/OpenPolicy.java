/*
 * Opens ShopRulesFragment for one user: user_id from the arguments is converted, placed in a
 * Bundle through bundleOf, and set on the new fragment before navigation.
 */
package ru.zentevia.common.actions;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import java.util.Map;

import kotlin.Pair;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.shoprules.ShopRulesFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenPolicy
implements ConfigApplier {
    public OpenPolicy(ActionSource router) {
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        // The converted value is held as a boxed Long, so bundleOf stores it as a Long under
        // user_id.
        Long userId = ConvertUtils.toLong(args.get("user_id"));
        Bundle bundle = BundleKt.bundleOf(new Pair<>("user_id", userId));
        Fragment fragment = new ShopRulesFragment();
        fragment.setArguments(bundle);
        NavigationEvent.navigate(fragment);
    }
}
