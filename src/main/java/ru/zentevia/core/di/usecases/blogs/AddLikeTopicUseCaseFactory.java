package ru.zentevia.core.di.usecases.blogs;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.zentevia.domain.usecase.blogs.AddLikeTopicUseCase;

import unnamed.BlogsRepository;
import unnamed.DefinitionFunction;
import unnamed.ScopeResolver;

public final class AddLikeTopicUseCaseFactory implements DefinitionFunction {
    @Override
    public final Object invoke(Object scope, Object parameters) {
      // The repository is resolved within invoke, so each call uses the caller's scope rather than
      // one fixed at registration.
      return new AddLikeTopicUseCase((BlogsRepository)ScopeResolver.resolve((Scope)scope, (ParametersHolder)parameters, BlogsRepository.class, null, null));
    }
}
