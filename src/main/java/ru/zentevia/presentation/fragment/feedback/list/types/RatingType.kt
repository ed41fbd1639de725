/*
 * Star-rating filter options, each with a list position, a request value, a star count and normal
 * and active icons. A map from position to option is built once when the companion loads, and
 * lookups go through it.
 */
package ru.zentevia.presentation.fragment.feedback.list.types

import androidx.annotation.DrawableRes
import androidx.collection.ArrayMap
import ru.zentevia.R

enum class RatingType(
    val position: Int,
    val requestValue: Int,
    val countStars: Int,
    @DrawableRes val drawable: Int,
    @DrawableRes val drawableActive: Int
) {
    /**
     * ALL has no icons (0) and sends 999 as its request value.
     */
    ALL(-1, 999, 0, 0, 0),
    FIVE(0, 5, 5, R.drawable.ic_five_stars, R.drawable.ic_five_stars_active),
    FOUR(1, 4, 4, R.drawable.ic_four_stars, R.drawable.ic_four_stars_active),
    THREE(2, 3, 3, R.drawable.ic_three_stars, R.drawable.ic_three_stars_active),
    TWO(3, 2, 2, R.drawable.ic_two_stars, R.drawable.ic_two_stars_active),
    ONE(4, 1, 1, R.drawable.ic_one_stars, R.drawable.ic_one_stars_active);

    companion object {

        private val map = ArrayMap<Int, RatingType>()

        init {
            for (value in values())
                map[value.position] = value
        }

        /**
         * Unknown positions fall back to position 0, which is FIVE and not ALL: 7 gives FIVE,
         * while -1 gives ALL.
         */
        fun getRatingTypeByPosition(value: Int): RatingType {
            return if (map.containsKey(value)) map[value]!!
            else map[0]!!
        }
    }
}
