/*
 * Picks one of two screens from the persisted user data. A legal-entity master with a stored
 * account type gets a LinkFragment for a fixed web address. Everyone else gets a
 * ContextualAdvertisingPageFragment.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.common.model.profileEntity.MasterType;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.advertising.list.ContextualAdvertisingPageFragment;
import ru.zentevia.presentation.fragment.links.LinkFragment;

import unnamed.ActionSource;
import unnamed.BundleFactory;
import unnamed.ConstantSupplier;
import unnamed.ConfigApplier;

public final class OpenContextualAdvertising implements ConfigApplier {

	public OpenContextualAdvertising(ActionSource router) {
		super();
	}

	/**
	 * hasAccountType is checked first, so the master type is read only when an account type is
	 * stored. A user without one always lands on the native screen.
	 */
	@Override
	public void apply(
			Map<String, Object> properties,
			ConstantSupplier constants,
			ConstantSupplier referrer
	) {
		// Legal-entity masters get the web dashboard instead of the native screen
		if (UserPersisted.hasAccountType() && MasterType.isLegal(UserPersisted.getMasterType()))
			NavigationEvent.navigate(LinkFragment.newInstance(BundleFactory.create("link", "https://www.marketplace.example/dashboard")));
		else 
			NavigationEvent.navigate(new ContextualAdvertisingPageFragment());		
	} 
	

}
