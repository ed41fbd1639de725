package ru.zentevia.core.di.usecases

import ru.zentevia.core.di.usecases.auth.authUsecase
import ru.zentevia.core.di.usecases.cart.cartUsecase
import ru.zentevia.core.di.usecases.common.commonUsecase
import ru.zentevia.core.di.usecases.deal.dealUsecase
import ru.zentevia.core.di.usecases.debugger.debuggerUsecase
import ru.zentevia.core.di.usecases.profile.profileUsecase
import ru.zentevia.core.di.usecases.registration.registrationUsecase
import ru.zentevia.core.di.usecases.settings.settingsUsecase
import ru.zentevia.core.di.usecases.shop.shopUsecase

/**
 * Each plus adds to a List<Module>, loaded in this order; if two modules declare one type and
 * overriding is allowed, the later one wins.
 */
val usecases = commonUsecase
    .plus(dealUsecase)
    .plus(cartUsecase)
    .plus(profileUsecase)
    .plus(authUsecase)
    .plus(settingsUsecase)
    .plus(debuggerUsecase)
    .plus(registrationUsecase)
    .plus(shopUsecase)
