/*
 * Registers the authorization and social-login use cases with Koin as factories, so every
 * injection gets a freshly built instance.
 */
package ru.zentevia.core.di.usecases.auth

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.authorization.AuthorizeByPasswordUseCase
import ru.zentevia.domain.authorization.GetAuthorizationMethodUseCase
import ru.zentevia.domain.usecase.auth.SocialAttachUseCase
import ru.zentevia.domain.usecase.auth.SocialAuthUseCase
import ru.zentevia.domain.usecase.auth.SocialCallbackUseCase
import ru.zentevia.domain.usecase.auth.SocialRegisterUseCase
import ru.zentevia.domain.usecase.auth.SocialUnlinkUseCase
import ru.zentevia.domain.usecase.auth.UnlinkVkIdUseCase

/**
 * factoryOf resolves each constructor argument from the loaded Koin graph, so all dependencies of
 * these classes must be registered in some module.
 */
val authUsecase = module {
    factoryOf(::GetAuthorizationMethodUseCase)
    factoryOf(::AuthorizeByPasswordUseCase)
    factoryOf(::SocialCallbackUseCase)
    factoryOf(::SocialAuthUseCase)
    factoryOf(::SocialAttachUseCase)
    factoryOf(::SocialRegisterUseCase)
    factoryOf(::UnlinkVkIdUseCase)
    factoryOf(::SocialUnlinkUseCase)
}
