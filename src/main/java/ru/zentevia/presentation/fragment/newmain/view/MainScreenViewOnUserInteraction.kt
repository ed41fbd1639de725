package ru.zentevia.presentation.fragment.newmain.view

import android.view.MotionEvent
import androidx.core.view.children
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.zentevia.presentation.fragment.newmain.swipeCard.SwipingDiscardedViewHolder
import unnamed.isPointInsideView

/**
 * Обработчик взаимодействия с экраном.
 */
internal class MainScreenViewOnUserInteraction(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    MainScreenView::class.java,
    "onUserInteraction",
    "onUserInteraction(Landroid/view/MotionEvent;Z)V",
    0
), Function2<MotionEvent?, Boolean, Any?> {
    override fun invoke(motionEvent: MotionEvent?, isTouchActionUpOrMove: Boolean) {
        val screenView = boundReceiver as MainScreenView
        // With no selected card there is nothing to scroll to or close, so the event is ignored.
        if (screenView.swipingCardAdapter.currentItemId == null) return
        // Если взаимодействие с экраном завершено,
        // проверяем, не пришлось ли касание на отброшенную карточку
        if (isTouchActionUpOrMove && motionEvent != null) {
            // Если касание находится над отброшенной карточкой, то пропускаем действие
            val recyclerView = screenView.binding?.recyclerView
            if (recyclerView != null) {
                recyclerView.children.forEach {
                    if (recyclerView.getChildViewHolder(it) is SwipingDiscardedViewHolder) {
                        // A release over a discarded card returns early, so the selected card's
                        // details stay open.
                        if (it.isPointInsideView(motionEvent.rawX, motionEvent.rawY)) return
                    }
                }
            }
        }
        // Если пользователь взаимодействует с экраном но не завершил это взаимодействие
        if (motionEvent != null && !isTouchActionUpOrMove) {
            // A touch in progress marks the swipe active; post defers the scroll until pending
            // layout has run.
            screenView.isSwipeActive = true
            screenView.binding?.recyclerView?.let { recyclerView ->
                recyclerView.post { screenView.scrollToSelectedItem(recyclerView) }
            }
        } else {
            // Reached when the flag is true or motionEvent is null.
            screenView.closeDetails()
        }
    }
}
