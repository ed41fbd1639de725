/*
 * Inline Boolean helpers that run a block only on true or only on false, or choose between two
 * values.
 */
package ru.zentevia.core.utils.ext

inline fun Boolean.ifTrue(block: () -> Unit) {
    if (this) {
        block()
    }
}

inline fun Boolean.ifFalse(block: () -> Unit) {
    if (!this) {
        block()
    }
}

/**
 * Both arguments are evaluated before the call, including the one that is not returned.
 */
inline fun <T> Boolean.ifElse(ifTrue: T, ifFalse: T): T {
    return when (this) {
        true -> {
            ifTrue
        }

        false -> {
            ifFalse
        }
    }
}
