/*
 * Loads bottom popups from the server for a call place and hands them to an optional BottomPopup,
 * whose listener is installed here. Clicking a popup records it in ShownPopupsDatabase, runs the
 * action matched by its actionId with its params, and sends an analytics event. Closing a popup
 * only records it. Construction starts a MAIN load unless PresentationHandler says an announcement
 * should show. Only the MAIN list drops popups already recorded as shown, and cancel stops the
 * request and dismisses the popup.
 */
package ru.zentevia.presentation.fragment.main

import android.content.Context
import io.reactivex.disposables.Disposable
import ru.zentevia.common.ext.toMap
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.popup.PopupData
import ru.zentevia.core.actions.ActionProviderImpl
import ru.zentevia.core.actions.CommonRouter
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent
import ru.zentevia.core.networking.LmServiceApi
import ru.zentevia.core.persisted.database.ShownPopupsDatabase
import ru.zentevia.data.popup.mapper.PopUpMapper
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.presentation.view.popup.BottomPopup
import unnamed.toPopupData

/**
 * When popup is null, the request still runs, but no listener or list is set.
 */
class PopupHandler(private val context: Context, private val popup: BottomPopup?) {
    var disposable: Disposable? = null


    interface Listener {
        fun onClick(data: PopupData)
        fun onClose(data: PopupData)
    }

    enum class PopupCallPlace(val id: String) {
        MAIN("main"), DEAL("deal"), SAFE_DEAL("safe_deal"), DIGITAL("digital"), EXAMPLE("example")
    }

    init {
        val listener = object : Listener {
            override fun onClick(data: PopupData) {
                ShownPopupsDatabase.markPopupShown(data)

                // A null actionId looks up action 0, and if no action is found, nothing runs.
                ActionProviderImpl(CommonRouter(context)).findAction(data.actionId ?: 0)
                    ?.perform(data.params.toMap())

                val event = AppMetricaEvent()
                // A null or empty key falls back to POPUP_CLICK, so every click sends some event.
                event.event = if (data.appMetricaKey == "" || data.appMetricaKey == null) {
                    AppmetricaEventType.POPUP_CLICK.id
                } else {
                    data.appMetricaKey
                }
                sendAppMetricaEvent(event)
            }

            override fun onClose(data: PopupData) {
                // Recording the popup on close as well keeps a dismissed popup out of later MAIN
                // lists.
                ShownPopupsDatabase.markPopupShown(data)
            }

        }

        popup?.listener = listener
        // When an announcement should show, nothing loads until start or show is called.
        if (!PresentationHandler.shouldShowAnnouncement())
            start()
    }

    val bottomPopup: BottomPopup? get() = popup

    fun start(callPlace: String = PopupCallPlace.MAIN.id) {
        getPopupData(callPlace)
    }

    /** Loads the popups of the call place an event names (e.g. "registration"). */
    fun show(event: Any?) {
        (event as? String)?.let { start(it) }
    }

    private fun getPopupData(callPlace: String) {
        // Each call disposes the previous request before storing the new one, so cancel stops all.
        disposable?.dispose()
        disposable = LmServiceApi().getPopupData(callPlace).consume { result, _ ->
            val viewedPopups = ShownPopupsDatabase.list()
            val viewedPopupsIds = viewedPopups.map { it.id }

            // Example: if the server returns ids 1, 2 and 3 and 2 is already shown, MAIN gets 1
            // and 3, while any other call place gets all three.
            popup?.setList(
                (if (callPlace == PopupCallPlace.MAIN.id)
                    result.popupData.popupList.filter { !viewedPopupsIds.contains(it.id) }
                else
                    result.popupData.popupList).map { PopUpMapper.toPopupEntity(it).toPopupData() }
            )
        }
    }

    fun cancel() {
        disposable?.dispose()
        popup?.dismiss()
    }
}
