/*
 * Drives the money-box screen. load fetches templates through the model a single time and turns
 * each one into view data with the presenter factory registered for its template id. It then sends
 * the list, or a network error, to the view, showing the progress bar around the fetch. The
 * coroutine scope is passed in, so cancellation depends on whoever owns it. Payments go to
 * paymentHandler.
 */
package ru.zentevia.presentation.fragment.moneybox

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.presentation.fragment.moneybox.handler.MoneyBoxPaymentHandler
import ru.zentevia.presentation.fragment.moneybox.view.MoneyBoxFragment
import unnamed.ActionSource
import unnamed.MainScreenInteractor
import unnamed.MoneyBoxPresenterFactory

class MoneyBoxViewModel(
    private val actionProviderFactory: MainScreenInteractor,
    private val parserFactory: MoneyBoxParserFactory,
    internal val view: MoneyBoxContract.View,
    private val contractModel: MainScreenContractModel,
    private val model: MoneyBoxContract.Model,
    private val paymentHandler: MoneyBoxPaymentHandler,
    private val scope: CoroutineScope,
    private val actionParams: ActionSource
) {

    /**
     * This guard is set before the fetch and never cleared in this class. A second load call is
     * ignored even after an error, and it works again only once something resets this flag to
     * false.
     */
    internal var loadStarted: Boolean = false

    fun load() {
        if (loadStarted) { return }

        loadStarted = true
        // Show the loading indicator of the fragment
        view.progressBar(true)

        // One action provider is built per load and shared by every template parsed from that
        // response.
        val safeSourceSwitcher =  actionProviderFactory.createActionProvider(actionParams, contractModel)

        scope.launch {
            // Templates whose id has no parser in the parser factory are dropped.
            model.loadMoneyBoxData(
                success = { templates ->
                    val viewData = templates
                        .mapNotNull { template -> (parserFactory.parsers[template.templateId] as? MoneyBoxPresenterFactory)?.create(template, safeSourceSwitcher) }

                    view.progressBar(false)
                    view.updateItems(viewData)
                },
                error = {
                    view.progressBar(false)
                    view.setNetworkError(true)
                }
            )
        }
    }

    /**
     * The handler gets an empty callback, so nothing here reacts to the outcome of the trade.
     */
    fun startTradeMoneyToTariff(tariffID: Int) {
        scope.launch {
            paymentHandler.startTradeMoneyToTariffAsync(
                tariffID,
                callback = {}
            )
        }
    }
}
