/*
 * Initialization error whose instances come only from the two internal create factories, which
 * copy fields from a RawInitializationException.
 */
package com.zenvevel.framework

import com.zenvevel.obfuscated.error.RawInitializationException

class ZenvevelInitializationException private constructor(
    message: String?,
    code: Int,
    errorMessage: String
) : ZenvevelApiException(message, code, errorMessage) {
    companion object {
        internal fun create(
            exception: RawInitializationException
        ): ZenvevelInitializationException {
            return ZenvevelInitializationException(
                exception.message,
                exception.code,
                exception.localizedMessage
            )
        }

        internal fun create(): ZenvevelInitializationException {
            // The no-argument form builds a default RawInitializationException and routes it
            // through the first factory, so both paths fill the fields the same way.
            return create(
                RawInitializationException()
            )
        }
    }
}
