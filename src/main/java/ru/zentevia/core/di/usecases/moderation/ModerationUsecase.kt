/*
 * The moderationUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.moderation

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.moderation.AddMessageToAdminUseCase
import ru.zentevia.domain.usecase.moderation.GetClaimsUseCase

val moderationUsecase = module {
    factoryOf(::AddMessageToAdminUseCase)
    factoryOf(::GetClaimsUseCase)
}
