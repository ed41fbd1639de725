/*
 * The fashionLooksUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.fashionLooks

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.fashionLooks.GetLookContentUseCase
import ru.zentevia.domain.usecase.fashionLooks.GetLooksListUseCase

val fashionLooksUsecase = module {
    factoryOf(::GetLookContentUseCase)
    factoryOf(::GetLooksListUseCase)
}
