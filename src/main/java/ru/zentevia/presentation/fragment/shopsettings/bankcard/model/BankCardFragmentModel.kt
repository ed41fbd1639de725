/*
 * Connects a bank-card settings screen to domain use cases. Each public method launches a
 * coroutine on the supplied scope, calls one use case, and reports the outcome through the
 * caller's success or error callbacks, which run in that coroutine. The use cases are resolved
 * from Koin on first access. Enabling safe deal can also show a promo dialog through the held
 * context, and loading the page converts domain template entities into the screen contract's model
 * types.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.model

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.domain.usecase.paymentBankCardMobile.GetPageBankCardUseCase
import ru.zentevia.domain.usecase.safePurchase.ActivateProgramLoyaltyUseCase
import ru.zentevia.domain.usecase.safePurchase.ActivateSafePurchaseUseCase
import ru.zentevia.domain.usecase.safePurchase.ActivateServiceOnlineOrderUseCase
import ru.zentevia.domain.usecase.safePurchase.DeactivateProgramLoyaltyUseCase
import ru.zentevia.domain.usecase.safePurchase.DeactivateSafePurchaseUseCase
import ru.zentevia.domain.usecase.safePurchase.DeactivateServiceOnlineOrderUseCase
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract
import unnamed.ModelSource
import unnamed.intOrZero

class BankCardFragmentModel(private val context: Context, private val scope: CoroutineScope) : KoinComponent,
    ModelSource {

    /**
     * Being lateinit, this must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reload: () -> Unit

    /**
     * The inject delegates resolve lazily, so a missing Koin binding fails on the first call that
     * touches the use case, not when this model is built.
     */
    private val activateSafeDealUseCase by inject<ActivateSafePurchaseUseCase>()
    private val deactivateSafePurchaseUseCase by inject<DeactivateSafePurchaseUseCase>()
    private val activateServiceOnlineOrderUseCase by inject<ActivateServiceOnlineOrderUseCase>()
    private val deactivateServiceOnlineOrderUseCase by inject<DeactivateServiceOnlineOrderUseCase>()
    private val activateProgramLoyaltyUseCase by inject<ActivateProgramLoyaltyUseCase>()
    private val deactivateProgramLoyaltyUseCase by inject<DeactivateProgramLoyaltyUseCase>()
    private val getPageBankCardUseCase by inject<GetPageBankCardUseCase>()

    /**
     * The loyalty and online-order methods pass no arguments to their use cases, unlike the
     * safe-deal methods, which forward an id.
     */
    fun activateProgramLoyalty(onSuccess: () -> Unit, onError: () -> Unit) {
        scope.launch {
            activateProgramLoyaltyUseCase.activateProgramLoyalty().onSuccess {
                onSuccess.invoke()
            }.onFailure {
                onError.invoke()
            }
        }
    }

    // The second callback is accepted but never called
    fun activateServiceOnlineOrder(onSuccess: () -> Unit, extraAction: () -> Unit, onError: () -> Unit) {
        scope.launch {
            activateServiceOnlineOrderUseCase.activateServiceOnlineOrder().onSuccess {
                onSuccess.invoke()
            }.onFailure {
                onError.invoke()
            }
        }
    }

    fun deactivateProgramLoyalty(onSuccess: () -> Unit, onError: () -> Unit) {
        scope.launch {
            deactivateProgramLoyaltyUseCase.deactivateProgramLoyalty().onSuccess {
                onSuccess.invoke()
            }.onFailure {
                onError.invoke()
            }
        }
    }

    fun deactivateServiceOnlineOrder(onSuccess: () -> Unit, onError: () -> Unit) {
        scope.launch {
            deactivateServiceOnlineOrderUseCase.invoke().onSuccess {
                onSuccess.invoke()
            }.onFailure {
                onError.invoke()
            }
        }
    }

    /**
     * Unlike enableSafeDeal, this path never opens a dialog; success goes straight to the
     * callback.
     */
    fun disableSafeDeal(id: Int, onSuccess: () -> Unit, onError: () -> Unit) {
        scope.launch {
            deactivateSafePurchaseUseCase.deactivateSafePurchase(id).onSuccess {
                onSuccess.invoke()
            }.onFailure { onError.invoke() }
        }
    }

    fun enableSafeDeal(id: Int, onSuccess: () -> Unit, onError: () -> Unit) {
        scope.launch {
            activateSafeDealUseCase.activateSafePurchase(id).onSuccess {
                // The value is copied to a local so the null check on the next line smart-casts it
                // for the property reads in the dialog call.
                val modalContent = it.modalContent
                // The dialog appears only when both conditions hold: a true flag with null content
                // shows nothing, and present content with a false flag shows nothing. Either way
                // onSuccess still runs afterwards.
                if (it.showModalOneRouble && modalContent != null) {
                    // The dialog is opened from inside the coroutine, so the scope's dispatcher
                    // decides which thread makes this call. The actionId is passed through
                    // intOrZero before it reaches the dialog.
                    DialogUtils.showPromoDialog(
                        context,
                        modalContent.title,
                        modalContent.text,
                        modalContent.buttonText,
                        modalContent.icon,
                        modalContent.actionId.intOrZero(),
                        modalContent.actionParams
                    )
                }
                onSuccess.invoke()
            }.onFailure {
                onError.invoke()
            }
        }
    }

    fun loadBankCardFragment(
        onLoad: (List<BankCardFragmentContract.Model.Template>) -> Unit,
        onError: () -> Unit
    ) {
        scope.launch {
            // Each domain template becomes one contract Template in the same order. A null action
            // or null items list stays null rather than becoming an empty value. Each item keeps
            // its params and keeps only the actionId of its action. For example, a template with
            // two items and no action yields Template(action = null, items = a list of two
            // TemplateItem).
            getPageBankCardUseCase.invoke().onSuccess { listTemplateEntity ->
                onLoad.invoke(listTemplateEntity.map { templateEntity ->
                    BankCardFragmentContract.Model.Template(
                        templateId = templateEntity.templateId,
                        params = templateEntity.params,
                        action = templateEntity.action?.let { actionEntity ->
                            BankCardFragmentContract.Model.Action(
                                actionEntity.id,
                                actionEntity.removeButtonId,
                                actionEntity.switchOnId,
                                actionEntity.switchOffId,
                                actionEntity.subtitleClickId
                            )
                        },
                        items = templateEntity.items?.map { itemEntity ->
                            BankCardFragmentContract.Model.TemplateItem(
                                itemEntity.params,
                                itemEntity.action?.let { actionIdEntity ->
                                    MainScreenContractModel.Action(actionIdEntity.actionId)
                                }
                            )
                        })
                })

            }.onFailure {
                // Failure details are dropped, so the caller learns only that loading failed, not
                // why.
                onError.invoke()
            }
        }
    }
}
