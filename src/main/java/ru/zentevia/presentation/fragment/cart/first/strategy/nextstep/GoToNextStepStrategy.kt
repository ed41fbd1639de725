/*
 * Lets callers choose how the next step's fragment is opened.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy.nextstep

import androidx.fragment.app.Fragment

interface GoToNextStepStrategy {

    fun goToNextStep(fragment: Fragment)

}
