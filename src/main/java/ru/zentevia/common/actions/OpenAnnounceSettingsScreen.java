/*
 * Reads the pop_up_navigate flag from the action's properties and asks the router's coordinator to
 * show the email notification with that flag.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.actions.CommonRouterImpl;
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl;

import unnamed.ActionSource;
import unnamed.CommonCoordinator;
import unnamed.ConstantSupplier;
import unnamed.ConfigApplier;

public final class OpenAnnounceSettingsScreen implements ConfigApplier {
	
	public final ActionSource router;
	
	public OpenAnnounceSettingsScreen(ActionSource router) {
		super();
		this.router = router;
	}
	
	@Override
	public void apply(
			Map<String, Object> properties,
			ConstantSupplier constants,
			ConstantSupplier referrer
	) {
		// The router given at construction must be a CommonRouterImpl, and its coordinator a
		// CommonCoordinatorImpl. Any other implementation makes these casts throw
		// ClassCastException.
		CommonRouterImpl commonRouter = (CommonRouterImpl)this.router;
		boolean popUpNavigate = ConvertUtils.toBoolean(properties.get("pop_up_navigate"));
		CommonCoordinator coordinator = commonRouter.getCoordinator();
		// Each branch passes the parsed flag on as it is, so a true value calls
		// showEmailNotification(true) and a false value calls showEmailNotification(false).
		if (popUpNavigate) {
			((CommonCoordinatorImpl)coordinator).showEmailNotification(true);
		} else {
			((CommonCoordinatorImpl)coordinator).showEmailNotification(false);		
		}
	}

	

}
