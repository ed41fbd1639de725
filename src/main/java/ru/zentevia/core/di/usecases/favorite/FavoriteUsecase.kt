/*
 * The favoriteUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.favorite

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.favorite.AddCollectionUseCase
import ru.zentevia.domain.usecase.favorite.AddWorkToFavoriteUseCase
import ru.zentevia.domain.usecase.favorite.DelCollectionUseCase
import ru.zentevia.domain.usecase.favorite.GetArticlesUseCase
import ru.zentevia.domain.usecase.favorite.GetFavoriteItemsUseCase
import ru.zentevia.domain.usecase.favorite.RemoveWorkFromFavoriteUseCase

val favoriteUsecase = module {
    factoryOf(::GetArticlesUseCase)
    factoryOf(::DelCollectionUseCase)
    factoryOf(::AddCollectionUseCase)
    factoryOf(::GetFavoriteItemsUseCase)
    factoryOf(::AddWorkToFavoriteUseCase)
    factoryOf(::RemoveWorkFromFavoriteUseCase)
}
