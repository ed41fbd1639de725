/*
 * Function2 factory that builds an AuthUseCase from a Koin scope and parameters holder.
 */
package ru.zentevia.core.di.usecases.authorization;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.zentevia.domain.usecase.authorization.AuthUseCase;

import unnamed.AuthorizationRepository;
import kotlin.jvm.functions.Function2;
import unnamed.ScopeResolver;

public final class AuthUseCaseFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
      // Each call creates a new AuthUseCase. Its repository comes from ScopeResolver, given the
      // scope, the parameters, the repository class and two nulls. Wrongly typed arguments throw
      // ClassCastException.
      return new AuthUseCase((AuthorizationRepository)ScopeResolver.resolve((Scope)scope, (ParametersHolder)parameters, AuthorizationRepository.class, null, null));
    }
}
