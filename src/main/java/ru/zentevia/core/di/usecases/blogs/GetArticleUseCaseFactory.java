package ru.zentevia.core.di.usecases.blogs;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.zentevia.domain.usecase.blogs.GetArticleUseCase;

import unnamed.BlogsRepository;
import unnamed.DefinitionFunction;
import unnamed.ScopeResolver;

/**
 * Builds the article use case from the BlogsRepository resolved in whichever scope invokes this
 * factory.
 */
public final class GetArticleUseCaseFactory implements DefinitionFunction {
    @Override
    public final Object invoke(Object scope, Object parameters) {
      return new GetArticleUseCase((BlogsRepository)ScopeResolver.resolve((Scope)scope, (ParametersHolder)parameters, BlogsRepository.class, null, null));
    }
}
