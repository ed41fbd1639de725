/*
 * Wraps the view model as a one-argument function: invoking an instance with a
 * SecondStepBasketEvent forwards it to receiver's handleEvent.
 */
package ru.zentevia.features.basket.ui.secondStep

import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent

class SecondStepBasketScreenEventHandler(private val receiver : SecondStepBasketViewModel): 
	Function1<SecondStepBasketEvent, Unit> by receiver::handleEvent
