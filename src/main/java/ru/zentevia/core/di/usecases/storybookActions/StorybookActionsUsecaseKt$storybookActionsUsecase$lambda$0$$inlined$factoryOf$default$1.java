/*
 * Koin factory that creates a new GetStorybookUseCase on every invoke, backed by a
 * StorybookActionsRepository resolved from the given scope.
 */
package ru.zentevia.core.di.usecases.storybookActions;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.zentevia.domain.usecase.storybookActions.GetStorybookUseCase;

import unnamed.ActionExecutor;
import unnamed.StorybookActionsRepository;
import kotlin.jvm.functions.Function2;

public final class StorybookActionsUsecaseKt$storybookActionsUsecase$lambda$0$$inlined$factoryOf$default$1 implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        // The arguments must be a Scope and a ParametersHolder; any other types make the casts
        // throw ClassCastException.
        return new GetStorybookUseCase((StorybookActionsRepository) ActionExecutor.resolve((Scope) scope, (ParametersHolder) parameters, StorybookActionsRepository.class, null, null));
    }
}
