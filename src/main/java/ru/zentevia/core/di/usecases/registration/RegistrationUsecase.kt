package ru.zentevia.core.di.usecases.registration

import org.koin.dsl.module
import ru.zentevia.domain.usecase.registration.CheckSellerJewelryINNUseCase

val registrationUsecase = module { 
    // factory builds a new instance per injection; get() fails at runtime unless the constructor's
    // dependency is registered.
    factory { CheckSellerJewelryINNUseCase(get()) }
}
