/*
 * The homePageUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.homePage

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.homePage.GetEndlessItemsUseCase
import ru.zentevia.domain.usecase.homePage.ShowMainPageUseCase

val homePageUsecase = module {
    factoryOf(::GetEndlessItemsUseCase)
    factoryOf(::ShowMainPageUseCase)
}
