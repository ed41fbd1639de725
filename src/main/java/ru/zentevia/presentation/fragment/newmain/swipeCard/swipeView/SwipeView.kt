package ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView

// Stands in for the card stack view that swiping_card_layout.xml declares (id swipe_screen); no source of it was
// in the tree. Written from its callers: SwipingCardAdapter, SwipeTouchListener, SwipeButtonClickListener,
// MultiCaseFunction3 and TaskRunnable.

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import java.util.LinkedList
import kotlin.jvm.internal.Ref
import ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView.model.SwipeCardItem
import ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView.model.SwipeDirection
import unnamed.SwipeTouchListener

/**
 * A stack of swipe cards. Each card is inflated from its item's layout and laid over the others; the
 * top card follows the finger (SwipeTouchListener) and, once dragged past SWIPE_THRESHOLD or swiped by
 * swipe(), flies off and the next card comes up. Items not yet shown wait in pendingItems.
 */
class SwipeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        /** Horizontal drag, in px, past which a released card is swiped away. */
        const val SWIPE_THRESHOLD = 300f
        const val PARALLAX_THRESHOLD = 600f
        const val VERTICAL_PARALLAX_THRESHOLD = 600f
    }

    /** Items waiting to be added under the stack, in order. */
    val pendingItems = LinkedList<SwipeCardItem>()
    val cardQueue get() = pendingItems

    /** Cards in the stack below the top card, the next one to come up first. */
    val cardViews = LinkedList<Pair<View, SwipeCardItem>>()

    var topCardItem: SwipeCardItem? = null

    /** The card on top; each card that becomes the top card is handed to the bind callback. */
    var topCard: View? = null
        set(value) {
            field = value
            if (value != null) onCardBind?.invoke()
        }

    val currentItem: Any? get() = topCardItem?.data

    var isVerticalSwipeEnabled = false
    val clickThreshold = ViewConfiguration.get(context).scaledTouchSlop.toFloat()

    /** A tap on the left or right half of the top card, with the raw touch point. */
    var onLeftClick: ((Float, Float) -> Unit)? = null
    var onRightClick: ((Float, Float) -> Unit)? = null

    /** After a swipe: its direction and the card that came up (null when the stack is empty). */
    var onCardSwiped: ((SwipeDirection, View?) -> Unit)? = null

    /** While dragging: how far towards SWIPE_THRESHOLD (0..1), the side, and the top card's data. */
    var onCardSwipingPercentChanged: ((Float, SwipeDirection?, Any?) -> Unit)? = null
    val onSwipeProgress get() = onCardSwipingPercentChanged

    private var onCardBind: (() -> Unit)? = null

    fun setOnCardBind(block: () -> Unit) {
        onCardBind = block
    }

    /** Inflates the item's card and puts it at the bottom of the stack; a null item adds nothing. */
    fun addCard(item: SwipeCardItem?) {
        item ?: return
        val card = LayoutInflater.from(context).inflate(item.layoutResId, this, false)
        addView(card, 0)
        cardViews.add(card to item)
        card.setOnTouchListener(
            SwipeTouchListener(
                Ref.FloatRef(), Ref.FloatRef(), Ref.BooleanRef(), this, Ref.FloatRef(), Ref.FloatRef(), item.data
            )
        )
    }

    /** Takes the card out of the stack; when it was the top card, the next card comes up. */
    fun removeCard(card: View) {
        removeView(card)
        cardViews.removeAll { it.first === card }
        if (card === topCard) {
            topCardItem = cardViews.peek()?.second
            topCard = cardViews.poll()?.first
        }
    }

    /** Swipes the top card away to the given side, as a finished drag would. */
    fun swipe(direction: SwipeDirection) {
        val card = topCard ?: return
        animateSwipe(direction, topCardItem?.data, card, 300L)
    }

    /**
     * Flies the card off to the given side, then takes it out of the stack, adds the next pending item
     * at the bottom, and reports the swipe. payload is the card's data.
     */
    fun animateSwipe(direction: SwipeDirection, payload: Any?, view: View, duration: Long) {
        val sign = if (direction == SwipeDirection.RIGHT) 1f else -1f
        view.setOnTouchListener(null)
        view.animate()
            .x(sign * width * 1.5f)
            .rotation(sign * 20f)
            .setDuration(duration)
            .withEndAction {
                addCard(pendingItems.poll())
                removeCard(view)
                onCardSwipingPercentChanged?.invoke(0f, null, null)
                onCardSwiped?.invoke(direction, topCard)
            }
            .start()
    }
}
