/*
 * Sets the sixth text; throws if the fragment currently has no view binding.
 */
package ru.zentevia.presentation.fragment.clubcard.payment

fun PaymentCardFragment.setSixthText(newText: String)
{
    binding!!.sixthText.text = newText
}
