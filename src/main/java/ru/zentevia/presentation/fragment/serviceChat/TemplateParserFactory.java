/*
 * Holds the parsers keyed by item type id: IMAGE, TEXT and LINK, one parser each. Each parser
 * checks the id again itself, so a parser reached by the wrong key still fails instead of
 * misreading the template.
 */
package ru.zentevia.presentation.fragment.serviceChat;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class TemplateParserFactory {
    public final Map parsers = MapsKt.mapOf(new Pair<>(Contract.View.ItemType.IMAGE.getId(), new ImagesParser()), new Pair<>(Contract.View.ItemType.TEXT.getId(), new TextParser()), new Pair<>(Contract.View.ItemType.LINK.getId(), new LinkParser()));
}
