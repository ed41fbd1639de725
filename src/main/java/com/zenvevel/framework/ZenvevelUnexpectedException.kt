/*
 * Converts an internal UnexpectedException into the public ZenvevelUnexpectedException, passing
 * its message, code and localized message through unchanged.
 */
package com.zenvevel.framework

import com.zenvevel.obfuscated.errors.UnexpectedException

class ZenvevelUnexpectedException(message: String, code: Int, localizedMessage: String) : ZenvevelApiException(message, code, localizedMessage) {
    companion object {
        internal fun create(exception: UnexpectedException): ZenvevelUnexpectedException =
                ZenvevelUnexpectedException(exception.message, exception.code, exception.localizedMessage)
    }
}
