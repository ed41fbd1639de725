/*
 * Throws an exception from a suspend function only after a real suspension, by resuming the caller
 * with it on the Default dispatcher instead of throwing directly.
 */
@file:JvmName("KotlinExtensions")

package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers

suspend fun suspendAndThrow(e: Exception): Nothing = suspendCoroutineUninterceptedOrReturn {
    Dispatchers.Default.dispatch(it.context) {
        it.resumeWithException(e)
    }
    COROUTINE_SUSPENDED
}
