/*
 * Drives a swipe card by touch, following each gesture from press to release. While the finger
 * moves mostly sideways it drags and tilts the card. On release it reports a tap on the left or
 * right half, commits a swipe through the SwipeView, or animates the card back. The down position,
 * drag flag and last applied offsets live in Ref holders passed in by the creator, so they persist
 * across onTouch calls. Events are expected as down, then moves, then up or cancel, and the
 * offsets are reset at the end of each gesture.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView.SwipeView
import ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView.model.SwipeDirection

class SwipeTouchListener(
    val downRawX: Ref.FloatRef,
    val downRawY: Ref.FloatRef,
    val isDragging: Ref.BooleanRef,
    val swipeView: SwipeView,
    val deltaX: Ref.FloatRef,
    val deltaY: Ref.FloatRef,
    val payload: Any?,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX.element = event.rawX
                downRawY.element = event.rawY
                isDragging.element = false
                swipeView.parent?.requestDisallowInterceptTouchEvent(false)
                // Returning true on down is what makes the view receive the following move and up
                // events.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val totalMoveX = event.rawX - downRawX.element
                val totalMoveY = event.rawY - downRawY.element
                // deltaX and deltaY hold the totals from the last accepted move, so these values
                // are the increments since then. A down at rawX 100 followed by moves to 130 and
                // 150 gives totals 30 and 50 and increments 30 and 20.
                val newDeltaX = totalMoveX - deltaX.element
                val newDeltaY = totalMoveY - deltaY.element

                // movePercentage is clamped to 1 once |totalMoveX| reaches SWIPE_THRESHOLD. The
                // interpolator returns 1 at input 1, so the tilt is at most 5 degrees.
                val movePercentage = min(1f, abs(totalMoveX / SwipeView.SWIPE_THRESHOLD))
                var rotation =
                    AccelerateDecelerateInterpolator().getInterpolation(movePercentage) * 5f

                if (!isDragging.element) {
                    // The first move that is more horizontal than vertical claims the gesture and
                    // stops the parent from intercepting. Until then the method returns false and
                    // leaves the deltas unchanged, so the first accepted move applies the whole
                    // offset since down.
                    if (abs(totalMoveX) > abs(totalMoveY)) {
                        isDragging.element = true
                        swipeView.parent?.requestDisallowInterceptTouchEvent(true)
                    } else {
                        return false
                    }
                }

                // parallaxX grows with distance up to 0.7, so the card follows the finger's
                // increment at between full and 30% speed. Past PARALLAX_THRESHOLD, each 10 px of
                // finger movement moves the card 3 px.
                val parallaxX = min(
                    0.7f,
                    AccelerateDecelerateInterpolator().getInterpolation(
                        min(abs(totalMoveX) / SwipeView.PARALLAX_THRESHOLD, 1f)
                    )
                )
                view.x += newDeltaX * (1 - parallaxX)

                if (totalMoveX > 0) {
                    swipeView.onSwipeProgress?.invoke(movePercentage, SwipeDirection.RIGHT, swipeView.currentItem)
                } else {
                    swipeView.onSwipeProgress?.invoke(movePercentage, SwipeDirection.LEFT, swipeView.currentItem)
                    rotation = -rotation
                }
                view.rotation = rotation

                if (swipeView.isVerticalSwipeEnabled) {
                    val parallaxY = min(
                        0.7f,
                        AccelerateDecelerateInterpolator().getInterpolation(
                            min(abs(totalMoveY) / SwipeView.VERTICAL_PARALLAX_THRESHOLD, 1f)
                        )
                    )
                    view.y += newDeltaY * (1 - parallaxY)
                }

                deltaX.element = totalMoveX
                deltaY.element = totalMoveY

                return true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL,
                -> {
                swipeView.parent?.requestDisallowInterceptTouchEvent(false)

                val dx = abs(event.rawX - downRawX.element)
                val dy = abs(event.rawY - downRawY.element)

                // التحقق إذا كان الضغطة عادية
                if (!isDragging.element && dx < swipeView.clickThreshold && dy < swipeView.clickThreshold) {
                    // event.x is relative to the view, so taps are split at the card's horizontal
                    // midpoint.
                    if (event.x > view.width / 2f) {
                        swipeView.onRightClick?.invoke(event.rawX, event.rawY)
                    } else {
                        swipeView.onLeftClick?.invoke(event.rawX, event.rawY)
                    }
                } else {
                    // معالجة السحب
                    when {
                        // The swipe decision uses the total from the last accepted move, not the
                        // up event's position.
                        deltaX.element >= SwipeView.SWIPE_THRESHOLD -> {
                            swipeView.animateSwipe(SwipeDirection.RIGHT, payload, view, 300L)
                        }

                        deltaX.element <= -SwipeView.SWIPE_THRESHOLD -> {
                            swipeView.animateSwipe(SwipeDirection.LEFT, payload, view, 300L)
                        }

                        else -> {
                            // Progress is reported as 0 with a null direction, then the card
                            // animates to x 0, y 0 and rotation 0, which are absolute positions in
                            // the parent.
                            swipeView.onSwipeProgress?.invoke(0f, null, null)
                            view.animate()
                                .x(0f)
                                .y(0f)
                                .rotation(0f)
                                .setDuration(300L)
                                .start()
                        }
                    }
                }

                // The offsets are cleared so the next gesture's increments start from zero.
                deltaX.element = 0f
                deltaY.element = 0f

                return true
            }

            else -> return false
        }
    }
}
