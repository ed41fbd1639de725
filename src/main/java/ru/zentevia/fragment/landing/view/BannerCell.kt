/*
 * Pairs a banner with the number of grid columns it spans.
 */
package ru.zentevia.fragment.landing.view

import ru.zentevia.fragment.landing.model.BannerEntity

internal data class BannerCell(val entity: BannerEntity, val size: Int)
