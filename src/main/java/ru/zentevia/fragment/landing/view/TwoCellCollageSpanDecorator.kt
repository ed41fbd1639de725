/*
 * Turns a BannerGroup into BannerCells, giving each banner a span from the template row that
 * matches the group's size. Groups too large for the template give every banner a span of 1.
 */
package ru.zentevia.fragment.landing.view

import ru.zentevia.fragment.landing.model.BannerGroup

private class TwoCellCollageSpanDecorator {

    // Span of each banner, indexed by the number of banners in the group
    private val bannerTemplate: List<List<Int>> = listOf(
            listOf(),
            listOf(2),
            listOf(2, 2),
            listOf(1, 1, 2),
            listOf(2, 1, 1, 2),
            listOf(2, 2, 1, 1, 2),
            listOf(1, 1, 2, 1, 1, 2),
            listOf(2, 1, 1, 2, 1, 1, 2)
    )

    /**
     * Example: a group of 3 takes row [1, 1, 2]; a group of 8 or more gets span 1 for each banner;
     * an empty group returns an empty list.
     */
    fun handle(group: BannerGroup): List<BannerCell> {
        val collection = ArrayList<BannerCell>(group.size)
        group.forEachIndexed { i, entity ->
            collection.add(
                    BannerCell(
                            entity,
                            if (group.size < bannerTemplate.size)
                                bannerTemplate[group.size][i]
                            else
                                1
                    )
            )
        }
        return collection
    }
}
