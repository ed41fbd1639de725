/*
 * Sets the fifth text; throws if the fragment currently has no view binding.
 */
package ru.zentevia.presentation.fragment.clubcard.payment

fun PaymentCardFragment.setFifthText(newText: String)
{
    binding!!.fifthText.text = newText
}
