/*
 * Function2 factory that builds a RecoveryPasswordAuthorizationUseCase from a Koin scope and
 * parameters holder.
 */
package ru.zentevia.core.di.usecases.authorization;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.zentevia.domain.usecase.authorization.RecoveryPasswordAuthorizationUseCase;

import unnamed.AuthorizationRepository;
import kotlin.jvm.functions.Function2;
import unnamed.ScopeResolver;

public final class RecoveryPasswordAuthorizationUseCaseFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
      // Each call creates a new use case. Its AuthorizationRepository comes from ScopeResolver,
      // given the scope, the parameters, the class and two nulls. Wrongly typed arguments throw
      // ClassCastException.
      return new RecoveryPasswordAuthorizationUseCase((AuthorizationRepository)ScopeResolver.resolve((Scope)scope, (ParametersHolder)parameters, AuthorizationRepository.class, null, null));
    }
}
