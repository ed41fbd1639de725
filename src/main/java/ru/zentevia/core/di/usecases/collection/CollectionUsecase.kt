/*
 * Registers seven collection use cases as Koin factories, each built anew per injection with
 * constructor arguments resolved by type from the container.
 */
package ru.zentevia.core.di.usecases.collection

import org.koin.dsl.module
import org.koin.core.module.dsl.factoryOf
import ru.zentevia.domain.usecase.collection.GetCollectionUseCase
import ru.zentevia.domain.usecase.collection.AddCommentComplainUseCase
import ru.zentevia.domain.usecase.collection.AddCommentUseCase
import ru.zentevia.domain.usecase.collection.AddLikeUseCase
import ru.zentevia.domain.usecase.collection.DelCommentUseCase
import ru.zentevia.domain.usecase.collection.GetCollectionCommentsUseCase
import ru.zentevia.domain.usecase.collection.GetFavoriteCollectionUseCase

val collectionUsecase = module {
    factoryOf(::GetCollectionUseCase)
    factoryOf(::AddCommentComplainUseCase)
    // This AddCommentUseCase comes from the collection package; Koin keys definitions by full
    // class, so it coexists with the blogs AddCommentUseCase.
    factoryOf(::AddCommentUseCase)
    factoryOf(::AddLikeUseCase)
    factoryOf(::DelCommentUseCase)
    factoryOf(::GetCollectionCommentsUseCase)
    factoryOf(::GetFavoriteCollectionUseCase)
}
