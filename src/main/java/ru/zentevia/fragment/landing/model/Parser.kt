/*
 * Turns a list of raw landing-page blocks into typed ViewData objects, keeping their order. Each
 * block is a map with a block_type key and, for most types, a content entry. parseRawData walks
 * the blocks once and picks a branch by comparing block_type with the id strings of the private
 * ViewType enum. Each branch casts content to the shape it expects and builds one result object.
 * Blocks whose type matches no branch are dropped, so the result can be shorter than the input,
 * and no state is kept between calls.
 */
package ru.zentevia.fragment.landing.model

import ru.zentevia.fragment.newmain.action.convertToFloat
import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.fragment.newmain.action.convertToLong
import ru.zentevia.fragment.newmain.action.convertToString

class Parser {
    /**
     * Returns a new list, and an empty input gives an empty list. A missing or wrongly shaped
     * content value makes its cast throw, which ends the whole parse rather than skipping that
     * block.
     */
    fun parseRawData(from: List<Map<String, Any>>): List<ViewData> {
        val result = arrayListOf<ViewData>()
        from.forEach { data ->
            when {
                // Equality compares the raw value with the id string, so a block_type that is not
                // a String never matches. A missing key in content comes through toString() as the
                // text "null".
                data["block_type"] == ViewType.BANNER.id -> {
                    val content = data["content"] as Map<String, Any>
                    val button = content["button"] as Map<String, Any>
                    result.add(
                        BannerData(
                            text = content["text"].toString(),
                            substring = content["substring"].toString(),
                            link = content["link"].toString(),
                            imageUrl = content["image"].toString(),
                            button = ButtonParams(
                                text = button["text"].toString(),
                                link = button["link"].toString(),
                                color = button["color"].toString()
                            )
                        )
                    )
                }
                data["block_type"] == ViewType.COLLAGE.id -> {
                    // Content is a map of maps, and each inner map becomes one WorkInfo in the
                    // map's iteration order; the outer keys are not read.
                    val content = data["content"] as Map<String, Map<String, Any>>
                    val works = content.entries.map {
                        // inCart and inFavorites are true only when convertToString returns
                        // exactly "true", and exclusive and status are set to 1 for every work.
                        WorkInfo(
                            id = it.value["object_id"].convertToLong(),
                            price = it.value["price"].convertToFloat(),
                            name = it.value["name"].convertToString(),
                            imageUrl = it.value["image"].convertToString(),
                            exclusive = 1,
                            status = 1,
                            masterName = it.value["master_name"].convertToString(),
                            discountPercent = it.value["discount_percent"].convertToInt(),
                            inCart = it.value["in_cart"].convertToString() == "true",
                            inFavorites = it.value["in_favorites"].convertToString() == "true",
                        )
                    }
                    result.add(WorkCollageData(works))
                }
                data["block_type"] == ViewType.BANNER_COMPILATION.id -> {
                    // Content is a list of groups, each itself a list of banner maps. For example,
                    // [[a, b], [c]] gives two BannerGroups holding two banners and one banner.
                    val content = data["content"] as List<*>
                    val areas = arrayListOf<BannerGroup>()
                    content.forEach { nextGroup ->
                        val area = BannerGroup()
                        (nextGroup as List<*>).forEach {
                            // This cast statement smart-casts it for the lookups below, and an
                            // element that is not a map throws.
                            it as Map<String, Any>
                            area.add(
                                BannerEntity(
                                    text = it["text"].toString(),
                                    link = it["link"].toString(),
                                    imageUrl = it["image"].toString()
                                )
                            )
                        }
                        areas.add(area)
                    }
                    result.add(BannerCompilationData(areas))
                }
                data["block_type"] == ViewType.TEXT_WITHOUT_BACKGROUND.id -> {
                    val content = data["content"] as Map<String, Any>
                    result.add(TextWithoutBackgroundData(content["text"].toString()))
                }
                data["block_type"] == ViewType.TEXT_WITH_BACKGROUND.id -> {
                    val content = data["content"] as Map<String, Any>
                    result.add(TextWithBackgroundData(content["text"].toString()))
                }
                // Sharing blocks carry no content, so only the type is checked.
                data["block_type"] == ViewType.SHARING.id -> {
                    result.add(SharingData())
                }
            }
        }
        return result
    }
    /**
     * Holds the block_type strings that parseRawData compares each raw block against.
     */
    private enum class ViewType(val id: String) {
        BANNER("banner"),
        COLLAGE("work_collage"),
        BANNER_COMPILATION("banner_compilation"),
        TEXT_WITH_BACKGROUND("text_with_background"),
        TEXT_WITHOUT_BACKGROUND("text_without_background"),
        SHARING("sharing"),
        NONE("none")
    }
}
