/*
 * The newsUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.news

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.news.GetDataNewsUseCase
import ru.zentevia.domain.usecase.news.GetFeedSettingsUseCase
import ru.zentevia.domain.usecase.news.GetRelevantMastersNewsUseCase
import ru.zentevia.domain.usecase.news.UpdateFeedSettingsUseCase

val newsUsecase = module {
    factoryOf(::GetDataNewsUseCase)
    factoryOf(::GetFeedSettingsUseCase)
    factoryOf(::UpdateFeedSettingsUseCase)
    factoryOf(::GetRelevantMastersNewsUseCase)
}
