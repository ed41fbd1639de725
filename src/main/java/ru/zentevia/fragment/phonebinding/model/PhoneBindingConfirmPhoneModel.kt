/*
 * Phone confirmation model for binding a phone number to an existing account. It reuses the parent
 * confirmation flow unchanged and replaces only the step that submits the code.
 */
package ru.zentevia.fragment.phonebinding.model

import ru.zentevia.fragment.registration.confirmation.phone.model.PhoneConfirmationModel
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class PhoneBindingConfirmPhoneModel(
    formattedPhoneNumber: String,
    login: String,
    name: String,
    cityId: String,
    startTime: () -> Long,
    updateStartTime: (Long) -> Unit,
    password: String,
    isPhoneBinding: Boolean
) : PhoneConfirmationModel(
    formattedPhoneNumber, login, name, cityId,
    startTime, updateStartTime, password, isPhoneBinding
) {
    /**
     * Sends the formatted number and entered code through setPhoneNumberToMaster; on success the
     * callback gets the response's result flag, and any failure calls error() without passing on
     * details.
     */
    override fun addPhoneNumber(code: String, success: (Boolean) -> Unit, error: () -> Unit) {
        consume(
            lmService.setPhoneNumberToMaster(formattedPhoneNumber, code),
            success = { result,_ -> success(result.result)},
            error = { error() }
        )
    }
}
