/*
 * Converts an internal NetworkConnectionException into the public
 * ZenvevelNetworkConnectionException by passing its message, code and localized message to the
 * ZenvevelApiException constructor.
 */
package com.zenvevel.framework

import com.zenvevel.obfuscated.errors.NetworkConnectionException

class ZenvevelNetworkConnectionException(message: String, code: Int, localizedMessage: String) : ZenvevelApiException(message, code, localizedMessage) {
    companion object {
        internal fun create(exception: NetworkConnectionException): ZenvevelNetworkConnectionException =
                ZenvevelNetworkConnectionException(exception.message, exception.code, exception.localizedMessage)
    }
}
