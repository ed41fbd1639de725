package ru.zentevia.core.di.usecases.profile

import org.koin.dsl.module

import ru.zentevia.domain.profile.GetReviewsUseCase
import ru.zentevia.domain.profile.GetTopicUseCase
import ru.zentevia.domain.usecase.profile.AddOrRemoveFollowingUseCase
import ru.zentevia.domain.usecase.profile.GetFollowersUseCase
import ru.zentevia.domain.usecase.profile.GetFollowingUseCase

/**
 * If get() finds no binding, it fails at runtime when that use case is first requested, not at
 * startup.
 */
val profileUsecase = module {
    factory { GetReviewsUseCase(get()) }
    factory { GetTopicUseCase(get()) }
    factory { GetFollowersUseCase(get()) }
    factory { GetFollowingUseCase(get()) }
    factory { AddOrRemoveFollowingUseCase(get()) }
}
