/*
 * Sets the fourth text; throws if the fragment currently has no view binding.
 */
package ru.zentevia.presentation.fragment.clubcard.payment

fun PaymentCardFragment.setFourthText(newText: String)
{
    binding!!.fourthText.text = newText
}
