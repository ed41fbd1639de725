/*
 * Registers six catalog use cases as Koin factories; factoryOf fills each constructor from the
 * container by type, so every injection builds a new instance.
 */
package ru.zentevia.core.di.usecases.catalog

import org.koin.dsl.module
import org.koin.core.module.dsl.factoryOf
import ru.zentevia.domain.usecase.catalog.GetPopularBrandsUseCase
import ru.zentevia.domain.usecase.catalog.GetPopularRubricsUseCase
import ru.zentevia.domain.usecase.catalog.GetRoutePageTemplatesUseCase
import ru.zentevia.domain.usecase.catalog.GetRubricsUseCase
import ru.zentevia.domain.usecase.catalog.GetSubRubricsUseCase
import ru.zentevia.domain.usecase.catalog.GetCustomCollageUseCase

/**
 * Declaration order doesn't matter, since Koin resolves dependencies only when an instance is
 * requested.
 */
val catalogUsecase = module {
    factoryOf(::GetPopularBrandsUseCase)
    factoryOf(::GetPopularRubricsUseCase)
    factoryOf(::GetRoutePageTemplatesUseCase)
    factoryOf(::GetRubricsUseCase)
    factoryOf(::GetSubRubricsUseCase)
    factoryOf(::GetCustomCollageUseCase)
}
