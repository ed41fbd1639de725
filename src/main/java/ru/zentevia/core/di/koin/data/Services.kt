/*
 * Declares a Koin module that tells the container how to build the input validators, the auth,
 * registration, account-restore, email-settings and draft services, and the recommendation
 * services. Every entry is a factory, so each lookup builds a new object. Each constructor
 * argument comes from get(), which fills it from other definitions when the object is built. Most
 * services are also registered under their domain interface, so callers can ask for that interface
 * instead of the concrete class.
 */
package ru.zentevia.core.di.koin.data

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.zentevia.core.di.koin.persistence.qualifier.PersistenceQualifier
import ru.zentevia.data.auth.service.AccountDraftServiceImpl
import ru.zentevia.data.auth.service.AuthorizationServiceImpl
import ru.zentevia.data.auth.service.EmailSettingsServiceImpl
import ru.zentevia.data.auth.service.LocalDraftServiceImpl
import ru.zentevia.data.auth.service.RegistrationServiceImpl
import ru.zentevia.data.auth.service.RestoreAccountServiceImpl
import ru.zentevia.data.common.service.DebugRecommendationService
import ru.zentevia.data.common.service.PersonalRecommendationService
import ru.zentevia.domain.inputValidator.EmailValidator
import ru.zentevia.domain.inputValidator.FieldsValidator
import ru.zentevia.domain.inputValidator.NameValidator
import ru.zentevia.domain.inputValidator.PasswordValidator
import ru.zentevia.domain.inputValidator.PhoneNumberValidator
import ru.zentevia.domain.inputValidator.ShopNameValidator
import ru.zentevia.domain.service.AccountDraftService
import ru.zentevia.domain.service.AuthorizationService
import ru.zentevia.domain.service.EmailSettingsService
import ru.zentevia.domain.service.LocalDraftService
import ru.zentevia.domain.service.RegistrationService
import ru.zentevia.domain.service.RestoreAccountService

/**
 * Because every entry is a factory, nothing here is cached. A dependency without a definition
 * fails only when that object is first asked for, not when the module loads.
 */
val services: Module = module {

    // Валидаторы данных
    factory { EmailValidator(context = get()) } bind FieldsValidator::class
    // Each validator is also bound to FieldsValidator, so several definitions share that type.
    // Code that needs all of them can fetch the list with getAll.
    factory { NameValidator(context = get()) } bind FieldsValidator::class
    factory { PasswordValidator(context = get()) } bind FieldsValidator::class
    factory { PhoneNumberValidator(context = get()) } bind FieldsValidator::class
    factory { ShopNameValidator(context = get()) } bind FieldsValidator::class

    // Регистрация
    factory {
        // Each get() takes its type from the constructor parameter it fills.
        RegistrationServiceImpl(
            remoteRegistrationApi = get(),
            registrationEnvironmentMapper = get(),
            validationFieldsMapper = get(),
            requestRegistrationMapper = get(),
            resendCodeMapper = get(),
            requestRegistrationWithCodeMapper = get()
        )
    } bind RegistrationService::class

    // Авторизация
    factory {
        AuthorizationServiceImpl(
            authorizationAPI = get(),
            getAuthorizationMethodMapper = get(),
            authorizationResultMapper = get(),
            resendAuthCodeMapper = get()
        )
    } bind AuthorizationService::class

    // Восстановление аккаунта
    factory {
        RestoreAccountServiceImpl(
            api = get(),
            restoreAccountVariantApiMapper = get(),
            applyCodeMapper = get(),
            setNewPasswordMapper = get()
        )
    } bind RestoreAccountService::class

    // Настройки Email
    factory { EmailSettingsServiceImpl(api = get()) } bind EmailSettingsService::class

    // This takes the SharedPreferences definition with no qualifier.
    factory { LocalDraftServiceImpl(sharedPreferences = get()) } bind LocalDraftService::class
    factory {
        // The LocalDraftServiceImpl is built on each lookup, so drafts are shared only through the
        // preferences behind it.
        AccountDraftServiceImpl(
            localDraftService = get(),
            accountDraftMapper = get()
        )
    } bind AccountDraftService::class

    // Рекомендации

    factory { DebugRecommendationService(dao = get()) }
    // Neither recommendation service is bound to an interface, so it can be looked up only by its
    // own class.
    factory {
        // The qualifier picks a separate SharedPreferences definition, not the one used for
        // drafts.
        PersonalRecommendationService(
            dao = get(),
            sharedPreferences = get(PersistenceQualifier.personalRecommendation),
            api = get(),
            saveRecommendationsMapper = get(),
            getRecommendationsMapper = get()
        )
    }
}
