/*
 * Starts shop creation by pushing a new StartCreateShopFragment through NavigationEvent. The
 * destination is the same for every set of properties.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.shopsettings.shopcreation.view.StartCreateShopFragment;

import unnamed.ActionSource;
import unnamed.ConstantSupplier;
import unnamed.ConfigApplier;

public final class OpenCreateShop implements ConfigApplier {

	
	public OpenCreateShop(ActionSource router) {
		super();
	}
	
	@Override
	public void apply(
			Map<String, Object> properties,
			ConstantSupplier constants,
			ConstantSupplier referrer
	) {
		NavigationEvent.navigate(new StartCreateShopFragment());
	}

	
}
