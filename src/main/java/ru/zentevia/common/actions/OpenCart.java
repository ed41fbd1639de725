/*
 * Opens the first step of the basket. It casts the stored router to CommonRouterImpl and tells its
 * coordinator, cast to CommonCoordinatorImpl, to show that step.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import ru.zentevia.core.actions.CommonRouterImpl;
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl;

import unnamed.ActionSource;
import unnamed.ConstantSupplier;
import unnamed.ConfigApplier;

public final class OpenCart implements ConfigApplier {

	
	public final ActionSource router;
	
	public OpenCart(ActionSource router) {
		super();
		this.router = router;
	}
	
	/**
	 * Both casts throw ClassCastException if the router or its coordinator is a different
	 * implementation.
	 */
	@Override
	public void apply(
			Map<String, Object> properties,
			ConstantSupplier constants,
			ConstantSupplier referrer
	) {
		((CommonCoordinatorImpl)((CommonRouterImpl)this.router).getCoordinator()).showFirstStepBasket(); 
	}

}
