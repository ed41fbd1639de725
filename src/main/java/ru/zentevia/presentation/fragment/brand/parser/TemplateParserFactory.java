/*
 * Keeps a fixed, read-only map from brand item type ids to one parser instance each. The map
 * covers five types: banners, reviews, certificates, loyalty and works. Each parser is created
 * once with the factory and shared for every lookup. A template should be sent only to the parser
 * stored under its own id, because each parser rejects other template ids.
 */
package ru.zentevia.presentation.fragment.brand.parser;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;

public final class TemplateParserFactory {
    public final Map parsersByType = MapsKt.mapOf(
            new Pair(MainBrandFragmentContract.View.ItemType.BANNERS.getId(), new BannersParser()),
            new Pair(MainBrandFragmentContract.View.ItemType.REVIEWS.getId(), new ReviewsParser()),
            new Pair(MainBrandFragmentContract.View.ItemType.CERTIFICATES.getId(), new CertificatesParser()),
            new Pair(MainBrandFragmentContract.View.ItemType.LOYALTY.getId(), new LoyaltyParser()),
            new Pair(MainBrandFragmentContract.View.ItemType.WORKS.getId(), new WorksParser())
    );

}
