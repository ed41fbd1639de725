/*
 * Handles a finished card swipe on the main screen as a two-argument callback bound to a
 * MainScreenView. A left swipe discards the card in a coroutine tracked in swipeJobs, makes it the
 * adapter's current item, scrolls to it, defers further handling to the next layout and reports an
 * analytics event. Any other direction closes details, toggles the card's favorite state and drops
 * the card from the swiping adapter's list.
 */
package ru.zentevia.presentation.fragment.newmain.view

import androidx.core.view.doOnNextLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.utils.WorkPageUtils
import ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView.model.SwipeDirection
import unnamed.AppMetricaReporter

/**
 * Обработчик свайпов для карточек.
 */
private class MainScreenViewHandleCardSwipe(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    MainScreenView::class.java,
    "handleCardSwipe",
    "handleCardSwipe(Lru/zentevia/common/model/itemEntity/EntityWorkInfo;Lru/zentevia/presentation/fragment/newmain/swipeCard/swipeView/model/SwipeDirection;)V",
    0
), Function2<EntityWorkInfo, SwipeDirection, Any?> {
    override fun invoke(workItem: EntityWorkInfo, swipeDirection: SwipeDirection) {
        val screenView = boundReceiver as MainScreenView
        if (swipeDirection == SwipeDirection.LEFT) {
            screenView.fragment?.apply {
                val job = lifecycleScope.launch {
                    screenView.discardSwipingCardUseCase.value(workItem.itemId)
                }
                // Jobs are keyed by item id, so a later swipe of the same id replaces this entry.
                screenView.swipeJobs[workItem.itemId] = job
                job.invokeOnCompletion {
                    // Removes the entry only while it still holds this job, so a newer job for the
                    // same id is kept.
                    if (screenView.swipeJobs[workItem.itemId] === job) screenView.swipeJobs.remove(workItem.itemId)
                }
            }
            screenView.isSwipeActive = false
            screenView.swipingCardAdapter.apply {
                val calledItemId = workItem.itemId
                val selectedItemId = currentItemId
                // Swiping the card that is already current changes no selection and skips the
                // scroll.
                if (selectedItemId != calledItemId) {
                    selectedItemId?.let {
                        currentItemId = null
                        removedItemId = it
                        // A previous selection is cleared and recorded as removedItemId, then the
                        // same list is resubmitted so the adapter can rebind with that state.
                        submitList(currentList, Runnable {})
                    }
                    currentItemId = calledItemId
                    currentList.indexOfFirst { it.itemId == calledItemId }.let {
                        // The position is offset by screenView.adapter's item count: with 3 items
                        // there and the card at index 2, it scrolls to 5. A card missing from the
                        // list gives -1, and no scroll happens.
                        if (it != RecyclerView.NO_POSITION) screenView.binding?.recyclerView?.scrollToPosition(screenView.adapter.itemCount + it)
                    }
                }
            }
            screenView.binding?.recyclerView?.doOnNextLayout { screenView.handleLeftSwipeOnNextLayout() }
            AppMetricaReporter.reportEvent(
                AppMetricaEvent().apply {
                    event = AppmetricaEventType.LEFT_SWIPE_IN_SWIPING_ENDLESS_CARD.eventName
                    params = String.format(AppmetricaEventType.LEFT_SWIPE_IN_SWIPING_ENDLESS_CARD.additionalJsonParams, workItem.itemId)
                }
            )
        } else {
            screenView.closeDetails()
            screenView.workActionHandler.toggleFavorite(WorkPageUtils.fromWorkInfo(workItem)) { _, _ -> }

            val list = (
                screenView.swipingCardAdapter
                    .currentList
                    .filter { it.itemId != workItem.itemId }
                    .toMutableList()
                )

            screenView.swipingCardAdapter.submitList(list, null)
        }
    }
}
