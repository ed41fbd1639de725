/*
 * Pushes a SelectAuthVariantFragment, built by its companion factory, through NavigationEvent. The
 * same screen opens whatever properties the action carries.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment;

import unnamed.ActionSource;
import unnamed.ConstantSupplier;
import unnamed.ConfigApplier;

public final class OpenAuthorizationScreen implements ConfigApplier {
	
	public OpenAuthorizationScreen(ActionSource router) {
		super();
	}
	
	@Override
	public void apply(
			Map<String, Object> properties,
			ConstantSupplier constants,
			ConstantSupplier referrer
	) {
		NavigationEvent.navigate(SelectAuthVariantFragment.Companion.newInstance());
	}
	

}
