/*
 * Handles a favorite toggle on one compilation item. It reports an AppMetrica event carrying the
 * new state, then launches the parser's favorite handler for the item's objectId in the parser's
 * scope, passing isCompleted wrapped with the requested state.
 */
package ru.zentevia.presentation.fragment.newmain.parser

import kotlinx.coroutines.launch
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import unnamed.AppMetricaReporter
import unnamed.DeferredActionInvoker
import unnamed.SingletonWarmupAction
import unnamed.ValueCallback2

class FavoriteActionListener(
    private val parser: CompilationParser,
    private val item: MainScreenContractModel.TemplateItem
): (Boolean, ValueCallback2) -> Unit {

    override fun invoke(isFavourite: Boolean, isCompleted: ValueCallback2) {

        // The event is reported before the request is launched, so it is sent whatever the
        // request's outcome.
        AppMetricaReporter.reportEvent(with(AppmetricaEventType.FAVORITE_ACTION_MAINPAGE) {
            AppMetricaEvent().apply {
                event = eventName
                // additionalJsonParams is used as a format string, and the state is inserted as
                // "true" or "false".
                params = String.format(additionalJsonParams, isFavourite.toString())
            }
        })

        parser.scope.launch {
            // On failure the callback gets the opposite state, so the view reverts.
            parser.favoriteActionHandler.value.favoriteAction(
                ConvertUtils.toLong(item.params["objectId"]),
                isFavourite,
                SingletonWarmupAction(1),
                DeferredActionInvoker(isCompleted, isFavourite)
            )
        }
    }
}
