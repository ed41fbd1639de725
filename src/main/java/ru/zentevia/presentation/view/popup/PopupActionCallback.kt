package ru.zentevia.presentation.view.popup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.popup.PopupData
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.persisted.database.ShownPopupsDatabase
import ru.zentevia.presentation.fragment.main.PopupHandler
import ru.zentevia.presentation.fragment.main.PopupHandlerListener
import unnamed.ActionExecutor
import unnamed.AppMetricaReporter
import unnamed.AppUtils3
import unnamed.PopUpCallback

/**
 * Runs the popup's action. It passes state 4 to the behavior, which is the same state BottomPopup
 * waits for before moving to the next item.
 */
class PopupActionCallback(
    val behavior: BottomSheetBehavior<PopUpView>,
    private val popup: BottomPopup,
    private val data: PopupData?
): PopUpCallback {
    override fun onPopupAction() {
        behavior.M(4)
        popup.listener?.let {
            // This throws if a listener is set but the popup was built without data.
            val popupData = data!!
            val handlerListener = it as PopupHandlerListener
            ShownPopupsDatabase.markPopupShown(popupData)
            val action = (handlerListener.popupHandler.actionProvider as ActionProviderImpl)
                .getAction(AppUtils3.toIntSafe(popupData.actionId))
            if (action != null) {
                // The params are copied into a new LinkedHashMap so the navigation flag can be
                // added without touching the map from toParamsMap, and insertion order is kept.
                val params: MutableMap<String, Any?> = LinkedHashMap(AppUtils3.toParamsMap(popupData.params))
                if (PopupHandler.isNavigationAction(AppUtils3.toIntSafe(popupData.actionId))) {
                    params["pop_up_navigate"] = true
                }
                ActionExecutor.execute(action, params)
            }
            val event = AppMetricaEvent()
            // A null or empty appMetricaKey falls back to the generic popup click event name.
            event.event = if (popupData.appMetricaKey != "" && popupData.appMetricaKey != null)
                popupData.appMetricaKey else AppmetricaEventType.POPUP_CLICK.eventName
            AppMetricaReporter.report(event)
        }
    }
}
