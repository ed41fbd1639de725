package ru.zentevia.core.utils.ext

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

fun <T> Flow<T>.bind(
    lifecycleOwner: LifecycleOwner,
    onError: suspend (e: Throwable) -> Unit = { Log.e(javaClass.name, it.stackTraceToString()) },
    onNext: suspend (T) -> Unit = {}
) {
    lifecycleOwner.lifecycleScope.launch {
        // Collection starts at CREATED and is cancelled when the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // catch only handles upstream errors. An exception thrown inside onNext is not passed
            // to onError.
            this@bind
                .catch { onError(it) }
                .collect { onNext(it) }
        }
    }
}

/**
 * Поток, хранящий последнее значение; при переполнении старое значение отбрасывается.
 */
fun <T> noReplayFlow() = MutableSharedFlow<T>(1, 0, BufferOverflow.DROP_OLDEST)

/** Collects while the owner is at least STARTED (written from WorkPageFragment's call). */
fun <T> Flow<T>.collectWithLifecycle(lifecycleOwner: LifecycleOwner, onNext: suspend (T) -> Unit) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { onNext(it) } }
    }
}

/** Collects in the owner's scope until it is destroyed (written from FeedbackBottomSheet's calls). */
fun <T> Flow<T>.launchCollect(lifecycleOwner: LifecycleOwner, onNext: suspend (T) -> Unit) =
    lifecycleOwner.lifecycleScope.launch { collect { onNext(it) } }
