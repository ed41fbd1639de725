/*
 * Builds a fixed lookup table from item type id to the parser that turns a template of that type
 * into view data. It holds seven entries with the same types and ids that ViewParserFactory maps
 * to view builders, so data made by one parser has a matching view builder under the same id.
 */
package ru.zentevia.presentation.fragment.uplist.parser;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract.View.ItemType;

public final class UplistTemplateParserFactory {
    /**
     * Keys are the Integer ids from ItemType, and values are the parser instances. Kotlin's mapOf
     * keeps insertion order and, on a repeated id, keeps the last pair.
     */
    public final Map parsers;

    public UplistTemplateParserFactory() {
        Integer workPreviewId = ItemType.WORK_PREVIEW.getId();
        WorkPreviewParser workPreviewParser = new WorkPreviewParser();
        Pair workPreviewPair = new Pair(workPreviewId, workPreviewParser);
        Integer serviceId = ItemType.SERVICE.getId();
        ServiceParser serviceParser = new ServiceParser();
        Pair servicePair = new Pair(serviceId, serviceParser);
        Integer textId = ItemType.TEXT.getId();
        SimpleTextParser simpleTextParser = new SimpleTextParser();
        Pair textPair = new Pair(textId, simpleTextParser);
        Integer spinnerId = ItemType.SPINNER.getId();
        SpinnerParser spinnerParser = new SpinnerParser();
        Pair spinnerPair = new Pair(spinnerId, spinnerParser);
        Integer buttonId = ItemType.BUTTON.getId();
        ButtonConfirmParser buttonConfirmParser = new ButtonConfirmParser();
        Pair buttonPair = new Pair(buttonId, buttonConfirmParser);
        Integer checkboxId = ItemType.CHECKBOX.getId();
        CheckboxParser checkboxParser = new CheckboxParser();
        Pair checkboxPair = new Pair(checkboxId, checkboxParser);
        Integer coloredBgTextId = ItemType.COLORED_BG_TEXT.getId();
        ColoredBgTextParser coloredBgTextParser = new ColoredBgTextParser();
        this.parsers = MapsKt.mapOf(new Pair[]{workPreviewPair, servicePair, textPair, spinnerPair, buttonPair, checkboxPair, new Pair(coloredBgTextId, coloredBgTextParser)});
    }
}
