package ru.zentevia.fragment.feedback.list.types

import androidx.collection.ArrayMap

import ru.zentevia.R

/**
 * ALL      — все оценки
 * FIVE     — 5 звёзд
 * FOUR     — 4 звезды
 * THREE    — 3 звезды
 * TWO      — 2 звезды
 * ONE      — 1 звезда
 *
 * position — позиция в панели фильтра
 * requestValue — значение, передаваемое в запросе
 * countStars — значение количества звёзд
 * drawable — drawable не выбранных звёзд
 * drawableActive — drawable выбранных звёзд
 */
enum class RatingType(val position: Int, val requestValue: String, val countStars: Int, val drawable: Int, val drawableActive: Int) {
    /**
     * ALL uses position -1, so it has no tag in the filter panel and stands for "no rating
     * selected".
     */
    ALL(-1, "0", 0, 0, 0),
    FIVE(0, "5", 5, R.drawable.ic_five_stars, R.drawable.ic_five_stars_active),
    FOUR(1, "4", 4, R.drawable.ic_four_stars, R.drawable.ic_four_stars_active),
    THREE(2, "3", 3, R.drawable.ic_three_stars, R.drawable.ic_three_stars_active),
    TWO(3, "2", 2, R.drawable.ic_two_stars, R.drawable.ic_two_stars_active),
    ONE(4, "1", 1, R.drawable.ic_one_stars, R.drawable.ic_one_stars_active);

    companion object {
        /**
         * Keyed by position, so positions must stay unique or a later constant replaces an earlier
         * one.
         */
        private val map: MutableMap<Int, RatingType> = ArrayMap()
        /**
         * An unmapped position returns FIVE (position 0), not ALL; -1 is mapped and returns ALL.
         */
        fun getRatingTypeByPosition(position: Int): RatingType = if (map.containsKey(position)) map[position]!! else map[0]!!

        init {
            for (value in values()) {
                map[value.position] = value
            }
        }
    }
}
