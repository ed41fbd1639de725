package ru.zentevia.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.push.CloudMessageHandler
import ru.zentevia.core.push.PushMessageDispatcher
import ru.zentevia.core.utils.FabricUtils
import ru.zentevia.domain.usecase.settings.UpdateTokenUseCase

class FcmListenerService : FirebaseMessagingService(), KoinComponent {

    private val pushUtils: PushUtils by inject()
    private val updateTokenUseCase: UpdateTokenUseCase by inject()
    private val messageHandler: CloudMessageHandler by inject()

    /**
     * This one job parents every token-update coroutine, so onDestroy cancels them. After
     * cancellation, later launches on it do not run.
     */
    private val job = Job()

    override fun onMessageReceived(msg: RemoteMessage) {
        // This is posted before parsing, so subscribers hear of every message, even one whose
        // parsing throws.
        RxBus.subject.onNext("message_recieved")
        val data = messageHandler.parseData(msg)
        // The parsed payload is dispatched after a short delay.
        messageHandler.handler.postDelayed(PushMessageDispatcher(messageHandler, data), 5000L)
    }

    // Receives a push token and registers it with the server.
    override fun onNewToken(token: String) {
        val oldToken = SettingsPersisted.persisted.getString("firebase_old_token", null)
        // With no stored old token, the received token is handed to fetchToken instead of updating
        // an existing one.
        if (oldToken == null) {
            pushUtils.fetchToken { TokenRegistrationCallback(this, token).invoke(it) }
        } else {
            // No dispatcher is given, so this runs on Dispatchers.Default.
            CoroutineScope(job).launch {
                val result = updateTokenUseCase.invoke(oldToken, token, "googlePlay")
                FabricUtils.logTokenChange(this@FcmListenerService, oldToken, token)
                // The token is stored only once the server has taken it and the log succeeds. If the
                // update fails or the log throws, the old token is kept.
                if (result.isSuccess) SettingsPersisted.persisted.putString("firebase_old_token", token)
            }
        }
    }

    /**
     * Registers [token] with the server in place of [value], the token the messaging service answered
     * ("undefined" when it had none); the new token is stored once the server has it.
     */
    fun sendRegistrationToServer(value: String, token: String) {
        CoroutineScope(job).launch {
            if (updateTokenUseCase.invoke(value, token, "googlePlay").isSuccess) SettingsPersisted.persisted.putString("firebase_old_token", token)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
