/*
 * Registers the authorization and social-account use cases with Koin, filling each constructor
 * argument through get() from definitions elsewhere in the container.
 */
package ru.zentevia.core.di.koin.usecases.auth

import org.koin.dsl.module
import ru.zentevia.domain.authorization.AuthorizeByPasswordUseCase
import ru.zentevia.domain.authorization.GetAuthorizationMethodUseCase
import ru.zentevia.domain.usecase.common.SocialAttachUseCase
import ru.zentevia.domain.usecase.common.SocialAuthUseCase
import ru.zentevia.domain.usecase.common.SocialCallbackUseCase
import ru.zentevia.domain.usecase.common.SocialRegisterUseCase
import ru.zentevia.domain.usecase.common.SocialUnlinkUseCase
import ru.zentevia.domain.usecase.common.UnlinkVkIdUseCase

/**
 * Each factory builds a new instance per request, and a missing dependency fails only when that
 * use case is first resolved.
 */
val authUsecase = module {
    // The two get() calls are resolved by the types of the two constructor parameters.
    factory { GetAuthorizationMethodUseCase(get(), get()) }
    factory { AuthorizeByPasswordUseCase(get(), get()) }
    factory { SocialCallbackUseCase(get()) }
    factory { SocialAuthUseCase(get()) }
    factory { SocialAttachUseCase(get()) }
    factory { SocialRegisterUseCase(get()) }
    factory { UnlinkVkIdUseCase(get()) }
    factory { SocialUnlinkUseCase(get()) }
}
