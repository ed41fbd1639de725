/*
 * Registers seven settings use case classes as Koin factory definitions so they can be injected.
 */
package ru.zentevia.core.di.koin.usecases.settings

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.settings.BindingEmailToAccountUseCase
import ru.zentevia.domain.usecase.settings.BindingPhoneToAccountUseCase
import ru.zentevia.domain.usecase.settings.GetIsBindingOtherAccountDataUseCase
import ru.zentevia.domain.usecase.settings.GetIsBindingVkUseCase
import ru.zentevia.domain.usecase.settings.RecoveryPasswordUseCase
import ru.zentevia.domain.usecase.settings.SendConfirmLetterUseCase
import ru.zentevia.domain.usecase.settings.SendSmsBindingUseCase

/**
 * Koin is not asked to build anything from this module when it starts, and the module must be
 * loaded into the Koin application before these use cases can be resolved.
 */
val settingsUsecase = module(createdAtStart = false) {
    // Each factoryOf creates a new instance on every injection and fills its constructor
    // parameters from other Koin definitions, so each of those dependencies must be registered or
    // resolution fails at runtime.
    factoryOf(::GetIsBindingVkUseCase)
    factoryOf(::GetIsBindingOtherAccountDataUseCase)
    factoryOf(::SendSmsBindingUseCase)
    factoryOf(::BindingPhoneToAccountUseCase)
    factoryOf(::BindingEmailToAccountUseCase)
    factoryOf(::SendConfirmLetterUseCase)
    factoryOf(::RecoveryPasswordUseCase)
}
