/*
 * Immutable holder of a title, a body text and a list of strings meant to be shown in bold, with
 * equality and hashing over all three fields.
 */
package ru.zentevia.presentation.fragment.newUserOnboarding.model;

import java.util.List;

import unnamed.TextViewFactory;

public final class InfoDeliveryUI {
    public final List<String> boldText;
    public final String text;
    public final String title;

    public InfoDeliveryUI(String title, String text, List<String> boldText) {
        this.title = title;
        this.text = text;
        this.boldText = boldText;
    }

    @Override
    public final String toString() {
        return TextViewFactory.appendToString(TextViewFactory.startBuilder("InfoDeliveryUI(title=", this.title, ", text=", this.text, ", boldText="), this.boldText, ")");
    }

    @Override
    public final int hashCode() {
        // Expands to (title*31 + text)*31 + boldText. The list takes part through its own hashCode
        // and equals, so two lists with the same elements in the same order match.
        return boldText.hashCode() + (text.hashCode() + title.hashCode() * 31) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfoDeliveryUI)) {
            return false;
        }
        InfoDeliveryUI that = (InfoDeliveryUI) other;
        // Fields are compared in the order title, text, boldText, stopping at the first
        // difference. A null field on this instance throws NullPointerException here.
        if (!this.title.equals(that.title)) {
            return false;
        }
        if (!this.text.equals(that.text)) {
            return false;
        }
        if (this.boldText.equals(that.boldText)) {
            return true;
        }
        return false;
    }
}
