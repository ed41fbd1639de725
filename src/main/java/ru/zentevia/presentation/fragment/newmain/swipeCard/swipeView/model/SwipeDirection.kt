package ru.zentevia.presentation.fragment.newmain.swipeCard.swipeView.model

// Stands in for the swipe direction type that SwipeView, SwipeTouchListener, SwipeDirectionOrdinalMap and
// MainScreenViewHandleCardSwipe use; no source of it was in the tree. Written from those callers.

/** The side a swipe card leaves the stack to. */
enum class SwipeDirection {
    RIGHT,
    LEFT
}
