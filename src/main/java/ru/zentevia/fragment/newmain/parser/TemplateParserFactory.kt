/*
 * Chooses the parser for a main-screen template by its numeric template id. The table maps each
 * ItemType id to one parser instance, built when the factory is created. Every lookup on the same
 * factory therefore returns the same parser object.
 */
package ru.zentevia.fragment.newmain.parser

import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.fragment.newmain.TemplateParser

class TemplateParserFactory {

    /**
     * Each key must be the id that its parser checks for, because the parsers in the neighbouring
     * files throw on a mismatched id. If two ItemType ids were equal, mapOf would keep only the
     * later entry.
     */
    private val parsers = mapOf<Int, TemplateParser>(
        MainScreenContract.View.ItemType.BANNER_ON_MAIN.id to BannerOnMainParser(),
        MainScreenContract.View.ItemType.CATALOG_BANNER.id to CatalogBannerParser(),
        MainScreenContract.View.ItemType.RUBRICS.id to RubricsParser(),
        MainScreenContract.View.ItemType.SPECIAL_OFFER.id to SpecialOfferParser(),
        MainScreenContract.View.ItemType.COMPILATION.id to CompilationParser(),
        MainScreenContract.View.ItemType.ACTUAL.id to ActualParser(),
        MainScreenContract.View.ItemType.GIFTS_BANNER.id to GiftsBannerParser(),
        MainScreenContract.View.ItemType.PERSONAL_RECOMMENDATIONS.id to PersonalRecommendationsParser(),
        MainScreenContract.View.ItemType.COLLAGE.id to CollageParser(),
        MainScreenContract.View.ItemType.IMAGE_BANNER.id to ImageBannerParser(),
        MainScreenContract.View.ItemType.SIMPLE_IMAGE_VIEW.id to SimpleImageViewParser()
    )

    /**
     * Returns null for an id with no entry, leaving the caller to handle unknown templates.
     */
    fun getTemplateParser(templateId: Int): TemplateParser? {
        return parsers[templateId]
    }

}
