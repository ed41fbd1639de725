/*
 * Loads the money-box page through GetBalancePageUseCase and converts its domain entities into
 * MoneyBoxContract.Model templates. It reports back through callbacks instead of a return value.
 * The work runs in a private MainScope, so success and error are called on the main dispatcher.
 * onDestroy cancels that scope, after which loads in flight or started later never reach their
 * callbacks.
 */
package ru.zentevia.presentation.fragment.moneybox

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.domain.usecase.common.GetBalancePageUseCase

class Model : MoneyBoxContract.Model {
    /**
     * Koin resolves the use case lazily, on the first load, when .value is first read.
     */
    private val balancePageUseCase: Lazy<GetBalancePageUseCase> = KoinJavaComponent.inject(GetBalancePageUseCase::class.java)

    private val scope = MainScope()

    /**
     * This stays a no-op until a caller assigns its own reload action.
     */
    override var reload: () -> Unit = {}

    override fun onDestroy() {
        scope.cancel()
    }

    override fun loadMoneyBoxData(
        success: (List<MoneyBoxContract.Model.Template>) -> Unit,
        error: () -> Unit
    ) {
        scope.launch {
        val result = balancePageUseCase.value.invoke()

        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked. A null action or a null
            // items list stays null, and every present action is copied field by field into
            // MoneyBoxContract.Model.Action.
            val templates = result.getOrThrow().map { entity ->
                MoneyBoxContract.Model.Template(
                    entity.templateId,
                    entity.params,
                    entity.action?.let { action ->
                        MoneyBoxContract.Model.Action(
                            action.id,
                            action.removeButtonId,
                            action.switchOnId,
                            action.switchOffId,
                            action.subtitleClickId,
                        )
                    },
                    entity.items?.map { item ->
                        MoneyBoxContract.Model.TemplateItem(
                            item.params,
                            item.action?.let { action ->
                                MoneyBoxContract.Model.Action(
                                    action.id,
                                    action.removeButtonId,
                                    action.switchOnId,
                                    action.switchOffId,
                                    action.subtitleClickId
                                )
                            }
                        )
                    }
                )
            }
            success(templates)
        } else {
            // The failure's exception is dropped, so callers learn only that the load failed, not
            // why.
            error()
        }
        }
    }
}
