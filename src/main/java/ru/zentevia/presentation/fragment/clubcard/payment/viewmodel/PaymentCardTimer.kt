/*
 * Counts down in one-second ticks and splits the remaining time into whole days, hours, minutes
 * and seconds for the view model. It sets the view model's finished flag once less than a second
 * remains or the countdown ends.
 */
package ru.zentevia.presentation.fragment.clubcard.payment.viewmodel

import android.os.CountDownTimer

class PaymentCardTimer(millisInFuture: Long, private val viewModel: PaymentCardViewModel) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val totalSeconds = millisUntilFinished / 1000

        if (totalSeconds <= 0) {
            viewModel._isFinished.value = true
            return
        }

        // Example: 90061 seconds left gives 1 day, 1 hour, 1 minute and 1 second.
        val days = totalSeconds / (60 * 60 * 24)
        val hours = (totalSeconds % (60 * 60 * 24)) / (60 * 60)
        val minutes = (totalSeconds % (60 * 60)) / 60
        val seconds = totalSeconds % 60

        viewModel.setRemainingTime(days, hours, minutes, seconds)
    }

    override fun onFinish() {
        viewModel._isFinished.value = true
        viewModel.setRemainingTime(0L, 0L, 0L, 0L)
    }
}
