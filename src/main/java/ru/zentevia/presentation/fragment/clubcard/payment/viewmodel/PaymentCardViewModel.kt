package ru.zentevia.presentation.fragment.clubcard.payment.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentCardViewModel : ViewModel() {

    private var timer: CountDownTimer? = null

    private val _days = MutableStateFlow("")
    val daysFlow = _days.asStateFlow()

    private val _hours = MutableStateFlow("")
    val hoursFlow = _hours.asStateFlow()

    private val _minutes = MutableStateFlow("")
    val minutesFlow = _minutes.asStateFlow()

    private val _seconds = MutableStateFlow("")
    val secondsFlow = _seconds.asStateFlow()

    /**
     * Internal so PaymentCardTimer, in the same module, can set the finished flag directly.
     */
    internal val _isFinished = MutableStateFlow(false)
    val isFinishedFlow = _isFinished.asStateFlow()

    /**
     * The banner's first text is hidden together with the countdown once it has run out.
     */
    val isTextHiddenFlow = isFinishedFlow

    /**
     * Counts down to timeEnd, the banner's end as epoch seconds; an unreadable or past end
     * finishes at once. A running timer is replaced.
     */
    fun startTimer(timeEnd: String) {
        timer?.cancel()
        val millisLeft = (timeEnd.trim().toLongOrNull() ?: 0L) * 1000 - System.currentTimeMillis()
        timer = PaymentCardTimer(millisLeft.coerceAtLeast(0L), this).also { it.start() }
    }

    /**
     * Values are published as plain decimal strings with no zero padding, so 5 minutes becomes
     * "5".
     */
    fun setRemainingTime(days:Long, hours:Long, minutes:Long, seconds:Long) {
        _days.value = days.toString()
        _hours.value = hours.toString()
        _minutes.value = minutes.toString()
        _seconds.value = seconds.toString()
    }

    /**
     * Cancels any timer held here so no ticks arrive after the ViewModel is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null
    }

    companion object {
        const val defaultValue = 0
    }
}
