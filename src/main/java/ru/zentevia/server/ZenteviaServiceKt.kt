@file:JvmName("ZenteviaServiceKt")

package ru.zentevia.server

/**
 * Top-level shortcut to ZenteviaService.instance for Kotlin and Java callers.
 */
val lmService: LmServiceApi
    get() {
        return ZenteviaService.instance
    }
