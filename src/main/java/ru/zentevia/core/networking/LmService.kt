@file:JvmName("LmServiceKt")

package ru.zentevia.core.networking

/**
 * The shared LmServiceApi for Kotlin callers (Java ones call ZenteviaServiceKt.getLmService).
 */
val lmService: LmServiceApi
    get() = ZenteviaService.getInstance()

/** [lmService] in the form some callers use. */
@JvmName("lmServiceInstance")
fun getLmService(): LmServiceApi = lmService
