/*
 * The supportUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.support

import org.koin.dsl.module
import ru.zentevia.domain.usecase.support.GetLinkForReportUseCase
import ru.zentevia.domain.usecase.support.GetRubricsUseCase
import ru.zentevia.domain.usecase.support.SendTicketUseCase

val supportUsecase = module {
    factory { GetLinkForReportUseCase(get()) }
    factory { GetRubricsUseCase(get()) }
    factory { SendTicketUseCase(get()) }
}
