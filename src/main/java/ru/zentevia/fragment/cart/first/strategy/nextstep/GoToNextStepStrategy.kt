/*
 * Decides how the first cart step opens the fragment for its next step.
 */
package ru.zentevia.fragment.cart.first.strategy.nextstep

import androidx.fragment.app.Fragment

interface GoToNextStepStrategy {
    fun goToNextStep(fragment: Fragment)
}
