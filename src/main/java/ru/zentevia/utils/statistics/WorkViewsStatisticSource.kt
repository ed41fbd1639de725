/*
 * Pairs each of ten source constants with the lowercase string held in sourceName.
 */
package ru.zentevia.utils.statistics

enum class WorkViewsStatisticSource(val sourceName: String) {
    SHOP("shop"),
    HOME("home"),
    SEARCH("search"),
    CATALOGUE("catalogue"),
    BIGSALE("bigsale"),
    POPULAR("popular"),
    GALLERY("gallery"),
    SPECRUBRIC("specrubric"),
    SEATAG("seotag"),
    SEARCHBYTAG("searchbytag")
}
