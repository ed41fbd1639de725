/*
 * The storybookActionsUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.storybookActions

import org.koin.dsl.module
import ru.zentevia.domain.usecase.storybookActions.GetStorybookUseCase
import ru.zentevia.domain.usecase.storybookActions.UpdateStorybookUseCase

val storybookActionsUsecase = module {
    factory { GetStorybookUseCase(get()) }
    factory { UpdateStorybookUseCase(get()) }
}
