/*
 * Public wrapper for RawModelListIllegalOffsetException; only the internal create builds it,
 * copying the raw exception's message, code and localized message as they are.
 */
package com.zenvevel.framework

import com.zenvevel.obfuscated.error.RawModelListIllegalOffsetException

class ZenvevelModelListIllegalOffsetException private constructor(
    message: String?,
    code: Int,
    errorMessage: String?
) : ZenvevelApiException(message, code, errorMessage) {
    companion object {
        internal fun create(exception: RawModelListIllegalOffsetException): ZenvevelModelListIllegalOffsetException {
            return ZenvevelModelListIllegalOffsetException(
                exception.message,
                exception.code,
                exception.localizedMessage
            )
        }
    }
}
