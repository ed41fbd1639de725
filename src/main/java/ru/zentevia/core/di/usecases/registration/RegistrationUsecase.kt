/*
 * Declares a Koin module that registers the registration and authorization use cases as factories,
 * so each injection request builds a fresh instance with nothing cached or shared between callers.
 * Constructor dependencies are resolved by type from whatever modules are loaded alongside this
 * one. A missing definition fails only at runtime, when that use case is first requested.
 */
package ru.zentevia.core.di.usecases.registration

import org.koin.dsl.module
import ru.zentevia.domain.usecase.registration.CheckSellerJewelryINNUseCase
import org.koin.core.module.dsl.factoryOf
import ru.zentevia.domain.usecase.registration.AuthorizeUseCase
import ru.zentevia.domain.usecase.registration.ConfirmCodeUseCase
import ru.zentevia.domain.usecase.registration.GetConfirmEmailModalUseCase
import ru.zentevia.domain.usecase.registration.GetRegistrationEnvironmentUseCase
import ru.zentevia.domain.usecase.registration.LogoutUseCase
import ru.zentevia.domain.usecase.registration.RecoveryPasswordUseCase
import ru.zentevia.domain.usecase.registration.RegisterProcessUseCase
import ru.zentevia.domain.usecase.registration.SendConfirmLetterUseCase
import ru.zentevia.domain.usecase.registration.SendSmsBindingUseCase
import ru.zentevia.domain.usecase.registration.ValidateFieldsUseCase
import ru.zentevia.domain.usecase.registration.CheckCodeUseCase
import ru.zentevia.domain.usecase.registration.CreateNewPasswordUseCase
import ru.zentevia.domain.usecase.registration.RecallCodeUseCase
import ru.zentevia.domain.usecase.registration.RegistrationUseCase
import ru.zentevia.domain.usecase.registration.SocialAuthUseCase
import ru.zentevia.domain.usecase.registration.SocialRegisterUseCase

val registrationUsecase = module { 
    // An explicit lambda is used here instead of factoryOf, but the result is the same: get()
    // resolves the single constructor argument by its type each time a new instance is built.
    factory { CheckSellerJewelryINNUseCase(get()) }
    // factoryOf takes the constructor reference and resolves every constructor parameter with
    // get().
    factoryOf(::AuthorizeUseCase)
    factoryOf(::ConfirmCodeUseCase)
    factoryOf(::GetConfirmEmailModalUseCase)
    factoryOf(::GetRegistrationEnvironmentUseCase)
    factoryOf(::LogoutUseCase)
    factoryOf(::RecoveryPasswordUseCase)
    factoryOf(::RegisterProcessUseCase)
    factoryOf(::SendConfirmLetterUseCase)
    factoryOf(::SendSmsBindingUseCase)
    factoryOf(::ValidateFieldsUseCase)
    factoryOf(::CheckCodeUseCase)
    factoryOf(::CreateNewPasswordUseCase)
    factoryOf(::RecallCodeUseCase)
    factoryOf(::RegistrationUseCase)
    factoryOf(::SocialAuthUseCase)
    factoryOf(::SocialRegisterUseCase)
}
