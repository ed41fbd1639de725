/*
 * The autoCompleterUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.autocompleter

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.autocompleter.AutoCompleteCityUseCase
import ru.zentevia.domain.usecase.autocompleter.GetAutoCompleteItemsOmitErrorUseCase
import ru.zentevia.domain.usecase.autocompleter.GetAutoCompleteStreetUseCase
import ru.zentevia.domain.usecase.autocompleter.GetAutocompleteKeywordsSuggestUseCase
import ru.zentevia.domain.usecase.autocompleter.GetCityUseCase
import ru.zentevia.domain.usecase.autocompleter.GetLocationListUseCase
import ru.zentevia.domain.usecase.autocompleter.GetMastersAfterSearchUseCase
import ru.zentevia.domain.usecase.autocompleter.GetMaterialsUseCase

val autoCompleterUsecase = module {
    factoryOf(::AutoCompleteCityUseCase)
    factoryOf(::GetCityUseCase)
    factoryOf(::GetMaterialsUseCase)
    factoryOf(::GetLocationListUseCase)
    factoryOf(::GetAutocompleteKeywordsSuggestUseCase)
    factoryOf(::GetAutoCompleteItemsOmitErrorUseCase)
    factoryOf(::GetMastersAfterSearchUseCase)
    factoryOf(::GetAutoCompleteStreetUseCase)
}
