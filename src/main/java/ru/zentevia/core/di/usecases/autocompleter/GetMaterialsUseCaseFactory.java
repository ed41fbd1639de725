package ru.zentevia.core.di.usecases.autocompleter;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.zentevia.domain.usecase.autocompleter.GetMaterialsUseCase;

import unnamed.AutoCompleterRepository;
import unnamed.DefinitionFunction;
import unnamed.ScopeResolver;

/**
 * Builds a materials use case over the scope's AutoCompleterRepository. The cast fails if resolve
 * returns another type.
 */
public final class GetMaterialsUseCaseFactory implements DefinitionFunction {
    @Override
    public final Object invoke(Object scope, Object parameters) {
      return new GetMaterialsUseCase((AutoCompleterRepository)ScopeResolver.resolve((Scope)scope, (ParametersHolder)parameters, AutoCompleterRepository.class, null, null));
    }
}
