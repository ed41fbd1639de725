/*
 * Declares ZenvevelPreviewIllegalArgumentException, a ZenvevelApiException subclass built from a
 * message, a numeric code and a localized message.
 */
package com.zenvevel.framework

import com.zenvevel.obfuscated.errors.PreviewIllegalArgumentException

class ZenvevelPreviewIllegalArgumentException(message: String, code: Int, localizedMessage: String) : ZenvevelApiException(message, code, localizedMessage) {
    companion object {
        internal fun create(exception: PreviewIllegalArgumentException): ZenvevelPreviewIllegalArgumentException {
            throw NullPointerException()
        }
    }
}
