package ru.zentevia.common.fragmentCallback

/**
 * Базовые экраны нижней навигации с [type]
 */
enum class BottomNavButton(val type: Int) {
    HOME(1),
    SEARCH(2),
    CART(3),
    MESSAGE(4),
    PROFILE(5),
    FAVORITE(6),
    /**
     * This shares type 2 with SEARCH, so type alone cannot tell them apart.
     */
    ANIMATED_SEARCH(2),
    NONE(-1);
}
