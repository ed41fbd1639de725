/*
 * Callback for the token update request that ignores the result and the response type and stores
 * the current time as the user's last token refresh time.
 */
package ru.zentevia.fragment.main

import ru.zentevia.persisted.User
import ru.zentevia.server.entities.push.token.EntityUpdateTokenData
import ru.zentevia.utils.TimeUtils

import server.ResponseType

internal object TryRefreshPushTokensCallback : ((EntityUpdateTokenData, ResponseType?) -> Unit) {
    override fun invoke(
        result: EntityUpdateTokenData,
        type: ResponseType?
    ) {
        User.setLastRefreshTokenTime(TimeUtils.getCurrentTime())
    }
}
