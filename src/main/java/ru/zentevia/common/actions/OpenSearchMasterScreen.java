/*
 * Opens the masters search results screen through the fragment's companion factory and the shared
 * navigation singleton, passing the data's "search_name" entry, converted to a string, as the only
 * argument.
 */
package ru.zentevia.common.actions;

import android.os.Bundle;

import java.util.Map;

import kotlin.Unit;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.masters.MastersAfterSearchFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenSearchMasterScreen implements ConfigApplier {

    public OpenSearchMasterScreen(ActionSource router) {
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {

        NavigationEvent navigationEvent = NavigationEvent.instance;
        MastersAfterSearchFragment.Companion companion = MastersAfterSearchFragment.Companion;
        Bundle bundle = new Bundle();
        ConvertUtils convertUtils = ConvertUtils.instance;
        // The same "search_name" key is used on both sides; ConvertUtils turns whatever value is
        // stored into the string the bundle needs.
        bundle.putString("search_name",ConvertUtils.toStringSafe(data.get("search_name")));
        Unit unit = Unit.INSTANCE;
        MastersAfterSearchFragment fragment = companion.newInstance(bundle);

        navigationEvent.openFragment(fragment);

    }
}
