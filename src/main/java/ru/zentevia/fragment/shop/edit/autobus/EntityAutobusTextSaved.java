/*
 * Immutable holder of a saved text together with the FieldOpeningHandler.TextFields value it
 * belongs to. Both are set once at construction and neither is validated.
 */
package ru.zentevia.fragment.shop.edit.autobus;

import ru.zentevia.fragment.shop.edit.rootpage.fields.FieldOpeningHandler;

public class EntityAutobusTextSaved {

    private final String text;
    private final FieldOpeningHandler.TextFields textFields;

    public EntityAutobusTextSaved(String text, FieldOpeningHandler.TextFields textFields) {
        this.text = text;
        this.textFields = textFields;
    }

    public String getText() {
        return text;
    }

    public FieldOpeningHandler.TextFields getTextFields() {
        return textFields;
    }
}
