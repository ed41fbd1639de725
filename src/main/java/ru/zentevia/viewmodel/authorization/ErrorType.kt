/*
 * Mutable holder through which isPasswordCorrect reports why a password failed; it starts as
 * LIMIT_RICHED.
 */
package ru.zentevia.viewmodel.authorization

import androidx.annotation.IntDef

class ErrorType {

    companion object {
        const val HAS_SPACES = 1
        const val LIMIT_RICHED = 2
    }

    @Error
    var errorType: Int = LIMIT_RICHED

    /**
     * IntDef lets lint restrict values to these two constants.
     */
    @IntDef(
        value = [
            HAS_SPACES,
            LIMIT_RICHED
        ]
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Error
}
