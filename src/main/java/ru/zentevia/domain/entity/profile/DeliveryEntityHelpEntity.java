/*
 * Immutable wrapper around one non-null text string, with equality and hashing taken straight from
 * that string.
 */
package ru.zentevia.domain.entity.profile;

import java.util.Objects;

public final class DeliveryEntityHelpEntity {
    public final String text;

    /**
     * A null text throws NullPointerException. No trimming is done, so texts differing only in
     * whitespace are unequal.
     */
    public DeliveryEntityHelpEntity(String text) {
        Objects.requireNonNull(text);
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeliveryEntityHelpEntity) {
                DeliveryEntityHelpEntity entity = (DeliveryEntityHelpEntity) other;
                if (this.text.equals(entity.text)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is exactly the text's hash, for example 97 for "a".
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "DeliveryEntityHelpEntity(text=" + this.text + ")";
    }
}
