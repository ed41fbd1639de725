/*
 * Registers users through a remote API and turns each raw response into a domain result. Each
 * suspend method reads fields from UserRegistrationData (or takes plain parameters), makes one
 * remote call and passes the response through its own mapper with let. Only the injected
 * collaborators are held as state, and the class itself imposes no order between validation, code
 * resend and registration.
 */
package ru.zentevia.data.auth.service

import ru.zentevia.data.auth.RemoteRegistrationApi
import ru.zentevia.data.auth.mapper.RegistrationEnvironmentMapper
import ru.zentevia.data.auth.mapper.RequestRegistrationMapper
import ru.zentevia.data.auth.mapper.RequestRegistrationWithCodeMapper
import ru.zentevia.data.auth.mapper.ResendCodeMapper
import ru.zentevia.data.auth.mapper.ValidationFieldsMapper
import ru.zentevia.domain.entity.registration.EnvironmentResponse
import ru.zentevia.domain.entity.registration.RequestRegistrationResult
import ru.zentevia.domain.entity.registration.ResendCodeRequest
import ru.zentevia.domain.entity.registration.UserRegistrationData
import ru.zentevia.domain.entity.registration.ValidationResultRequest
import ru.zentevia.domain.service.RegistrationService

open class RegistrationServiceImpl(
    private val remoteRegistrationApi: RemoteRegistrationApi,
    private val environmentMapper: RegistrationEnvironmentMapper,
    private val validationFieldsMapper: ValidationFieldsMapper,
    private val requestRegistrationMapper: RequestRegistrationMapper,
    private val resendCodeMapper: ResendCodeMapper,
    private val requestRegistrationWithCodeMapper: RequestRegistrationWithCodeMapper,
) : RegistrationService {
    /**
     * The city and shop-creation flag go to the API unchanged, and only the environment mapper
     * shapes the result.
     */
    override suspend fun getRegistrationEnvironment(cityId: Long, isShopCreation: Boolean): EnvironmentResponse =
        remoteRegistrationApi.getRegistrationEnvironment(cityId, isShopCreation)
            .let(environmentMapper::map)

    /**
     * authCode must be set before calling: the !! throws a NullPointerException before the request
     * is sent if it is null. The response is converted by the with-code mapper, not the one
     * registerWithPassword uses.
     */
    override suspend fun register(data: UserRegistrationData): RequestRegistrationResult = remoteRegistrationApi.register(
        cityId = data.cityId,
        name = data.name,
        password = data.password,
        email = data.email,
        phone = data.phoneNumber,
        code = data.authCode!!,
        isCreateShop = data.isCreateShop,
        newsSubs = data.newsSubs,
        personalSubs = data.personalSubs,
        masterSubs = data.masterSubs,
        jewelryINN = data.jewelryINN
    ).let(requestRegistrationWithCodeMapper::map)

    /**
     * Sends the same fields as register except the code, and converts the response with the plain
     * registration mapper.
     */
    override suspend fun registerWithPassword(data: UserRegistrationData): RequestRegistrationResult = remoteRegistrationApi.registerByPassword(
        cityId = data.cityId,
        name = data.name,
        password = data.password,
        email = data.email,
        phone = data.phoneNumber,
        isCreateShop = data.isCreateShop,
        newsSubs = data.newsSubs,
        personalSubs = data.personalSubs,
        masterSubs = data.masterSubs,
        jewelryINN = data.jewelryINN
    ).let(requestRegistrationMapper::map)

    /**
     * Only city, name, password, email and phone are sent here; the shop, subscription and INN
     * fields are left out.
     */
    override suspend fun resendCode(data: UserRegistrationData): ResendCodeRequest = remoteRegistrationApi.resendCode(
        cityId = data.cityId,
        name = data.name,
        password = data.password,
        email = data.email,
        phone = data.phoneNumber
    ).let(resendCodeMapper::map)

    /**
     * Sends the same five fields as resendCode and converts the answer with the validation mapper.
     */
    override suspend fun validateRegisterData(data: UserRegistrationData): ValidationResultRequest = remoteRegistrationApi.validateFields(
        cityId = data.cityId,
        name = data.name,
        password = data.password,
        email = data.email,
        phone = data.phoneNumber
    ).let(validationFieldsMapper::map)
}
