/*
 * Builds a fixed lookup table from item type id to the builder that turns view data of that type
 * into an Android View. Its seven ids match UplistTemplateParserFactory's. Builders such as
 * SpinnerViewParser reject any other data type, so an item must reach the builder under the same
 * id as the parser that made it.
 */
package ru.zentevia.presentation.fragment.uplist.parser;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract.View.ItemType;

public final class ViewParserFactory {
    /**
     * Keys are ItemType Integer ids. One instance of each builder is created here and reused for
     * every lookup through this map, so builders must not keep per-item state.
     */
    public final Map viewParsers;

    public ViewParserFactory() {
        Integer workPreviewId = ItemType.WORK_PREVIEW.getId();
        WorkPreviewViewParser workPreviewViewParser = new WorkPreviewViewParser();
        Pair workPreviewPair = new Pair(workPreviewId, workPreviewViewParser);
        Integer serviceId = ItemType.SERVICE.getId();
        ServiceViewParser serviceViewParser = new ServiceViewParser();
        Pair servicePair = new Pair(serviceId, serviceViewParser);
        Integer textId = ItemType.TEXT.getId();
        SimpleTextViewParser simpleTextViewParser = new SimpleTextViewParser();
        Pair textPair = new Pair(textId, simpleTextViewParser);
        Integer spinnerId = ItemType.SPINNER.getId();
        SpinnerViewParser spinnerViewParser = new SpinnerViewParser();
        Pair spinnerPair = new Pair(spinnerId, spinnerViewParser);
        Integer buttonId = ItemType.BUTTON.getId();
        ButtonViewParser buttonViewParser = new ButtonViewParser();
        Pair buttonPair = new Pair(buttonId, buttonViewParser);
        Integer checkboxId = ItemType.CHECKBOX.getId();
        CheckBoxViewParser checkBoxViewParser = new CheckBoxViewParser();
        Pair checkboxPair = new Pair(checkboxId, checkBoxViewParser);
        Integer coloredBgTextId = ItemType.COLORED_BG_TEXT.getId();
        ColoredTextViewParser coloredTextViewParser = new ColoredTextViewParser();
        this.viewParsers = MapsKt.mapOf(new Pair[]{workPreviewPair, servicePair, textPair, spinnerPair, buttonPair, checkboxPair, new Pair(coloredBgTextId, coloredTextViewParser)});
    }
}
