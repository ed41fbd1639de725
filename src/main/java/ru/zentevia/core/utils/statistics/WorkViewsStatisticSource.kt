/*
 * Enumerates the places a work view can be recorded from, each carrying a fixed lowercase
 * sourceName string.
 */
package ru.zentevia.core.utils.statistics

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
    SEARCHBYTAG("searchbytag");
}
