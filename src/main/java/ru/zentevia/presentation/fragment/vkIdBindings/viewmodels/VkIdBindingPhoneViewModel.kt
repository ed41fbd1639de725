/*
 * Validates a phone number, checks whether it is already bound to another account, and then
 * requests a binding SMS and opens the confirmation screen. sendNumber validates the number. If it
 * is valid, sendNumber strips the formatting and starts the account check in a separate coroutine.
 * If it is invalid, it emits the result on validationResult for the fragment to show. The check
 * emits either a fixed error or a valid result before sending the SMS. Only the onSuccess branches
 * of the use cases are handled here.
 */
package ru.zentevia.presentation.fragment.vkIdBindings.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.zentevia.common.ext.launchWithSideEffects
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.domain.entity.settings.SendCodeDataEntity
import ru.zentevia.domain.inputValidator.PhoneNumberValidator
import ru.zentevia.domain.inputValidator.Validator
import ru.zentevia.domain.usecase.registration.SendSmsBindingUseCase
import ru.zentevia.domain.usecase.settings.GetIsBindingOtherAccountDataUseCase
import ru.zentevia.presentation.fragment.account.confirmation.AccountConfirmationFragment
import ru.zentevia.presentation.fragment.account.confirmation.AuthVariant
import ru.zentevia.presentation.fragment.account.confirmation.adapters.AuthorizationByCodeDataAdapter
import ru.zentevia.presentation.fragment.account.models.auth.UserAuthorizationData

class VkIdBindingPhoneViewModel (
    private val phoneValidator: PhoneNumberValidator,
    private val getIsBindingOtherAccountData: GetIsBindingOtherAccountDataUseCase,
    private val sendSmsBinding: SendSmsBindingUseCase
):ViewModel() {
    /**
     * With the default MutableSharedFlow settings there is no replay, so a result emitted while
     * nothing is collecting is dropped and not delivered later.
     */
    val validationResult = MutableSharedFlow<Validator.ValidateResult>()


    fun sendNumber(phone:String){
        viewModelScope.launchWithSideEffects {
            val result = phoneValidator.validate(phone)
            if (result.isValid) {
                // Strip formatting characters before checking the number
                var formattedPhone = phone
                // For example, "(912) 345-67 89" becomes "9123456789" once the four characters are
                // removed.
                for (symbol in "()- ") {
                    formattedPhone = formattedPhone.replace(symbol.toString(), "")
                }
                // Only the stripped form goes to the account check and the SMS request, so both
                // receive the same text.
                isNumberBindingOnOtherAccount(formattedPhone)
            } else {
                validationResult.emit(result)
            }
        }
    }

    private fun isNumberBindingOnOtherAccount(formattedPhone: String) {
        viewModelScope.launchWithSideEffects {
            getIsBindingOtherAccountData("phone",formattedPhone).onSuccess {
                // A true result means the number is already taken. In the other branch the valid
                // result is emitted before sendSms, so the field error clears before navigation.
                if (it) validationResult.emit(Validator.ValidateResult(isValid = false, feedback = "Аккаунт с таким номером телефона уже существует"))
                else{
                    validationResult.emit(Validator.ValidateResult(isValid = true))
                    sendSms(formattedPhone)
                }

            }
        }
    }

    /**
     * Runs inside the caller's coroutine. On success it builds a confirmation screen for
     * AuthVariant.BINDING_PHONE from the SMS message, the phone and the response's cooldown.
     */
    private suspend fun sendSms(phone:String){
        sendSmsBinding.sendSmsBinding(phone).onSuccess {
            val forwardMessageFromCode = String.format(
                "В течение минуты на номер \n%s поступит <strong>СМС с кодом</strong> подтверждения",
                phone
            )
            val authData = UserAuthorizationData(phone)
            // The cast expects the success value to be a SendCodeDataEntity; any other type throws
            // a ClassCastException.
            val entity = it as SendCodeDataEntity
            val entityAdapter = AuthorizationByCodeDataAdapter(authData)
            val cooldownTime = entity.cooldownTime
            val variant = AuthVariant.BINDING_PHONE
            val bindVkIdFragment = AccountConfirmationFragment.newInstance(
                forwardMessageFromCode,
                variant,
                entityAdapter,
                false,
                cooldownTime,
                phone,
                false,
                false
            )

            // Navigation is started from the view model through NavigationEvent, not from the
            // fragment.
            NavigationEvent.navigateTo(bindVkIdFragment)

        }
    }

    companion object {}

}
