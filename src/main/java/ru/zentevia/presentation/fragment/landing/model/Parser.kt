/*
 * Converts the raw map of a landing page response into LandingData. Each entry of "ui_list" is
 * routed by its "block_type" string to a branch that builds one ViewData block from its "content",
 * in list order. Blocks with an unrecognised type add nothing. The title comes from "meta_info".
 * Most fields are read with toString or ConvertUtils, so missing keys become text or default
 * values rather than errors. A content value of the wrong shape makes the cast throw.
 */
package ru.zentevia.presentation.fragment.landing.model

import com.google.gson.internal.LinkedTreeMap
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.presentation.fragment.brand.parser.convertToBonusBadge
import ru.zentevia.presentation.fragment.landing.Contract

class Parser {

    /**
     * The casts on the nested maps and lists are unchecked, so element types are only verified
     * when each value is used.
     */
    fun parseRawData(from: Map<String, Any>): Contract.LandingData {

        val items = mutableListOf<ViewData>()

        // A missing "ui_list" gives an empty list and therefore a LandingData with no items.
        for (item in from["ui_list"] as List<Map<String, Any>>? ?: emptyList()) {
            // The block type is compared by equality with the enum ids; there is no else branch,
            // so an unknown type or a missing key skips the entry.
            when (item["block_type"]) {
                ViewType.BANNER.id -> {
                    // "content" must be a map here; a null or a list makes this cast throw and
                    // aborts the whole parse.
                    with(item["content"] as Map<String, Any>) {
                        val button =
                            this["button"] as Map<String, Any>?

                        items += BannerData(
                            text = this["text"].toString(),
                            substring = this["substring"]?.toString(),
                            link = this["link"].toString(),
                            imageLink = this["image"].toString(),
                            buttonParams = button?.let {
                                ButtonParams(
                                    it["text"].toString(),
                                    it["link"].toString(),
                                    it["color"].toString()
                                )
                            }
                        )
                    }
                }
                ViewType.COLLAGE.id -> {
                    with(item["content"] as Map<String, Any>) {
                        // Every value of the content map becomes one WorkInfo, in the map's
                        // iteration order. The keys are ignored.
                        items += WorkCollageData(map { data ->
                            data.value.let {
                                // This cast smart-casts the value so the keyed lookups below
                                // compile; a value that is not a map throws.
                                it as Map<*, *>
                                WorkInfo(
                                    id = ConvertUtils.toLong(it["object_id"]),
                                    price = it["price"].toString(),
                                    name = ConvertUtils.toStringSafe(it["name"]),
                                    imageUrl = ConvertUtils.toStringSafe(it["image"]),
                                    sliderImages = it["images"] as? List<String> ?: emptyList(),
                                    exclusive = ConvertUtils.toInt(it["exclusive"]),
                                    1,
                                    masterName = ConvertUtils.toStringSafe(it["master_name"]),
                                    discountPercent = ConvertUtils.toInt(it["discount_percent"]),
                                    inCart = ConvertUtils.toStringSafe(it["in_cart"]) == "true",
                                    inFavorites = ConvertUtils.toStringSafe(it["in_favorites"]) == "true",
                                    ratingStars = ConvertUtils.toFloat(it["rating_stars"]),
                                    userAddress = ConvertUtils.toStringSafe(it["user_address"]),
                                    timeShow = ConvertUtils.toLong(it["time_show"]),
                                    userId = ConvertUtils.toLong(it["user_id"]),
                                    fileType = ConvertUtils.toStringSafe(it["file_type"]),
                                    sourcePrice = ConvertUtils.toFloat(it["source_price"]),
                                    ownItem = ConvertUtils.toStringSafe(it["own_item"]) == "true",
                                    safeDeal = ConvertUtils.toStringSafe(it["safe_deal"]) == "true",
                                    isPurchasedDG = ConvertUtils.toStringSafe(it["is_purchased_dg"]) == "true",
                                    bonusBadge = convertToBonusBadge(it["bonus_badge"] as? LinkedTreeMap<String, Any>)
                                )
                            }
                        })
                    }
                }
                // "content" is a list of lists. Each inner list becomes one BannerGroup, so [[a,
                // b], [c]] yields two groups holding two entities and one.
                ViewType.BANNER_COMPILATION.id -> {
                    val bannerGroups = mutableListOf<BannerGroup>()
                    for (group in item["content"] as List<Any>) {
                        val bannerGroup = BannerGroup()
                        for (entity in group as List<Any>) {
                            // Each entity must be a map; its text, link and image fields become
                            // "null" strings when absent.
                            entity as Map<String, Any>
                            bannerGroup.add(
                                BannerEntity(
                                    entity["text"].toString(),
                                    entity["link"].toString(),
                                    entity["image"].toString()
                                )
                            )
                        }
                        bannerGroups.add(bannerGroup)
                    }
                    items += BannerCompilationData(bannerGroups)
                }
                ViewType.TEXT_WITHOUT_BACKGROUND.id -> {
                    items += TextWithoutBackgroundData(
                        text = (item["content"] as Map<String, Any>)["text"].toString()
                    )
                }
                ViewType.TEXT_WITH_BACKGROUND.id -> {
                    items += TextWithBackgroundData(
                        text = (item["content"] as Map<String, Any>)["text"].toString()
                    )
                }
                // A sharing block reads no content and always adds an empty SharingData.
                ViewType.SHARING.id -> {
                    items += SharingData()
                }
            }
        }
        return Contract.LandingData(
            title = (from["meta_info"] as Map<String, Any>?)?.get("title").toString(),
            items = items
        )
    }

    /**
     * NONE has no branch in parseRawData, so a block with type "none" is dropped like any unknown
     * type.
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
