package ru.zentevia.presentation.fragment.newmain.parser;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.ParserDependency;

/**
 * Holds one parser per main-screen block type, keyed by the MainScreenContract.View.ItemType id.
 */
public final class TemplateParserFactory {
    public final Map parsers;

    public TemplateParserFactory(ParserDependency dependency) {
        // Each parser is created once per factory and reused for every template of its type. A key
        // must match the id its parser checks in toItem, or that parser rejects every template
        // routed to it. The dependency reaches only CompilationParser.
        parsers = MapsKt.mapOf(new Pair(MainScreenContract.View.ItemType.BANNER_ON_MAIN.id, new BannerOnMainParser()), new Pair(MainScreenContract.View.ItemType.CATALOG_BANNER.id, new CatalogBannerParser()), new Pair(MainScreenContract.View.ItemType.RUBRICS.id, new RubricsParser()), new Pair(MainScreenContract.View.ItemType.SPECIAL_OFFER.id, new SpecialOfferParser()), new Pair(MainScreenContract.View.ItemType.COMPILATION.id, new CompilationParser(dependency)), new Pair(MainScreenContract.View.ItemType.ACTUAL.id, new ActualParser()), new Pair(MainScreenContract.View.ItemType.GIFTS_BANNER.id, new GiftsBannerParser()), new Pair(MainScreenContract.View.ItemType.PERSONAL_RECOMMENDATIONS.id, new PersonalRecommendationsParser()), new Pair(MainScreenContract.View.ItemType.COLLAGE.id, new CollageParser()), new Pair(MainScreenContract.View.ItemType.IMAGE_BANNER.id, new ImageBannerParser()), new Pair(MainScreenContract.View.ItemType.SIMPLE_IMAGE_VIEW.id, new SimpleImageViewParser()), new Pair(MainScreenContract.View.ItemType.SELL_ITEMS_BLOCK.id, new SellItemsViewParser()), new Pair(MainScreenContract.View.ItemType.BANNER_SLIDER.id, new BannerSliderParser()), new Pair(MainScreenContract.View.ItemType.SERVICES_ADVERTISING.id, new ServiceAdvertisingParser()), new Pair(MainScreenContract.View.ItemType.ENDLESS_HOME.id, new WorksParser()), new Pair(MainScreenContract.View.ItemType.RECOMMENDATION_WORKS.id, new RecommendationWorksParser()), new Pair(MainScreenContract.View.ItemType.LOOKS_LIST_VIEW.id, new LookListViewParser()), new Pair(MainScreenContract.View.ItemType.REMEMBER_BLOCK_ONBOARDING.id, new RememberBlockOnboardingParser()));
    }
}
