/*
 * The authorizationUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.authorization

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.authorization.AuthUseCase
import ru.zentevia.domain.usecase.authorization.GetAvailableAuthorizationMethodUseCase
import ru.zentevia.domain.usecase.authorization.RecoveryPasswordAuthorizationUseCase

val authorizationUsecase = module {
    factoryOf(::RecoveryPasswordAuthorizationUseCase)
    factoryOf(::AuthUseCase)
    factoryOf(::GetAvailableAuthorizationMethodUseCase)
}
