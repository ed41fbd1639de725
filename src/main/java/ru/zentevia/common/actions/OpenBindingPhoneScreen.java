/*
 * Opens the phone binding screen by pushing a new VkIdBindingPhoneFragment through
 * NavigationEvent. It takes no arguments from the action's properties.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.vkIdBindings.fragments.VkIdBindingPhoneFragment;

import unnamed.ActionSource;
import unnamed.ConstantSupplier;
import unnamed.ConfigApplier;

public final class OpenBindingPhoneScreen implements ConfigApplier {
	
	public OpenBindingPhoneScreen(ActionSource router) {
		super();
	}
	
	@Override
	public void apply(
			Map<String, Object> properties,
			ConstantSupplier constants,
			ConstantSupplier referrer
	) {
		NavigationEvent.navigate(new VkIdBindingPhoneFragment());
	}


}
