/*
 * Function2 factory that builds a GetCityUseCase from a Koin scope and parameters holder.
 */
package ru.zentevia.core.di.usecases.autocompleter;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.zentevia.domain.usecase.autocompleter.GetCityUseCase;

import unnamed.AutoCompleterRepository;
import kotlin.jvm.functions.Function2;
import unnamed.ScopeResolver;

public final class GetCityUseCaseFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
      // Each call creates a new use case. Its AutoCompleterRepository comes from ScopeResolver,
      // given the scope, the parameters, the class and two nulls. Wrongly typed arguments throw
      // ClassCastException.
      return new GetCityUseCase((AutoCompleterRepository)ScopeResolver.resolve((Scope)scope, (ParametersHolder)parameters, AutoCompleterRepository.class, null, null));
    }
}
