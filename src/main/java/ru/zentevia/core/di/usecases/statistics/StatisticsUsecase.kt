/*
 * The statisticsUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.statistics

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.statistics.AddItemViewUseCase
import ru.zentevia.domain.usecase.statistics.GetAtOwnItemsUseCase
import ru.zentevia.domain.usecase.statistics.OpenMailUseCase
import ru.zentevia.domain.usecase.statistics.SavePreviewStatisticUseCase

val statisticsUsecase = module {
    factoryOf(::AddItemViewUseCase)
    factoryOf(::OpenMailUseCase)
    factoryOf(::GetAtOwnItemsUseCase)
    factoryOf(::SavePreviewStatisticUseCase)
}
