/*
 * Wraps an internal NeedSignInException as a public ZenvevelApiException subclass by copying its
 * message, code and localized message.
 */
package com.zenvevel.framework

import com.zenvevel.obfuscated.errors.NeedSignInException

class ZenvevelNeedSignInException(message: String, code: Int, localizedMessage: String) : ZenvevelApiException(message, code, localizedMessage)  {
    companion object {
        internal fun create(exception: NeedSignInException): ZenvevelNeedSignInException =
                ZenvevelNeedSignInException(exception.message, exception.code, exception.localizedMessage)

        /**
         * Builds a default NeedSignInException and converts it through the overload above.
         */
        internal fun create():  ZenvevelNeedSignInException = create(NeedSignInException())
    }
}
