package ru.zentevia.core.di.usecases.autocompleter;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.zentevia.domain.usecase.autocompleter.GetAutocompleteKeywordsSuggestUseCase;

import unnamed.AutoCompleterRepository;
import unnamed.DefinitionFunction;
import unnamed.ScopeResolver;

/**
 * Koin definition body that hands the scope's AutoCompleterRepository to a new keywords-suggest
 * use case.
 */
public final class GetAutocompleteKeywordsSuggestUseCaseFactory implements DefinitionFunction {
    @Override
    public final Object invoke(Object scope, Object parameters) {
      return new GetAutocompleteKeywordsSuggestUseCase((AutoCompleterRepository)ScopeResolver.resolve((Scope)scope, (ParametersHolder)parameters, AutoCompleterRepository.class, null, null));
    }
}
