/*
 * Holds one parser instance per main-screen block type, keyed by that type's id, so a caller can
 * look up the parser for a template by its id and call toItem on it. The map is built once in the
 * constructor and exposed as a public field. Looking up an id that has no entry returns null.
 */
package ru.zentevia.presentation.fragment.newmain.parser;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import kotlinx.coroutines.CoroutineScope;

public final class TemplateParserFactory {
    /**
     * Keys are ItemType ids and values are parser instances. Because the Map type is raw, callers
     * must cast looked-up values to the parser type they expect.
     */
    public final Map parsers;

    /**
     * Kotlin's mapOf with several pairs keeps insertion order, and a repeated key would keep only
     * the last parser given for it.
     */
    public TemplateParserFactory(CoroutineScope scope) {
        // Each parser is created once per factory and reused for every template of its type. A key
        // must match the id its parser checks in toItem, or that parser rejects every template
        // routed to it. The scope reaches only CompilationParser.
        parsers = MapsKt.mapOf(new Pair(MainScreenContract.View.ItemType.BANNER_ON_MAIN.getId(), new BannerOnMainParser()), new Pair(MainScreenContract.View.ItemType.CATALOG_BANNER.getId(), new CatalogBannerParser()), new Pair(MainScreenContract.View.ItemType.RUBRICS.getId(), new RubricsParser()), new Pair(MainScreenContract.View.ItemType.SPECIAL_OFFER.getId(), new SpecialOfferParser()), new Pair(MainScreenContract.View.ItemType.COMPILATION.getId(), new CompilationParser(scope)), new Pair(MainScreenContract.View.ItemType.ACTUAL.getId(), new ActualParser()), new Pair(MainScreenContract.View.ItemType.GIFTS_BANNER.getId(), new GiftsBannerParser()), new Pair(MainScreenContract.View.ItemType.PERSONAL_RECOMMENDATIONS.getId(), new PersonalRecommendationsParser()), new Pair(MainScreenContract.View.ItemType.COLLAGE.getId(), new CollageParser()), new Pair(MainScreenContract.View.ItemType.IMAGE_BANNER.getId(), new ImageBannerParser()), new Pair(MainScreenContract.View.ItemType.SIMPLE_IMAGE_VIEW.getId(), new SimpleImageViewParser()), new Pair(MainScreenContract.View.ItemType.SELL_ITEMS_BLOCK.getId(), new SellItemsViewParser()), new Pair(MainScreenContract.View.ItemType.BANNER_SLIDER.getId(), new BannerSliderParser()), new Pair(MainScreenContract.View.ItemType.SERVICES_ADVERTISING.getId(), new ServiceAdvertisingParser()), new Pair(MainScreenContract.View.ItemType.ENDLESS_HOME.getId(), new WorksParser()), new Pair(MainScreenContract.View.ItemType.RECOMMENDATION_WORKS.getId(), new RecommendationWorksParser()), new Pair(MainScreenContract.View.ItemType.LOOKS_LIST_VIEW.getId(), new LookListViewParser()), new Pair(MainScreenContract.View.ItemType.REMEMBER_BLOCK_ONBOARDING.getId(), new RememberBlockOnboardingParser()));
    }
}
