/*
 * The popUpUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.popUp

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.popUp.CheckUplistPopupUseCase
import ru.zentevia.domain.usecase.popUp.GetPopUpDataUseCase

val popUpUsecase = module {
    factoryOf(::CheckUplistPopupUseCase)
    factoryOf(::GetPopUpDataUseCase)
}
