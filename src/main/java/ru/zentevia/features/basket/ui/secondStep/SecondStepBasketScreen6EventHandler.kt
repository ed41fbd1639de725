/*
 * Delegates Function1 to a reference to receiver's handleEvent bound at construction, so each
 * invoked event goes straight to that view model.
 */
package ru.zentevia.features.basket.ui.secondStep

import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent

class SecondStepBasketScreen6EventHandler(private val receiver : SecondStepBasketViewModel): 
	Function1<SecondStepBasketEvent, Unit> by receiver::handleEvent
