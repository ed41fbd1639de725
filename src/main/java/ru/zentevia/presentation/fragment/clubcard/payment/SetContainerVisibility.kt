/*
 * Hides the container for true; false leaves its current visibility unchanged rather than showing
 * it.
 */
package ru.zentevia.presentation.fragment.clubcard.payment

import android.view.View

fun PaymentCardFragment.setContainerVisibility(hideContainer: Boolean)
{
    if (hideContainer)
    {
        binding!!.container.visibility = View.GONE
    }
}
