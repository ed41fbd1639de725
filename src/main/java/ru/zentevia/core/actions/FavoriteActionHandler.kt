/*
 * Adds a work to favorites or removes it for a logged-in user and reports the outcome through two
 * callbacks. A guest is sent to the auth-choice screen and gets the error callback without either
 * use case running. Each branch logs an analytics event before calling its use case. Adding also
 * sends a push statistic and, on success, checks whether to show a notification dialog before the
 * result callback. Each path ends in a call to result or error.
 */
package ru.zentevia.core.actions

import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.core.push.PushStatisticsParams
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.domain.usecase.favorite.AddWorkToFavoriteUseCase
import ru.zentevia.domain.usecase.favorite.RemoveWorkFromFavoriteUseCase
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import unnamed.ActionSource
import org.koin.core.component.KoinComponent

class FavoriteActionHandler(
    private val addToFavoriteUseCase: AddWorkToFavoriteUseCase,
    private val removeFromFavoriteUseCase: RemoveWorkFromFavoriteUseCase,
    analytics: YandexAnalytics,
    private val pushStatistics: PushStatistics,
    router: ActionSource
) : KoinComponent {

    /**
     * @param favorite добавить или нет в избранное
     * @param result если все ок, этот метод вызывается
     * @param error если есть ошибки или добавление/удаление не удалось
     * */
    suspend fun favoriteAction(
        workId: Long,
        favorite: Boolean,
        result: () -> Any?,
        error: () -> Any?
    ) {
        if (!UserPersisted.isUserLoggedIn()) {
            NavigationEvent.openFragment(SelectAuthVariantFragment.newInstance())
            error()
            return
        }

        if (!favorite) {
            YandexAnalytics.reportTypedEvent(AppmetricaEventType.REMOVE_ITEM_FROM_FAVORITE)
            val result2 = removeFromFavoriteUseCase.invoke(workId.toString())
            // Success needs both a successful Result and a true value, so a failure or a false
            // value goes to error; getOrThrow is reached only after isSuccess, so it does not
            // throw here.
            if (result2.isSuccess && result2.getOrThrow()) {
                result()
            } else {
                error()
            }
            return
        }

        YandexAnalytics.reportTypedEvent(AppmetricaEventType.ADD_ITEM_TO_FAVORITE)
        PushStatistics.sendStatistic(pushStatistics, PushStatisticsParams.ADD_TO_FAVORITE_STAT.value)
        val result2 = addToFavoriteUseCase.invoke(workId)
        if (result2.isSuccess && result2.getOrThrow()) {
            CustomDialogUtils.checkIsNeedToShowNotificationDialogAfterAddingToFavourite()
            result()
        } else {
            error()
        }
    }
}
