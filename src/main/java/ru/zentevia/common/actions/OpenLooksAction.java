/*
 * Opens LooksListFragment with a title from the arguments, stored under looks_list_title in a
 * Bundle built by BundleFactory and set on the fragment before navigation.
 */
package ru.zentevia.common.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.looks.lookslist.view.LooksListFragment;

import unnamed.ActionSource;
import unnamed.BundleFactory;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenLooksAction
implements ConfigApplier {
    /**
     * The router parameter is not stored, since this action takes everything it needs from its
     * arguments.
     */
    public OpenLooksAction(ActionSource router) {
    }

    @Override
    public final void apply(Map args, ConstantSupplier deviceParams, ConstantSupplier appParams) {
        String title = ConvertUtils.toStringSafe(args.get("title"));
        Bundle bundle = BundleFactory.createBundle("looks_list_title", title);
        Fragment fragment = new LooksListFragment();
        fragment.setArguments(bundle);
        NavigationEvent.navigate(fragment);
    }
}
