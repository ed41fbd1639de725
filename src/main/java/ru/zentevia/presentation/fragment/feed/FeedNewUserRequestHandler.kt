/*
 * Loads the relevant masters once, when the handler is built, and reports the outcome to
 * callbacks. On success each returned master becomes an EntityRandomMaster with its userId, name
 * and avatar. These are wrapped together with the optional recommendation data and the mapped user
 * info, and reported as ResponseType.NETWORK. On failure both arguments are null.
 */
package ru.zentevia.presentation.fragment.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.core.networking.entities.feed.masters.EntityRandomMaster
import ru.zentevia.core.networking.entities.feed.masters.EntityRandomMastersUIModel
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.domain.usecase.news.GetRelevantMastersNewsUseCase
import server.ResponseType
import unnamed.NewUserCallbacks
import unnamed.UserInfoMapper

/**
 * Хендлер для управления запросами [FeedFragment],
 * связанными с массивом релевантных для пользователя мастеров.
 */
class FeedNewUserRequestHandler(
    fragment: Fragment,
    private val callbacks: NewUserCallbacks
) {
    private val getRelevantMastersUseCase by inject<GetRelevantMastersNewsUseCase>(
        GetRelevantMastersNewsUseCase::class.java
    )

    init {
        // Launched in the fragment's lifecycleScope, so the request is cancelled once that
        // lifecycle is destroyed and no callback arrives after that.
        fragment.lifecycleScope.launch {
            // Asks for MASTERS_COUNT, which is 6 masters.
            val result = getRelevantMastersUseCase(MASTERS_COUNT)
            if (result.isSuccess) {
                val feedNewDto = result.getOrThrow()
                // A null randomMasters stays null rather than becoming an empty list, and a null
                // recommendationData is passed on as null in the same way.
                val masters = feedNewDto.randomMasters?.map { master ->
                    EntityRandomMaster().apply {
                        userId = master.userId
                        name = master.name
                        avatar = master.avatar
                    }
                }
                callbacks.onRelevantMastersLoaded(
                    EntityRandomMastersUIModel(
                        masters,
                        feedNewDto.recommendationData?.let { data ->
                            PersonalRecommendationData(
                                data.params,
                                data.method
                            )
                        },
                        UserInfoMapper.toEntityNew(feedNewDto.userInfoEntity)
                    ),
                    ResponseType.NETWORK
                )
            } else {
                callbacks.onRelevantMastersLoaded(null, null)
            }

        }
    }

    companion object {
        private const val MASTERS_COUNT = 6
    }
}
