/*
 * Koin module that declares the profile use cases as factories, so each injection gets a new
 * instance instead of a shared one. It only takes effect once loaded into a Koin application.
 * Whatever these constructors depend on must be declared in a module loaded alongside it, or
 * resolution fails when the use case is first requested.
 */
package ru.zentevia.core.di.usecases.profile

import org.koin.dsl.module

import ru.zentevia.domain.profile.GetReviewsUseCase
import ru.zentevia.domain.profile.GetTopicUseCase
import ru.zentevia.domain.usecase.profile.AddOrRemoveFollowingUseCase
import ru.zentevia.domain.usecase.profile.GetFollowersUseCase
import ru.zentevia.domain.usecase.profile.GetFollowingUseCase
import org.koin.core.module.dsl.factoryOf
import ru.zentevia.domain.usecase.profile.AddNotificationViewUseCase
import ru.zentevia.domain.usecase.profile.GetKindsOfCreativityUseCase
import ru.zentevia.domain.usecase.profile.GetProfileForEditUseCase
import ru.zentevia.domain.usecase.profile.GetRulesUseCase
import ru.zentevia.domain.usecase.profile.GetValidationNameUseCase
import ru.zentevia.domain.usecase.profile.UpdateBirthdayUseCase
import ru.zentevia.domain.usecase.profile.UpdateProfileInfoUseCase
import ru.zentevia.domain.usecase.profile.UpdateShopAddressUseCase
import ru.zentevia.domain.usecase.profile.AddPhoneNumberToUserUseCase
import ru.zentevia.domain.usecase.profile.GetMyProfileUseCase
import ru.zentevia.domain.usecase.profile.GetOwnDraftsUseCase
import ru.zentevia.domain.usecase.profile.GetOwnItemsUseCase
import ru.zentevia.domain.usecase.profile.GetProfileUseCase
import ru.zentevia.domain.usecase.profile.GetShopUseCase

val profileUsecase = module {
    // Each explicit lambda passes exactly one get(), so these constructors must take a single
    // parameter whose type Koin can resolve.
    factory { GetReviewsUseCase(get()) }
    factory { GetTopicUseCase(get()) }
    factory { GetFollowersUseCase(get()) }
    factory { GetFollowingUseCase(get()) }
    factory { AddOrRemoveFollowingUseCase(get()) }
    // factoryOf resolves every constructor parameter with get(), so adding a parameter needs no
    // change here as long as its type is registered.
    factoryOf(::AddNotificationViewUseCase)
    factoryOf(::GetKindsOfCreativityUseCase)
    factoryOf(::GetProfileForEditUseCase)
    factoryOf(::GetRulesUseCase)
    factoryOf(::GetValidationNameUseCase)
    factoryOf(::UpdateBirthdayUseCase)
    factoryOf(::UpdateProfileInfoUseCase)
    factoryOf(::UpdateShopAddressUseCase)
    factoryOf(::AddPhoneNumberToUserUseCase)
    factoryOf(::GetMyProfileUseCase)
    factoryOf(::GetOwnDraftsUseCase)
    factoryOf(::GetOwnItemsUseCase)
    factoryOf(::GetProfileUseCase)
    factoryOf(::GetShopUseCase)
}
