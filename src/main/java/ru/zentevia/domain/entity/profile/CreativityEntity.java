/*
 * Immutable id and label pair, equal when both the long id and the label string match.
 */
package ru.zentevia.domain.entity.profile;

import java.util.Objects;

public final class CreativityEntity {
    public final long id;
    public final String label;

    /**
     * Label must be non-null; any long id, including zero, is accepted.
     */
    public CreativityEntity(long id, String label) {
        Objects.requireNonNull(label);
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreativityEntity) {
                CreativityEntity entity = (CreativityEntity) other;
                if (this.id == entity.id && this.label.equals(entity.label)) {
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
        long id = this.id;
        // The id's two 32-bit halves are XORed into an int, multiplied by 31 and added to the
        // label's hash; id 7 with label "a" yields 7*31+97 = 314.
        return this.label.hashCode() + (int) (id ^ id >>> 32) * 31;
    }

    @Override
    public final String toString() {
        return "CreativityEntity(id=" + this.id + ", label=" + this.label + ")";
    }
}
