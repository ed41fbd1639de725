/*
 * Public timeout error built only through the internal create, which copies the message, code and
 * localized message of a RawConnectionTimeoutException.
 */
package com.zenvevel.framework

import com.zenvevel.obfuscated.error.RawConnectionTimeoutException

class ZenvevelConnectionTimeoutException private constructor(
    message: String?,
    code: Int,
    errorMessage: String?
) : ZenvevelApiException(message, code, errorMessage) {
    companion object {
        /**
         * Being internal, only code inside the module can turn a raw timeout into this public
         * type.
         */
        internal fun create(exception: RawConnectionTimeoutException): ZenvevelConnectionTimeoutException {
            return ZenvevelConnectionTimeoutException(
                exception.message,
                exception.code,
                exception.localizedMessage
            )
        }
    }
}
