/*
 * Runs one countdown per unexpired unpaid deal and publishes their formatted times as a list state
 * flow. startTimers cancels all running timers, emits false, resets the list with blank text and
 * starts a fresh UnpaidCountDownTimer per deal. Each timer then rewrites its own row every second,
 * and on finish it removes itself and emits true. onCleared cancels what remains.
 */
package ru.zentevia.presentation.fragment.trades.purchases.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.os.CountDownTimer
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UnpaidViewModel : ViewModel() {

    internal val _timers = mutableMapOf<Long, CountDownTimer>()

    /**
     * Replays the last two events to new collectors; a third emission drops the oldest instead of
     * suspending.
     */
    internal val _events = MutableSharedFlow<Boolean>(
        replay = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val eventFlow = _events.asSharedFlow()

    private val _timerItems = MutableStateFlow<List<TimerUIModel>>(emptyList())
    val timerItemsFlow = _timerItems.asStateFlow()

    fun startTimers(unpaidList: List<UnpaidUIModel>) {
        // dtExpire is in seconds; deals whose expiry has already passed get no row and no timer.
        val unpaidTimers = unpaidList.filter { (it.dtExpire * 1000) > System.currentTimeMillis() }
        for (timer in _timers) timer.value.cancel()
        _timers.clear()
        viewModelScope.launch { _events.emit(false) }
        _timerItems.update {
            unpaidTimers.map { unpaid -> TimerUIModel("", unpaid.dealId) }
        }
        unpaidTimers.forEach {
            val expire = it.dtExpire * 1000
            val id = it.dealId
            _timers[id]?.cancel()
            val timer = UnpaidCountDownTimer(this, id, expire - System.currentTimeMillis())
            timer.start()
            _timers[id] = timer
        }
    }

    fun updateTimerText(id: Long, remainingTime: Long?) {
        _timerItems.update {
            it.map { item ->
                if (item.id != id)
                    return@map item
                val text =
                    remainingTime?.let {
                        // Example: 125000 ms gives min 2 and sec 5, so the text is "02:05"; whole
                        // hours are dropped because minutes are taken mod 60.
                        val sec = remainingTime / 1000 % 60
                        val min = remainingTime / (1000 * 60) % 60
                        StringBuilder()
                            .append(String.format("%02d", min))
                            .append(":")
                            .append(String.format("%02d", sec))
                            .toString()
                    }
                TimerUIModel(text ?: "", item.id)
            }
        }
    }

    override fun onCleared() {
        for (timer in _timers) timer.value.cancel()
        _timers.clear()
    }
}
