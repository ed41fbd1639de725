/*
 * Opens the route screen for one rubric: the "rubricId" data entry is converted to a long, stored
 * under the "section" key and passed as the arguments of a new RouteFragment shown through the
 * navigation singleton.
 */
package ru.zentevia.common.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import kotlin.Unit;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.route.view.RouteFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenRoutingPage implements ConfigApplier {

    public OpenRoutingPage(ActionSource router) {
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {

        long rubricId = ConvertUtils.instance.toLong(data.get("rubricId"));
        NavigationEvent navigationEvent = NavigationEvent.instance;
        RouteFragment.Companion companion = RouteFragment.Companion;
        Bundle bundle = new Bundle();
        // The same id is named "rubricId" in the data and "section" in the arguments.
        bundle.putLong("section", rubricId);
        Unit unit = Unit.INSTANCE;
        Fragment fragment = new RouteFragment();
        fragment.setArguments(bundle);

        navigationEvent.openFragment(fragment);

    }
}
