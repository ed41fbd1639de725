/*
 * Gathers the feature use case modules into a single collection for Koin.
 */
package ru.zentevia.core.di.koin.usecases

import ru.zentevia.core.di.koin.usecases.auth.authUsecase
import ru.zentevia.core.di.koin.usecases.cart.cartUsecase
import ru.zentevia.core.di.koin.usecases.common.commonUsecase
import ru.zentevia.core.di.koin.usecases.deal.dealUsecase
import ru.zentevia.core.di.koin.usecases.profile.profileUsecase
import ru.zentevia.core.di.koin.usecases.settings.settingsUsecase

/**
 * Koin's plus on modules yields a List<Module>, which can be passed to modules() at startup.
 */
val usecases = commonUsecase + dealUsecase + cartUsecase + profileUsecase + authUsecase + settingsUsecase
