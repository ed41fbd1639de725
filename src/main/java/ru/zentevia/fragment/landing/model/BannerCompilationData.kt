/*
 * Holds a list of banner groups as one piece of view data.
 */
package ru.zentevia.fragment.landing.model

data class BannerCompilationData(
    val bannerGroups: List<BannerGroup>
) : ViewData
