package ru.zentevia.presentation.fragment.moneybox

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.presentation.fragment.moneybox.handler.MoneyBoxPaymentHandler
import ru.zentevia.presentation.fragment.moneybox.view.MoneyBoxFragment
import unnamed.ActionProviderFactory
import unnamed.ActionSource

class MoneyBoxViewModel(
    private val actionProviderFactory: ActionProviderFactory,
    private val parserFactory: MoneyBoxParserFactory,
    private val view: MoneyBoxContract.View,
    private val contractModel: MainScreenContractModel,
    private val model: MoneyBoxContract.Model,
    private val paymentHandler: MoneyBoxPaymentHandler,
    private val scope: CoroutineScope,
    private val actionParams: ActionSource
) {

    private var loadStarted: Boolean = false

    fun load() {
        // Loading runs at most once per instance. The flag is never reset, so calling load again
        // after an error does not retry.
        if (loadStarted) { return }

        loadStarted = true
        // Show the loading indicator of the fragment
        (view as MoneyBoxFragment).binding.progressLayout.root.visibility = View.VISIBLE

        val safeSourceSwitcher =  actionProviderFactory.create(actionParams, contractModel)

        scope.launch {
            // Templates the parser factory returns null for are dropped. If two presenters share a
            // presenterID, associateBy keeps the last one.
            model.loadMoneyBoxData(
                onSuccess = { templates ->
                    val presenterMap = templates
                        .mapNotNull { template -> parserFactory.create(template, safeSourceSwitcher) }
                        .associateBy { it.presenterID() }

                    view.hideLoading()
                    view.display(presenterMap)
                },
                onError = {
                    view.hideLoading()
                    view.showMessage("Что-то пошло не так")
                }
            )
        }
    }

    fun startTradeMoneyToTariff(tariffID: Int) {
        scope.launch {
            // onError is empty, so a failed trade shows nothing to the user.
            paymentHandler.startTradeMoneyToTariffAsync(
                tariffID,
                onError = {}
            )
        }
    }
}
