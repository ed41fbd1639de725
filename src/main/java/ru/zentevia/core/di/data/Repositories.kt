package ru.zentevia.core.di.data

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import ru.zentevia.data.auth.repository.SocialAuthRepositoryImpl
import ru.zentevia.data.basket.repository.BasketRepositoryImpl
import ru.zentevia.data.cart.repositoriy.CartRepositoryImpl
import ru.zentevia.data.cartprocessing.repository.CartProcessingRepositoryImpl
import ru.zentevia.data.common.repository.CommonRepositoryImpl
import ru.zentevia.data.payment.repository.PaymentRepositoryImpl
import unnamed.PaymentRepository
import ru.zentevia.data.deal.repository.DealRepositoryImpl
import ru.zentevia.data.debugger.repository.DebuggerRepositoryImpl
import ru.zentevia.data.profile.repository.ProfileRepositoryImpl
import ru.zentevia.data.registration.repository.RegistrationRepositoryImpl
import ru.zentevia.data.settings.repository.SettingsRepositoryImpl
import ru.zentevia.data.shop.repository.ShopRepositoryImpl
import ru.zentevia.data.viewedWork.ViewedWorksGetter
import ru.zentevia.domain.repositories.BasketRepository
import ru.zentevia.domain.repositories.CartRepository
import ru.zentevia.domain.repositories.CommonRepository
import ru.zentevia.domain.repositories.DealRepository
import ru.zentevia.domain.repositories.DebuggerRepository
import ru.zentevia.domain.repositories.ProfileRepository
import ru.zentevia.domain.repositories.RegistrationRepository
import ru.zentevia.domain.repositories.SettingsRepository
import ru.zentevia.domain.repositories.ShopRepository
import ru.zentevia.domain.repositories.SocialAuthRepository
import unnamed.CartProcessingRepository

/**
 * Each entry is a singleton: Koin builds one instance when it is first requested, resolves its
 * constructor parameters by type from the graph, and reuses that instance afterwards. A missing
 * dependency surfaces when the instance is resolved.
 */
val repositories = module {
    // bind also registers the implementation under its domain interface, so consumers can inject
    // the interface.
    singleOf(::CommonRepositoryImpl) bind CommonRepository::class

    singleOf(::CartRepositoryImpl) bind CartRepository::class

    singleOf(::CartProcessingRepositoryImpl) bind CartProcessingRepository::class

    singleOf(::DealRepositoryImpl) bind DealRepository::class

    singleOf(::PaymentRepositoryImpl) bind PaymentRepository::class

    singleOf(::ProfileRepositoryImpl) bind ProfileRepository::class

    singleOf(::SocialAuthRepositoryImpl) bind SocialAuthRepository::class

    singleOf(::SettingsRepositoryImpl) bind SettingsRepository::class

    singleOf(::BasketRepositoryImpl) bind BasketRepository::class

    singleOf(::DebuggerRepositoryImpl) bind DebuggerRepository::class

    singleOf(::RegistrationRepositoryImpl) bind RegistrationRepository::class

    singleOf(::ShopRepositoryImpl) bind ShopRepository::class

    // Without bind, only the concrete class is injectable.
    singleOf(::ViewedWorksGetter)
}
