package ru.zentevia.core.di.usecases.collection

import org.koin.dsl.module
import org.koin.core.module.dsl.factoryOf
import ru.zentevia.domain.usecase.collection.GetCollectionUseCase

val collectionUsecase = module {
    factoryOf(::GetCollectionUseCase)
}
