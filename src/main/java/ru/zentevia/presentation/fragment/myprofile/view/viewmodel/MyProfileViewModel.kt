/*
 * Drives seller onboarding from the profile screen: an INN check followed by an email status
 * request, and separately a phone check that leads to shop creation. Results go out through one
 * state flow and four shared flows that have no replay, so values emitted while nothing is
 * collecting are lost. When the INN is accepted, a stored menu flag is cleared and the email
 * status is requested. Failures of the INN, email and phone requests are not handled and emit
 * nothing.
 */
package ru.zentevia.presentation.fragment.myprofile.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.inputValidator.InnValidatorNoResident
import ru.zentevia.domain.inputValidator.InnValidatorResident
import ru.zentevia.domain.usecase.registration.CheckSellerJewelryINNUseCase
import ru.zentevia.domain.usecase.settings.GetStatusEmailUseCase
import ru.zentevia.domain.usecase.settings.HasPhoneUseCase
import ru.zentevia.domain.usecase.shop.UpgradeUserToShopUseCase
import ru.zentevia.presentation.fragment.myprofile.view.model.CreateShopWithoutPhoneUIModel

class MyProfileViewModel(
    private val checkSellerJewelryINNUseCase: CheckSellerJewelryINNUseCase,
    private val getStatusEmailUseCase: GetStatusEmailUseCase,
    private val hasPhoneUseCase: HasPhoneUseCase,
    private val upgradeUserToShopUseCase: UpgradeUserToShopUseCase,
    private val analytics: YandexAnalytics,
    private val innValidatorResident: InnValidatorResident,
    private val innValidatorNoResident: InnValidatorNoResident
) : ViewModel() {

    val emailVerifiedState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val innErrorFlow = MutableSharedFlow<String>()
    val innErrorFlowReadOnly = innErrorFlow.asSharedFlow()

    private val emailStatusFlow = MutableSharedFlow<Int>()
    val emailStatusFlowReadOnly = emailStatusFlow.asSharedFlow()

    private val phoneStatusFlow = MutableSharedFlow<Boolean>()
    val phoneStatusFlowReadOnly = phoneStatusFlow.asSharedFlow()

    private val shopCreatedFlow = MutableSharedFlow<CreateShopWithoutPhoneUIModel>()
    val shopCreatedFlowReadOnly = shopCreatedFlow.asSharedFlow()

    fun checkSellerJewelryINN(innValue: String) {
        viewModelScope.launch {
            // The validator is chosen from the persisted residency flag at call time. An invalid
            // value emits the validator's feedback, or an empty string if there is none, and stops
            // before any request is made.
            val validateResult = if (UserPersisted.isRussianResident()) {
                innValidatorResident.validate(innValue)
            } else {
                innValidatorNoResident.validate(innValue)
            }
            if (!validateResult.isValid) {
                innErrorFlow.emit(validateResult.feedback ?: "")
                return@launch
            }
            checkSellerJewelryINNUseCase.checkSellerJewelryINN(innValue)
                .onSuccess { result ->
                    when (result) {
                        // A null result means the INN was accepted; any non-null string is emitted
                        // as the error text.
                        null -> {
                            // The flag is stored before the email status request starts.
                            UserPersisted.persisted.putBoolean("is_show_binding_inn_menu", false)
                            getStatusEmail()
                        }

                        else -> {
                            innErrorFlow.emit(result)
                        }
                    }
                }
        }
    }

    /**
     * Runs in the caller's coroutine, with all five arguments null. On success, isPhoneRequired
     * picks the output: true emits only the success flag to phoneStatusFlow, and false emits both
     * success and phoneNeeded; a null response gives false for both fields.
     */
    suspend fun createShop(isPhoneRequired: Boolean) {
        upgradeUserToShopUseCase.upgradeUserToShop(null, null, null, null, null)
            .onSuccess {
                YandexAnalytics.reportTypedEvent(AppmetricaEventType.CREATE_SHOP_SUCCESSFUL)
                if (isPhoneRequired) {
                    phoneStatusFlow.emit(it?.success == true)
                } else {
                    shopCreatedFlow.emit(
                        CreateShopWithoutPhoneUIModel(
                            it?.success == true,
                            it?.phoneNeeded == true,
                        )
                    )
                }
            }.onFailure { YandexAnalytics.reportTypedEvent(AppmetricaEventType.CREATE_SHOP_FAILED) }
    }

    fun getStatusEmail() {
        viewModelScope.launch {
            // Sends the current emailVerifiedState value; nothing in this class writes it, so it
            // stays false unless it is set from outside.
            getStatusEmailUseCase.invoke(emailVerifiedState.value)
                .onSuccess { status ->
                    emailStatusFlow.emit(status)
                }
        }
    }

    fun hasPhone() {
        viewModelScope.launch {
            // The Boolean result is passed as isPhoneRequired unchanged, so true sends the outcome
            // to phoneStatusFlow and false sends it to shopCreatedFlow.
            hasPhoneUseCase.invoke()
                .onSuccess {
                    createShop(it)
                }
        }
    }
}
