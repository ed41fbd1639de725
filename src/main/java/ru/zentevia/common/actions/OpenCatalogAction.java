/*
 * Opens the catalog rubrics screen, then reports a main catalog click event to AppMetrica. Each
 * apply therefore produces one navigation and one analytics event.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment;

import unnamed.ActionSource;
import unnamed.AppMetricaReporter;
import unnamed.ConstantSupplier;
import unnamed.ConfigApplier;

public final class OpenCatalogAction implements ConfigApplier {

	public OpenCatalogAction(ActionSource router) {
		super();
	}

	@Override
	public void apply(
			Map<String, Object> properties,
			ConstantSupplier constants,
			ConstantSupplier referrer
	) {
		NavigationEvent.navigate(new CatalogRubricsFragment());
		// The event carries only the MAIN_CATALOG_CLICK id. It is sent after the navigation
		// request has been issued.
		AppMetricaEvent event = new AppMetricaEvent();
		event.setEvent(AppmetricaEventType.MAIN_CATALOG_CLICK.getId());
		AppMetricaReporter.reportEvent(event);
	}
	

	
}
