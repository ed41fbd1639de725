/*
 * The loyaltyProgramUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.loyaltyProgram

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.loyaltyProgram.GetBonusPageUseCase
import ru.zentevia.domain.usecase.loyaltyProgram.GetMoreBonusHistoryDataUseCase

val loyaltyProgramUsecase = module {
    factoryOf(::GetBonusPageUseCase)
    factoryOf(::GetMoreBonusHistoryDataUseCase)
}
