/*
 * Loads the pay and delivery page templates and connects a delivery service, running each use case
 * in a coroutine launched on the caller's scope and reporting back through callbacks rather than
 * return values. Page results are copied field by field into the contract's Template, TemplateItem
 * and Action types, so the presenter never sees domain classes. Both methods return at once, and
 * their callbacks fire later from inside the coroutine, on whatever dispatcher the supplied scope
 * uses.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.domain.usecase.common.ConnectDeliveryUseCase
import ru.zentevia.domain.usecase.common.GetPagePostItemUseCase
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.PayDeliveryFragmentContract

/**
 * Реализация слоя данных (Model) модуля редактирования настроек оплаты и досавки магазина.
 *
 * @param scope Скоуп для запуска загрузки данных
 *
 * Методы интерфейса [PayDeliveryFragmentContract.Model]
 */
class PayDeliveryFragmentModel(
    private val scope: CoroutineScope
) : PayDeliveryFragmentContract.Model {

    lateinit var job: Job
    /**
     * Both use cases are resolved from Koin lazily, on first access inside a launched coroutine,
     * not when the model is built.
     */
    private val getPagePostItemUseCase: GetPagePostItemUseCase by inject(GetPagePostItemUseCase::class.java)
    private val connectDeliveryUseCase: ConnectDeliveryUseCase by inject(ConnectDeliveryUseCase::class.java)

    override var reload: () -> Unit = {}
    override var showProgress: (Boolean) -> Unit = {}
    override var isFirstWork: Boolean = false

    override fun loadPayDeliveryFragment(
        onSuccess: (List<PayDeliveryFragmentContract.Model.Template>?) -> Unit,
        onFailed: () -> Unit
    ) {
        val time = System.currentTimeMillis()
        // The method returns at once, and onSuccess or onFailed runs later inside this coroutine.
        scope.launch {
            getPagePostItemUseCase()
                .onSuccess { result ->
                    onSuccess.invoke(
                        mutableListOf<PayDeliveryFragmentContract.Model.Template>().apply {
                            // Order is kept one to one: a result of two domain items yields two
                            // Templates in the same order, and an empty result still yields an
                            // empty, non-null list.
                            result.forEach {
                                add(
                                    PayDeliveryFragmentContract.Model.Template(
                                        templateId = it.templateId,
                                        params = it.params as Map<String, Any>,
                                        action = PayDeliveryFragmentContract.Model.Action(
                                            id = it.action.id,
                                            idItem = it.action.idItem
                                        ),
                                        items = it.items?.map { it2 ->
                                            PayDeliveryFragmentContract.Model.TemplateItem(
                                                params = it2.params,
                                                action = PayDeliveryFragmentContract.Model.Action(
                                                    id = it2.action.id,
                                                    idItem = it2.action.idItem
                                                )
                                            )
                                        }
                                    )
                                )
                            }
                        }
                    )
                }.onFailure {
                    // The failure's exception is dropped, so the caller learns only that loading
                    // failed.
                    onFailed.invoke()
                }
        }
    }

    override fun connectDelivery(
        deliveryId: String,
        type: String,
        onSuccess: (Map<String, Any>?) -> Unit,
        onFailed: () -> Unit
    ) {
        scope.launch {
            connectDeliveryUseCase(deliveryId, type)
                .onSuccess {
                    // Success is reported with null, so nothing from the use case's result reaches
                    // the caller.
                    onSuccess.invoke(null)
                }.onFailure {
                    onFailed.invoke()
                }
        }
    }

}
