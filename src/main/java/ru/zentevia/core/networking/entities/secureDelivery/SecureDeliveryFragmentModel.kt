/*
 * Loads the safe-purchase page through the use case inside viewModelScope. It maps each returned
 * template entity into the contract's Template model and hands the list to the success callback,
 * or calls error on failure. The reload and showProgress callbacks are stored for the view through
 * the setters. Because both are lateinit, calling either getter before its setter throws.
 * onCleared swaps both callbacks for empty functions.
 */
package ru.zentevia.core.networking.entities.secureDelivery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.domain.usecase.safePurchase.GetPageSafePurchaseUseCase
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragmentContract

import unnamed.SecureDeliveryView
import unnamed.ValueFunction

class SecureDeliveryFragmentModel(private val getPageSafePurchaseUseCase: GetPageSafePurchaseUseCase) : ViewModel(), SecureDeliveryView {
    private lateinit var reload: ValueFunction
    private lateinit var showProgress: ValueFunction

    override fun getReload() = reload
    override fun setReload(function: ValueFunction) { reload = function }
    override fun getShowProgress() = showProgress
    override fun setShowProgress(function: ValueFunction) { showProgress = function }

    override fun loadSecureDeliveryFragment(
        success: ValueFunction,
        error: Function0<*>
    ) {
        viewModelScope.launch {
            getPageSafePurchaseUseCase()
                .onSuccess {
                    // A null body or null data becomes an empty list, so success still runs with
                    // no templates. A missing action maps every id to 0.
                    success.invoke(it.body()?.data.orEmpty().map { templateEntity ->
                        SecureDeliveryFragmentContract.Model.Template(
                            templateId = templateEntity.templateId,
                            params = templateEntity.params.orEmpty(),

                            action = SecureDeliveryFragmentContract.Model.Action(
                                id = templateEntity.action?.id ?: 0,
                                switchOnId = templateEntity.action?.switchOnId ?: 0,
                                switchOffId = templateEntity.action?.switchOffId ?: 0,
                            ),

                            items = templateEntity.items?.map {
                                // Items stay null, not empty, when the entity has no items list.
                                SecureDeliveryFragmentContract.Model.TemplateItem(
                                    params = it.params,
                                    action = MainScreenContractModel.Action(
                                        id = it.action.id
                                    )
                                )
                            },
                        )
                    })
                }
                .onFailure {
                    // The failure's throwable is not passed on; error only signals that loading
                    // failed.
                    error()
                }
        }
    }

    public override fun onCleared() {
        // Replacing the callbacks with no-op lambdas means any reload or showProgress invocation
        // after clearing does nothing.
        reload = ValueFunction { }
        showProgress = ValueFunction { }
    }
}
