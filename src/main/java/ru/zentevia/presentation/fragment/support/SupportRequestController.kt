/*
 * Loads the support topic list as soon as the controller is built and sends support tickets on
 * request. Each result or failure goes to the Listener. Each request keeps its Disposable in its
 * own field, so cancel() can dispose of both.
 */
package ru.zentevia.presentation.fragment.support

import android.os.Bundle
import io.reactivex.disposables.Disposable
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.core.networking.LmServiceApi
import ru.zentevia.core.networking.entities.support.EntitySupportTopicData
import ru.zentevia.core.utils.ext.consume
import server.ResponseType

class SupportRequestController(private val listener: Listener) {
    private var mSupportTopicsCall : Disposable?= null
    private var mSendAbuseCall : Disposable?= null

    /**
     * Интерфейс для callback-ов
     */
    interface Listener {
        fun onSupportTopicsReceived(data: EntitySupportTopicData, type: ResponseType)
        fun onPageLoadingError()
        fun onSendAbuseCompleted(entityNew: EntityNew, type: ResponseType)
        fun onSendAbuseError()
    }
    
    /**
     * The topics request starts during construction, so callers need no separate call to begin
     * loading.
     */
    init {
        // Получение списка тем для выбора
        getSupportTopics()
    }

    private fun getSupportTopics() {
        // On success, the response type must be non-null because of the !!. On error, both
        // arguments are ignored and only onPageLoadingError is signalled.
        mSupportTopicsCall = LmServiceApi().getSupportRubrics().consume({ list, responseType ->
            listener.onSupportTopicsReceived(list, responseType!!)

        },{ _, _ ->
            listener.onPageLoadingError()
        })
    }

    /**
     * Отправка жалобы в тех.поддержку
     */
    fun sendAbuse(bundle: Bundle){
        // Only the response's entityNew reaches the listener. A failure carries no details and
        // only triggers onSendAbuseError.
        mSendAbuseCall = LmServiceApi().sendSupportTicket(bundle).consume({ response, responseType ->
            listener.onSendAbuseCompleted(response.entityNew, responseType!!)
         }, { _, _ ->
            listener.onSendAbuseError()
        })
    }

    /**
     * Отмена подключения к серверу для отмены получения данных
     */
    fun cancel() {
        // The ?. skips a request that never started, such as a ticket before the first sendAbuse
        // call. Disposing stops later callbacks to the listener.
        mSupportTopicsCall?.dispose()
        mSendAbuseCall?.dispose()
    }

}
