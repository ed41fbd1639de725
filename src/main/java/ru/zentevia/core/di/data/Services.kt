/*
 * Declares the Koin module for the input validators and for the auth, draft, email-settings and
 * recommendation services. Every definition is a factory, so each lookup builds a new instance,
 * and its constructor arguments are resolved from the rest of the graph.
 */
package ru.zentevia.core.di.data

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.zentevia.core.di.persistence.qualifier.PersistenceQualifier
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
import ru.zentevia.domain.inputValidator.InnValidatorNoResident
import ru.zentevia.domain.inputValidator.InnValidatorResident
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

val services = module {

    // Each validator is reachable by its own class and is also bound to FieldsValidator. All seven
    // share that secondary type, so they can be gathered together, but a single lookup by
    // FieldsValidator does not name which one is meant.
    factoryOf(::EmailValidator) bind FieldsValidator::class

    factoryOf(::NameValidator) bind FieldsValidator::class

    factoryOf(::InnValidatorResident) bind FieldsValidator::class

    factoryOf(::InnValidatorNoResident) bind FieldsValidator::class

    factoryOf(::PasswordValidator) bind FieldsValidator::class

    factoryOf(::PhoneNumberValidator) bind FieldsValidator::class

    factoryOf(::ShopNameValidator) bind FieldsValidator::class

    // Each implementation is registered under its domain interface, so callers ask for the
    // interface and get a fresh implementation.
    factoryOf(::RegistrationServiceImpl) bind RegistrationService::class
    factoryOf(::AuthorizationServiceImpl) bind AuthorizationService::class
    factoryOf(::RestoreAccountServiceImpl) bind RestoreAccountService::class
    factoryOf(::EmailSettingsServiceImpl) bind EmailSettingsService::class
    factoryOf(::LocalDraftServiceImpl) bind LocalDraftService::class
    factoryOf(::AccountDraftServiceImpl) bind AccountDraftService::class
    // Has no bind, so it is resolved only by its own class.
    factoryOf(::DebugRecommendationService)
    // Written out by hand because sharedPreferences needs the personal-recommendation qualifier;
    // the other arguments are resolved by type.
    factory {
        PersonalRecommendationService(
            dbStorage = get(),
            sharedPreferences = get(PersistenceQualifier.personalRecommendationQualifier),
            api = get(),
            saveCacheMapper = get(),
            recommendationsMapper = get(),
        )
    }
}
