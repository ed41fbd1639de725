// Stand-in for com.zenvevel.framework.ZenvevelApiException, the one class of the vendored
// com.zenvevel.framework that the tree lacks: the base of its API exceptions.
package com.zenvevel.framework

open class ZenvevelApiException(
    message: String?,
    code: Int,
    errorMessage: String?
) : ZenvevelException(message, code, errorMessage)
