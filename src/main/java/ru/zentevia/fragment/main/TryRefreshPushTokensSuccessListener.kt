/*
 * On task success, sends the received string as the token through lmService.updateToken and passes
 * that call to consume, with TryRefreshPushTokensCallback as its handler.
 */
package ru.zentevia.fragment.main

import com.google.android.gms.tasks.OnSuccessListener

import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

internal object TryRefreshPushTokensSuccessListener : OnSuccessListener<String> {
    override fun onSuccess(it: String) {
        consume(
            lmService.updateToken(
                null,
                null,
                it,
                MainActivity.APPLICATION_TYPE.id
            ), TryRefreshPushTokensCallback
        )
    }
}
