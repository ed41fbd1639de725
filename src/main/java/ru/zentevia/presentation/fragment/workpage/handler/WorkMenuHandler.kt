/*
 * Drives the favorite and share actions of a work page menu around one shared WorkInfo.
 * fillWorkInfo copies an EntityItem into that WorkInfo. appendWorkToFavorite and
 * deleteWorkFromFavorite flip the state at once through setFavoriteState and show a toast. They
 * then run analytics and the use case in the fragment's view lifecycle scope, reverting the state
 * when the call fails or returns false. Subclasses hear only of confirmed changes, through
 * onFavoriteChanged.
 */
package ru.zentevia.presentation.fragment.workpage.handler

import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.networking.entities.item.EntityItem
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.push.PushStatistics
import ru.zentevia.core.push.PushStatisticsParams
import ru.zentevia.domain.usecase.favorite.AddWorkToFavoriteUseCase
import ru.zentevia.domain.usecase.favorite.RemoveWorkFromFavoriteUseCase
import ru.zentevia.presentation.fragment.workpage.dialog.ShareWorkDialog
import ru.zentevia.presentation.fragment.workpage.model.WorkInfo
import unnamed.AppUiUtils

abstract class WorkMenuHandler(
    internal val fragment: Fragment
) : KoinComponent {

    private val removeFromFavoriteUseCase by inject<RemoveWorkFromFavoriteUseCase>()
    private val addToFavoriteUseCase by inject<AddWorkToFavoriteUseCase>()
    private val yandexAnalytics by inject<YandexAnalytics>()
    private val pushStatistics by inject<PushStatistics>()

    /**
     * Shared state read by every action below; it holds defaults until fillWorkInfo has been
     * called.
     */
    internal val workInfo = WorkInfo()


    /**
     * Stay null until the owner assigns them; while null, icon, title and visibility updates do
     * nothing.
     */
    var shareMenuItem: MenuItem? = null
    var favoriteMenuItem: MenuItem? = null

    abstract fun onFavoriteChanged(inFavorites: Boolean)

    /**
     * The UI shows the work as a favorite before the server answers; the coroutine below confirms
     * or rolls back that state. The fragment's view must exist, since viewLifecycleOwner is read
     * here.
     */
    fun appendWorkToFavorite() {
        setFavoriteState(true)
        AppUiUtils.showShortToastRes(fragment.activity as MainActivity?, R.string.add_work_to_favorite)

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            yandexAnalytics.sendYandexMetric(AppmetricaEventType.ADD_TO_FAVOURITE_ITEM_VIEW)
            yandexAnalytics.sendYandexMetric(AppmetricaEventType.ADD_ITEM_TO_FAVORITE)
            pushStatistics.sendPushAppMetricaStatistic(PushStatisticsParams.ADD_TO_FAVORITE_STAT.param)

            // A success carrying true counts a positive user action and notifies the subclass. A
            // success carrying false, or any failure, reverts the icon to not-favorite.
            addToFavoriteUseCase.invoke(workInfo.itemId)
                .onSuccess {
                    if (it) {
                        UserPersisted.incrementPositiveActions()
                        onFavoriteChanged(true)
                    } else {
                        setFavoriteState(false)
                    }
                }.onFailure {
                    setFavoriteState(false)
                }
        }


    }

    fun updateFavoriteIcon() {
        // Picks the filled or gray icon and the matching title from the current workInfo flag, not
        // from any argument.
        favoriteMenuItem?.apply {
            if (workInfo.inFavorites) {
                setIcon(R.drawable.ic_action_favorite_fill)
                favoriteMenuItem?.setTitle(R.string.work_page_menu__in_favorite)
            } else {
                setIcon(R.drawable.ic_action_favorite_gray)
                favoriteMenuItem?.setTitle(R.string.work_page_menu__favorite)
            }
        }

    }

    /**
     * Mirror of appendWorkToFavorite: the icon is cleared first, and a false result or a failure
     * restores the favorite state.
     */
    fun deleteWorkFromFavorite() {
        setFavoriteState(false)
        AppUiUtils.showShortToastRes(fragment.activity as MainActivity?,
            R.string.work_page_menu__remove_from_favorites_toast)

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            yandexAnalytics.sendYandexMetric(AppmetricaEventType.REMOVE_ITEM_FROM_FAVORITE)

            // This use case takes the id as a string, while the add use case takes workInfo.itemId
            // directly.
            removeFromFavoriteUseCase.invoke(workInfo.itemId.toString())
                .onSuccess {
                    if (it) {
                        UserPersisted.decrementPositiveActions()
                        onFavoriteChanged(false)
                        // Broadcasts the removed item id under this event name so other listeners
                        // can react to the removal.
                        RxBus.postEvent(workInfo.itemId, "favorite_work_was_removed")
                    } else {
                        setFavoriteState(true)
                    }
                }.onFailure {
                    setFavoriteState(true)
                }
        }

    }

    fun showShareDialog() {
        // Only ids above zero open the dialog, so nothing shows before fillWorkInfo has stored a
        // real id.
        if (workInfo.itemId > 0) {
            ShareWorkDialog(fragment.activity as MainActivity?, workInfo).dialog.show()
        }
    }

    /**
     * Also forces the favorite item visible, so a hidden item appears on the first state change.
     */
    fun setFavoriteState(inFavorite: Boolean) {
        favoriteMenuItem?.isVisible = true
        workInfo.inFavorites = inFavorite
        updateFavoriteIcon()
    }

    fun fillWorkInfo(item: EntityItem) {
        workInfo.run {
            itemId = item.getItemId()
            // Only the value 1 counts as in favorites; any other value clears the flag.
            inFavorites = item.getInFavorites() == 1

            userName = item.getUserName()
            userAvatar = item.getUserAvatar()
            title = item.getTitle()

            val images = item.getImages()
            // Image key 0 wins over key 1; with neither key, imageUrl keeps its previous value.
            // The short and long work URLs are copied only when the item has images.
            if (images.isNotEmpty()) {
                if(item.getImages().containsKey(0)) {
                    imageUrl = item.getImages()[0]!!.fullImgUrl
                } else if(item.getImages().containsKey(1)) {
                    imageUrl = item.getImages()[1]!!.fullImgUrl
                }

                workShortUrl = item.getWorkShortUrl()
                workLongUrl = item.getWorkLongUrl()
            }
        }
    }
}
