package ru.zentevia.push

import android.os.Bundle

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.push.CloudMessageHandler
import ru.zentevia.domain.usecase.settings.UpdateTokenUseCase

class HmsListenerService : HmsMessageService(), KoinComponent {

    private val updateTokenUseCase: UpdateTokenUseCase by inject()

    private val handler: CloudMessageHandler by inject()

    private val job = Job()

    override fun onNewToken(token: String, bundle: Bundle) {
        sendRegistrationToServer(token)
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        message?.let {
            handler.onMessageReceived(it)
        }
    }

    private fun sendRegistrationToServer(token: String) {
        val huaweiToken = SettingsPersisted.getHuaweiToken()
        // Empty tokens and tokens equal to the stored one are skipped, so the server only hears of
        // changes.
        if (huaweiToken != token && token.isNotEmpty()) {
            // Sends both old and new tokens. The new one is stored only once the server has taken
            // it, so a failed or cancelled update is sent again with the next token delivery.
            CoroutineScope(job).launch {
                if (updateTokenUseCase.invoke(huaweiToken, token, "huawei").isSuccess) SettingsPersisted.setHuaweiToken(token)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any token update still running under this job.
        job.cancel()
    }
}
