/*
 * Koin module building a new storybook use case on each request, resolving its one dependency with
 * get().
 */
package ru.zentevia.core.di.usecases.debugger

import org.koin.dsl.module

import ru.zentevia.domain.usecase.debugger.GetStorybookUseCase
import ru.zentevia.domain.usecase.debugger.UpdateStorybookUseCase

val debuggerUsecase = module {
    factory { GetStorybookUseCase(get()) }
    factory { UpdateStorybookUseCase(get()) }
}
