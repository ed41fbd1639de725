/*
 * Public wrapper for RawInvalidModelUrlException, made only by internal factories that copy the
 * raw exception's message, code and localized message unchanged.
 */
package com.zenvevel.framework

import com.zenvevel.obfuscated.error.RawInvalidModelUrlException

class ZenvevelInvalidModelURLException private constructor(
    message: String?,
    code: Int,
    errorMessage: String?
) : ZenvevelApiException(message, code, errorMessage) {
    companion object {
        internal fun create(exception: RawInvalidModelUrlException): ZenvevelInvalidModelURLException {
            return ZenvevelInvalidModelURLException(
                exception.message,
                exception.code,
                exception.localizedMessage
            )
        }

        internal fun create(): ZenvevelInvalidModelURLException {
            // Delegates with a fresh default raw exception, so the copying stays in one place.
            return create(
                RawInvalidModelUrlException()
            )
        }
    }
}
