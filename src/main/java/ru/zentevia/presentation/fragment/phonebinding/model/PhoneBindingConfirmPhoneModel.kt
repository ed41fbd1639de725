/*
 * Confirms a phone number being bound to an existing account, reusing the registration
 * PhoneConfirmationModel flow. Constructor values are forwarded to the parent, and the
 * confirmation step is replaced so that it calls the binding use case instead. The result callback
 * turns the parent's result into a string with toString. The time provider captures the clock once
 * at construction and returns that same value on every call.
 */
package ru.zentevia.presentation.fragment.phonebinding.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent.inject

import ru.zentevia.domain.usecase.profile.BindingPhoneToAccountUseCase
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.PhoneConfirmationModel

internal class PhoneBindingConfirmPhoneModel(
    phoneNumber: String,
    userName: String,
    shopName: String,
    cityId: String,
    onFailure: () -> Unit,
    onResult: (String) -> Unit,
    password: String,
    isPhoneBinding: Boolean,
    isNeedOpenPayDelivery: Boolean,
    coroutineScope: CoroutineScope
) : PhoneConfirmationModel(
    phoneNumber,
    userName,
    shopName = shopName,
    cityId = cityId,
    timeProvider = System.currentTimeMillis().let { start -> { start } },
    resultCallback = { onResult(it.toString()) },
    password = password,
    isPhoneVerified = isPhoneBinding,
    smsCode = "",
    coroutineScope = coroutineScope
    ) {

    private val bindingPhoneUseCase: BindingPhoneToAccountUseCase by inject(BindingPhoneToAccountUseCase::class.java)

    // Runs in the scope given to the constructor, so if that scope is cancelled first, neither
    // callback fires.
    override fun addPhoneNumber(phoneNumber: String, onSuccess: (Boolean) -> Unit, onError: () -> Unit) {
        coroutineScope.launch {
            // The qualified receiver picks the model's stored number, because the parameter of the
            // same name shadows it. That number is sent first and the argument second.
            bindingPhoneUseCase.invoke(this@PhoneBindingConfirmPhoneModel.phoneNumber, phoneNumber)
                .onSuccess {
                    // Only a result equal to true is reported as success = true.
                    onSuccess.invoke(it == true)
                }.onFailure {
                    // Every kind of failure becomes the same onError call, and its cause is
                    // dropped.
                    onError.invoke()
                }
        }
    }
}
