/*
 * Immutable pair of button text and link with value equality over both fields.
 */
package ru.zentevia.presentation.fragment.newUserOnboarding.model;

import unnamed.ComposeUtils2;

public final class ButtonDeliveryUI {
    public final String link;
    public final String text;

    /**
     * The constructor takes text before link, the reverse of the field order, so positional
     * callers must pass the text first.
     */
    public ButtonDeliveryUI(String text, String link) {
        this.text = text;
        this.link = link;
    }

    @Override
    public final String toString() {
        return ComposeUtils2.concatFiveStrings("ButtonDeliveryUI(text=", this.text, ", link=", this.link, ")");
    }

    @Override
    public final int hashCode() {
        // Equals 31*text.hashCode() + link.hashCode(). A null text or link makes this throw
        // NullPointerException, as does equals on the receiving instance.
        return link.hashCode() + (text.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ButtonDeliveryUI)) return false;
        ButtonDeliveryUI that = (ButtonDeliveryUI) other;
        return text.equals(that.text) && link.equals(that.link);
    }
}
