/*
 * Lets the view model be passed as a plain event callback; each invoke call forwards its
 * SecondStepBasketEvent to receiver's handleEvent.
 */
package ru.zentevia.features.basket.ui.secondStep

import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent

class SecondStepBasketScreen5EventHandler(private val receiver : SecondStepBasketViewModel): 
	Function1<SecondStepBasketEvent, Unit> by receiver::handleEvent
