/*
 * Function2 factory that builds a DeleteCommentUseCase from a Koin scope and parameters holder.
 */
package ru.zentevia.core.di.usecases.blogs;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.zentevia.domain.usecase.blogs.DeleteCommentUseCase;

import unnamed.BlogsRepository;
import kotlin.jvm.functions.Function2;
import unnamed.ScopeResolver;

public final class DeleteCommentUseCaseFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
      // Each call creates a new use case. Its BlogsRepository comes from ScopeResolver, given the
      // scope, the parameters, the class and two nulls. Bad argument types throw
      // ClassCastException.
      return new DeleteCommentUseCase((BlogsRepository)ScopeResolver.resolve((Scope)scope, (ParametersHolder)parameters, BlogsRepository.class, null, null));
    }
}
