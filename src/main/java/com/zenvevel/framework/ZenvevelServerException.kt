package com.zenvevel.framework

import com.zenvevel.obfuscated.errors.ServerException

/**
 * Extends ZenvevelException rather than ZenvevelApiException, unlike the sibling wrappers in
 * this package.
 */
class ZenvevelServerException(message: String, code: Int, localizedMessage: String) : ZenvevelException(message, code, localizedMessage) {
    companion object {
        internal fun create(exception: ServerException): ZenvevelServerException =
                ZenvevelServerException(exception.message, exception.code, exception.localizedMessage)
    }

}
