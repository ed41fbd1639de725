/*
 * Koin factory that creates a new GetRubricsUseCase on every invoke, backed by a SupportRepository
 * resolved from the scope.
 */
package ru.zentevia.core.di.usecases.support;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.zentevia.domain.usecase.support.GetRubricsUseCase;

import unnamed.ActionExecutor;
import unnamed.SupportRepository;
import kotlin.jvm.functions.Function2;

public final class SupportUsecaseKt$supportUsecase$lambda$0$$inlined$factoryOf$default$2 implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        // The arguments must be a Scope and a ParametersHolder, or the casts throw.
        return new GetRubricsUseCase((SupportRepository) ActionExecutor.resolve((Scope) scope, (ParametersHolder) parameters, SupportRepository.class, null, null));
    }
}
