/*
 * The myCircleUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.myCircle

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.myCircle.AddFollowerUseCase
import ru.zentevia.domain.usecase.myCircle.GetFollowersUseCase
import ru.zentevia.domain.usecase.myCircle.GetFollowingUseCase

val myCircleUsecase = module {
    factoryOf(::GetFollowersUseCase)
    factoryOf(::GetFollowingUseCase)
    factoryOf(::AddFollowerUseCase)
}
