/*
 * Implements PayLinkReceiver around the payment card fragment, adding no members.
 */
package ru.zentevia.presentation.fragment.clubcard.payment

import unnamed.PayLinkReceiver

class PayLinkCallback(private val fragment: PaymentCardFragment): PayLinkReceiver
