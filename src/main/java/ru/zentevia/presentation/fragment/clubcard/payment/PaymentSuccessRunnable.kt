/*
 * A Runnable that runs the fragment's payment success refresh each time it is executed.
 */
package ru.zentevia.presentation.fragment.clubcard.payment

class PaymentSuccessRunnable(private val fragment: PaymentCardFragment): Runnable {

    override fun run()
    {
        fragment.notifyPaymentSuccess()
    }
}
