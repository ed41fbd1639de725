/*
 * Resumption object for repository.shopCurrencySetting: each resume stores the incoming value,
 * flags label and re-enters the repository with itself as the continuation. The suppressions allow
 * use of the internal ContinuationImpl, Result.value and Result constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package ru.zentevia.data.settings.repository

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ShopCurrencySettingContinuation(
    val repository: SettingsRepositoryImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit, the usual marker that this continuation is being resumed rather than
        // passed in fresh.
        this.label = label or Int.MIN_VALUE
        val r = repository.shopCurrencySetting(0, 0, this)
        if (r === COROUTINE_SUSPENDED) return r
        // The repository hands back the unboxed result; box it again for the caller.
        return Result<Any?>(r)
    }

}
