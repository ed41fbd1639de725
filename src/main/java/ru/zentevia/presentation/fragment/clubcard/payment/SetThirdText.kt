/*
 * Sets the third text; throws if the fragment currently has no view binding.
 */
package ru.zentevia.presentation.fragment.clubcard.payment

fun PaymentCardFragment.setThirdText(newText: String)
{
    binding!!.thirdText.text = newText
}
