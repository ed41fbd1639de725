/*
 * Reports a discount-click analytics event and then opens the works list, whose arguments the
 * collage handler builds from the data's "title" entry.
 */
package ru.zentevia.common.actions;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.collage.CollageHandler;
import ru.zentevia.presentation.fragment.works.WorksFragment;

import unnamed.ActionSource;
import unnamed.AppMetricaReporter;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenSafeDealsAction implements ConfigApplier {

    public OpenSafeDealsAction(ActionSource router) {
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {

        // The cast expects a String or null under "title"; any other type throws
        // ClassCastException before the event is reported.
        String title = (String) data.get("title");

        AppMetricaEvent event = new AppMetricaEvent();
        event.setEvent(AppmetricaEventType.MAIN_DISCOUNT_CLICK.getId());
        AppMetricaReporter.reportEvent(event);

        Fragment fragment = new WorksFragment();
        fragment.setArguments(CollageHandler.Companion.buildWorksBundle(title));
        NavigationEvent.instance.openFragment(fragment);

    }
}
