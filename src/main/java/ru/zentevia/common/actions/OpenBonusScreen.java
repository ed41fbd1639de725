/*
 * Pushes a new BonusesFragment through NavigationEvent. Each call creates a fresh fragment with no
 * arguments.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.bonuses.BonusesFragment;

import unnamed.ActionSource;
import unnamed.ConstantSupplier;
import unnamed.ConfigApplier;

public final class OpenBonusScreen implements ConfigApplier {
	
	public OpenBonusScreen(ActionSource router) {
		super();
	}
	
	@Override
	public void apply(
			Map<String, Object> properties,
			ConstantSupplier constants,
			ConstantSupplier referrer
	) {
		NavigationEvent.navigate(new BonusesFragment());
	}

}
