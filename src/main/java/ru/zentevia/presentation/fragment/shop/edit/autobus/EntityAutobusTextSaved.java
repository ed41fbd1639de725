/*
 * Immutable event carrying a saved text paired with a FieldOpeningHandler.TextFields value.
 */
package ru.zentevia.presentation.fragment.shop.edit.autobus;

import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.FieldOpeningHandler;

public class EntityAutobusTextSaved {

    public final String text;
    public final FieldOpeningHandler.TextFields textFields;

    public EntityAutobusTextSaved(String text, FieldOpeningHandler.TextFields textFields){

        this.text = text;
        this.textFields = textFields;
    }
}
