package ru.zentevia.presentation.fragment.moneybox

import org.koin.java.KoinJavaComponent
import ru.zentevia.domain.usecase.common.GetBalancePageUseCase

class Model : MoneyBoxContract.Model {
    /**
     * Resolved from Koin on the first load, not when the Model is constructed.
     */
    private val balancePageUseCase: Lazy<GetBalancePageUseCase> = KoinJavaComponent.inject(GetBalancePageUseCase::class.java)

    override suspend fun loadMoneyBoxData(
        onSuccess: (List<MoneyBoxContract.Model.Template>) -> Unit,
        onError: () -> Unit
    ) {
        val result = balancePageUseCase.value.invoke()

        if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked. The same action mapping
            // is used for templates and items, and a null action or null items list stays null.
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
            onSuccess(templates)
        } else {
            // The failure cause is dropped, and callers only learn that loading failed.
            onError()
        }
    }
}
